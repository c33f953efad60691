/*
 * Shows a vertical list of screens, fetched from UIPresenter each time the fragment resumes, and
 * opens the chosen entry when it is tapped. The presenter reports back through onSucceed or
 * onFail. onSucceed wraps the list in a FragmentAdapter whose click listener either swaps in a
 * Fragment item or starts an Activity for a Class item. Views are bound in onCreateView and the
 * layout manager is set there, which happens before onResume asks for data.
 */
package com.zenrezo.asman.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.ui_list.IUIInteracter;
import com.zenrezo.asman.mvp.ui_list.UIPresenter;
import com.zenrezo.asman.ui.adapter.FragmentAdapter;

import java.util.List;

public class HomeFragment extends BaseFragment<UIPresenter> implements IUIInteracter.View {

    private static final String TAG = "HomeFragment";

    @BindView(R.id.rvViewInflater)
    RecyclerView rvViewInflater;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    public HomeFragment() {
    }

    /**
     * Returns a fresh instance with no arguments; the public no-argument constructor is kept
     * because the framework uses it when re-creating fragments.
     */
    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_home, container, false);
        // Binding has to come before initView, which reads rvViewInflater.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is requested on every resume, so coming back from a pushed fragment or a
        // started activity builds the adapter again.
        mPresenter.getFragmentList();
    }

    private void initView(View view) {
        // Vertical, non-reversed list; no adapter is set until onSucceed delivers data.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvViewInflater.setLayoutManager(layoutManager);


    }

    @Override
    protected UIPresenter onCreatePresenter() {
        // Gives the presenter this fragment as its IUIInteracter.View.
        return new UIPresenter(this);
    }


    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void onSucceed(List uiList) {

        // A null list goes to onFail, which only logs, so the RecyclerView keeps whatever adapter
        // it had before.
        if (uiList != null) {
            FragmentAdapter fragmentAdapter = new FragmentAdapter(getContext(), uiList,
                    new FragmentAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(List list, int position) {
                            Log.d(TAG, "onItemClick: ");
                            // Items are handled by their runtime type: a Fragment instance
                            // replaces the current screen, a Class is launched as an Activity, and
                            // any other item is ignored.
                            if (uiList.get(position) instanceof Fragment) {
                                goToFragment((Fragment) list.get(position));
                            } else if (uiList.get(position) instanceof Class) {
                                goToActivity((Class) list.get(position));
                            }
                        }
                    });
            // A new adapter is built on each successful load and replaces the previous one.
            rvViewInflater.setAdapter(fragmentAdapter);
        } else {
            onFail("Null Fragment list Found");
        }
    }

    private void goToActivity(Class aClass) {
        // aClass must name an Activity for startActivity to resolve it.
        startActivity(new Intent(getContext(), aClass));
    }

    @Override
    public void onFail(String msg) {
        Logger.log(TAG, "onFail: " + msg);
    }

    private void goToFragment(Fragment fragment) {
        // Replaces whatever sits in R.id.container of the host activity and records the step on
        // the back stack, so Back returns to this list.
        FragmentTransaction xfragmentTransaction =  getActivity().getSupportFragmentManager().beginTransaction();
        xfragmentTransaction.replace(R.id.container,fragment);
        xfragmentTransaction.addToBackStack(null);
        xfragmentTransaction.commit();
    }

    @Override
    public void onDestroy() {
        // The presenter reference is dropped before the superclass runs its own destroy step.
        mPresenter = null;
        super.onDestroy();
    }
}
