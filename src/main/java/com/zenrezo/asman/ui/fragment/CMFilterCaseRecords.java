/*
 * Shows a dialog with a two-row list, name and Asman id, that picks which kind of search the
 * search box will run. onCreateView inflates the layout, binds the views with Butter Knife and
 * then calls initViews, which sets up the rows and the tap handling. The search box stays disabled
 * until a row is tapped. A tap changes the box's hint, enables it and records the choice in
 * isNameSelected, but only when this dialog sits inside a CaseManagementFilter.
 */
package com.zenrezo.asman.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.util.GeneralUtils;

import java.util.Arrays;
import java.util.List;

public class CMFilterCaseRecords extends BaseDialogFragment {

    @BindView(R.id.lvCaseRecords)
    ListView lvCaseRecords;
    @BindView(R.id.etSearch)
    EditText etSearch;

    private Language language = new Language();
    /**
     * Boxed flag that stays null until a row is tapped. After that it is true for the name row and
     * false for any other row.
     */
    Boolean isNameSelected;

    public static CMFilterCaseRecords getInstance() {
        return new CMFilterCaseRecords();
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        // This dialog has no presenter.
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_cm_filter_case_records, container, false);
        // Binding must come before initViews, because initViews reads lvCaseRecords and etSearch.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    private void initViews() {
        etSearch.setHint(language.getText(R.string.search_health_institute));
        // Disabled at the start so that no text can be typed before a search kind is chosen.
        etSearch.setEnabled(false);
        // Row order matters: the click handler treats position 0 as name and every other position
        // as Asman id.
        List<String> stringList = Arrays.asList(language.getText(R.string.name), language.getText(R.string.asman_id));
        lvCaseRecords.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When the parent fragment is absent or of another type, the tap changes nothing
                // and the box stays disabled.
                if (getParentFragment() != null && getParentFragment() instanceof CaseManagementFilter) {
                    if (position == 0) {
                        etSearch.setHint(R.string.enter_case_name);
                        isNameSelected = true;
                        etSearch.setEnabled(true);
                    } else {
                        isNameSelected = false;
                        etSearch.setEnabled(true);
                        etSearch.setHint(R.string.enter_asman_code);
                    }
                }
            }
        });
        lvCaseRecords.setAdapter(new GenericAdapter<String>(getContext(), stringList) {
            @Override
            public View getMyView(int position, View view, ViewGroup parent, String s) {
                TextView tv = (TextView) view;
                // A fresh row is inflated only when the list has no recycled view to pass in. The
                // 65 dp height and black text are set once here and carry over when the row is
                // reused.
                if (tv == null) {
                    tv = (TextView) CMFilterCaseRecords.this.getLayoutInflater().inflate(R.layout.layout_search_filter_item_child, parent, false);
                    tv.setHeight(GeneralUtils.dpToPx(65, App.getContext()));
                    tv.setTextColor(CMFilterCaseRecords.this.getContext().getResources().getColor(R.color.black));
                }
                tv.setText(s);
                // The tag holds the row's label text.
                tv.setTag(s);
                return tv;
            }
        });
    }

}
