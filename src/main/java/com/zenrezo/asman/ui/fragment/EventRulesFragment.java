/*
 * Shows one tab's prepared list of headers and events in a vertical RecyclerView. The list must be
 * set through setData before the view is created, because onCreateView binds the RecyclerView and
 * hands the list straight to the adapter.
 */
package com.zenrezo.asman.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.ui.adapter.EventRecyclerViewAdapterWithHeader;

import java.util.List;

public class EventRulesFragment extends BaseFragment {

    /**
     * Holds the caller's list reference itself; the list is not copied.
     */
    List<BaseModel> data;

    @BindView(R.id.rvEvents)
    RecyclerView rvEvents;

    public void setData(List<BaseModel> data) {
        this.data = data;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_event, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void initView(View v) {


        rvEvents.setLayoutManager(new
                LinearLayoutManager(getContext()));
        rvEvents.setNestedScrollingEnabled(false);
        rvEvents.setHasFixedSize(true);

        // Reads data only once, so a later setData call does not reach an adapter that is already
        // built.
        EventRecyclerViewAdapterWithHeader eventRecyclerViewAdapterWithHeader = new EventRecyclerViewAdapterWithHeader(data);
        rvEvents.setAdapter(eventRecyclerViewAdapterWithHeader);

    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }
}
