/*
 * Lets the user view and edit the admission profile of the host activity's case. onCreateView
 * inflates the data-bound layout, binds the views, fills the spinners from local master data with
 * a placeholder row at position 0, and disables controls in read-only mode. onViewCreated then
 * binds the case, sets the values the binding does not cover, builds one input per external
 * system, and attaches listeners. Text fields write into the case once typing pauses for a second,
 * and spinners write the id of the selected row. The IPD number and the external-system ids go
 * through the presenter, which answers through this View's callbacks. Every listener fetches the
 * case again through getCase(), so all of them act on the one Case held by the activity.
 */
package com.zenrezo.asman.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.databinding.FragmentAdmissionProfileBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.SetTime;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.localDB.data_model.GeoAreas;
import com.zenrezo.asman.localDB.data_model.MappingCodes;
import com.zenrezo.asman.localDB.data_model.MappingExtSystems;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.admission_profile.AdmissionProfilePresenter;
import com.zenrezo.asman.mvp.admission_profile.IAdmissionProfileInteracter;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseSharedData;
import com.zenrezo.asman.object.User;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.ui.dialog.DatePickerDialog;
import com.zenrezo.asman.ui.dialog.TimePickerDialog;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.NetUtil;
import com.zenrezo.asman.util.Util;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action2;
import rx.functions.Func1;

/**
 * Profile tab of the admission pager: registration numbers, the mother's particulars, address,
 * admission date and time, attending doctor and nurse, and the external-system ids of the case.
 * Edits are written straight into the Case held by the host CaseLifecycleActivity, so this
 * fragment only works when hosted by that activity.
 */
public class TabFragmentAdmissionProfile extends BaseFragment<AdmissionProfilePresenter>
        implements IAdmissionProfileInteracter.View {

    /**
     * Tag for logging typed text and failed case-sheet writes.
     */
    private static final String TAG = "TabFragmentAdmissionProfile";

    /**
     * Code of the app category that lists the social categories (cat_id).
     */
    private static final String CATEGORY_CODE = "CATEGORY";

    /**
     * BPL choice ids, a local yes/no list as in PNCMonitoringFragment.
     */
    private static final int BPL_YES = 1;
    /**
     * Choosing BPL_YES shows the BPL number card, and any other choice hides it; the chosen id is
     * stored in the case's bpl field.
     */
    private static final int BPL_NO = 2;

    /**
     * The binding holds the language and the case; setCaseData is called again whenever the case's
     * values change outside the text fields.
     */
    FragmentAdmissionProfileBinding profileBinding;

    @BindView(R.id.scrollviewMain)
    ScrollView scrollviewMain;
    @BindView(R.id.linearLayoutMain)
    LinearLayout linearLayoutMain;
    @BindView(R.id.linearLayoutAddDynamicView)
    LinearLayout linearLayoutAddDynamicView;

    @BindView(R.id.edtLabourRoomRegNumber)
    EditText edtLabourRoomRegNumber;
    @BindView(R.id.edtOutdoorNumber)
    EditText edtOutdoorNumber;
    @BindView(R.id.edtIPDNumber)
    EditText edtIPDNumber;
    @BindView(R.id.edtPCTSNumber)
    EditText edtPCTSNumber;
    @BindView(R.id.edtPatientName)
    EditText edtPatientName;
    @BindView(R.id.edtPatientAge)
    EditText edtPatientAge;
    @BindView(R.id.edtWifeOf)
    EditText edtWifeOf;
    @BindView(R.id.edtDaughterOf)
    EditText edtDaughterOf;
    @BindView(R.id.edtAddress)
    EditText edtAddress;
    @BindView(R.id.edtMobileNumber)
    EditText edtMobileNumber;
    @BindView(R.id.edtAshaName)
    EditText edtAshaName;
    @BindView(R.id.edtAnmName)
    EditText edtAnmName;
    @BindView(R.id.edtAdmissionDate)
    EditText edtAdmissionDate;
    @BindView(R.id.edtAdmissionTime)
    EditText edtAdmissionTime;
    @BindView(R.id.spnDocName)
    Spinner spnDocName;
    @BindView(R.id.spnNurseName)
    Spinner spnNurseName;
    @BindView(R.id.edtANMMobile)
    EditText edtANMMobile;
    @BindView(R.id.edtAshaMobile)
    EditText edtAshaMobile;
    @BindView(R.id.edtAdharNumber)
    EditText edtAdharNumber;
    @BindView(R.id.edtBhamashahNumber)
    EditText edtBhamashahNumber;
    @BindView(R.id.edtBPLNumber)
    EditText edtBPLNumber;
    @BindView(R.id.edtAncWardNo)
    EditText edtAncWardNo;
    @BindView(R.id.edtAncBedNo)
    EditText edtAncBedNo;
    @BindView(R.id.edtDoctorUnit)
    EditText edtDoctorUnit;
    @BindView(R.id.cvBhamashahNumber)
    CardView cvBhamashahNumber;
    @BindView(R.id.cardDistrictOther)
    CardView cardDistrictOther;
    @BindView(R.id.cardSpinDistrict)
    CardView cardSpinDistrict;
    @BindView(R.id.tviDistrictOther)
    TextView tviDistrictOther;
    @BindView(R.id.edtDistrictOther)
    EditText edtDistrictOther;
    @BindView(R.id.cvBPLNumber)
    CardView cvBPLNumber;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.spnDistrict)
    AppCompatSpinner spnDistrict;
    @BindView(R.id.spnState)
    AppCompatSpinner spnState;
    @BindView(R.id.spnCategory)
    AppCompatSpinner spnCategory;
    @BindView(R.id.spnBPL)
    AppCompatSpinner spnBPL;

    /**
     * Set in onCreateView before initViews, which reads it for the placeholder labels.
     */
    Language language;

    /**
     * Each spinner list carries its placeholder at index 0, and the row id of that placeholder (0
     * or -1) is treated as nothing chosen.
     */
    List<AppCategoryItemsI18n> categoryItems;
    List<AppCategoryItemsI18n> bplItems = new ArrayList<>();
    List<GeoAreas> states;
    /**
     * Replaced by loadDistricts on every state change, so its contents always belong to the
     * selected state.
     */
    List<GeoAreas> districts = new ArrayList<>();
    List<User> doctors;
    List<User> nurses;

    /**
     * The external systems whose id is captured on this tab, in the order of their input views.
     */
    List<MappingExtSystems> extSystems = new ArrayList<>();

    public static TabFragmentAdmissionProfile getInstance() {
        return new TabFragmentAdmissionProfile();
    }

    /**
     * Casts the host, so any other activity throws ClassCastException here.
     */
    private Case getCase() {
        return ((CaseLifecycleActivity) getActivity()).getCase();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        profileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_admission_profile, container, false);
        // ButterKnife fills the @BindView fields from the binding's root, which must happen before
        // initViews touches any of them.
        ButterKnife.bind(this, profileBinding.getRoot());

        language = new Language();
        // The language is given to the binding before the layout is returned, so the bound labels
        // have their text.
        profileBinding.setLanguage(language);

        initViews();
        checkIfReadOnlyPermission();

        return profileBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a case nothing is shown and no listeners are attached.
        if (getCase() != null) {
            // The case is bound before the listeners are attached. The first text emission that
            // each listener skips is therefore the bound value and not a user edit.
            profileBinding.setCaseData(getCase());
            updateUIData();
            addFieldChangedListener();
        }
    }

    @Override
    protected AdmissionProfilePresenter onCreatePresenter() {
        return new AdmissionProfilePresenter(this);
    }

    private void checkIfReadOnlyPermission() {
        if (((CaseLifecycleActivity) getActivity()).isReadModeOnly()) {
            Util.disableChildControls(false, linearLayoutMain, new View[]{btnNext});
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        // A touch on empty space takes focus off the fields so the keyboard can be hidden.
        scrollviewMain.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollviewMain.setFocusable(true);
        scrollviewMain.setFocusableInTouchMode(true);
        // Returning false lets the ScrollView still handle the touch, so scrolling keeps working.
        scrollviewMain.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            GeneralUtils.hideKeyboard(getActivity(), v);
            return false;
        });
        // With no focus, a tap on these fields goes to onClick and opens the pickers instead of
        // the keyboard.
        edtAdmissionDate.setFocusable(false);
        edtAdmissionTime.setFocusable(false);

        categoryItems = DataProvider.getInstance().getGategoryItems(CATEGORY_CODE, App.getCredentials().getAppLanguage());
        // The placeholder has foreign key 0, which becomes its row id; the listener turns id 0
        // into a null cat_id.
        categoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_category)));
        spnCategory.setAdapter(getCategoryAdapter(categoryItems));

        // The BPL placeholder also has id 0 and reuses the select_category text.
        bplItems.add(new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_category)));
        bplItems.add(new AppCategoryItemsI18n(0, BPL_YES, language.getText(R.string.yes)));
        bplItems.add(new AppCategoryItemsI18n(0, BPL_NO, language.getText(R.string.no)));
        spnBPL.setAdapter(getCategoryAdapter(bplItems));

        // States are the level 2 areas sorted by name; the placeholder has id -1.
        states = DataProvider.getInstance().getTableRecords(new GeoAreas(), GeoAreas.class, -1, "area_level_id=2", "name asc");
        states.add(0, new GeoAreas(-1, language.getText(R.string.select_state)));
        spnState.setAdapter(getGeoAreaAdapter(states));

        // Nurses are the SERVICE_PROVIDER and LBR_INCHARGE users, doctors the DOCTOR users, as in
        // the delivery note; the placeholder with id -1 means none chosen.
        doctors = DataProvider.getInstance().getTableRecordsGeneric(User.class, "select Users.*,user_roles.role_id from Users  JOIN user_roles on users.id=user_roles.user_id and  User_roles.role_id=(select Roles.id from Roles where Roles.code='DOCTOR')");
        // A placeholder chosen for doctor or nurse stores id 0 and a null name in the case.
        doctors.add(0, new User(-1, language.getText(R.string.select_category), null, null));
        spnDocName.setAdapter(getUserAdapter(doctors));
        nurses = DataProvider.getInstance().getTableRecordsGeneric(User.class, "select Users.*,user_roles.role_id from Users  JOIN user_roles on users.id=user_roles.user_id and (User_roles.role_id=(select Roles.id from Roles where Roles.code='SERVICE_PROVIDER') or User_roles.role_id= (select Roles.id from Roles where Roles.code='LBR_INCHARGE'))");
        nurses.add(0, new User(-1, language.getText(R.string.select_category), null, null));
        spnNurseName.setAdapter(getUserAdapter(nurses));
    }

    /**
     * Rows show the item's content; the row id is the item's foreign key.
     */
    private GenericAdapter<AppCategoryItemsI18n> getCategoryAdapter(final List<AppCategoryItemsI18n> items) {
        // getItemId is overridden here and in the other adapters so the id in onItemSelected is
        // the item's key and not the row position.
        return new GenericAdapter<AppCategoryItemsI18n>(getContext(), items) {
            @Override
            public long getItemId(int position) {
                return items.get(position).getForeign_key();
            }

            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n item) {
                TextView textView = getRowView(convertView, parent);
                textView.setText(item.getContent());
                textView.setId(item.getForeign_key());
                return textView;
            }
        };
    }

    private GenericAdapter<GeoAreas> getGeoAreaAdapter(final List<GeoAreas> areas) {
        return new GenericAdapter<GeoAreas>(getContext(), areas) {
            @Override
            public long getItemId(int position) {
                return areas.get(position).getId();
            }

            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, GeoAreas area) {
                TextView textView = getRowView(convertView, parent);
                textView.setText(area.getName());
                textView.setId(area.getId());
                return textView;
            }
        };
    }

    private GenericAdapter<User> getUserAdapter(final List<User> users) {
        return new GenericAdapter<User>(getContext(), users) {
            @Override
            public long getItemId(int position) {
                return users.get(position).getId();
            }

            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, User user) {
                TextView textView = getRowView(convertView, parent);
                // For first name A, last name B and designation MO the row reads "A B(MO)"; with
                // no last name it reads "A (MO)". The case takes its doctor or nurse name from
                // this same text.
                textView.setText(user.getFname() + " " + (TextUtils.isEmpty(user.getLname()) ? "" : user.getLname())
                        + (TextUtils.isEmpty(user.getDesignation()) ? "" : "(" + user.getDesignation() + ")"));
                textView.setId(user.getId());
                return textView;
            }
        };
    }

    private TextView getRowView(View convertView, ViewGroup parent) {
        // Text colour and gravity are set only on new inflation, because a recycled row keeps
        // them.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        return textView;
    }

    /**
     * Shows the case values that the data binding does not: IPD number, spinners and the
     * external-system ids.
     */
    private void updateUIData() {
        // The IPD number is set by hand here. Its listener ignores text equal to the case's
        // ipd_no, so this does not start a uniqueness check.
        edtIPDNumber.setText(getCase().getIpd_no());
        selectById(spnCategory, getCase().getCat_id());
        selectById(spnBPL, getCase().getBpl());
        // The BPL number card shows only when the case's bpl equals BPL_YES; a null bpl hides it.
        cvBPLNumber.setVisibility(getCase().getBpl() != null && getCase().getBpl() == BPL_YES ? View.VISIBLE : View.GONE);
        selectById(spnState, getCase().getState_id());
        // The districts must be loaded before a district is selected, because loadDistricts
        // replaces the district spinner's adapter.
        loadDistricts(getCase().getState_id());
        // geo_area_id is stored as text and parsed here; text that is not a whole number makes
        // Integer.valueOf throw.
        selectById(spnDistrict, TextUtils.isEmpty(getCase().getGeo_area_id()) ? null : Integer.valueOf(getCase().getGeo_area_id()));
        selectById(spnDocName, getCase().getDoctor_id());
        selectById(spnNurseName, getCase().getNurse_id());
        addExtSystemViews();
    }

    private void selectById(Spinner spinner, Integer id) {
        if (id != null && GeneralUtils.getIndexById(spinner, id) < 0) {
            spinner.setSelection(0);
        }
    }

    /**
     * Fills the district spinner with the districts of the state. A state without districts in
     * the master data takes the district as text instead.
     */
    private void loadDistricts(Integer stateId) {
        // A new list is built each time, starting with the -1 placeholder.
        districts = new ArrayList<>();
        districts.add(new GeoAreas(-1, language.getText(R.string.select_district)));
        if (stateId != null) {
            // All level 3 areas are loaded and then filtered in memory by parent id.
            List<GeoAreas> allDistricts = DataProvider.getInstance().getTableRecords(new GeoAreas(), GeoAreas.class, -1, "area_level_id=3", "name asc");
            for (GeoAreas district : allDistricts) {
                if (district.getParent_id() == stateId) districts.add(district);
            }
        }
        spnDistrict.setAdapter(getGeoAreaAdapter(districts));
        // With no state, the spinner stays visible with only its placeholder. A state with no
        // matching districts leaves a size of 1, so the spinner is hidden and the free-text
        // district card, written to dist_othr, is shown instead.
        boolean hasDistricts = stateId == null || districts.size() > 1;
        cardSpinDistrict.setVisibility(hasDistricts ? View.VISIBLE : View.GONE);
        cardDistrictOther.setVisibility(hasDistricts ? View.GONE : View.VISIBLE);
    }

    /**
     * One labelled field per external system that captures an id, filled with the id mapped to
     * this case.
     */
    private void addExtSystemViews() {
        // Views and systems are cleared together so positions restart at 0 and stay in step with
        // the child indices.
        linearLayoutAddDynamicView.removeAllViews();
        extSystems.clear();
        List<MappingExtSystems> systems = DataProvider.getInstance().getTableRecords(new MappingExtSystems(), MappingExtSystems.class);
        if (systems == null) return;
        for (MappingExtSystems system : systems) {
            // Systems that do not capture input get no view and use up no position.
            if (!system.isCapture_input()) continue;
            // Each system adds a label and then a field, so position p has its field at child
            // 2p+1, the index onGetCaseSharedDataSuccess looks up. The second captured system has
            // position 1 and child 3.
            final int position = extSystems.size();
            extSystems.add(system);

            TextView label = new TextView(getContext());
            label.setText(system.getExt_sys_fld_text());
            linearLayoutAddDynamicView.addView(label);

            final EditText editText = new EditText(getContext());
            editText.setSingleLine(true);
            editText.setText(getMappedValue(system.getExt_sys_id()));
            // The tag holds the last accepted id, starting with the mapped one. Changes are
            // compared with it, and onGetCaseSharedDataSuccess updates it.
            editText.setTag(editText.getText().toString());
            linearLayoutAddDynamicView.addView(editText);

            // skip(1) drops the emission of the current text made on subscribe, and the one-second
            // debounce sends only the value the user settles on.
            RxTextView.textChangeEvents(editText)
                    .skip(1)
                    .debounce(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> {
                        // Edits that settle while the tab is not visible are dropped and do not
                        // change the tag.
                        if (!isVisible()) return;
                        String value = event.text().toString().trim();
                        String oldValue = (String) editText.getTag();
                        // Re-entering the accepted id makes no presenter call.
                        if (value.equals(oldValue)) return;
                        // A cleared id unlinks the case from the system, a new one links it and
                        // pulls the shared data.
                        if (TextUtils.isEmpty(value)) {
                            // The old id is passed so the mapping being removed can be found. The
                            // position and new text go along too; onGetCaseSharedDataSuccess takes
                            // the same pair to store the text as the field's tag.
                            mPresenter.removeCaseSharedData(getCase().getAsman_code(), system.getExt_sys_id(), oldValue, position, value);
                        } else {
                            mPresenter.getCaseSharedData(getCase().getAsman_code(), system.getExt_sys_id(), value, position, value);
                        }
                    });
        }
    }

    private String getMappedValue(int extSysId) {
        // A case without an asman code has no mappings. Otherwise all mapping codes are scanned,
        // and the first one matching both the system and the case is used.
        if (TextUtils.isEmpty(getCase().getAsman_code())) return "";
        List<MappingCodes> codes = DataProvider.getInstance().getTableRecords(new MappingCodes(), MappingCodes.class);
        if (codes != null) {
            for (MappingCodes code : codes) {
                if (code.getExt_sys_id() == extSysId && getCase().getAsman_code().equals(code.getAsman_code()))
                    return code.getExt_sys_fld_value();
            }
        }
        return "";
    }

    @OnClick({R.id.edtAdmissionDate, R.id.edtAdmissionTime, R.id.btnNext})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.edtAdmissionDate:
                new DatePickerDialog(getContext(), (picker, selectedDateTime) -> {
                    // The date is formatted as dd/MM/yyyy in the English locale and shown only if
                    // saveAdmissionTime accepts it together with the current time field.
                    String date = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH).print(selectedDateTime);
                    if (saveAdmissionTime(date, edtAdmissionTime.getText().toString().trim())) {
                        edtAdmissionDate.setText(date);
                    }
                }, true, System.currentTimeMillis(), false, null).show(getFragmentManager().beginTransaction(), "Date Picker Dialog");
                break;
            case R.id.edtAdmissionTime:
                new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker picker, String time) {
                        // The picker's time string is saved together with the date field and shown
                        // only if that is accepted.
                        if (saveAdmissionTime(edtAdmissionDate.getText().toString().trim(), time)) {
                            edtAdmissionTime.setText(time);
                        }
                    }

                    @Override
                    public void onTimeChange(TimePicker picker, String time) {
                    }
                }).show(getFragmentManager().beginTransaction(), "Time Picker Dialog");
                break;
            case R.id.btnNext:
                // ViewPager clamps setCurrentItem(), so Next on the last page does nothing.
                ViewPager viewPager = getActivity().findViewById(R.id.vpPatientAdmission);
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
        }
    }

    /**
     * Writes the admission time once both date and time are known. A future date-time is refused
     * with an alert and false.
     */
    private boolean saveAdmissionTime(String date, String time) {
        // Until both parts are set, the value is just shown and adm_time is left unchanged.
        // Picking the date first writes nothing, and picking the time later combines the two.
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(time)) return true;
        String admTime = GeneralUtils.convertDateTime(date, time);
        // An empty conversion result is also accepted without writing anything.
        if (TextUtils.isEmpty(admTime)) return true;
        // The parse pattern is yyyy-MM-dd HH:mm:ss, so it relies on convertDateTime producing that
        // format; any other text makes DateTime.parse throw.
        if (DateTime.parse(admTime, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")).isAfterNow()) {
            AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_do_not_enter_future_datetime));
            return false;
        }
        // Only the case field is set here; no case-sheet record is written for the admission time.
        getCase().setAdm_time(admTime);
        return true;
    }

    private void addFieldChangedListener() {
        // Each call ties a field to a case getter and setter; the getter supplies the value
        // compared against the trimmed text.
        onTextChange(edtLabourRoomRegNumber, Case::getLbr_reg_no, Case::setLbr_reg_no);
        onTextChange(edtOutdoorNumber, Case::getOd_no, Case::setOd_no);
        onTextChange(edtPCTSNumber, Case::getPcts_rch_no, Case::setPcts_rch_no);
        onTextChange(edtPatientName, Case::getCase_name, Case::setCase_name);
        onTextChange(edtWifeOf, Case::getWo, Case::setWo);
        onTextChange(edtDaughterOf, Case::get_do, Case::set_do);
        onTextChange(edtAddress, Case::getAdd, Case::setAdd);
        onTextChange(edtMobileNumber, Case::getMob, Case::setMob);
        onTextChange(edtAshaName, Case::getAsha_name, Case::setAsha_name);
        onTextChange(edtAshaMobile, Case::getAsha_mob, Case::setAsha_mob);
        onTextChange(edtAnmName, Case::getAnm_name, Case::setAnm_name);
        onTextChange(edtANMMobile, Case::getAnm_mob, Case::setAnm_mob);
        onTextChange(edtAdharNumber, Case::getAadhar_no, Case::setAadhar_no);
        onTextChange(edtBhamashahNumber, Case::getBhamashah_no, Case::setBhamashah_no);
        onTextChange(edtBPLNumber, Case::getBpl_number, Case::setBpl_number);
        onTextChange(edtAncWardNo, Case::getAnc_ward_no, Case::setAnc_ward_no);
        onTextChange(edtAncBedNo, Case::getAnc_bed_no, Case::setAnc_bed_no);
        onTextChange(edtDoctorUnit, Case::getDoctor_unit, Case::setDoctor_unit);
        onTextChange(edtDistrictOther, Case::getDist_othr, Case::setDist_othr);
        // Clearing the age stores null. Text that is not a whole number makes Integer.valueOf
        // throw inside the subscriber.
        onTextChange(edtPatientAge, aCase -> aCase.getAge() == null ? "" : String.valueOf(aCase.getAge()),
                (aCase, text) -> aCase.setAge(TextUtils.isEmpty(text) ? null : Integer.valueOf(text)));

        // The IPD number must stay unique in the institution: checked on the server when online,
        // in the local database otherwise.
        RxTextView.textChangeEvents(edtIPDNumber)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    String ipdNumber = event.text().toString().trim();
                    // Empty text is ignored, so clearing the field never clears a stored IPD
                    // number, and a value equal to the current one is not checked again.
                    if (!isVisible() || TextUtils.isEmpty(ipdNumber) || GeneralUtils.isEquals(getCase().getIpd_no(), ipdNumber))
                        return;
                    if (NetUtil.isConnected(getContext())) {
                        // A case with no id yet is sent as an empty string; the server's answer
                        // arrives through onIPDNumberValid or onIPDNumberInvalid.
                        mPresenter.checkIPDNumberFromServer(getCase().getId() == null ? "" : String.valueOf(getCase().getId()),
                                App.getCredentials().getInstituteId(), ipdNumber);
                    } else if (DataProvider.getInstance().checkIPDNoIsExistInDB(ipdNumber)) {
                        // Offline, the answer is decided at once against the local database and
                        // goes through the same callbacks as the server's answer.
                        onIPDNumberInvalid(language.getText(R.string.ipd_number_already_exist));
                    } else {
                        onIPDNumberValid(ipdNumber);
                    }
                });

        // Placeholder ids (0 or -1) become null, so choosing the placeholder clears the category.
        onItemSelected(spnCategory, id -> getCase().setCat_id(id > 0 ? id : null));
        onItemSelected(spnBPL, id -> {
            getCase().setBpl(id > 0 ? id : null);
            // The card's visibility changes at once; a BPL number already typed stays in the case
            // when the card is hidden.
            cvBPLNumber.setVisibility(id == BPL_YES ? View.VISIBLE : View.GONE);
        });
        onItemSelected(spnState, id -> {
            getCase().setState_id(id > 0 ? id : null);
            // Changing the state clears the chosen district and rebuilds the district list for the
            // new state.
            getCase().setGeo_area_id(null);
            loadDistricts(id > 0 ? id : null);
        });
        onItemSelected(spnDistrict, id -> getCase().setGeo_area_id(id > 0 ? String.valueOf(id) : null));
        onItemSelected(spnDocName, id -> {
            // The doctor name is the shown row text, designation included. A placeholder gives a
            // null name and id 0, not null.
            getCase().setDoctor_name(id > 0 ? ((TextView) spnDocName.getSelectedView()).getText().toString() : null);
            getCase().setDoctor_id(id > 0 ? id : 0);
        });
        onItemSelected(spnNurseName, id -> {
            getCase().setNurse_name(id > 0 ? ((TextView) spnNurseName.getSelectedView()).getText().toString() : null);
            getCase().setNurse_id(id > 0 ? id : 0);
        });
    }

    /**
     * Writes the field's trimmed text through setter whenever it settles on a value the case does
     * not hold yet. The first emission, the text the binding filled in, is skipped.
     */
    private void onTextChange(EditText editText, Func1<Case, String> getter, Action2<Case, String> setter) {
        RxTextView.textChangeEvents(editText)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (!isVisible())
                        return;
                    String text = event.text().toString().trim();
                    // The comparison uses the trimmed text, so adding only spaces to a stored
                    // value writes nothing.
                    if (!GeneralUtils.isEquals(getter.call(getCase()), text)) {
                        Logger.log(TAG, text);
                        setter.call(getCase(), text);
                    }
                });
    }

    /**
     * Receives the adapter's row id narrowed to int, that is, the key of the chosen item.
     */
    private interface OnIdSelected {
        void onSelected(int id);
    }

    /**
     * Hands the selected row's id to listener. The first callback comes from the initial
     * selection, not from the user, and is skipped.
     */
    private void onItemSelected(Spinner spinner, OnIdSelected listener) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int check = 0;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                check += 1;
                // A null row view is also ignored, so listeners that cast getSelectedView() always
                // find a row.
                if (check <= 1 || !isVisible() || view == null)
                    return;
                // The ids all came from int getters in the adapters, so narrowing the long loses
                // nothing.
                listener.onSelected((int) id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void showProgressBar() {
    }

    @Override
    public void hideProgressBar() {
    }

    @Override
    public void updateCaseData(Case aCase) {
        // Only the bound fields are refreshed; the case held by the activity is not replaced here.
        profileBinding.setCaseData(aCase);
    }

    /**
     * Copies the shared particulars into the case (empty values are skipped) and shows them. An
     * unlinked system comes back as an empty CaseSharedData.
     */
    @Override
    public void onGetCaseSharedDataSuccess(CaseSharedData sharedData, int position, String editTextString) {
        // The field for position p is child 2p+1 of the dynamic layout. Its tag becomes the new
        // text even when no data is copied, so the same value does not call the presenter again.
        View editText = linearLayoutAddDynamicView.getChildAt(position * 2 + 1);
        if (editText != null) {
            editText.setTag(editTextString);
        }
        // Data is copied only when the system's data_pull_repo_avl flag is set; a null result also
        // stops here.
        if (sharedData == null || !extSystems.get(position).isData_pull_repo_avl()) return;
        Case aCase = getCase();
        if (!TextUtils.isEmpty(sharedData.getCase_name())) aCase.setCase_name(sharedData.getCase_name());
        if (!TextUtils.isEmpty(sharedData.getWo())) aCase.setWo(sharedData.getWo());
        if (!TextUtils.isEmpty(sharedData.get_do())) aCase.set_do(sharedData.get_do());
        if (sharedData.getAge() != null) aCase.setAge(sharedData.getAge());
        if (sharedData.getCat_id() != null) aCase.setCat_id(sharedData.getCat_id());
        if (!TextUtils.isEmpty(sharedData.getMob())) aCase.setMob(sharedData.getMob());
        if (sharedData.getBpl() != null) aCase.setBpl(sharedData.getBpl());
        if (!TextUtils.isEmpty(sharedData.getBpl_number())) aCase.setBpl_number(sharedData.getBpl_number());
        if (!TextUtils.isEmpty(sharedData.getAsha_name())) aCase.setAsha_name(sharedData.getAsha_name());
        if (!TextUtils.isEmpty(sharedData.getAsha_mob())) aCase.setAsha_mob(sharedData.getAsha_mob());
        if (!TextUtils.isEmpty(sharedData.getAnm_name())) aCase.setAnm_name(sharedData.getAnm_name());
        if (!TextUtils.isEmpty(sharedData.getAnm_mob())) aCase.setAnm_mob(sharedData.getAnm_mob());
        if (!TextUtils.isEmpty(sharedData.getLmp())) aCase.setLmp(sharedData.getLmp());
        if (!TextUtils.isEmpty(sharedData.getExp_del_time())) aCase.setExp_del_time(sharedData.getExp_del_time());
        if (!TextUtils.isEmpty(sharedData.getGravida())) aCase.setGravida(sharedData.getGravida());
        if (!TextUtils.isEmpty(sharedData.getParity())) aCase.setParity(sharedData.getParity());
        if (!TextUtils.isEmpty(sharedData.getAbortion())) aCase.setAbortion(sharedData.getAbortion());
        if (!TextUtils.isEmpty(sharedData.getLive_births())) aCase.setLive_births(sharedData.getLive_births());
        if (!TextUtils.isEmpty(sharedData.getClinical_data())) aCase.setClinical_data(sharedData.getClinical_data());
        // Rebinding shows the copied values. The text listeners then find the case already holding
        // them and write nothing again.
        profileBinding.setCaseData(aCase);
        // The spinners are not data-bound, so category and BPL are set again from the case's ids.
        selectById(spnCategory, aCase.getCat_id());
        selectById(spnBPL, aCase.getBpl());
    }

    @Override
    public void onGetCaseSharedDataError(String message) {
        AsmanAlert.showAlertDialog(getContext(), message);
    }

    @Override
    public void onIPDNumberValid(String ipdNumberValidMessage) {
        // The value comes from the field at callback time rather than from the message argument.
        String ipdNumber = edtIPDNumber.getText().toString().trim();
        getCase().setIpd_no(ipdNumber);
        // The accepted number is also written as a case-sheet record under the field name ipd_no.
        mPresenter.insertRecordInCSFTable(getCase(), CaseSheets_DB.CaseSheetsFields.IPD_NO.name().toLowerCase(), ipdNumber);
    }

    @Override
    public void onIPDNumberInvalid(String ipdNumberInvalidMessage) {
        // The same fixed text is shown whatever message arrives, and the case's ipd_no keeps its
        // previous value.
        edtIPDNumber.setError(language.getText(R.string.ipd_number_already_exist));
    }

    @Override
    public void insertRecordInCSFTableSuccessfully() {
    }

    @Override
    public void insertRecordInCSFTableError(String message) {
        Logger.log(TAG, message);
        // By this point setIpd_no has already run, so the case holds the new number even though
        // its case-sheet record failed.
        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.ipd_number_not_saved));
    }
}
