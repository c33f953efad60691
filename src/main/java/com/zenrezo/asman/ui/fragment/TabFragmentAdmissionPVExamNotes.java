/*
 * Builds and runs the pelvic-examination page of the admission flow, and keeps its fields in sync
 * with the Case held by the host CaseLifecycleActivity. onCreateView inflates the data-bound
 * layout and fills radio groups and spinners with category items from DataProvider, each view
 * taking the item's foreign key as its id. onViewCreated then restores the saved selections from
 * the case through updateUI, and only after that attaches listeners in addFieldChangedListener.
 * Those listeners write each new choice back to the case, and for most fields also to the
 * presenter through insertRecordInCSFTable. Rx streams skip their first emission and spinners
 * ignore their placeholder or first callback, so restoring the screen does not record values
 * again.
 */
package com.zenrezo.asman.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.databinding.FragmentAdmissionPvExamNotesBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.SetDate;
import com.zenrezo.asman.listener.SetTime;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.admission_examination_notes.AdmissionExaminationNotesPresenter;
import com.zenrezo.asman.mvp.admission_examination_notes.IAdmissionExaminationNotesInteracter;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.rules.VitalInputValidation;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.ui.dialog.DatePickerDialog;
import com.zenrezo.asman.ui.dialog.TimePickerDialog;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.Util;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Extends BaseFragment with the presenter from onCreatePresenter, exposed as mPresenter. The View
 * callbacks it implements for insert success, error and progress all have empty bodies, so the
 * results of insertRecordInCSFTable never show on this screen.
 */
public class TabFragmentAdmissionPVExamNotes extends BaseFragment<AdmissionExaminationNotesPresenter> implements IAdmissionExaminationNotesInteracter.View {

    /**
     * Tag passed to Logger.log for every debug line written by this fragment.
     */
    private final static String TAG = TabFragmentAdmissionPVExamNotes.class.getSimpleName();
    /**
     * Left empty by the layout and filled at runtime in initViews; each child's id is a category
     * foreign key, which lets updateUI call check(id) with the value stored on the case.
     */
    @BindView(R.id.rgMembraneRupture)
    RadioGroup rgMembraneRupture;
    @BindView(R.id.scrollviewMain)
    ScrollView scrollviewMain;
    @BindView(R.id.rgCervicalOS)
    RadioGroup rgCervicalOS;
    @BindView(R.id.rgCpd)
    RadioGroup rgCpd;
    @BindView(R.id.linearLayoutMain)
    LinearLayout linearLayoutMain;
    @BindView(R.id.spnPelvicAdequacy)
    AppCompatSpinner spnPelvicAdequacy;
    /**
     * CPD card, shown only for a pelvic adequacy choice that allows a CPD answer; when it is
     * hidden, the CPD radio group is cleared and the case's CPD is set to null.
     */
    @BindView(R.id.linearLayoutCpd)
    CardView linearLayoutCpd;
    @BindView(R.id.spnAmnioticFluid)
    AppCompatSpinner spnAmnioticFluid;
    @BindView(R.id.spinnerMoulding)
    Spinner spinnerMoulding;
    @BindView(R.id.spinnerHeadDescent)
    Spinner spinnerHeadDescent;
    @BindView(R.id.edtCervixDilation)
    EditText edtCervixDilation;
    @BindView(R.id.edtRuptureDate)
    EditText edtRuptureDate;

    FragmentAdmissionPvExamNotesBinding profileBinding;

    Language language;

    @BindView(R.id.edtRuptureTime)
    EditText edtRuptureTime;
    /**
     * Cards for the date and time of rupture; both are hidden and emptied when the membrane
     * rupture choice equals the id stored for code MBR_2.
     */
    @BindView(R.id.input_layout_dor)
    CardView input_layout_dor;
    @BindView(R.id.input_layout_tor)
    CardView input_layout_tor;

    public TabFragmentAdmissionPVExamNotes() {
    }
    /**
     * Get case from All Case.
     *
     * @return
     */
    private Case getCase() {
        // The cast requires the host activity to be CaseLifecycleActivity; each call reads the
        // activity's current case rather than keeping a copy here.
        return ((CaseLifecycleActivity) getActivity()).getCase();
    }
    /**
     * Create a instance of Fragment..
     *
     * @return
     */
    public static TabFragmentAdmissionPVExamNotes getInstance() {
        // Plain factory; no arguments bundle is set, because all state comes from the host
        // activity's case.
        return new TabFragmentAdmissionPVExamNotes();
    }

    /**
     * Converts text from the rupture date and time fields into the storage pattern, for example a
     * date field in dd/MM/yyyy plus a time of 02:30 PM gives the same date in yyyy-MM-dd followed
     * by 14:30:00. The time text must use a 12-hour clock with an English AM/PM marker to match
     * the input pattern.
     */
    public static String convertDateTime(String programmed_date_time) {
        String outputPattern = "yyyy-MM-dd HH:mm:ss";
        String inputPattern = "dd/MM/yyyy hh:mm a";

        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.ENGLISH);

        Date date = null;
        String str = null;

        // A parse failure is logged and not rethrown, and date keeps its initial null before the
        // formatting step.
        try {
            date = inputFormat.parse(programmed_date_time);
        } catch (ParseException e) {
            Logger.log(TAG, e.getMessage());
        }
        str = outputFormat.format(date);
        return str;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding and ButterKnife must be set up before initViews, because initViews uses the
        // bound views and the Language instance.
        profileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_admission_pv_exam_notes, container, false);
        ButterKnife.bind(this, profileBinding.getRoot());
        language = new Language();
        profileBinding.setLanguage(language);
        initViews();
        // Runs after initViews, so the radio buttons and adapters created there already exist when
        // child controls are disabled for read-only cases.
        checkIfReadOnlyPermission();
        return profileBinding.getRoot();
    }

    /**
     * Set Field Disable according to Read Permission
     */
    private void checkIfReadOnlyPermission() {
        if (((CaseLifecycleActivity) getActivity()).isReadModeOnly()) {
            Util.disableChildControls(false, linearLayoutMain);
        }
    }

    /**
     * Do initialization of Views
     *
     */
    private void initViews() {
        // Focus goes to the scroll view before its children, so touching it takes focus from an
        // edit field and hides the keyboard. Returning false leaves the touch unconsumed, so
        // scrolling still works.
        scrollviewMain.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollviewMain.setFocusable(true);
        scrollviewMain.setFocusableInTouchMode(true);
        scrollviewMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                GeneralUtils.hideKeyboard(getActivity(), v);
                return false;
            }
        });

        /**
         * Set Radio Button Dynamically By Get Data From Local Database for Rupture of Membran.
         */
        List<AppCategoryItemsI18n> membraneRuptureList = com.zenrezo.asman.localDB.DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.MEMBRANE_RUPTURE, App.getCredentials().getAppLanguage());
        // Each membrane rupture item becomes an equal-weight radio button whose id is the item's
        // foreign key. The tag is the Integer 1 for an item flagged as other and 0 otherwise,
        // unlike the Boolean tags set on spinner rows.
        for (int i = 0; i < membraneRuptureList.size(); i++) {

            RadioButton rdbtn = new RadioButton(getContext());

            rdbtn.setText(membraneRuptureList.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
            rdbtn.setId(membraneRuptureList.get(i).getForeign_key());
            if (membraneRuptureList.get(i).isIs_other())
                rdbtn.setTag(1);
            else
                rdbtn.setTag(0);
            rgMembraneRupture.addView(rdbtn);
        }

        /**
         * Set Radio Button Dynamically By Get Data From Local Database for Cervical OS.
         */
        List<AppCategoryItemsI18n> cervicalOsList = com.zenrezo.asman.localDB.DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CERVICAL_OS, App.getCredentials().getAppLanguage());
        // Cervical OS buttons are built the same way; the Rx stream for this group later sends the
        // checked id, which is this foreign key, straight to the presenter.
        for (int i = 0; i < cervicalOsList.size(); i++) {

            RadioButton rdbtn = new RadioButton(getContext());

            rdbtn.setText(cervicalOsList.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
            rdbtn.setId(cervicalOsList.get(i).getForeign_key());
            if (cervicalOsList.get(i).isIs_other())
                rdbtn.setTag(1);
            else
                rdbtn.setTag(0);
            rgCervicalOS.addView(rdbtn);
        }

        /*** Initialize Pelvic Adequacy */
        List<AppCategoryItemsI18n> pelvicList = com.zenrezo.asman.localDB.DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PELVIC, App.getCredentials().getAppLanguage());
        // Inserts a placeholder at position 0 with foreign key 0, so position 0 means nothing
        // chosen. The restore helpers rebuild this same list to map a stored key back to a
        // position.
        pelvicList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_pelvic_adequacy)));
        spnPelvicAdequacy.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), pelvicList) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n modelObj) {
                // Rows are reused. Text colour and gravity are set only when a row is first
                // inflated, while text, tag and id are set on every call because a reused row may
                // show another item. The listeners read the chosen item's key through
                // view.getId().
                TextView textView = (TextView) convertView;
                if (convertView == null) {
                    textView = (TextView) TabFragmentAdmissionPVExamNotes.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setTextColor(TabFragmentAdmissionPVExamNotes.this.getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                textView.setText(modelObj.getContent());
                // The Boolean is_other flag set here is what the pelvic adequacy listener casts
                // back to decide whether the CPD card is shown.
                textView.setTag(modelObj.isIs_other());
                textView.setId(modelObj.getForeign_key());
                return textView;
            }
        });

        /*** Initialize CPD */
        List<AppCategoryItemsI18n> cpdList = com.zenrezo.asman.localDB.DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CEPHALO_DIS, App.getCredentials().getAppLanguage());
        // CPD buttons get no tag; only their id, the foreign key, is read later by the CPD stream.
        for (int i = 0; i < cpdList.size(); i++) {

            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(cpdList.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
            rdbtn.setId(cpdList.get(i).getForeign_key());
            rgCpd.addView(rdbtn);
        }
        /*** Initialize spnAmnioticFluid */
        List<AppCategoryItemsI18n> amnioticFluidList = com.zenrezo.asman.localDB.DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.AMNIOTIC_FLUID, App.getCredentials().getAppLanguage());
        amnioticFluidList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_amniotic_fluid)));
        // Same row binding as pelvic adequacy, and its placeholder at position 0 keeps position
        // indexes in line with showSelectedAmnioticFluid.
        spnAmnioticFluid.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), amnioticFluidList) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n modelObj) {
                TextView textView = (TextView) convertView;
                if (convertView == null) {
                    textView = (TextView) TabFragmentAdmissionPVExamNotes.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setTextColor(TabFragmentAdmissionPVExamNotes.this.getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                textView.setText(modelObj.getContent());
                textView.setTag(modelObj.isIs_other());
                textView.setId(modelObj.getForeign_key());
                return textView;
            }
        });
        /*** Initialize spnMoulding */
        List<AppCategoryItemsI18n> mouldingList = com.zenrezo.asman.localDB.DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.MOULDING, App.getCredentials().getAppLanguage());
        mouldingList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_moulding)));
        // Moulding rows also have a fixed 65dp height and no tag; their listener skips position 0,
        // the placeholder.
        spinnerMoulding.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), mouldingList) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n modelObj) {
                TextView textView = (TextView) convertView;
                if (convertView == null) {
                    textView = (TextView) TabFragmentAdmissionPVExamNotes.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setHeight(GeneralUtils.dpToPx(65, App.getContext()));
                    textView.setTextColor(TabFragmentAdmissionPVExamNotes.this.getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                textView.setText(modelObj.getContent());
                textView.setId(modelObj.getForeign_key());
                return textView;
            }
        });
        /*** Initialize spnHeadDescent */
        List<AppCategoryItemsI18n> headDecentList = com.zenrezo.asman.localDB.DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.DESC_HEAD, App.getCredentials().getAppLanguage());
        headDecentList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_head_descent)));
        // Head descent uses the same row layout as moulding, so setDescentOfHead can map a stored
        // key to the same position in this list.
        spinnerHeadDescent.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), headDecentList) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n modelObj) {
                TextView textView = (TextView) convertView;
                if (convertView == null) {
                    textView = (TextView) TabFragmentAdmissionPVExamNotes.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    textView.setHeight(GeneralUtils.dpToPx(65, App.getContext()));
                    textView.setTextColor(TabFragmentAdmissionPVExamNotes.this.getContext().getResources().getColor(R.color.black));
                }
                textView.setText(modelObj.getContent());
                textView.setId(modelObj.getForeign_key());
                return textView;
            }
        });
        // Tapping the rupture date opens the date picker; the text it writes fires the date text
        // stream registered in addFieldChangedListener.
        edtRuptureDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog(view);
            }
        });
        edtRuptureTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager manager = getFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // The chosen time is written into the field, and that text change drives the time
                // stream, which rebuilds mem_rup_time from both fields. onTimeChange is left
                // empty, so only the final choice is used.
                TimePickerDialog dialog = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker picker, String time) {
                        edtRuptureTime.setText(time);
                        edtRuptureTime.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker picker, String time) {

                    }
                });
                dialog.show(transaction, "Time Picker Dialog");
            }
        });
    }

    /**
     * Nothing is restored or listened to when the activity has no case yet. updateUI runs before
     * addFieldChangedListener, so restoring selections does not go through the change handlers,
     * apart from the spinner callbacks that come later, which the handlers filter out.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(((CaseLifecycleActivity) getActivity()).getCase()!=null){
            profileBinding.setCaseData(((CaseLifecycleActivity) getActivity()).getCase());
            updateUI(((CaseLifecycleActivity) getActivity()).getCase());
            addFieldChangedListener();
        }
    }

    /**
     * Register Listener on some Fields.
     * Listener for input new data and update case object.
     */
    private void addFieldChangedListener() {

        // A null view or position 0, the placeholder, is ignored. Otherwise the row id, which is
        // the foreign key, is sent to the presenter under the lower-case record name and then
        // stored on the case.
        spinnerHeadDescent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(view != null) {
                    if (position != 0) {
                        Logger.log(TAG, "" + view.getId());
                        mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.ADM_DES_HEAD.name().toLowerCase(), "" + view.getId());
                        ((CaseLifecycleActivity) getActivity()).getCase().setAdm_des_head(view.getId());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Same flow as head descent, under the moulding record name.
        spinnerMoulding.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(view != null) {
                    if (position != 0) {
                        Logger.log(TAG, "" + view.getId());
                        mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.ADM_MOULDING.name().toLowerCase(), "" + view.getId());
                        ((CaseLifecycleActivity) getActivity()).getCase().setAdm_moulding(view.getId());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnAmnioticFluid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Counts callbacks so the first one, which a spinner reports for its initial or
            // restored selection, is not recorded. Later callbacks are recorded only while the
            // fragment is visible.
            int check = 0;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                check++;
                if (check > 1 && isVisible()) {
                    if(view != null) {
                        Logger.log(TAG, "" + view.getId());
                        mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.ADM_AMNIOTIC.name().toLowerCase(), "" + view.getId());
                        ((CaseLifecycleActivity) getActivity()).getCase().setAdm_amniotic(view.getId());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // skip(1) drops the checked id that the group reports on subscription, and debounce keeps
        // only the last change within one second. That wait happens off the main thread, hence
        // observeOn before views are touched. A cleared group yields no button and is ignored.
        // This choice is stored only on the case, with no presenter record.
        RxRadioGroup.checkedChanges(rgMembraneRupture).skip(1).debounce(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            RadioButton radioButton = (RadioButton)  rgMembraneRupture.findViewById(integer);
            if (isVisible() && radioButton != null) {
                Logger.log(TAG, radioButton.getText().toString().trim());
                ((CaseLifecycleActivity) getActivity()).getCase().setMem_rup(radioButton.getId());

                // Compares boxed Integer values with ==. For the MBR_2 choice the rupture time on
                // the case is set to null and both fields are emptied. Emptying them also fires
                // the date and time streams, which store null again.
                if (getCase().getMem_rup() == com.zenrezo.asman.localDB.DataProvider.getInstance().getNidFromCode("MBR_2")) {
                    input_layout_dor.setVisibility(View.GONE);
                    input_layout_tor.setVisibility(View.GONE);
                    getCase().setMem_rup_time(null);
                    edtRuptureDate.setText("");
                    edtRuptureTime.setText("");
                } else {
                    input_layout_dor.setVisibility(View.VISIBLE);
                    input_layout_tor.setVisibility(View.VISIBLE);
                }
            }
        });

        // Unlike membrane rupture, the checked id is also recorded through the presenter under the
        // cervical OS record name.
        RxRadioGroup.checkedChanges(rgCervicalOS).skip(1).debounce(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            RadioButton radioButton = (RadioButton) rgCervicalOS.findViewById(integer);
            if (isVisible() && radioButton != null) {
                Logger.log(TAG, radioButton.getText().toString().trim());
                mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.CERVICAL_OS.name().toLowerCase(), String.valueOf(integer));
                ((CaseLifecycleActivity) getActivity()).getCase().setCervical_os(integer);
            }
        });

        // Stores a rupture time only when both date and time fields have text; if either is empty
        // the case value becomes null. The time stream below does the same, so whichever field
        // changes last sets the stored value.
        RxTextView.textChangeEvents(edtRuptureDate).skip(1).debounce(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(textViewTextChangeEvent -> {
            if (isVisible()) {
                if (TextUtils.isEmpty(edtRuptureTime.getText().toString().trim()) || TextUtils.isEmpty(edtRuptureDate.getText().toString().trim())) {
                    ((CaseLifecycleActivity) getActivity()).getCase().setMem_rup_time(null);
                } else {
                    Logger.log(TAG, convertDateTime(textViewTextChangeEvent.text().toString() + " " + edtRuptureTime.getText().toString().trim()));
                    ((CaseLifecycleActivity) getActivity()).getCase().setMem_rup_time(convertDateTime(textViewTextChangeEvent.text().toString() + " " + edtRuptureTime.getText().toString().trim()));
                }
            }
        });

        RxTextView.textChangeEvents(edtRuptureTime).skip(1).debounce(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(textViewTextChangeEvent -> {
            if (isVisible()) {
                if (TextUtils.isEmpty(edtRuptureDate.getText().toString().trim()) || TextUtils.isEmpty(edtRuptureTime.getText().toString().trim())) {
                    ((CaseLifecycleActivity) getActivity()).getCase().setMem_rup_time(null);
                } else {
                    Logger.log(TAG, convertDateTime(edtRuptureDate.getText().toString().trim() + " " + textViewTextChangeEvent.text().toString()));
                    ((CaseLifecycleActivity) getActivity()).getCase().setMem_rup_time(convertDateTime(edtRuptureDate.getText().toString().trim() + " " + textViewTextChangeEvent.text().toString()));
                }
            }
        });

        // Empty text is filtered out before the one-second debounce, which runs on the main
        // thread. A value equal to the case's current dilation is not recorded again, for example
        // text set when the case is bound.
        RxTextView.textChangeEvents(edtCervixDilation).skip(1).observeOn(AndroidSchedulers.mainThread()).filter(textViewTextChangeEvent -> textViewTextChangeEvent.text().length() >= 1).debounce(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(textViewTextChangeEvent -> {
            if (isVisible() && !GeneralUtils.isEquals((TabFragmentAdmissionPVExamNotes.this.getCase().getAdm_dila()), textViewTextChangeEvent.text().toString())) {
                Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());
                VitalInputValidation vitalInputValidation = new VitalInputValidation();
                DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
                DateTime dateTime = DateTime.now();
                // This reads the field's current text, not the debounced event text. It can be
                // empty here only if the field was cleared after the event was emitted, and then
                // nothing is recorded. A valid value is sent with its timestamp to the presenter.
                if (!edtCervixDilation.getText().toString().trim().equalsIgnoreCase("") && !vitalInputValidation.isNotValidCervixDilation(Integer.parseInt(edtCervixDilation.getText().toString().trim()))) {
                    // Two records are written, the dilation and a timestamp of now in yyyy-MM-dd
                    // HH:mm:ss, and the same pair is then copied onto the case.
                    mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.ADM_DILA.name().toLowerCase(), textViewTextChangeEvent.text().toString().trim());
                    mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.ADM_DILA_T.name().toLowerCase(), dateTimeFormatter.print(dateTime));
                    ((CaseLifecycleActivity) getActivity()).getCase().setAdm_dila(!textViewTextChangeEvent.text().toString().trim().equalsIgnoreCase("") ? Integer.parseInt(textViewTextChangeEvent.text().toString().trim()) : null);
                    ((CaseLifecycleActivity) getActivity()).getCase().setAdm_dila_t(dateTimeFormatter.print(dateTime));
                } else if (!edtCervixDilation.getText().toString().trim().equalsIgnoreCase("") && vitalInputValidation.isNotValidCervixDilation(Integer.parseInt(edtCervixDilation.getText().toString().trim()))) {
                    // An out-of-range value is not stored; the validator's message is shown on the
                    // field.
                    edtCervixDilation.setError(vitalInputValidation.getValidationMessage());
                }
            }
        });

        spnPelvicAdequacy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            int check = 0;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                check++;
                // The first callback is skipped for the same reason as amniotic fluid. The pelvic
                // value is stored on the case as a String of the row id.
                if (check > 1 && isVisible()) {
                    if(view != null) {
                        Logger.log(TAG, "" + view.getId());
                        mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.PEL_ADE.name().toLowerCase(), "" + view.getId());
                        ((CaseLifecycleActivity) getActivity()).getCase().setPel_ade("" + view.getId());
                        // The row tag is the Boolean is_other flag set by the adapter. When it is
                        // false, the CPD card is hidden, its radio group cleared, an empty CPD
                        // record sent and the case's CPD set to null.
                        if ((Boolean) view.getTag()) {
                            linearLayoutCpd.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutCpd.setVisibility(View.GONE);
                            uncheckRadioButton(rgCpd);
                            mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.CPD.name().toLowerCase(), "");
                            ((CaseLifecycleActivity) getActivity()).getCase().setCpd(null);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Clearing the group through uncheckRadioButton yields no button, so that clear is skipped
        // here. A real choice is stored on the case only, with no presenter record.
        RxRadioGroup.checkedChanges(rgCpd).skip(1).debounce(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgCpd.findViewById(integer);
                if (isVisible() && radioButton != null) {
                    Logger.log(TAG, radioButton.getText().toString().trim());
                    ((CaseLifecycleActivity) getActivity()).getCase().setCpd(integer);
                }
            }
        });
    }

    /**
     * Set value to UI Components from the case
     *
     * @param mCase
     */
    private void updateUI(Case mCase) {
        // Pelvic adequacy is restored first, because showSelectedPelvicAdequacy may set the case's
        // CPD to null. For example, with a non-other pelvic value the CPD check below then finds
        // null and leaves the group empty.
        showSelectedPelvicAdequacy();
        showSelectedAmnioticFluid();
        // These radio ids are foreign keys, the same values the buttons were given in initViews.
        if(mCase.getCervical_os()!=null)
            rgCervicalOS.check(mCase.getCervical_os());
        if(mCase.getMem_rup()!=null){
            rgMembraneRupture.check(mCase.getMem_rup());
            // For the MBR_2 choice the rupture time on the case is dropped and the date and time
            // fields are emptied before any listener exists.
            if (mCase.getMem_rup() == com.zenrezo.asman.localDB.DataProvider.getInstance().getNidFromCode("MBR_2")){
                input_layout_dor.setVisibility(View.GONE);
                input_layout_tor.setVisibility(View.GONE);
                mCase.setMem_rup_time(null);
                edtRuptureDate.setText(null);
                edtRuptureTime.setText(null);
            }else{
                input_layout_dor.setVisibility(View.VISIBLE);
                input_layout_tor.setVisibility(View.VISIBLE);
            }
        }
        if (mCase.getCpd() != null) {
             rgCpd.check(mCase.getCpd());
        }
        // A stored 0 is the placeholder key, so the spinner is left on its prompt.
        if (mCase.getAdm_moulding() != 0) {
            setMoulding(mCase);
        }
        if (mCase.getAdm_des_head() != 0) {
            setDescentOfHead(mCase);
        }
    }
    /**
     * To handle click event of Button
     *
     * @param view
     */
    @OnClick({R.id.btnNext, R.id.btnPrevious})
    void onClick(View view) {
        // Moves the activity's ViewPager one page back or forward. ViewPager keeps the requested
        // index within its page range, so Previous on the first page stays on it.
        switch (view.getId()) {
            case R.id.btnPrevious:
                ViewPager viewpager = (ViewPager) getActivity().findViewById(R.id.vpPatientAdmission);
                int position = viewpager.getCurrentItem();
                viewpager.setCurrentItem(position - 1);
                break;
            case R.id.btnNext:
                viewpager = (ViewPager) getActivity().findViewById(R.id.vpPatientAdmission);
                position = viewpager.getCurrentItem();

                viewpager.setCurrentItem(position + 1);
                break;
        }
    }

    @Override
    protected AdmissionExaminationNotesPresenter onCreatePresenter() {
        // Called by BaseFragment to create mPresenter; the presenter gets this fragment as its
        // View.
        return new AdmissionExaminationNotesPresenter(this);
    }

    @Override
    public void insertRecordInCSFTableSuccessfully() {

    }

    @Override
    public void insertRecordInCSFTableError(String errorMgs) {

    }

    /*** shows the progress bar*/
    @Override
    public void showProgressBar() {
    }

    /*** hide the progress bar*/
    @Override
    public void hideProgressBar() {
    }

    /***
     * set data in pelvic adequacy dropdown list
     */
    private void showSelectedPelvicAdequacy() {
        /*** Initialize spnPelvicAdequacy */
        List<AppCategoryItemsI18n> pelvicList = com.zenrezo.asman.localDB.DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PELVIC, App.getCredentials().getAppLanguage());
        // The list must be built the same way as the adapter's list, with the same query and the
        // same placeholder, so that an index found here is a valid spinner position. For example,
        // a stored "7" whose item is found at index 3 selects position 3, and a key with no match
        // selects 0.
        pelvicList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_pelvic_adequacy)));
        if (!TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getPel_ade())) {
            // pel_ade is stored as a String, so it is parsed back to the integer foreign key for
            // the comparison.
            int selectedObjId = Integer.parseInt(((CaseLifecycleActivity) getActivity()).getCase().getPel_ade());
            int pelvicAdequacySelectedPosition = 0;
            for (int i = 0; i < pelvicList.size(); i++) {
                if (pelvicList.get(i).getForeign_key() == selectedObjId)
                    pelvicAdequacySelectedPosition = i;
                Boolean.valueOf(pelvicList.get(i).isIs_other());
            }
            spnPelvicAdequacy.setSelection(pelvicAdequacySelectedPosition);
            // The is_other flag of the matched item decides the first visibility choice; when it
            // is false, the case's CPD is also set to null.
            if (Boolean.valueOf(pelvicList.get(pelvicAdequacySelectedPosition).isIs_other()))
                linearLayoutCpd.setVisibility(View.VISIBLE);
            else {
                linearLayoutCpd.setVisibility(View.GONE);
                uncheckRadioButton(rgCpd);
                ((CaseLifecycleActivity) getActivity()).getCase().setCpd(null);
            }

            // This second check sets the final visibility of the CPD card: it is shown only when
            // the stored value equals the id for code PVA_2, and otherwise the CPD group is
            // cleared.
            if (((CaseLifecycleActivity) getActivity()).getCase().getPel_ade().equals(String.valueOf(com.zenrezo.asman.localDB.DataProvider.getInstance().getNidFromCode("PVA_2")))) {
                linearLayoutCpd.setVisibility(View.VISIBLE);
            } else {
                linearLayoutCpd.setVisibility(View.GONE);
                uncheckRadioButton(rgCpd);
            }
        }


    }

    /***
     * set data in moulding dropdown list
     * @param mCase
     */
    private void setMoulding(Case mCase) {
        /*** Initialize spnMoulding */
        List<AppCategoryItemsI18n> mouldingList = com.zenrezo.asman.localDB.DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.MOULDING, App.getCredentials().getAppLanguage());
        // Rebuilds the moulding list with its placeholder to turn the stored foreign key into a
        // spinner position, which stays 0 when no item matches.
        mouldingList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_moulding)));
        if (mCase.getAdm_moulding() != 0) {
            int admMouldingSelectedPosition = 0;
            int mouldingId = mCase.getAdm_moulding();
            for (int i = 0; i < mouldingList.size(); i++) {
                if (mouldingList.get(i).getForeign_key() == mouldingId)
                    admMouldingSelectedPosition = i;
            }
            spinnerMoulding.setSelection(admMouldingSelectedPosition);
        }
    }

    /***
     * set data in descent of head dropdown list
     * @param mCase
     */
    private void setDescentOfHead(Case mCase) {
        /*** Initialize spnHeadDescent */
        List<AppCategoryItemsI18n> headDecentList = com.zenrezo.asman.localDB.DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.DESC_HEAD, App.getCredentials().getAppLanguage());
        // Same key-to-position lookup for head descent, relying on the same list order as its
        // adapter.
        headDecentList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_head_descent)));
        if (mCase.getAdm_des_head() != 0) {
            int admDescHeadSelectedPosition = 0;
            int admDescHeadId = mCase.getAdm_des_head();
            for (int i = 0; i < headDecentList.size(); i++) {
                if (headDecentList.get(i).getForeign_key() == admDescHeadId)
                    admDescHeadSelectedPosition = i;
            }
            spinnerHeadDescent.setSelection(admDescHeadSelectedPosition);
        }
    }
    /**
     * Shows the date picker dialog
     *
     * @param view
     */
    public void showDatePickerDialog(View view) {
        // Formats the picked date as dd/MM/yyyy with English digits, the date part that
        // convertDateTime expects. The last constructor argument is the time two days before now,
        // in milliseconds.
        FragmentManager manager = getFragmentManager();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new SetDate() {
            @Override
            public void onSetDate(DatePicker picker, DateTime dateTime) {

                DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);
                edtRuptureDate.setText(formatter.print(dateTime));
                edtRuptureDate.setTextColor(getResources().getColor(R.color.black));
            }
        }, false, null, true, DateTime.now().minusDays(2).getMillis());
        datePickerDialog.show(manager, "Date Picker Dialog");
    }
    /***
     * set data in amniotic fluid dropdown list
     */
    private void showSelectedAmnioticFluid() {
        /***Initialize spnAmnioticFluid */
        List<AppCategoryItemsI18n> amnioticFluidList = com.zenrezo.asman.localDB.DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.AMNIOTIC_FLUID, App.getCredentials().getAppLanguage());
        amnioticFluidList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_amniotic_fluid)));
        // A stored 0 means no amniotic fluid value, and the spinner keeps the placeholder at
        // position 0.
        if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_amniotic() != 0) {
            int admAmnioticSelectedPosition = 0;
            int admAmnioticId = ((CaseLifecycleActivity) getActivity()).getCase().getAdm_amniotic();
            for (int i = 0; i < amnioticFluidList.size(); i++) {
                if (amnioticFluidList.get(i).getForeign_key() == admAmnioticId)
                    admAmnioticSelectedPosition = i;
                Boolean.valueOf(amnioticFluidList.get(i).isIs_other());
            }
            // This selection is reported through onItemSelected, which is the callback the
            // listener's counter ignores.
            spnAmnioticFluid.setSelection(admAmnioticSelectedPosition);
        }
    }

    /**
     * Calls clearCheck as soon as a checked child is found, which unchecks the whole group. A null
     * group or one with no checked button is left unchanged.
     */
    public void uncheckRadioButton(@Nullable RadioGroup radioGroup) {
        if (radioGroup != null) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                View child = radioGroup.getChildAt(i);
                if (child instanceof RadioButton) {
                    RadioButton radioButton = (RadioButton) child;
                    if (radioButton.isChecked())
                        radioGroup.clearCheck();
                }
            }
        }
    }
    /**
     * Dialog using the platform date picker. addListener must be called before a date is set,
     * because onDateSet calls DateInterface directly.
     */
    public static class DatePickerFragment extends DialogFragment implements android.app.DatePickerDialog.OnDateSetListener {

        DateTimeInterface DateInterface;

        public void addListener(DateTimeInterface DateInterface) {
            this.DateInterface = DateInterface;
        }


        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            android.app.DatePickerDialog datePickerDialog = new android.app.DatePickerDialog(getActivity(), this, year, month, day);
            // The earliest selectable date is 48 hours back: 48 * 60 * 60 * 1000 is 172,800,000
            // ms, which fits in an int before it is subtracted from the current time.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 48 * 60 * 60 * 1000);
            return datePickerDialog;

        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Calendar months start at zero, so 1 is added; for example day 5 with month index 0
            // gives "5/1/" followed by the year, with no zero padding.
            DateInterface.datePicker(day + "/" + (month + 1) + "/" + year);
        }
    }
    /**
     * Callback used by DatePickerFragment; only datePicker is called in the code shown, and
     * timePicker has no caller in this class.
     */
    public interface DateTimeInterface {
        void datePicker(String dateStr);

        void timePicker(String timeStr);
    }
}
