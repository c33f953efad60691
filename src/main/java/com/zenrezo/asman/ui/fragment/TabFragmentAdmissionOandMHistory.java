/*
 * Edits the obstetric and medical history part of an admission. Each input writes straight into
 * the Case object owned by the host CaseLifecycleActivity, which every handler reaches through
 * getActivity(). onCreateView inflates the data-bound layout, binds the views, builds the spinners
 * and checkbox groups from DataProvider category lists and wires the pickers. onViewCreated then
 * copies the stored case into the widgets, and only after that attaches the change listeners, so
 * restoring values does not write them back. LMP, expected delivery date and gest age are kept in
 * step by three TextWatchers recreated in onResume; they derive each value from another using a
 * fixed span of 40 * 7 = 280 days and detach one another around each programmatic setText so the
 * fields do not loop. Other text fields are saved through debounced RxTextView streams, and the
 * Previous and Next buttons move the activity's ViewPager by one page.
 */
package com.zenrezo.asman.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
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
import com.zenrezo.asman.databinding.FragmentAdmissionOandmhistoryBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.SetTime;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.admission_ob_medi_history.AdmissionObMediHistoryPresenter;
import com.zenrezo.asman.mvp.admission_ob_medi_history.IAdmissionObMediHistoryInteracter;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.ui.dialog.DatePickerDialog;
import com.zenrezo.asman.ui.dialog.TimePickerDialog;
import com.zenrezo.asman.util.CheckBoxUtils;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.Util;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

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

/**
 * Acts as the View side of AdmissionObMediHistoryPresenter. Only the allergy and antibiotic-name
 * streams call the presenter, and the result callbacks near the end of the class do nothing.
 */
public class TabFragmentAdmissionOandMHistory extends BaseFragment<AdmissionObMediHistoryPresenter> implements IAdmissionObMediHistoryInteracter.View {

    @BindView(R.id.edtLmp)
    EditText edtLmp;
    @BindView(R.id.edtGestAge)
    EditText edtGestAge;
    @BindView(R.id.edtExpectedDeliveryDate)
    EditText edtExpectedDeliveryDate;
    @BindView(R.id.btnPrevious)
    Button btnPrevious;
    @BindView(R.id.btnNext)
    Button btnNext;

    @BindView(R.id.edtGravida)
    EditText edtGravida;
    @BindView(R.id.edtParity)
    EditText edtParity;
    @BindView(R.id.edtAbortion)
    EditText edtAbortion;
    @BindView(R.id.edtLiveBirths)
    EditText edtLiveBirths;
    @BindView(R.id.edtOtherObstHistory)
    EditText edtOtherObstHistory;
    @BindView(R.id.edtOtherPastMedHistory)
    EditText edtOtherPastMedHistory;
    @BindView(R.id.edtAllergy)
    EditText edtAllergy;
    @BindView(R.id.edtFamilyHistory)
    EditText edtFamilyHistory;
    @BindView(R.id.edtDosageMGSO4)
    EditText edtDosageMGSO4;
    @BindView(R.id.edtDosageAntibiotic)
    EditText edtDosageAntibiotic;
    @BindView(R.id.edtAntibioticName)
    EditText edtAntibioticName;
    @BindView(R.id.edtOtherAdmTreatment)
    EditText edtOtherAdmTreatment;
    @BindView(R.id.spnLaborPain)
    AppCompatSpinner spnLaborPain;
    @BindView(R.id.edtOnSetDate)
    EditText edtOnSetDate;
    @BindView(R.id.cardViewOnSetDate)
    CardView cardViewOnSetDate;
    @BindView(R.id.edtOnSetTime)
    EditText edtOnSetTime;
    @BindView(R.id.cardViewOnSetTime)
    CardView cardViewOnSetTime;
    @BindView(R.id.spnNoOfANCVisit)
    AppCompatSpinner spnNoOfANCVisit;
    @BindView(R.id.edtOtherComplaint)
    EditText edtOtherComplaint;
    @BindView(R.id.cardViewOtherComplaint)
    CardView cardViewOtherComplaint;
    @BindView(R.id.rgComplaintsLeft)
    RadioGroup rgComplaintsLeft;
    @BindView(R.id.rgComplaintsRight)
    RadioGroup rgComplaintsRight;
    @BindView(R.id.edtAmneorrheaMonths)
    EditText edtAmneorrheaMonths;
    @BindView(R.id.cardViewAmneorrheaMonths)
    CardView cardViewAmneorrheaMonths;
    @BindView(R.id.linearLayoutObstetricHistoryLeft)
    LinearLayout linearLayoutObstetricHistoryLeft;
    @BindView(R.id.linearLayoutObstetricHistoryRight)
    LinearLayout linearLayoutObstetricHistoryRight;
    @BindView(R.id.linearLayoutPastMedHistoryLeft)
    LinearLayout linearLayoutPastMedHistoryLeft;
    @BindView(R.id.linearLayoutPastMedHistoryRight)
    LinearLayout linearLayoutPastMedHistoryRight;
    @BindView(R.id.linearLayoutPreAdmTreatmentLeft)
    LinearLayout linearLayoutPreAdmTreatmentLeft;
    @BindView(R.id.linearLayoutPreAdmTreatmentRight)
    LinearLayout linearLayoutPreAdmTreatmentRight;
    @BindView(R.id.cvPreviousObstHist)
    CardView cvPreviousObstHist;
    @BindView(R.id.linearLayoutTetanus)
    LinearLayout linearLayoutTetanus;
    @BindView(R.id.cardViewDosageMGSO4)
    CardView cardViewDosageMGSO4;
    @BindView(R.id.cardViewAntibioticName)
    CardView cardViewAntibioticName;
    @BindView(R.id.cardViewDosageAntibiotic)
    CardView cardViewDosageAntibiotic;
    @BindView(R.id.cardViewOtherAdmTreatment)
    CardView cardViewOtherAdmTreatment;
    @BindView(R.id.cardViewOtherObstHistory)
    CardView cardViewOtherObstHistory;
    @BindView(R.id.cardViewOtherPastMedHistory)
    CardView cardViewOtherPastMedHistory;

    @BindView(R.id.linearLayoutMain)
    LinearLayout linearLayoutMain;
    @BindView(R.id.scrollviewMain)
    ScrollView scrollviewMain;

    /**
     * Supplies localized text to the layout binding, to the spinner prompt rows and to the
     * validation errors shown on gravida, parity, abortion and live births.
     */
    Language language;
    /**
     * Data-binding handle whose root is the fragment's view. It receives both the Language and the
     * Case, so layout expressions can show stored values.
     */
    FragmentAdmissionOandmhistoryBinding oandmhistoryBinding;
    /**
     * The three watchers are kept in fields because other methods must remove and re-add these
     * exact instances around every programmatic setText. onResume removes the old instances before
     * creating new ones, so repeated resumes do not stack duplicate watchers on a field.
     */
    TextWatcher yourTextWatcheredtGestAge;
    TextWatcher yourTextWatcheredtEDD;
    TextWatcher yourTextWatcheredtLMP;

    /**
     * Static so that the static convertTime can log with it.
     */
    private final static String TAG = TabFragmentAdmissionOandMHistory.class.getSimpleName();

    public static TabFragmentAdmissionOandMHistory getInstance() {
        return new TabFragmentAdmissionOandMHistory();
    }

    /**
     * Every write in this class lands in this shared Case. The cast means the fragment only works
     * when hosted by CaseLifecycleActivity, and it must be attached, because getActivity() returns
     * null otherwise.
     */
    private Case getCase() {
        return ((CaseLifecycleActivity) getActivity()).getCase();
    }


    /**
     * to convert date into string in required format
     */
    public static String convertTime(String oDate) {
        Date mDate = null;
        // Input is the dd/MM/yyyy text the fields show, and output is the yyyy-MM-dd HH:mm:ss form
        // stored on the Case. The output time is always 00:00:00 because the input carries no
        // time; the locale is pinned so neither format depends on the device setting.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            mDate = sdf.parse(oDate);
        } catch (ParseException e) {
            Logger.log(TAG, e.getMessage());
        }
        // A parse failure is only logged and gives null, so callers can end up storing null into
        // the case.
        return mDate != null ? sdf1.format(mDate) : null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating through DataBindingUtil lets one root serve both the binding and ButterKnife,
        // which binds the @BindView fields from it on the next line.
        oandmhistoryBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_admission_oandmhistory, container, false);
        ButterKnife.bind(this, oandmhistoryBinding.getRoot());
        language = new Language();
        // The Language instance must exist before initViews, because the spinner prompt rows read
        // their text from it.
        oandmhistoryBinding.setLanguage(language);
        // initViews needs the ButterKnife-bound views, so it must follow bind. The read-only check
        // runs afterwards so the layout is fully built when it is handed to
        // Util.disableChildControls.
        initViews();
        checkIfReadOnlyPermission();
        return oandmhistoryBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Watchers are swapped here rather than in onCreateView. Removing the previous instances
        // first (nothing is attached yet on the first resume) leaves each date field with exactly
        // one watcher of each kind.
        edtExpectedDeliveryDate.removeTextChangedListener(yourTextWatcheredtEDD);
        edtGestAge.removeTextChangedListener(yourTextWatcheredtGestAge);
        edtLmp.removeTextChangedListener(yourTextWatcheredtLMP);
        // LMP watcher: stores the LMP, lets saveLmpData rewrite the expected date and gest age
        // with their own watchers detached, then copies those two fields into the case, since
        // their setText calls fired no watcher of their own.
        yourTextWatcheredtLMP = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // isVisible() limits saving to when the fragment is shown. An emptied LMP field
                // leaves the case untouched rather than clearing it.
                if (isVisible() && !TextUtils.isEmpty(edtLmp.getText().toString().trim())) {
                    ((CaseLifecycleActivity) getActivity()).getCase().setLmp(TabFragmentAdmissionOandMHistory.convertTime(edtLmp.getText().toString().trim()));
                    saveLmpData(edtLmp.getText().toString().trim());
                    if (!TextUtils.isEmpty(edtExpectedDeliveryDate.getText().toString().trim()))
                        ((CaseLifecycleActivity) getActivity()).getCase().setExp_del_time(TabFragmentAdmissionOandMHistory.convertTime(edtExpectedDeliveryDate.getText().toString().trim()));
                    if (!TextUtils.isEmpty(edtGestAge.getText().toString().trim()))
                        ((CaseLifecycleActivity) getActivity()).getCase().setGest_age(edtGestAge.getText().toString().trim());
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        };
        // Mirror of the LMP watcher for the expected date. saveEDD derives LMP and gest age with
        // their watchers off, and both derived fields are then copied into the case here.
        yourTextWatcheredtEDD = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // As with LMP, an empty expected date is ignored, so deleting it keeps the
                // previously stored value.
                if (isVisible() && !TextUtils.isEmpty(edtExpectedDeliveryDate.getText().toString().trim())) {
                    ((CaseLifecycleActivity) getActivity()).getCase().setExp_del_time(TabFragmentAdmissionOandMHistory.convertTime(edtExpectedDeliveryDate.getText().toString().trim()));
                    saveEDD(edtExpectedDeliveryDate.getText().toString().trim());
                    if (!TextUtils.isEmpty(edtLmp.getText().toString().trim()))
                        ((CaseLifecycleActivity) getActivity()).getCase().setLmp(TabFragmentAdmissionOandMHistory.convertTime(edtLmp.getText().toString().trim()));
                    if (!TextUtils.isEmpty(edtGestAge.getText().toString().trim()))
                        ((CaseLifecycleActivity) getActivity()).getCase().setGest_age(edtGestAge.getText().toString().trim());
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        };
        // Gest-age watcher, which runs the arithmetic the other way. From the number of weeks it
        // sets the expected date and then the LMP, detaching each field's watcher while writing
        // it.
        yourTextWatcheredtGestAge = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (isVisible()) {
                    // Gest age is stored even when the field is empty, unlike the two date fields.
                    getCase().setGest_age(edtGestAge.getText().toString().trim());
                    // Days left until the expected date, reading the field as whole weeks. For
                    // example, 30 weeks gives 280 - 210 = 70 days, and an empty field counts as 0
                    // weeks, giving 280. The text must parse as an integer.
                    int noOfDays = (40 * 7) - (edtGestAge.getText().toString().length() > 0 ? Integer.valueOf(edtGestAge.getText().toString()) * 7 : 0);
                    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    Calendar c = Calendar.getInstance();
                    // Counted from the current moment, so c still carries the time of day at this
                    // point.
                    c.add(Calendar.DAY_OF_MONTH, noOfDays);
                    String formattedDate = sdf1.format(c.getTime());
                    if (!TextUtils.isEmpty(formattedDate)) {
                        // Without removing the EDD watcher, this setText would run saveEDD and
                        // overwrite the gest age that is being typed.
                        edtExpectedDeliveryDate.removeTextChangedListener(yourTextWatcheredtEDD);
                        edtExpectedDeliveryDate.setText(formattedDate);
                        edtExpectedDeliveryDate.addTextChangedListener(yourTextWatcheredtEDD);
                        try {
                            // Re-parsing the formatted text resets c to midnight of the expected
                            // date before 280 days are taken off. With 70 days left, the LMP lands
                            // 210 days before today.
                            c.setTime(sdf1.parse(formattedDate));
                        } catch (ParseException e) {
                            Logger.log(TAG, e.getMessage());
                        }
                        c.add(Calendar.DAY_OF_MONTH, -(40 * 7));
                        String lmpDate = sdf1.format(c.getTime());
                        // Detaching the LMP watcher stops saveLmpData from recomputing the gest
                        // age from this derived LMP.
                        edtLmp.removeTextChangedListener(yourTextWatcheredtLMP);
                        edtLmp.setText(lmpDate);
                        edtLmp.addTextChangedListener(yourTextWatcheredtLMP);
                    } else {
                        edtExpectedDeliveryDate.setText("");
                        edtLmp.setText("");
                    }
                    // The derived dates were written with watchers off, so they are copied to the
                    // case here, converted to the stored yyyy-MM-dd HH:mm:ss form.
                    if (!TextUtils.isEmpty(edtExpectedDeliveryDate.getText().toString().trim()))
                        getCase().setExp_del_time(TabFragmentAdmissionOandMHistory.convertTime(edtExpectedDeliveryDate.getText().toString().trim()));
                    if (!TextUtils.isEmpty(edtLmp.getText().toString().trim()))
                        getCase().setLmp(TabFragmentAdmissionOandMHistory.convertTime(edtLmp.getText().toString().trim()));
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        };
        // Attached only after all three objects exist, since each one detaches and re-adds the
        // others through these fields.
        edtGestAge.addTextChangedListener(yourTextWatcheredtGestAge);
        edtLmp.addTextChangedListener(yourTextWatcheredtLMP);
        edtExpectedDeliveryDate.addTextChangedListener(yourTextWatcheredtEDD);
    }

    private void initViews() {
        // FOCUS_BEFORE_DESCENDANTS together with focusable-in-touch-mode lets the ScrollView
        // itself take focus. A touch on empty space can then pull focus away from an EditText.
        scrollviewMain.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollviewMain.setFocusable(true);
        scrollviewMain.setFocusableInTouchMode(true);
        scrollviewMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch moves focus to the ScrollView and hides the keyboard. Returning false
                // leaves the event to the ScrollView, so scrolling still works.
                v.requestFocusFromTouch();
                GeneralUtils.hideKeyboard(getActivity(), v);
                return false;
            }
        });

        // A prompt row built from zero values is inserted at index 0, so each real item sits one
        // place later than in the DataProvider list. showSelectedLaborPain rebuilds the list the
        // same way so its indexes match this adapter's positions.
        List<AppCategoryItemsI18n> appCategoryItemsI18ns = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.LABOR_PAIN, App.getCredentials().getAppLanguage());
        appCategoryItemsI18ns.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_labor_pain)));
        spnLaborPain.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appCategoryItemsI18ns) {
            @Override
            public View getMyView(int pos, View convertView, ViewGroup parent, AppCategoryItemsI18n row) {
                // convertView is reused when given, so inflating, colouring and setting gravity
                // happen only for new rows. Text, tag and id are reset on every call because a
                // recycled row may have shown another item.
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) TabFragmentAdmissionOandMHistory.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setTextColor(TabFragmentAdmissionOandMHistory.this.getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                textView.setText(row.getContent());
                // The row view carries the item's is_other flag as its tag and the foreign key as
                // its view id. The labor-pain listener in addFieldChangedListener reads both back
                // from the selected view, not from the list.
                textView.setTag(row.isIs_other());
                textView.setId(row.getForeign_key());
                return textView;
            }
        });

        List<AppCategoryItemsI18n> appCategoryItemsI18nlist = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.ANC_VISIT, App.getCredentials().getAppLanguage());
        // Same prompt-row pattern as the labor-pain spinner, mirrored by showSelectedANCVisit. The
        // ANC listener reads only the view id of the chosen row.
        appCategoryItemsI18nlist.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_no_of_anc_visit)));
        spnNoOfANCVisit.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), appCategoryItemsI18nlist) {
            @Override
            public View getMyView(int pos, View convertView, ViewGroup parent, AppCategoryItemsI18n row) {
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) TabFragmentAdmissionOandMHistory.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setTextColor(TabFragmentAdmissionOandMHistory.this.getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                textView.setText(row.getContent());
                textView.setTag(row.isIs_other());
                textView.setId(row.getForeign_key());
                return textView;
            }
        });

        // The lambda receives the joined text of checked complaint ids. It decides which detail
        // cards and checkboxes are available, then stores that same text on the case.
        List<AppCategoryItemsI18n> complaints = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.OTHER_COMPLAINTS, App.getCredentials().getAppLanguage());
        new CheckBoxUtils(
                getContext(),
                complaints,
                null,
                rgComplaintsLeft,
                rgComplaintsRight
                , otherComplaints -> {
            // The id from getNidFromCode is looked for as a whole id (",id,") in the joined id
            // text.
            if (otherComplaints != null && otherComplaints.contains("," + DataProvider.getInstance().getNidFromCode("OC_17") + ",")) {
                // OC_17 reveals the months card. Unchecking it hides the card and clears the
                // months text, and the months stream below then sees that clearing as a text
                // change.
                cardViewAmneorrheaMonths.setVisibility(View.VISIBLE);
                cardViewAmneorrheaMonths.requestFocus();
            } else {
                cardViewAmneorrheaMonths.setVisibility(View.GONE);
                if (edtAmneorrheaMonths != null)
                    edtAmneorrheaMonths.setText(null);
            }

            // OC_18, OC_19 and OC_20 exclude one another: when one of them is in the text, the
            // other two are disabled in both columns. The tests run in that order, so if the text
            // held more than one of them, only the first match decides what is disabled.
            if (otherComplaints != null && otherComplaints.contains("," + DataProvider.getInstance().getNidFromCode("OC_18") + ",")) {
                String otherComplaint = "";
                for (int i = 0; i < rgComplaintsLeft.getChildCount(); i++) {
                    View cbLeft = rgComplaintsLeft.getChildAt(i);
                    if (cbLeft instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) cbLeft;
                        if (checkBox.isChecked()) {
                            otherComplaint = otherComplaint + "," + checkBox.getId();
                        }
                        if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("OC_19")) {
                            rgComplaintsLeft.getChildAt(i).setEnabled(false);
                        }
                        if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("OC_20")) {
                            rgComplaintsLeft.getChildAt(i).setEnabled(false);
                        }
                    }
                }
                for (int i = 0; i < rgComplaintsRight.getChildCount(); i++) {
                    View cbRight = rgComplaintsRight.getChildAt(i);
                    if (cbRight instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) cbRight;
                        if (checkBox.isChecked()) {
                            otherComplaint = otherComplaint + "," + checkBox.getId();
                        }
                        if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("OC_19")) {
                            rgComplaintsRight.getChildAt(i).setEnabled(false);
                        }
                        if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("OC_20")) {
                            rgComplaintsRight.getChildAt(i).setEnabled(false);
                        }
                    }
                }
            } else if (otherComplaints != null && otherComplaints.contains("," + DataProvider.getInstance().getNidFromCode("OC_19") + ",")) {
                String otherComplaint = "";
                for (int i = 0; i < rgComplaintsLeft.getChildCount(); i++) {
                    View cbLeft = rgComplaintsLeft.getChildAt(i);
                    if (cbLeft instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) cbLeft;
                        if (checkBox.isChecked()) {
                            otherComplaint = otherComplaint + "," + checkBox.getId();
                        }
                        if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("OC_18")) {
                            rgComplaintsLeft.getChildAt(i).setEnabled(false);
                        }
                        if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("OC_20")) {
                            rgComplaintsLeft.getChildAt(i).setEnabled(false);
                        }
                    }
                }

                for (int i = 0; i < rgComplaintsRight.getChildCount(); i++) {
                    View cbRight = rgComplaintsRight.getChildAt(i);
                    if (cbRight instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) cbRight;
                        if (checkBox.isChecked()) {
                            otherComplaint = otherComplaint + "," + checkBox.getId();
                        }
                        if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("OC_18")) {
                            rgComplaintsRight.getChildAt(i).setEnabled(false);
                        }
                        if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("OC_20")) {
                            rgComplaintsRight.getChildAt(i).setEnabled(false);
                        }
                    }
                }
            } else if (otherComplaints != null && otherComplaints.contains("," + DataProvider.getInstance().getNidFromCode("OC_20") + ",")) {
                String otherComplaint = "";
                for (int i = 0; i < rgComplaintsLeft.getChildCount(); i++) {
                    View cbLeft = rgComplaintsLeft.getChildAt(i);
                    if (cbLeft instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) cbLeft;
                        if (checkBox.isChecked()) {
                            otherComplaint = otherComplaint + "," + checkBox.getId();
                        }
                        if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("OC_18")) {
                            rgComplaintsLeft.getChildAt(i).setEnabled(false);
                        }
                        if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("OC_19")) {
                            rgComplaintsLeft.getChildAt(i).setEnabled(false);
                        }
                    }
                }

                for (int i = 0; i < rgComplaintsRight.getChildCount(); i++) {
                    View cbRight = rgComplaintsRight.getChildAt(i);
                    if (cbRight instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) cbRight;
                        if (checkBox.isChecked()) {
                            otherComplaint = otherComplaint + "," + checkBox.getId();
                        }
                        if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("OC_18")) {
                            rgComplaintsRight.getChildAt(i).setEnabled(false);
                        }
                        if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("OC_19")) {
                            rgComplaintsRight.getChildAt(i).setEnabled(false);
                        }
                    }
                }
            } else {
                // None of the three is selected, so every checkbox in both columns is enabled
                // again, undoing whatever an earlier branch disabled.
                String otherComplaint = "";
                for (int i = 0; i < rgComplaintsLeft.getChildCount(); i++) {
                    View cbLeft = rgComplaintsLeft.getChildAt(i);
                    if (cbLeft instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) cbLeft;
                        if (checkBox.isChecked()) {
                            otherComplaint = otherComplaint + "," + checkBox.getId();
                        }
                        rgComplaintsLeft.getChildAt(i).setEnabled(true);
                    }
                }
                for (int i = 0; i < rgComplaintsRight.getChildCount(); i++) {
                    View cbRight = rgComplaintsRight.getChildAt(i);
                    if (cbRight instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) cbRight;
                        if (checkBox.isChecked()) {
                            otherComplaint = otherComplaint + "," + checkBox.getId();
                        }
                        rgComplaintsRight.getChildAt(i).setEnabled(true);
                    }
                }
            }
            // OC_21 reveals the free-text complaint card. Hiding it clears the text, so the
            // edtOtherComplaint stream stores null instead of keeping stale text.
            if (otherComplaints != null && otherComplaints.contains("," + DataProvider.getInstance().getNidFromCode("OC_21") + ",")) {
                cardViewOtherComplaint.setVisibility(View.VISIBLE);
            } else {
                cardViewOtherComplaint.setVisibility(View.GONE);
                if (edtOtherComplaint != null)
                    edtOtherComplaint.setText(null);//other
            }
            Logger.log(TAG, otherComplaints);
            ((CaseLifecycleActivity) getActivity()).getCase().setOthr_comp(otherComplaints);
        });

        List<AppCategoryItemsI18n> preObsHistory = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.OBSTETRIC_HISTORY,
                App.getCredentials().getAppLanguage());
        new CheckBoxUtils(
                getContext(),
                preObsHistory,
                null,
                linearLayoutObstetricHistoryLeft,
                linearLayoutObstetricHistoryRight
                , preObsHis -> {
            // POH_19 controls the free-text obstetric history card, with the same hide-and-clear
            // rule as OC_21 above.
            if (preObsHis != null && preObsHis.contains("," + DataProvider.getInstance().getNidFromCode("POH_19") + ",")) {
                cardViewOtherObstHistory.setVisibility(View.VISIBLE);
                cardViewOtherObstHistory.requestFocus();
            } else {
                cardViewOtherObstHistory.setVisibility(View.GONE);
                if (edtOtherObstHistory != null)
                    edtOtherObstHistory.setText(null);//other
            }
            Logger.log(TAG, preObsHis);
            ((CaseLifecycleActivity) getActivity()).getCase().setPre_obs_his(preObsHis);
        });

        // Tetanus options are built by hand in one container instead of through CheckBoxUtils.
        // Each checkbox takes the item's foreign key as its view id and weight 1 so the options
        // share the row width. A click rebuilds the whole stored value through tetanesChange.
        List<AppCategoryItemsI18n> tetamenesList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.TETANUS, App.getCredentials().getAppLanguage());
        for (int index = 0; index < tetamenesList.size(); index++) {
            CheckBox cb = new CheckBox(getContext());
            cb.setText(tetamenesList.get(index).getContent());
            cb.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            cb.setId(tetamenesList.get(index).getForeign_key());
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tetanesChange();
                }
            });
            linearLayoutTetanus.addView(cb);
        }

        List<AppCategoryItemsI18n> pastMedicalHistoryList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PAST_MEDICAL_HISTORY, App.getCredentials().getAppLanguage());
        new CheckBoxUtils(
                getContext(),
                pastMedicalHistoryList,
                null,
                linearLayoutPastMedHistoryLeft,
                linearLayoutPastMedHistoryRight
                , pastMedHistory -> {
            // PMH_10 works like POH_19 above, for the past-medical-history list and its free-text
            // card.
            if (pastMedHistory != null && pastMedHistory.contains("," + DataProvider.getInstance().getNidFromCode("PMH_10") + ",")) {
                cardViewOtherPastMedHistory.setVisibility(View.VISIBLE);
                cardViewOtherPastMedHistory.requestFocus();
            } else {
                cardViewOtherPastMedHistory.setVisibility(View.GONE);
                if (edtOtherPastMedHistory != null)
                    edtOtherPastMedHistory.setText(null);//Other
            }
            Logger.log(TAG, pastMedHistory);
            ((CaseLifecycleActivity) getActivity()).getCase().setPast_med_his(pastMedHistory);
        });

        List<AppCategoryItemsI18n> preAdmissionTestsList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PRE_ADMISSION_TEST,
                App.getCredentials().getAppLanguage());
        new CheckBoxUtils(
                getContext(),
                preAdmissionTestsList,
                null,
                linearLayoutPreAdmTreatmentLeft,
                linearLayoutPreAdmTreatmentRight
                , preAdmTreat -> {
            // PAT_2, PAT_4 and PAT_5 each control their own detail cards independently, so any
            // combination can be open at once. PAT_4 opens two cards and clears both texts
            // together when it is unchecked.
            if (preAdmTreat != null && preAdmTreat.contains("," + DataProvider.getInstance().getNidFromCode("PAT_2") + ",")) {
                cardViewDosageMGSO4.setVisibility(View.VISIBLE);
                cardViewDosageMGSO4.requestFocus();
            } else {
                cardViewDosageMGSO4.setVisibility(View.GONE);
                if (edtDosageMGSO4 != null)
                    edtDosageMGSO4.setText(null);
            }

            if (preAdmTreat != null && preAdmTreat.contains("," + DataProvider.getInstance().getNidFromCode("PAT_4") + ",")) {
                cardViewDosageAntibiotic.setVisibility(View.VISIBLE);
                cardViewAntibioticName.setVisibility(View.VISIBLE);
                cardViewAntibioticName.requestFocus();
            } else {
                cardViewDosageAntibiotic.setVisibility(View.GONE);
                cardViewAntibioticName.setVisibility(View.GONE);
                if (edtAntibioticName != null &&
                        edtDosageAntibiotic != null) {
                    edtAntibioticName.setText(null);
                    edtDosageAntibiotic.setText(null);
                }
            }

            if (preAdmTreat != null && preAdmTreat.contains("," + DataProvider.getInstance().getNidFromCode("PAT_5") + ",")) {
                cardViewOtherAdmTreatment.setVisibility(View.VISIBLE);
            } else {
                cardViewOtherAdmTreatment.setVisibility(View.GONE);
                edtOtherAdmTreatment.setText(null);
            }
            Logger.log(TAG, preAdmTreat);
            ((CaseLifecycleActivity) getActivity()).getCase().setPre_adm_treat(preAdmTreat);
        });

        // The picked date is written in the same dd/MM/yyyy form the watchers parse. setText also
        // triggers the LMP watcher, and saveLmpData is called directly as well, so the derived
        // fields update even when the watcher does nothing because the fragment is not visible.
        edtLmp.setOnClickListener(view -> {
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            new DatePickerDialog(getContext(), (dateTimePicker, selectedDateTime) -> {
                DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);
                edtLmp.setText(formatter.print(selectedDateTime));
                edtLmp.setTextColor(getResources().getColor(R.color.black));
                saveLmpData(formatter.print(selectedDateTime));
            }, true, System.currentTimeMillis(), false, null).show(ft, "Date Picker Dialog");
        });
        edtExpectedDeliveryDate.setOnClickListener(view -> {
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // The same flow for the expected date, with the dialog starting at the current time
            // plus 100 days instead of now.
            new DatePickerDialog(getContext(), (dateTimePicker, selectedDateTime) -> {
                DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);
                edtExpectedDeliveryDate.setText(formatter.print(selectedDateTime));
                edtExpectedDeliveryDate.setTextColor(getResources().getColor(R.color.black));
                saveEDD(formatter.print(selectedDateTime));
            }, true, DateTime.now().plusDays(100).getMillis(), false, null).show(ft, "Date Picker Dialog");
        });

        // The onset date uses the platform-based DatePickerFragment below, which does not allow
        // dates after today.
        edtOnSetDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog();
            }
        });

        // The picked time is only shown here. The edtOnSetTime stream combines it with the onset
        // date before storing it on the case.
        edtOnSetTime.setOnClickListener(view -> {
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            new TimePickerDialog(getContext(), new SetTime() {
                @Override
                public void onSetTime(TimePicker picker, String dateAndTime) {
                    edtOnSetTime.setText(dateAndTime);
                    edtOnSetTime.setTextColor(getResources().getColor(R.color.black));
                }

                @Override
                public void onTimeChange(TimePicker picker, String dateAndTime) {
                }
            }).show(ft, "Time Picker Dialog");
        });
    }

    private void checkIfReadOnlyPermission() {
        // Runs once, from onCreateView. In read-only mode the controls under linearLayoutMain are
        // passed to Util.disableChildControls, together with btnNext.
        if (((CaseLifecycleActivity) getActivity()).isReadModeOnly()) {
            Util.disableChildControls(false, linearLayoutMain, new View[]{btnNext});
        }
    }

    @SuppressLint("ResourceType")
    private void tetanesChange() {
        // Builds the stored tetanus value from scratch on each click: checked ids in child order,
        // each preceded by a comma, then one trailing comma. Ids 3 and 5 give ",3,5,", and no
        // checks give ",".
        String tetanes = "";
        for (int i = 0; i < linearLayoutTetanus.getChildCount(); i++) {
            View child = linearLayoutTetanus.getChildAt(i);
            if (child instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) child;
                if (checkBox.isChecked()) {
                    tetanes = tetanes + "," + checkBox.getId();
                }
            }
        }
        Logger.log(TAG, tetanes.trim() + ",");
        ((CaseLifecycleActivity) getActivity()).getCase().setTetanus(tetanes + ",");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding and the restored widgets need a case. Without one, none of the spinner or
        // text-stream listeners are attached, so those fields are never saved.
        if (((CaseLifecycleActivity) getActivity()).getCase() != null) {
            oandmhistoryBinding.setCaseData(((CaseLifecycleActivity) getActivity()).getCase());
            // updateDataInUI runs before addFieldChangedListener, so setting spinner selections
            // and checkbox states from the case does not feed back into the case.
            updateDataInUI(((CaseLifecycleActivity) getActivity()).getCase());
            addFieldChangedListener();
        }
    }

    @OnClick({R.id.btnNext, R.id.btnPrevious})
    void onClick(View view) {
        // Moves the activity's ViewPager one page either way. ViewPager clamps the index, so
        // Previous on the first page or Next on the last page leaves the page unchanged.
        switch (view.getId()) {
            case R.id.btnNext:
                ViewPager viewPager = ((ViewPager) getActivity().findViewById(R.id.vpPatientAdmission));
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            case R.id.btnPrevious:
                viewPager = ((ViewPager) getActivity().findViewById(R.id.vpPatientAdmission));
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
        }
    }

    private void showSelectedLaborPain() {
        // Rebuilds the labor-pain list with the same prompt row as initViews, so list positions
        // equal adapter positions, then selects the row whose foreign key equals the stored
        // lbr_pain. The loop keeps the last match, and with no match index stays 0, the prompt.
        List<AppCategoryItemsI18n> itemsI18ns = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.LABOR_PAIN, App.getCredentials().getAppLanguage());
        itemsI18ns.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_labor_pain)));
        // A stored value of 0 is treated as nothing chosen. The spinner then keeps its default
        // position and the onset cards are left as they are.
        if (((CaseLifecycleActivity) getActivity()).getCase().getLbr_pain() != 0) {
            int nid = ((CaseLifecycleActivity) getActivity()).getCase().getLbr_pain();
            int index = 0;
            for (int i = 0; i < itemsI18ns.size(); i++) {
                if (itemsI18ns.get(i).getForeign_key() == nid)
                    index = i;
            }
            spnLaborPain.setSelection(index);
            // The selected row's is_other flag decides whether the onset date and time cards show.
            // Hiding them also empties both fields.
            if (itemsI18ns.get(index).isIs_other()) {
                cardViewOnSetDate.setVisibility(View.VISIBLE);
                cardViewOnSetTime.setVisibility(View.VISIBLE);
            } else {
                cardViewOnSetDate.setVisibility(View.GONE);
                cardViewOnSetTime.setVisibility(View.GONE);
                if (edtOnSetDate != null)
                    edtOnSetDate.setText("");//ON SET DATE
                if (edtOnSetTime != null)
                    edtOnSetTime.setText("");//ON SET TIME
            }
        }
    }

    private void showSelectedANCVisit() {
        List<AppCategoryItemsI18n> itemsI18ns = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.ANC_VISIT, App.getCredentials().getAppLanguage());
        itemsI18ns.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_no_of_anc_visit)));
        // getNo_anc_visits can be null, so it is checked before being unboxed into nid.
        if (((CaseLifecycleActivity) getActivity()).getCase().getNo_anc_visits() != null) {
            int nid = ((CaseLifecycleActivity) getActivity()).getCase().getNo_anc_visits();
            int index = 0;
            for (int i = 0; i < itemsI18ns.size(); i++) {
                if (itemsI18ns.get(i).getForeign_key() == nid)
                    index = i;
            }
            spnNoOfANCVisit.setSelection(index);
        }
    }

    @SuppressLint("ResourceType")
    private void updateDataInUI(Case data) {
        // The LP_1/LP_2 test below runs after showSelectedLaborPain and sets the onset cards
        // again. For a stored value, that code test has the final say over the is_other flag.
        showSelectedLaborPain();
        showSelectedANCVisit();
        //LABOR PAIN SPINNER
        if (((CaseLifecycleActivity) getActivity()).getCase().getLbr_pain() == DataProvider.getInstance().getNidFromCode("LP_1") ||
                ((CaseLifecycleActivity) getActivity()).getCase().getLbr_pain() == DataProvider.getInstance().getNidFromCode("LP_2")) {
            cardViewOnSetDate.setVisibility(View.VISIBLE);
            cardViewOnSetTime.setVisibility(View.VISIBLE);
        } else {
            cardViewOnSetDate.setVisibility(View.GONE);
            cardViewOnSetTime.setVisibility(View.GONE);
            if (edtOnSetDate != null)
                edtOnSetDate.setText("");
            if (edtOnSetTime != null)
                edtOnSetTime.setText("");
        }

        // These constructors take a stored id text and the target containers. Each callback opens
        // the detail card for a reported id, matching the cards the change callbacks in initViews
        // open for the same codes.
        new CheckBoxUtils(
                data.getOthr_comp(),
                rgComplaintsLeft,
                rgComplaintsRight,
                new CheckBoxUtils.CheckBoxEvents() {
                    @Override
                    public void onSetChecked(int id, Object msg) {
                        // OC_21 and OC_17 open the same two cards as in the complaints change
                        // callback. Only the months card also takes focus.
                        if (id == DataProvider.getInstance().getNidFromCode("OC_21")) {
                            cardViewOtherComplaint.setVisibility(View.VISIBLE);
                        } else if (id == DataProvider.getInstance().getNidFromCode("OC_17")) {
                            cardViewAmneorrheaMonths.setVisibility(View.VISIBLE);
                            cardViewAmneorrheaMonths.requestFocus();
                        }
                    }
                }
        );

        new CheckBoxUtils(
                data.getPre_obs_his(),
                linearLayoutObstetricHistoryLeft,
                linearLayoutObstetricHistoryRight,
                new CheckBoxUtils.CheckBoxEvents() {

                    @Override
                    public void onSetChecked(int id, Object msg) {
                        // Only POH_19 has a dependent card in the obstetric history list.
                        if (id == DataProvider.getInstance().getNidFromCode("POH_19")) {
                            cardViewOtherObstHistory.setVisibility(View.VISIBLE);
                        }
                    }
                }
        );

        new CheckBoxUtils(
                data.getPast_med_his(),
                linearLayoutPastMedHistoryLeft,
                linearLayoutPastMedHistoryRight,
                new CheckBoxUtils.CheckBoxEvents() {

                    @Override
                    public void onSetChecked(int id, Object msg) {
                        if (id == DataProvider.getInstance().getNidFromCode("PMH_10")) {
                            cardViewOtherPastMedHistory.setVisibility(View.VISIBLE);
                        }
                    }
                }
        );

        // Tetanus uses a single container, so null is passed for the second one, and no card
        // depends on its ids.
        new CheckBoxUtils(
                data.getTetanus(),
                linearLayoutTetanus,
                null,
                new CheckBoxUtils.CheckBoxEvents() {

                    @Override
                    public void onSetChecked(int id, Object msg) {
                    }
                }
        );

        new CheckBoxUtils(
                data.getPre_adm_treat(),
                linearLayoutPreAdmTreatmentLeft,
                linearLayoutPreAdmTreatmentRight,
                new CheckBoxUtils.CheckBoxEvents() {

                    @Override
                    public void onSetChecked(int id, Object msg) {
                        // Each reported id opens the cards that PAT_2, PAT_4 and PAT_5 open in
                        // initViews, so restored entries show their dosage, name and
                        // other-treatment fields.
                        if (id == DataProvider.getInstance().getNidFromCode("PAT_2")) {
                            cardViewDosageMGSO4.setVisibility(View.VISIBLE);
                        } else if (id == DataProvider.getInstance().getNidFromCode("PAT_4")) {
                            cardViewDosageAntibiotic.setVisibility(View.VISIBLE);
                            cardViewAntibioticName.setVisibility(View.VISIBLE);
                        } else if (id == DataProvider.getInstance().getNidFromCode("PAT_5")) {
                            cardViewOtherAdmTreatment.setVisibility(View.VISIBLE);
                        }
                    }
                }
        );
    }

    @Override
    protected AdmissionObMediHistoryPresenter onCreatePresenter() {
        return new AdmissionObMediHistoryPresenter(this);
    }

    /**
     * Attaches one listener per spinner and one debounced stream per text field. Each handler
     * checks isVisible() and skips the write when the case already holds the same value.
     */
    private void addFieldChangedListener() {
        spnLaborPain.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // skips the initial selection callback fired when the listener is attached
            int check = 0;

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the second and later calls count. isVisible() further limits saving to when
                // this tab is shown.
                check++;
                if (check > 1 && isVisible()) {
                    // view is the row built by getMyView, so its id is the item's foreign key and
                    // its tag is the is_other Boolean. Picking the value already stored changes
                    // nothing.
                    if (view != null && !GeneralUtils.isEquals(getCase().getLbr_pain(), view.getId())) {
                        Logger.log(TAG, "" + view.getId());
                        getCase().setLbr_pain(view.getId());
                        // The cast unboxes the tag, so each row view must carry a Boolean tag, as
                        // getMyView sets.
                        if ((boolean) view.getTag()) {
                            cardViewOnSetDate.setVisibility(View.VISIBLE);
                            cardViewOnSetTime.setVisibility(View.VISIBLE);
                        } else {
                            cardViewOnSetDate.setVisibility(View.GONE);
                            cardViewOnSetTime.setVisibility(View.GONE);
                            if (edtOnSetDate != null)
                                edtOnSetDate.setText(null);//ON SET DATE
                            if (edtOnSetTime != null)
                                edtOnSetTime.setText(null);//ON SET TIME
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spnNoOfANCVisit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Same first-call skip as the labor-pain listener.
            int check = 0;

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                check++;
                if (check > 1 && isVisible()) {
                    if (view != null && !GeneralUtils.isEquals(getCase().getNo_anc_visits(), view.getId())) {
                        Logger.log(TAG, "" + view.getId());
                        getCase().setNo_anc_visits(view.getId());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // skip(1) drops the current text that RxTextView emits on subscription, and the one-second
        // debounce stores only after typing pauses. debounce emits on a background scheduler, so
        // the stream switches back to the main thread before views and the case are touched.
        RxTextView.textChangeEvents(edtOtherComplaint)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((TextViewTextChangeEvent s) -> {
                    if (isVisible() && !GeneralUtils.isEquals(getCase().getOthr_comp_anyothr(), s.text().toString())) {
                        Logger.log(TAG, s.text().toString());
                        // An empty field stores null rather than an empty string.
                        if (edtOtherComplaint.getText() != null && edtOtherComplaint.getText().length() > 0) {
                            getCase().setOthr_comp_anyothr(s.text().toString().trim());
                        } else {
                            getCase().setOthr_comp_anyothr(null);
                        }
                    }
                });

        RxTextView.textChangeEvents(edtAmneorrheaMonths)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((TextViewTextChangeEvent s) -> {
                    if (isVisible() && !GeneralUtils.isEquals(getCase().getAmneo_no_months(), s.text().toString())) {
                        Logger.log(TAG, s.text().toString());
                        if (!TextUtils.isEmpty(edtAmneorrheaMonths.getText()) &&
                                edtAmneorrheaMonths.getText().toString().trim().length() > 0) {
                            // Stored as an Integer, so the text must be whole digits. An empty
                            // field stores null.
                            getCase().setAmneo_no_months(Integer.valueOf(s.text().toString().trim()));
                        } else {
                            getCase().setAmneo_no_months(null);
                        }
                    }
                });

        RxTextView.textChangeEvents(edtGravida)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((TextViewTextChangeEvent s) -> {
                    // Gravida is saved without checks. The parity and abortion rules below compare
                    // against whatever text this field holds when they run.
                    if (isVisible() && !GeneralUtils.isEquals(getCase().getGravida(), s.text().toString())) {
                        Logger.log(TAG, s.text().toString());
                        getCase().setGravida(s.text().toString().trim());
                        ((CaseLifecycleActivity) getActivity()).updateSubHeaderTitle();
                    }
                });

        RxTextView.textChangeEvents(edtParity)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((TextViewTextChangeEvent s) -> {
                    if (isVisible() && !GeneralUtils.isEquals(getCase().getParity(), s.text().toString())) {
                        Logger.log(TAG, s.text().toString());
                        // Parity is saved only if it is below gravida and, when abortion is also
                        // filled, parity + abortion + 1 equals gravida. With gravida 4, abortion 1
                        // and parity 2 the sum is 4 and the value is saved, while parity 4 fails
                        // the first test. A failure puts the error on the parity field and leaves
                        // the case value unchanged.
                        if (!TextUtils.isEmpty(edtGravida.getText()) &&
                                !TextUtils.isEmpty(edtParity.getText()) &&
                                Integer.parseInt(edtParity.getText().toString()) >= Integer.parseInt(edtGravida.getText().toString())) {
                            edtParity.setError(language.getText(R.string.cannot_be_more_than_gravida));
                            edtParity.requestFocus();
                        } else if (!TextUtils.isEmpty(edtGravida.getText()) &&
                                !TextUtils.isEmpty(edtAbortion.getText()) &&
                                !TextUtils.isEmpty(edtParity.getText()) &&
                                (Integer.parseInt(edtParity.getText().toString()) + Integer.parseInt(edtAbortion.getText().toString()) + 1) != Integer.parseInt(edtGravida.getText().toString())) {
                            edtParity.setError(language.getText(R.string.parity_abortion_notequal_gravida));
                            edtParity.requestFocus();
                        } else {
                            // The rule ties parity and abortion together, so a passing parity
                            // clears any error left on the abortion field, and the abortion stream
                            // clears the parity error in turn.
                            edtAbortion.setError(null);
                            getCase().setParity(s.text().toString().trim());
                        }
                        ((CaseLifecycleActivity) getActivity()).updateSubHeaderTitle();
                    }
                });

        RxTextView.textChangeEvents(edtAbortion)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(s -> s.text().length() >= 1)
                .debounce(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe((TextViewTextChangeEvent s) -> {
                    if (isVisible() && !GeneralUtils.isEquals(getCase().getAbortion(), s.text().toString())) {
                        Logger.log(TAG, s.text().toString());
                        // The same two tests as parity, seen from abortion. With gravida 3 and
                        // parity 1, abortion 1 passes (1 + 1 + 1 = 3) and abortion 2 fails the
                        // sum.
                        if (!TextUtils.isEmpty(edtGravida.getText()) &&
                                !TextUtils.isEmpty(edtAbortion.getText()) &&
                                Integer.parseInt(edtAbortion.getText().toString()) >= Integer.parseInt(edtGravida.getText().toString())) {
                            edtAbortion.setError(language.getText(R.string.abortion_cannot_be_more_than_gravida));
                            edtAbortion.requestFocus();
                        } else if (!TextUtils.isEmpty(edtGravida.getText()) &&
                                !TextUtils.isEmpty(edtAbortion.getText()) &&
                                !TextUtils.isEmpty(edtParity.getText()) &&
                                (Integer.parseInt(edtParity.getText().toString()) + Integer.parseInt(edtAbortion.getText().toString()) + 1) != Integer.parseInt(edtGravida.getText().toString())) {
                            edtAbortion.setError(language.getText(R.string.parity_abortion_notequal_gravida));
                            edtAbortion.requestFocus();
                        } else {
                            edtParity.setError(null);
                            getCase().setAbortion(s.text().toString().trim());
                        }
                    }
                });

        RxTextView.textChangeEvents(edtLiveBirths)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(s -> s.text().length() >= 1)
                .debounce(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe((TextViewTextChangeEvent s) -> {
                    if (isVisible() && !GeneralUtils.isEquals(getCase().getLive_births(), s.text().toString())) {
                        Logger.log(TAG, s.text().toString());
                        // Live births greater than parity is rejected with an error and not saved.
                        // Equal counts are accepted, unlike the gravida checks: parity 2 accepts 2
                        // but refuses 3.
                        if (TextUtils.isEmpty(edtLiveBirths.getText())) {
                            getCase().setLive_births(!s.text().toString().trim().equalsIgnoreCase("") ? s.text().toString().trim() : null);
                        } else if (!TextUtils.isEmpty(edtParity.getText()) &&
                                !TextUtils.isEmpty(edtLiveBirths.getText()) &&
                                Integer.parseInt(edtLiveBirths.getText().toString())
                                        > Integer.parseInt(edtParity.getText().toString())) {
                            edtLiveBirths.setError(language.getText(R.string.cannot_be_more_than_parity));
                            edtLiveBirths.requestFocus();
                        } else {
                            getCase().setLive_births(s.text().toString().trim());
                        }
                    }
                });


        // Free-text streams from here on store the trimmed text with no other checks. They still
        // compare against the untrimmed event text first.
        RxTextView.textChangeEvents(edtOtherObstHistory)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((TextViewTextChangeEvent s) -> {
                    if (isVisible() && !GeneralUtils.isEquals(getCase().getPre_obs_his_anyothr(), s.text().toString())) {
                        Logger.log(TAG, s.text().toString());
                        getCase().setPre_obs_his_anyothr(s.text().toString().trim());
                    }
                });

        RxTextView.textChangeEvents(edtOtherPastMedHistory)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((TextViewTextChangeEvent s) -> {
                    if (isVisible() && !GeneralUtils.isEquals(getCase().getPast_med_his_anyothr(), s.text().toString())) {
                        Logger.log(TAG, s.text().toString());
                        getCase().setPast_med_his_anyothr(s.text().toString().trim());
                    }
                });

        // Empty text never passes the filter, so clearing the allergy field leaves the stored
        // value.
        RxTextView.textChangeEvents(edtAllergy)
                .skip(1)
                .filter(s -> s.text().length() >= 1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((TextViewTextChangeEvent s) -> {
                    if (isVisible() && !GeneralUtils.isEquals(getCase().getAllergy(), s.text().toString())) {
                        Logger.log(TAG, s.text().toString());
                        // Allergy text is also handed to the presenter under the key "allergy",
                        // taken from the enum name in lower case, before the case is updated. The
                        // presenter gets the untrimmed text and the case gets the trimmed text.
                        mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(),
                                BasicCaseSheetRecords.ALLERGY.name().toLowerCase(),
                                s.text().toString());
                        getCase().setAllergy(s.text().toString().trim());
                    }
                });

        RxTextView.textChangeEvents(edtAntibioticName)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((TextViewTextChangeEvent s) -> {
                    if (isVisible() && !GeneralUtils.isEquals(getCase().getPre_adm_ab_name(), s.text().toString())) {
                        Logger.log(TAG, s.text().toString());
                        // The same presenter call as allergy, with the key "pre_adm_ab_name".
                        mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(),
                                BasicCaseSheetRecords.PRE_ADM_AB_NAME.name().toLowerCase(),
                                s.text().toString());
                        getCase().setPre_adm_ab_name(s.text().toString().trim());
                    }
                });

        // Dosage, MgSO4 dosage and other-treatment texts are stored as strings, so no number
        // parsing happens for them.
        RxTextView.textChangeEvents(edtDosageAntibiotic)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((TextViewTextChangeEvent s) -> {
                    if (isVisible() && !GeneralUtils.isEquals(getCase().getPre_adm_ab_dos(), s.text().toString())) {
                        Logger.log(TAG, s.text().toString());
                        getCase().setPre_adm_ab_dos(s.text().toString().trim());
                    }
                });

        RxTextView.textChangeEvents(edtDosageMGSO4)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((TextViewTextChangeEvent s) -> {
                    if (isVisible() && !GeneralUtils.isEquals(getCase().getPre_adm_mgso4_dos(), s.text().toString())) {
                        Logger.log(TAG, s.text().toString());
                        getCase().setPre_adm_mgso4_dos(s.text().toString().trim());
                    }
                });

        RxTextView.textChangeEvents(edtOtherAdmTreatment)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((TextViewTextChangeEvent s) -> {
                    if (isVisible() && !GeneralUtils.isEquals(getCase().getPre_adm_treat_anyothr(), s.text().toString())) {
                        Logger.log(TAG, s.text().toString());
                        getCase().setPre_adm_treat_anyothr(s.text().toString().trim());
                    }
                });

        RxTextView.textChangeEvents(edtOnSetDate)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((TextViewTextChangeEvent s) -> {
                    // Onset date and time are stored as one value made by
                    // GeneralUtils.convertDateTime, so nothing is saved until both fields hold
                    // text. Whichever field is filled last completes the value, using the other
                    // field's current text.
                    if (isVisible() && !TextUtils.isEmpty(edtOnSetTime.getText().toString().trim()) &&
                            !TextUtils.isEmpty(edtOnSetDate.getText().toString().trim())) {
                        if (!GeneralUtils.isEquals(getCase().getLbr_pain_time(),
                                GeneralUtils.convertDateTime(s.text().toString(),
                                        edtOnSetTime.getText().toString().trim()))) {
                            Logger.log(TAG, GeneralUtils.convertDateTime(s.text().toString(),
                                    edtOnSetTime.getText().toString().trim()));
                            getCase().setLbr_pain_time(GeneralUtils.convertDateTime(s.text().toString(),
                                    edtOnSetTime.getText().toString().trim()));
                        }
                    }
                });


        RxTextView.textChangeEvents(edtOnSetTime)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((TextViewTextChangeEvent s) -> {
                    // Mirror of the onset-date stream: here the event text is the time and the
                    // date is read from its field.
                    if (isVisible() && !TextUtils.isEmpty(edtOnSetDate.getText()) &&
                            !TextUtils.isEmpty(edtOnSetTime.getText())) {
                        if (!GeneralUtils.isEquals(getCase().getLbr_pain_time(),
                                GeneralUtils.convertDateTime(edtOnSetDate.getText().toString().trim(),
                                        s.text().toString()))) {
                            Logger.log(TAG, GeneralUtils.convertDateTime(edtOnSetDate.getText().toString().trim(),
                                    s.text().toString()));
                            getCase().setLbr_pain_time(GeneralUtils.convertDateTime(edtOnSetDate.getText().toString().trim(),
                                    s.text().toString()));
                        }
                    }
                });

        RxTextView.textChangeEvents(edtFamilyHistory)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((TextViewTextChangeEvent s) -> {
                    if (isVisible() && !GeneralUtils.isEquals(getCase().getFamily_history(), s.text().toString())) {
                        // Stores the field's own text, trimmed, rather than the event text used in
                        // the comparison above.
                        getCase().setFamily_history(edtFamilyHistory.getText().toString().trim());
                    }
                });
    }

    public long getDateDiff(SimpleDateFormat format, String oldDate, String newDate) {
        try {
            // Returns oldDate minus newDate in whole days, both parsed with format.
            // TimeUnit.DAYS.convert drops any remainder, so 100 days and 5 hours gives 100, and a
            // later oldDate gives a positive result. Any exception while parsing is logged and
            // gives 0.
            return TimeUnit.DAYS.convert(format.parse(oldDate).getTime() - format.parse(newDate).getTime(), TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
        }
        return 0;
    }

    public void showDatePickerDialog() {
        // Opens the platform date picker for the onset date only. Its listener fills edtOnSetDate,
        // whose stream then saves the value once a time is also present.
        FragmentManager fm = getFragmentManager();
        DatePickerFragment tabFragmentPatientObstetricHistory = new DatePickerFragment();
        tabFragmentPatientObstetricHistory.addListener(new DateTimeInterface() {
            @Override
            public void datePicker(String date) {
                edtOnSetDate.setText(date);
                edtOnSetDate.setTextColor(getResources().getColor(R.color.black));
            }

            @Override
            public void dateLMP(String date, int id) {

            }

            @Override
            public void timePicker(String time) {
            }
        });
        tabFragmentPatientObstetricHistory.show(fm, "datePicker");
    }

    public void showLMPDateDialog(int id) {
        // Opens LMPDatePickerFragment for either edtLmp or edtExpectedDeliveryDate, chosen by id.
        // The current expected-date text is passed so that picker can start on it, and the
        // callback sends the result to the matching field and its derive method.
        FragmentManager fm = getFragmentManager();
        LMPDatePickerFragment tabFragmentPatientObstetricHistory = new LMPDatePickerFragment();
        tabFragmentPatientObstetricHistory.addListener(new DateTimeInterface() {
            @Override
            public void datePicker(String date) {
            }

            @Override
            public void dateLMP(String date, int id) {
                switch (id) {
                    case R.id.edtLmp:
                        edtLmp.setText(date);
                        edtLmp.setTextColor(getResources().getColor(R.color.black));
                        saveLmpData(date);
                        break;
                    case R.id.edtExpectedDeliveryDate:
                        edtExpectedDeliveryDate.setText(date);
                        edtExpectedDeliveryDate.setTextColor(getResources().getColor(R.color.black));
                        saveEDD(date);
                        break;
                }

            }

            @Override
            public void timePicker(String date) {
            }
        }, id, edtExpectedDeliveryDate.getText().toString().trim());
        tabFragmentPatientObstetricHistory.show(fm, "dateLMP");
    }

    public void saveLmpData(String date) {
        // Derives the expected date as LMP + 280 days and writes it with its watcher detached. It
        // then sets gest age in weeks from how far that date is from today, also with the watcher
        // off, so the gest-age watcher does not recompute the dates.
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        Calendar c = Calendar.getInstance();
        try {
            // An unparsable date is only logged and leaves c at the current time, so the expected
            // date becomes today + 280 days.
            c.setTime(sdf1.parse(date));
        } catch (ParseException e) {
            Logger.log(TAG, e.getMessage());
        }
        c.add(Calendar.DAY_OF_MONTH, 40 * 7);
        String formattedDate = sdf1.format(c.getTime());
        edtExpectedDeliveryDate.removeTextChangedListener(yourTextWatcheredtEDD);
        edtExpectedDeliveryDate.setText(formattedDate);
        edtExpectedDeliveryDate.addTextChangedListener(yourTextWatcheredtEDD);

        //To Calculate GEST AGE
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy");
        DateTime now = DateTime.now();
        // diff is the number of days from today to the expected date, both read at midnight
        // through dd/MM/yyyy. An LMP 70 days ago gives an expected date 210 days ahead, so diff is
        // 210, gestAge is 70, and the result is 10 weeks.
        long diff = getDateDiff(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH),
                edtExpectedDeliveryDate.getText().toString().trim(), formatter.print(now));
        long gestAge = (40 * 7) - diff;
        // gestAge / 7 is long division, which drops the remainder before Math.ceil sees it, so 76
        // days gives 10 weeks.
        int res = (int) Math.ceil(gestAge / 7);
        edtGestAge.removeTextChangedListener(yourTextWatcheredtGestAge);
        edtGestAge.setText(String.valueOf(res));
        edtGestAge.addTextChangedListener(yourTextWatcheredtGestAge);
    }

    public void saveEDD(String date) {
        // Inverse of saveLmpData: LMP = expected date - 280 days. Gest age comes from the chosen
        // date itself, so an expected date 140 days ahead gives 280 - 140 = 140 days, which is 20
        // weeks.
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf1.parse(date));
        } catch (ParseException e) {
            // An unparsable date is logged, and the LMP is then counted back from now. getDateDiff
            // also returns 0 for it, giving 40 weeks.
            Logger.log(TAG, e.getMessage());
        }
        c.add(Calendar.DAY_OF_MONTH, -(40 * 7));
        String formattedDate = sdf1.format(c.getTime());
        edtLmp.removeTextChangedListener(yourTextWatcheredtLMP);
        edtLmp.setText(formattedDate);
        edtLmp.addTextChangedListener(yourTextWatcheredtLMP);

        //To Calculate GEST AGE
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy");
        DateTime now = DateTime.now();
        long diff = getDateDiff(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH),
                date, formatter.print(now));
        long gestAge = (40 * 7) - diff;
        int res = (int) Math.ceil(gestAge / 7);
        edtGestAge.removeTextChangedListener(yourTextWatcheredtGestAge);
        edtGestAge.setText(String.valueOf(res));
        edtGestAge.addTextChangedListener(yourTextWatcheredtGestAge);
    }

    /**
     * Platform date picker dialog that reports the picked day through DateTimeInterface.datePicker
     * as dd/MM/yyyy text. addListener must be called before a date is picked, since onDateSet uses
     * the stored listener.
     */
    public static class DatePickerFragment extends DialogFragment implements android.app.DatePickerDialog.OnDateSetListener {
        DateTimeInterface DateInterface;

        public void addListener(DateTimeInterface DateInterface) {
            this.DateInterface = DateInterface;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            // Create a new instance of DatePickerDialog and return it
            android.app.DatePickerDialog DatePicker = new android.app.DatePickerDialog(getActivity(), this, year, month, day);
            // Dates after the current moment cannot be picked.
            DatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
            return DatePicker;
        }

        public void onDateSet(DatePicker view, int year, int month, int day) {
            // DatePicker months run 0 to 11, hence month + 1. Day 7 with month index 2 becomes
            // "07" and "03" in the text.
            DateInterface.datePicker(checkDigit(day) + "/" + checkDigit(month + 1) + "/" + year);
        }

        public String checkDigit(int number) {
            // Pads 0 to 9 to two digits and returns larger numbers as they are.
            return number <= 9 ? "0" + number : String.valueOf(number);
        }
    }

    /**
     * Variant of DatePickerFragment that knows which field it serves. addListener stores the
     * listener, the target view id and the current expected-date text, and onDateSet hands the id
     * back with the result so the caller can route it.
     */
    public static class LMPDatePickerFragment extends DialogFragment implements android.app.DatePickerDialog.OnDateSetListener {
        DateTimeInterface DateInterface;
        int id;
        String date;

        public void addListener(DateTimeInterface DateInterface, int id, String date) {
            this.DateInterface = DateInterface;
            this.id = id;
            this.date = date;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar c = Calendar.getInstance();
            int year = 0;
            int month = 0;
            int day = 0;
            // For edtLmp the picker opens 280 days before today. For the expected date it opens on
            // the stored text, or on today when that text is empty. For any other id, year, month
            // and day stay 0.
            if (id == R.id.edtLmp) {
                c.add(Calendar.DAY_OF_YEAR, -(40 * 7));
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                day = c.get(Calendar.DAY_OF_MONTH);
            } else if (id == R.id.edtExpectedDeliveryDate) {
                if (date != null && date.length() > 0) {
                    // date is dd/MM/yyyy
                    String[] dateArray = date.split("/");
                    year = Integer.parseInt(dateArray[2]);
                    // Calendar months are zero-based, so the month from the text is reduced by
                    // one.
                    month = Integer.parseInt(dateArray[1]) - 1;
                    day = Integer.parseInt(dateArray[0]);
                } else {
                    year = c.get(Calendar.YEAR);
                    month = c.get(Calendar.MONTH);
                    day = c.get(Calendar.DAY_OF_MONTH);
                }
            }
            // Create a new instance of DatePickerDialog and return it
            android.app.DatePickerDialog DatePicker = new android.app.DatePickerDialog(getActivity(), this, year, month, day);
            return DatePicker;
        }

        public void onDateSet(DatePicker view, int year, int month, int day) {
            // The id given to addListener comes back unchanged, which is how showLMPDateDialog
            // tells the two fields apart.
            DateInterface.dateLMP(checkDigit(day) + "/" + checkDigit(month + 1) + "/" + year, id);
        }

        public String checkDigit(int number) {
            return number <= 9 ? "0" + number : String.valueOf(number);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Unchecks every checked CheckBox directly inside either container, skips a null container,
     * and empties otherText if one is given. Only direct children are visited, so boxes nested
     * deeper are left as they are.
     */
    public void uncheckCheckBox(@Nullable LinearLayout leftLayout, @Nullable LinearLayout rightLayout, @Nullable EditText otherText) {
        if (leftLayout != null) {
            for (int i = 0; i < leftLayout.getChildCount(); i++) {
                View cbLeft = leftLayout.getChildAt(i);
                if (cbLeft instanceof CheckBox) {
                    CheckBox checkBox = (CheckBox) cbLeft;
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                    }
                }
            }
        }
        if (rightLayout != null) {
            for (int i = 0; i < rightLayout.getChildCount(); i++) {
                View cbRight = rightLayout.getChildAt(i);
                if (cbRight instanceof CheckBox) {
                    CheckBox checkBox = (CheckBox) cbRight;
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                    }
                }
            }
        }
        if (otherText != null) {
            otherText.setText("");
        }
    }

    /**
     * Presenter view callbacks. This page shows no progress or result for them.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }


    @Override
    public void insertRecordInCSFTableSuccessfully() {
    }

    @Override
    public void insertRecordInCSFTableError(String error) {
    }


    /**
     * Callback shared by the two picker fragments: DatePickerFragment calls datePicker, and
     * LMPDatePickerFragment calls dateLMP with the target view id. Neither picker calls
     * timePicker.
     */
    public interface DateTimeInterface {
        void timePicker(String time);

        void datePicker(String date);

        void dateLMP(String date, int id);
    }
}
