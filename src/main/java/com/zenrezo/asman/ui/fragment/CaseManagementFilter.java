/*
 * Shows a filter dialog for the case list. It covers name, code and IPD number fields, three
 * checkboxes, a case stage choice with an optional admission or delivery date, and a set of chosen
 * institutes. getInstance puts the caller's Filter and listener in static fields before the
 * fragment is built. onViewCreated copies that filter back into the form, then wires listeners and
 * loads sub-areas or institutes from the local database, depending on the level of the logged-in
 * area. Stage changes and picked dates write into the shared filter at once. Apply copies the rest
 * of the form in, checks dates, and passes the filter to the listener.
 */
package com.zenrezo.asman.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.LayoutFiltersNewBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.FilterApplyListener;
import com.zenrezo.asman.listener.SetDate;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.GeoAreas;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.object.Filter;
import com.zenrezo.asman.object.FilterGeoArea;
import com.zenrezo.asman.object.FilterInstitute;
import com.zenrezo.asman.ui.adapter.ExpendableListViewFilterAdapter;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.ui.dialog.DatePickerDialog;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.NonScrollableListView;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import org.joda.time.DateTime;

public class CaseManagementFilter extends BaseDialogFragment implements ExpendableListViewFilterAdapter.FilterApplyListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.edtAsmanId)
    EditText edtAsmanId;
    @BindView(R.id.edtIPDNo)
    EditText edtIPDNo;
    @BindView(R.id.tvDateOfAdmission)
    EditText tvDateOfAdmission;
    @BindView(R.id.tvDateOfDelivery)
    EditText tvDateOfDelivery;
    @BindView(R.id.telDateOfAdmission)
    TextInputLayout telDateOfAdmission;
    @BindView(R.id.telDateOfDelivery)
    TextInputLayout telDateOfDelivery;
    @BindView(R.id.rgCaseType)
    RadioGroup rgCaseType;
    @BindView(R.id.rgCaseStage)
    RadioGroup rgCaseStage;
    @BindView(R.id.cbHighRisk)
    CheckBox cbHighRisk;
    @BindView(R.id.cbNormalDelivery)
    CheckBox cbNormalDelivery;
    @BindView(R.id.cbCSection)
    CheckBox cbCSection;
    @BindView(R.id.lvExpendable)
    ExpandableListView lvExpendable;
    @BindView(R.id.lvInstitute)
    NonScrollableListView lvInstitute;
    /**
     * Shared by every instance and replaced by getInstance. The field holds the caller's own
     * object, not a copy, so onCheckedChanged and the date pickers change the caller's Filter
     * before Apply is pressed. Those changes stay even when the dialog is closed with Back.
     */
    static Filter filter = new Filter();
    private ExpendableListViewFilterAdapter listViewFilter;
    /**
     * Ids of chosen sub-areas as strings. onFilterApplyListener may replace this list with one
     * held by the expandable adapter.
     */
    public List<String> selectedGeoArea = new ArrayList<>();
    /**
     * Ids of chosen institutes as strings. It is filled from the restored filter, changed by the
     * institute checkboxes or replaced by the adapter callback, and joined into healthCenterID on
     * Apply.
     */
    public List<String> selectedInstitute = new ArrayList<>();
    public static final String TAG = "CaseManagementFilter";
    /**
     * Static and set only through getInstance. onClick calls it on Apply and on Clear, so the
     * dialog has to be created through getInstance.
     */
    private static FilterApplyListener filterApplyListener;
    /**
     * Stored dates use this pattern. Locale.ENGLISH keeps the formatted text the same whatever the
     * device locale is.
     */
    DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    private LayoutFiltersNewBinding filtersBinding;

    private Language language = new Language();


    /**
     * Each call overwrites both static fields for every instance, including one that is already
     * showing, and then returns a new fragment.
     */
    public static CaseManagementFilter getInstance(FilterApplyListener listener, Filter filterData) {
        filter = filterData;
        filterApplyListener = listener;
        return new CaseManagementFilter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Data binding inflates the layout, and ButterKnife then fills the @BindView fields from
        // the same root. The views are therefore usable from onViewCreated onward.
        filtersBinding = DataBindingUtil.inflate(inflater, R.layout.layout_filters_new, container, false);
        ButterKnife.bind(this, filtersBinding.getRoot());

        // The layout's bound texts resolve through this Language object.
        filtersBinding.setLanguage(language);

        return filtersBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restoring runs before initViews attaches the radio group listeners. The checks made here
        // therefore do not trigger onCheckedChanged, which would null the restored dates. It also
        // fills selectedInstitute before initViews marks institutes.
        if (filter != null) {
            setPreviousData(filter);
        }
        initViews();
    }

    private void setPreviousData(Filter filterData) {

        if (filterData.healthCenterID != null) {
            // healthCenterID is comma separated, so "3,7" adds "3" and "7". StringTokenizer skips
            // empty tokens, so "3,,7" still adds only two ids.
            StringTokenizer st = new StringTokenizer(filterData.healthCenterID, ",");
            while (st.hasMoreElements()) {
                selectedInstitute.add(st.nextToken());
            }
        }

        edtName.setText(filterData.caseName);
        edtAsmanId.setText(filterData.asmanCode);
        edtIPDNo.setText(filterData.ipdNumber);

        // The flags are nullable Booleans, and both null and false leave the box unchecked.
        if (filterData.isHighRisk != null && filterData.isHighRisk) {
            cbHighRisk.setChecked(true);
        }
        if (filterData.isNormalDelivery != null && filterData.isNormalDelivery) {
            cbNormalDelivery.setChecked(true);
        }
        if (filterData.isCSection != null && filterData.isCSection) {
            cbCSection.setChecked(true);
        }
        // All four options belong to rgCaseStage, which keeps one checked button. If several flags
        // are set, the last check wins: delivery date over admission date, over latent, over
        // active.
        if (filterData.isActive != null && filterData.isActive) {
            rgCaseStage.check(R.id.rbActive);
        }
        if (filterData.isLatent != null && filterData.isLatent) {
            rgCaseStage.check(R.id.rbLatent);
        }
        if (!TextUtils.isEmpty(filterData.dateOfAdmission)) {
            rgCaseStage.check(R.id.cbDateOfAdmission);
            telDateOfAdmission.setVisibility(View.VISIBLE);
            // Stored dates are shown as dd/MM/yyyy.
            tvDateOfAdmission.setText(GeneralUtils.convertTime(filterData.dateOfAdmission, "dd/MM/yyyy"));
        }
        if (!TextUtils.isEmpty(filterData.dateOfDelivery)) {
            rgCaseStage.check(R.id.cbDateOfDelivery);
            telDateOfDelivery.setVisibility(View.VISIBLE);
            tvDateOfDelivery.setText(GeneralUtils.convertTime(filterData.dateOfDelivery, "dd/MM/yyyy"));

        }
    }

    private void initViews() {

        rgCaseType.setOnCheckedChangeListener(this);
        rgCaseStage.setOnCheckedChangeListener(this);

        // Labels come from Language rather than from the layout.
        cbHighRisk.setText(language.getText(R.string.high_risk));
        cbNormalDelivery.setText(language.getText(R.string.normal_delivery));
        cbCSection.setText(language.getText(R.string.c_section));

        // Only one row of the expandable list can be marked chosen at a time.
        lvExpendable.setChoiceMode(ExpandableListView.CHOICE_MODE_SINGLE);

        // Returning false leaves the default handling of child and group clicks in place.
        lvExpendable.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                return false;
            }
        });
        // Returns false so the group still toggles. In case 2 this listener is replaced by one
        // that also resizes the list.
        lvExpendable.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;

            }
        });
        //taking the areaId after login.
        String areaId = "";
        List<GeoAreas> geoAreaList = null;
        // Only an area login loads geo areas. For any other login geoAreaList stays null, and
        // neither list gets an adapter.
        if (App.getCredentials().isArea()) {
            areaId = App.getCredentials().getAreaId();
            geoAreaList = DataProvider.getInstance().getTableRecordsGeneric(GeoAreas.class, "Select * from geo_areas where id=" + areaId);
        }

        AppConstants.FilterType currentSelectedGeoArea = AppConstants.FilterType.HEALTH_INSTITUTE;

        if (geoAreaList != null) {
            List<String> filteredData = new ArrayList<>();
            // The first row is read without a size check, so an area id with no matching row
            // throws IndexOutOfBoundsException here.
            GeoAreas geoArea = geoAreaList.get(0);
            // Level 2 shows sub-areas, each with its institutes, in the expandable list. Level 3
            // shows a flat institute list. Any other level shows neither.
            switch (geoArea.getArea_level_id()) {

                case 2: // sub-areas, each with its institutes
                    areaId = App.getCredentials().getAreaId();
                    List<FilterGeoArea> subAreaList = DataProvider.getInstance().getTableRecordsGeneric(FilterGeoArea.class, "Select * from geo_areas where parent_id=" + areaId);

                    HashMap<String, List<FilterInstitute>> childObj = new HashMap<>();

                    if (subAreaList != null && subAreaList.size() > 0) {
                        for (FilterGeoArea area : subAreaList) {
                            // A sub-area is pre-marked when its id is in selectedGeoArea. Children
                            // are keyed by area code, so two sub-areas with the same code share
                            // one entry, and the later one's institutes win.
                            if (selectedGeoArea != null && selectedGeoArea.contains("" + area.getId())) {
                                area.setSelected(true);
                            }
                            childObj.put(area.getCode(), getInstituteWithData("" + area.getId()));
                        }
                    }

                    // Passing this makes the adapter report choices back through
                    // onFilterApplyListener.
                    listViewFilter = new ExpendableListViewFilterAdapter(getContext(), subAreaList, childObj, this);
                    lvExpendable.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                        @Override
                        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                            // This runs before the default toggle, so setListViewHeight is told
                            // which group is about to flip.
                            setListViewHeight(parent, groupPosition);
                            return false;
                        }
                    });
                    lvExpendable.setAdapter(listViewFilter);
                    // The first sub-area opens by default.
                    lvExpendable.expandGroup(0);

                    break;
                case 3: // institutes of the login area only

                    areaId = App.getCredentials().getAreaId();
                    // Institutes of the login area, sorted by name.
                    List<FilterInstitute> instituteList = DataProvider.getInstance().getTableRecordsGeneric(FilterInstitute.class, "Select * from institutions where geo_area_id=" + areaId + " order by name asc");
                    if (instituteList != null && instituteList.size() > 0) {
                        filteredData.add(geoArea.getName());
                    }
                    lvInstitute.setAdapter(new GenericAdapter<FilterInstitute>(getContext(), instituteList) {
                        @Override
                        public View getMyView(int i, View view, ViewGroup viewGroup, FilterInstitute institutions) {
                            if (view == null) {
                                // A new row is inflated only when no recycled view is passed in.
                                LayoutInflater inflater = (LayoutInflater) CaseManagementFilter.this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                view = inflater.inflate(R.layout.filter_list_item, viewGroup, false);
                            }

                            TextView expandedListTextView = (TextView) view
                                    .findViewById(R.id.expandedListItem);
                            expandedListTextView.setText(institutions.getName());
                            CheckBox cbChildSelection = view.findViewById(R.id.cbChildSelection);
                            // The listener is replaced on every bind, so a recycled row edits the
                            // id of the institute it now shows. The box shows the restored choice.
                            cbChildSelection.setOnCheckedChangeListener(null);
                            cbChildSelection.setChecked(selectedInstitute.contains("" + institutions.getId()));
                            cbChildSelection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                    // The listener was cleared before setChecked, so showing a
                                    // restored choice adds nothing. Only a real toggle by the user
                                    // changes the list.
                                    if (isChecked) {
                                        selectedInstitute.add("" + institutions.getId());
                                    } else {
                                        selectedInstitute.remove("" + institutions.getId());
                                    }
                                }
                            });

                            return view;
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Loads one area's institutes sorted by name and marks those whose id matches a chosen id. The
     * ids are compared as strings without regard to case. The loop makes one pass over the
     * institutes for each chosen id.
     */
    private List<FilterInstitute> getInstituteWithData(String AreaId) {
        List<FilterInstitute> instituteList = DataProvider.getInstance().getTableRecords(new FilterInstitute(), FilterInstitute.class, -1, "geo_area_id=" + AreaId, "name asc");
        if (selectedInstitute != null) {
            for (String id : selectedInstitute) {
                for (FilterInstitute institute : instituteList) {
                    if (id.equalsIgnoreCase("" + institute.getId())) {
                        institute.setSelected(true);
                    }
                }
            }
        }
        return instituteList;
    }

    /**
     * Sets the list's height to the full height of its content, so the list can sit inside an
     * outer scrolling layout. It runs during a group click, before that group toggles, so the
     * clicked group's expanded state is read as inverted.
     */
    private void setListViewHeight(ExpandableListView listView,
                                   int group) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        // The list's current width is used as an exact width, and each row then reports its
        // natural height under an UNSPECIFIED height spec.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                View.MeasureSpec.EXACTLY);
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            totalHeight += groupItem.getMeasuredHeight();

            // A group's children are counted if the group stays open or is about to open. Example:
            // A is open and B is closed. Clicking B counts the children of both, while clicking A
            // counts only the two group rows.
            if (((listView.isGroupExpanded(i)) && (i != group))
                    || ((!listView.isGroupExpanded(i)) && (i == group))) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null,
                            listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += listItem.getMeasuredHeight();
                }
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // One divider is added between each pair of groups. Children add no divider height.
        int height = totalHeight
                + (listView.getDividerHeight() * (listAdapter
                .getGroupCount() - 1));

        // With no groups the sum can be zero or negative (0 plus the divider height times -1), so
        // a fixed 200 px is used instead.
        if (height < 10)
            height = 200;
        params.height = height;
        listView.setLayoutParams(params);
        listView.requestLayout();

    }

    /**
     * Copies the form into the shared filter. An empty text field clears its value to null.
     * The checkboxes always overwrite, so an unchecked box stores false rather than null.
     */
    private void buildFinalFilterData() {
        filter.caseName = TextUtils.isEmpty(edtName.getText().toString()) ? null : edtName.getText().toString();
        filter.asmanCode = TextUtils.isEmpty(edtAsmanId.getText().toString()) ? null : edtAsmanId.getText().toString();
        filter.ipdNumber = TextUtils.isEmpty(edtIPDNo.getText().toString()) ? null : edtIPDNo.getText().toString();
        filter.isHighRisk = cbHighRisk.isChecked();
        filter.isNormalDelivery = cbNormalDelivery.isChecked();
        filter.isCSection = cbCSection.isChecked();

        // Cleared when no institute is chosen. For example, ["3","7"] gives "3,7";
        // the trailing comma is dropped.
        if (selectedInstitute != null && selectedInstitute.size() > 0) {
            StringBuilder healthCenterID = new StringBuilder();
            for (String institute : selectedInstitute) {
                healthCenterID.append(institute).append(",");
            }
            healthCenterID.delete(healthCenterID.length() - 1, healthCenterID.length());
            filter.healthCenterID = healthCenterID.toString();
        } else {
            filter.healthCenterID = null;
        }
    }

    @OnClick({R.id.tvClearFilter, R.id.btnApply, R.id.btnBack, R.id.tvDateOfAdmission, R.id.tvDateOfDelivery})
    void onClick(View view) {
        DatePickerDialog datePickerDialog;
        boolean canApply = true;
        switch (view.getId()) {
            case R.id.btnApply:
                // The form is written into the filter before validation. A rejected Apply has
                // therefore already stored the text fields, checkboxes and institutes.
                buildFinalFilterData();
                // A date stage that has no date picked blocks Apply with an alert. Only one stage
                // can be checked, so at most one of these two alerts appears.
                if (rgCaseStage.getCheckedRadioButtonId() == R.id.cbDateOfAdmission
                        && TextUtils.isEmpty(tvDateOfAdmission.getText())) {
                    AsmanAlert.showAlert(view, language.getText(R.string.please_enter_date_of_admission));
                    canApply = false;
                }
                if (rgCaseStage.getCheckedRadioButtonId() == R.id.cbDateOfDelivery
                        && TextUtils.isEmpty(tvDateOfDelivery.getText())) {
                    AsmanAlert.showAlert(view, language.getText(R.string.please_enter_date_of_delivery));
                    canApply = false;
                }
                if (canApply) {
                    filterApplyListener.onFilterApply(filter);
                    dismiss();
                }
                break;
            case R.id.btnBack:
                // Closes without building the filter. Stage changes and picked dates already
                // written to the filter stay in it.
                getDialog().dismiss();
                break;
            case R.id.tvClearFilter:
                // The listener is told first. The static field then points to a new Filter, so the
                // object the listener received is not reset by this code.
                filterApplyListener.onClearAllFilter();
                filter = new Filter();
                getDialog().dismiss();
                break;
            case R.id.tvDateOfAdmission:
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                // The picked date is stored in the filter straight away in yyyy-MM-dd HH:mm:ss
                // form, and the field shows it as dd/MM/yyyy.
                datePickerDialog = new DatePickerDialog(getContext(), new SetDate() {
                    @Override
                    public void onSetDate(DatePicker datePicker, DateTime datetime) {
                        filter.dateOfAdmission = GeneralUtils.convertTime(simpleDateFormat.format(datetime.toDate()), "yyyy-MM-dd HH:mm:ss");
                        tvDateOfAdmission.setText(GeneralUtils.convertTime(filter.dateOfAdmission, "dd/MM/yyyy"));
                    }
                });
                datePickerDialog.show(ft, null);
                break;
            case R.id.tvDateOfDelivery:
                ft = getFragmentManager().beginTransaction();
                // Works the same way as the admission picker, but for the delivery date.
                datePickerDialog = new DatePickerDialog(getContext(), new SetDate() {
                    @Override
                    public void onSetDate(DatePicker datePicker, DateTime datetime) {
                        filter.dateOfDelivery = GeneralUtils.convertTime(simpleDateFormat.format(datetime.toDate()), "yyyy-MM-dd HH:mm:ss");
                        tvDateOfDelivery.setText(GeneralUtils.convertTime(filter.dateOfDelivery, "dd/MM/yyyy"));
                    }
                });
                datePickerDialog.show(ft, null);
                break;
            default:
                break;
        }
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        // This dialog uses no presenter.
        return null;
    }

    @Override
    public void onFilterApplyListener(List<String> selectedGeoArea, List<String> selectedInstitute) {
        // The lists are replaced, not copied. Later checkbox changes and buildFinalFilterData then
        // work on the adapter's lists.
        this.selectedGeoArea = selectedGeoArea;
        this.selectedInstitute = selectedInstitute;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Each stage clears the flags of the others. Active and latent also clear both dates and
        // their fields. A date option clears only the other date and keeps its own, so a date
        // picked earlier survives a switch back to that option. Ids other than these four change
        // nothing.
        switch (i) {
            case R.id.rbActive:
                telDateOfAdmission.setVisibility(View.GONE);
                telDateOfDelivery.setVisibility(View.GONE);
                filter.isActive = true;
                filter.isLatent = null;
                filter.isDateOfAdmissionChecked = null;
                filter.isDateOfDeliveryChecked = null;
                filter.dateOfAdmission = null;
                filter.dateOfDelivery = null;
                tvDateOfAdmission.setText(null);
                tvDateOfDelivery.setText(null);
                break;
            case R.id.rbLatent:
                telDateOfAdmission.setVisibility(View.GONE);
                telDateOfDelivery.setVisibility(View.GONE);
                filter.isActive = null;
                filter.isLatent = true;
                filter.isDateOfAdmissionChecked = null;
                filter.isDateOfDeliveryChecked = null;
                filter.dateOfAdmission = null;
                filter.dateOfDelivery = null;
                tvDateOfAdmission.setText(null);
                tvDateOfDelivery.setText(null);
                break;
            case R.id.cbDateOfAdmission:
                telDateOfAdmission.setVisibility(View.VISIBLE);
                telDateOfDelivery.setVisibility(View.GONE);
                filter.isActive = null;
                filter.isDateOfAdmissionChecked = true;
                filter.isDateOfDeliveryChecked = null;
                filter.dateOfDelivery = null;
                filter.isLatent = null;
                tvDateOfDelivery.setText(null);
                break;
            case R.id.cbDateOfDelivery:
                telDateOfDelivery.setVisibility(View.VISIBLE);
                telDateOfAdmission.setVisibility(View.GONE);
                filter.isActive = null;
                filter.isDateOfAdmissionChecked = null;
                filter.isDateOfDeliveryChecked = true;
                filter.dateOfAdmission = null;
                filter.isLatent = null;
                tvDateOfAdmission.setText(null);
                break;
            default:
                break;
        }
    }
}
