/*
 * Shows the admission examination form: vital-sign fields, three system-examination text fields
 * and three category spinners, all edited against the Case held by the host CaseLifecycleActivity.
 * onCreateView inflates the layout through data binding, binds the views and fills each spinner
 * from DataProvider with a prompt row placed first. If the activity has a case, onViewCreated then
 * hands it to the layout, restores the saved spinner choices and attaches the change listeners.
 * Each text change is debounced for one second and written into the shared Case. Temperature,
 * pulse and blood pressure are also validated, and temperature and pulse are recorded through the
 * presenter's insertRecordInCSFTable. Temperature, pulse and blood pressure may also record a pair
 * of timestamps when the case's matching flag is not set.
 */
package com.zenrezo.asman.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.FragmentAdmissionExamnotesBinding;
import com.zenrezo.asman.language.Language;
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
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.Util;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.android.schedulers.AndroidSchedulers;

/**
 * View side of the admission-examination presenter. The fragment holds no case of its own; every
 * read and write goes to the Case returned by the host activity, so changes made here are seen by
 * the other pages of the same pager.
 */
public class TabFragmentAdmissionExamNotes extends BaseFragment<AdmissionExaminationNotesPresenter> implements IAdmissionExaminationNotesInteracter.View {

    /**
     * Edit fields are injected by ButterKnife in onCreateView. They are usable only after that
     * bind call, which is why initViews and the listeners run after it.
     */
    @BindView(R.id.edtBloodPressureS)
    EditText edtBloodPressureS;
    @BindView(R.id.edtBloodPressureD)
    EditText edtBloodPressureD;
    @BindView(R.id.edtPulse)
    EditText edtPulse;
    @BindView(R.id.edtTemp)
    EditText edtTemp;
    @BindView(R.id.edtHeight)
    EditText edtHeight;
    @BindView(R.id.edtWeight)
    EditText edtWeight;
    @BindView(R.id.edtSEHeart)
    EditText edtSEHeart;
    @BindView(R.id.edtSELungs)
    EditText edtSELungs;
    @BindView(R.id.edtRespRate)
    EditText edtRespRate;
    @BindView(R.id.edtSEBreast)
    EditText edtSEBreast;

    /**
     * Data-binding handle for the inflated layout. It carries the Language object and, once
     * onViewCreated finds a case, the case data used by the layout's expressions.
     */
    FragmentAdmissionExamnotesBinding profileBinding;
    /**
     * Tag passed to Logger for every value this screen logs.
     */
    private static final String TAG = TabFragmentAdmissionExamNotes.class.getSimpleName();
    @BindView(R.id.spnPallor)
    AppCompatSpinner spnPallor;
    @BindView(R.id.spnIcterus)
    AppCompatSpinner spnIcterus;
    @BindView(R.id.spnBodyOedemaPresent)
    AppCompatSpinner spnBodyOedemaPresent;
    /**
     * Created anew for each inflated view. It supplies the spinner prompt texts and the error
     * messages set on the edit fields.
     */
    Language language;

    @BindView(R.id.scrollviewMain)
    ScrollView scrollviewMain;
    /**
     * Formats the timestamps passed to the presenter, giving text of the form four-digit year,
     * month, day, then 24-hour hour, minute and second.
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    @BindView(R.id.linearLayoutMain)
    LinearLayout linearLayoutMain;

    /**
     * Takes no arguments and stores no state; the fragment finds its case through the host
     * activity once it is attached.
     */
    public static TabFragmentAdmissionExamNotes getInstance() {
        return new TabFragmentAdmissionExamNotes();
    }

    /**
     * Casts the host, so the fragment must be attached to a CaseLifecycleActivity; any other host
     * makes this cast throw.
     */
    private Case getCase() {
        return ((CaseLifecycleActivity) getActivity()).getCase();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        profileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_admission_examnotes, container, false);
        // Must run before initViews, because initViews uses the injected scroll view and spinners.
        ButterKnife.bind(this, profileBinding.getRoot());

        // Must be assigned before initViews, which reads prompt texts from it for the first row of
        // each spinner.
        language = new Language();
        profileBinding.setLanguage(language);
        initViews();
        // Runs after the views are built and the spinners are filled, so disabling acts on the
        // finished form.
        checkIfReadOnlyPermission();
        return profileBinding.getRoot();
    }

    /**
     * Prepares the scroll behaviour and gives each of the three spinners an adapter. Each list is
     * read from DataProvider for the app language in the current credentials, and a prompt item is
     * inserted at index 0. Spinner positions therefore run one ahead of the DataProvider list, and
     * the showSelected methods rebuild their lists the same way so the indexes match.
     */
    private void initViews() {

        // The scroll view takes focus before any of its descendants. That lets the touch
        // listener below pull focus away from an edit field.
        scrollviewMain.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollviewMain.setFocusable(true);
        scrollviewMain.setFocusableInTouchMode(true);
        // Each touch on the scroll area moves focus to the scroll view, which clears focus from
        // any edit field, and then hides the keyboard. Returning false leaves the event
        // unconsumed, so scrolling still works.
        scrollviewMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                GeneralUtils.hideKeyboard(getActivity(), v);
                return false;
            }
        });

        // Icterus choices in the app language. The prompt item is built with both numeric
        // arguments set to zero and a localized prompt as its text.
        List<AppCategoryItemsI18n> icterusList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.ICTERUS, App.getCredentials().getAppLanguage());
        AppCategoryItemsI18n appCategoryItemsI18n = new AppCategoryItemsI18n(0, 0,
                language.getText(R.string.select_icterus));
        icterusList.add(0, appCategoryItemsI18n);
        // Adapter rows are reused. A row view is inflated and styled only when none is passed in,
        // while text, tag and id are set on every call so that a reused row shows the current item
        // and not the previous one.
        GenericAdapter<AppCategoryItemsI18n> adapterIcterus = new GenericAdapter<AppCategoryItemsI18n>(getContext(), icterusList) {
            @Override
            public View getMyView(int iPosition, View iCovertView, ViewGroup iParent, AppCategoryItemsI18n iObject) {
                TextView txtRaw = (TextView) iCovertView;
                if (txtRaw == null) {

                    txtRaw = (TextView) TabFragmentAdmissionExamNotes.this.getLayoutInflater().inflate(R.layout.spinner_list_item, iParent, false);
                    txtRaw.setTextColor(TabFragmentAdmissionExamNotes.this.getContext().getResources().getColor(R.color.black));
                    txtRaw.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                String _CategoryContent = iObject.getContent();
                txtRaw.setText(_CategoryContent);
                // The tag stores the item's is_other flag. The view id stores the item's foreign
                // key, and the selection listener reads this id back to save the choice into the
                // Case.
                txtRaw.setTag(iObject.isIs_other());
                txtRaw.setId((iObject.getForeign_key()));

                return txtRaw;
            }
        };
        spnIcterus.setAdapter(adapterIcterus);

        // Pallor spinner, built the same way as the icterus one with its own prompt text at index
        // 0.
        List<AppCategoryItemsI18n> pallorList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PALLOR, App.getCredentials().getAppLanguage());
        AppCategoryItemsI18n appCategoryItemsI18nPallor = new AppCategoryItemsI18n(0, 0,
                language.getText(R.string.select_pallor));
        pallorList.add(0, appCategoryItemsI18nPallor);
        GenericAdapter<AppCategoryItemsI18n> adapterPallor = new GenericAdapter<AppCategoryItemsI18n>(getContext(), pallorList) {
            @Override
            public View getMyView(int iPosition, View iCovertView, ViewGroup iParent, AppCategoryItemsI18n iObject) {
                TextView txtRaw = (TextView) iCovertView;
                if (txtRaw == null) {

                    txtRaw = (TextView) TabFragmentAdmissionExamNotes.this.getLayoutInflater().inflate(R.layout.spinner_list_item, iParent, false);
                    txtRaw.setTextColor(TabFragmentAdmissionExamNotes.this.getContext().getResources().getColor(R.color.black));
                    txtRaw.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                String _CategoryContent = iObject.getContent();
                txtRaw.setText(_CategoryContent);
                txtRaw.setTag(iObject.isIs_other());
                txtRaw.setId((iObject.getForeign_key()));

                return txtRaw;
            }
        };
        spnPallor.setAdapter(adapterPallor);


        // Body oedema spinner, built the same way with its own prompt text at index 0.
        List<AppCategoryItemsI18n> bodyOedemaPresentList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BODY_OEDEMA, App.getCredentials().getAppLanguage());
        AppCategoryItemsI18n appCategoryItemsI18nBodyOedema = new AppCategoryItemsI18n(0, 0,
                language.getText(R.string.select_body_oedema_present));
        bodyOedemaPresentList.add(0, appCategoryItemsI18nBodyOedema);
        GenericAdapter<AppCategoryItemsI18n> adapterBodyOedemaPresent = new GenericAdapter<AppCategoryItemsI18n>(getContext(), bodyOedemaPresentList) {
            @Override
            public View getMyView(int iPosition, View iCovertView, ViewGroup iParent, AppCategoryItemsI18n iObject) {
                TextView txtRaw = (TextView) iCovertView;
                if (txtRaw == null) {

                    txtRaw = (TextView) TabFragmentAdmissionExamNotes.this.getLayoutInflater().inflate(R.layout.spinner_list_item, iParent, false);
                    txtRaw.setTextColor(TabFragmentAdmissionExamNotes.this.getContext().getResources().getColor(R.color.black));
                    txtRaw.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                String _CategoryContent = iObject.getContent();
                txtRaw.setText(_CategoryContent);
                txtRaw.setTag(iObject.isIs_other());
                txtRaw.setId((iObject.getForeign_key()));

                return txtRaw;
            }
        };
        spnBodyOedemaPresent.setAdapter(adapterBodyOedemaPresent);
    }

    /**
     * Listeners are attached only when the activity already holds a case. Without one, the form
     * shows but edits are never written anywhere.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (((CaseLifecycleActivity) getActivity()).getCase() != null) {
            // Gives the case to the layout binding before the listeners are added. Values the
            // binding fills in at this point are not mistaken for user edits, because each text
            // stream drops its first emission.
            profileBinding.setCaseData(((CaseLifecycleActivity) getActivity()).getCase());
            updateUI(((CaseLifecycleActivity) getActivity()).getCase());
            addFieldChangedListener();
        }
    }

    //Show selected Icterus Name in Spinner
    private void showSelectedIcterus() {
        // Rebuilds the same list the adapter shows, prompt first, so a list index equals a spinner
        // position. For example, if the case stores "7" and the item with foreign key 7 sits at
        // index 3, the spinner is set to position 3. With no match the position stays 0, the
        // prompt. If the stored value is empty, setSelection is not called at all. The loop does
        // not stop at a match, so with duplicate keys the last one wins.
        List<AppCategoryItemsI18n> icterusList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.ICTERUS, App.getCredentials().getAppLanguage());
        AppCategoryItemsI18n appCategoryItemsI18n = new AppCategoryItemsI18n(0, 0,
                language.getText(R.string.select_icterus));
        icterusList.add(0, appCategoryItemsI18n);
        int selectedPosition = 0;
        if (!TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getIcterus())) {
            // The stored value is parsed as an int because it holds the foreign key that the
            // selection listener wrote as text.
            int selectedDatePatternId = Integer.parseInt(((CaseLifecycleActivity) getActivity()).getCase().getIcterus());
            for (int counter = 0; counter < icterusList.size(); counter++) {
                if (icterusList.get(counter).getForeign_key() == selectedDatePatternId) {
                    selectedPosition = counter;
                }
            }
            spnIcterus.setSelection(selectedPosition);
        }
    }

    //Show selected Pallor Name in Spinner
    private void showSelectedPallor() {
        // Same lookup for pallor: the stored foreign key is mapped to its spinner position, and
        // the prompt is kept when nothing matches.
        List<AppCategoryItemsI18n> pallorList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PALLOR, App.getCredentials().getAppLanguage());
        AppCategoryItemsI18n appCategoryItemsI18n = new AppCategoryItemsI18n(0, 0,
                language.getText(R.string.select_pallor));
        pallorList.add(0, appCategoryItemsI18n);
        int selectedPosition = 0;
        if (!TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getPallor())) {
            int selectedDatePatternId = Integer.parseInt(((CaseLifecycleActivity) getActivity()).getCase().getPallor());
            for (int counter = 0; counter < pallorList.size(); counter++) {
                if (pallorList.get(counter).getForeign_key() == selectedDatePatternId) {
                    selectedPosition = counter;
                }
            }
            spnPallor.setSelection(selectedPosition);
        }
    }


    //Show selected Body Oedema Present Name in Spinner
    private void showSelectedBodyOedemaPresent() {
        // Same lookup for body oedema, using the case's bdy_oedema value.
        List<AppCategoryItemsI18n> bodyOedemaList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BODY_OEDEMA, App.getCredentials().getAppLanguage());
        AppCategoryItemsI18n appCategoryItemsI18n = new AppCategoryItemsI18n(0, 0,
                language.getText(R.string.select_body_oedema_present));
        bodyOedemaList.add(0, appCategoryItemsI18n);
        int selectedPosition = 0;
        if (!TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getBdy_oedema())) {
            int selectedDatePatternId = Integer.parseInt(((CaseLifecycleActivity) getActivity()).getCase().getBdy_oedema());
            for (int counter = 0; counter < bodyOedemaList.size(); counter++) {
                if (bodyOedemaList.get(counter).getForeign_key() == selectedDatePatternId) {
                    selectedPosition = counter;
                }
            }
            spnBodyOedemaPresent.setSelection(selectedPosition);
        }
    }


    /**
     * The parameter is not read; each showSelected method fetches the case from the host activity
     * again.
     */
    private void updateUI(Case aCase) {

        showSelectedIcterus();
        showSelectedPallor();
        showSelectedBodyOedemaPresent();
    }

    /**
     * Previous and Next move the host's pager one page back or forward from its current page.
     * Values past either end are handled by ViewPager, which clamps them to a valid page.
     */
    @OnClick({R.id.btnNext, R.id.btnPrevious})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnPrevious:

                // The pager is found in the activity's view tree, so the host layout must contain
                // vpPatientAdmission.
                ViewPager viewpager = getActivity().findViewById(R.id.vpPatientAdmission);
                int position = viewpager.getCurrentItem();
                viewpager.setCurrentItem(position - 1);
                break;
            case R.id.btnNext:

                ViewPager viewpager1 = getActivity().findViewById(R.id.vpPatientAdmission);
                int position1 = viewpager1.getCurrentItem();
                viewpager1.setCurrentItem(position1 + 1);
                break;
        }

    }

    /**
     * Hook from BaseFragment. The presenter it returns is the mPresenter that the temperature,
     * pulse and blood-pressure handlers call.
     */
    @Override
    protected AdmissionExaminationNotesPresenter onCreatePresenter() {
        return new AdmissionExaminationNotesPresenter(this);
    }

    /**
     * Only delegates to the base class; nothing is refreshed on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Wires every field to the case. RxTextView emits the current text as soon as it subscribes,
     * so skip(1) keeps that first value from being treated as an edit. debounce(1000 ms) passes on
     * only the text that stays unchanged for one second, so typing "120" yields one event rather
     * than three. isVisible stops writes while the page is off screen, and isEquals skips text
     * that already matches the stored value.
     */
    private void addFieldChangedListener() {

        RxTextView.textChangeEvents(edtHeight)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(textViewTextChangeEvent -> {
                    if (isVisible()) {
                        if (!GeneralUtils.isEquals(getCase().getHght(), textViewTextChangeEvent.text().toString())) {
                            Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());

                            ((CaseLifecycleActivity) getActivity()).getCase().setHght(textViewTextChangeEvent.text().toString().trim());
                        }
                    }
                });

        // Weight is stored as trimmed text. A lone "." is ignored, so a user who has typed only
        // the decimal point does not overwrite the saved weight.
        RxTextView.textChangeEvents(edtWeight)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(textViewTextChangeEvent -> {
                    if (isVisible()) {
                        if (!GeneralUtils.isEquals(getCase().getWght(), textViewTextChangeEvent.text().toString())) {
                            Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());
                            if (!textViewTextChangeEvent.text().toString().trim().equalsIgnoreCase("."))
                                ((CaseLifecycleActivity) getActivity()).getCase().setWght(textViewTextChangeEvent.text().toString().trim());
                        }
                    }

                });

        // A trailing point is padded for the value stored in the case, so "37." becomes "37.0".
        // The presenter still receives the trimmed text as typed.
        RxTextView.textChangeEvents(edtTemp)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(textViewTextChangeEvent -> {
                    String strTemperature = textViewTextChangeEvent.text().toString();

                    String strTemp = strTemperature.trim();
                    if (!strTemp.isEmpty() && strTemp.charAt(strTemp.length() - 1) == '.') {
                        strTemp = strTemp + "0";
                    }
                    if (isVisible()) {
                        if (!GeneralUtils.isEquals(getCase().getAdm_temp(), textViewTextChangeEvent.text().toString())) {
                            Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());
                            VitalInputValidation vitalInputValidation = new VitalInputValidation();
                            DateTime dateTimeStart = DateTime.now();
                            // Checks the field's current text rather than the debounced event
                            // text. Empty text or a lone "." goes to the clearing branch below.
                            if (!TextUtils.isEmpty(edtTemp.getText().toString().trim()) && !textViewTextChangeEvent.text().toString().trim().equalsIgnoreCase(".")) {

                                // Validation runs in two steps: first the text must be a number,
                                // then VitalInputValidation checks its range. A failure at either
                                // step only sets an error on the field, and neither the record nor
                                // the case is changed.
                                if (!GeneralUtils.isNumberValid(edtTemp.getText().toString().trim())) {
                                    edtTemp.setError(language.getText(R.string.please_enter_valid_number));
                                } else {
                                    if (vitalInputValidation.isNotValidTemperature(Float.valueOf(edtTemp.getText().toString().trim()))) {
                                        edtTemp.setError(vitalInputValidation.getValidationMessage());
                                    } else {
                                        // The record key is the enum name in lower case, so
                                        // ADM_TEMP is written as "adm_temp".
                                        mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(),
                                                BasicCaseSheetRecords.ADM_TEMP.name().toLowerCase(), textViewTextChangeEvent.text().toString().trim());
                                        ((CaseLifecycleActivity) getActivity()).getCase().setAdm_temp(!strTemp.trim().equalsIgnoreCase("") ? Double.valueOf(strTemp.trim()) : null);

                                        // Runs when the case's ip_temp_ms flag is false. Two
                                        // records are then written from the same instant:
                                        // IP_TEMP_T with the current time, and IP_TEMP_D with that
                                        // time plus a number of minutes. The high-risk flag
                                        // decides which interval constant supplies those minutes.
                                        if (!((CaseLifecycleActivity) getActivity()).getCase().isIp_temp_ms()) {

                                            mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.IP_TEMP_T.name().toLowerCase(),
                                                    dateTimeFormatter.print(dateTimeStart));
                                            mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.IP_TEMP_D.name().toLowerCase(),
                                                    dateTimeFormatter.print(dateTimeStart.plusMinutes(((CaseLifecycleActivity) getActivity()).getCase().isHigh_risk() ?
                                                            AppConstants.IP_INTERVAL_TEMP_HR : AppConstants.IP_INTERVAL_TEMP)));

                                        }
                                    }
                                }
                            } else {
                                // Empty text or a lone "." records an empty value and clears the
                                // temperature in the case.
                                mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(),
                                        BasicCaseSheetRecords.ADM_TEMP.name().toLowerCase(), "");
                                ((CaseLifecycleActivity) getActivity()).getCase().setAdm_temp(null);
                            }
                        }
                    }
                });

        // The filter drops empty text, so clearing a pressure field never reaches insertBP and the
        // stored pressures are kept. insertBP is called only when both fields hold text, because
        // it needs the systolic and diastolic values together.
        RxTextView.textChangeEvents(edtBloodPressureS)
                .skip(1)
                .filter(textViewTextChangeEvent -> {
                    return textViewTextChangeEvent.text().length() >= 1;
                })
                .debounce(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(textViewTextChangeEvent -> {
                    if (isVisible()) {
                        // The comparison is against the stored systolic value. The same insertBP
                        // path serves both fields, so either edit re-checks the full pair.
                        if (!GeneralUtils.isEquals(getCase().getAdm_bpmx(), textViewTextChangeEvent.text().toString())) {
                            Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());
                            if (!TextUtils.isEmpty(edtBloodPressureS.getText().toString().trim()) && !TextUtils.isEmpty(edtBloodPressureD.getText().toString().trim())) {
                                insertBP();
                            }
                        }
                    }
                });

        // Diastolic stream, built the same way as the systolic one. The isEquals check compares
        // against the stored diastolic value.
        RxTextView.textChangeEvents(edtBloodPressureD)
                .skip(1)
                .filter(textViewTextChangeEvent -> {
                    return textViewTextChangeEvent.text().length() >= 1;
                })
                .debounce(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(textViewTextChangeEvent -> {
                    if (isVisible()) {
                        if (!GeneralUtils.isEquals(getCase().getAdm_bpmn(), textViewTextChangeEvent.text().toString())) {
                            Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());
                            if (!TextUtils.isEmpty(edtBloodPressureD.getText().toString().trim()) && !TextUtils.isEmpty(edtBloodPressureS.getText().toString().trim())) {
                                insertBP();
                            }
                        }
                    }
                });

        // In this stream observeOn comes before debounce, and the debounce itself runs on the
        // main-thread scheduler, so the subscriber runs on the main thread.
        RxTextView.textChangeEvents(edtPulse)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(textViewTextChangeEvent -> {
                    if (isVisible()) {
                        if (!GeneralUtils.isEquals(getCase().getAdm_puls(), textViewTextChangeEvent.text().toString())) {
                            Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());
                            VitalInputValidation vitalInputValidation = new VitalInputValidation();

                            // Pulse has no empty-text filter. Clearing the field records an empty
                            // value and nulls the pulse in the case.
                            if (TextUtils.isEmpty(textViewTextChangeEvent.text().toString())) {
                                mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(),
                                        BasicCaseSheetRecords.ADM_PULS.name().toLowerCase(), "");
                                ((CaseLifecycleActivity) getActivity()).getCase().setAdm_puls(null);
                            } else {
                                if (!TextUtils.isEmpty(textViewTextChangeEvent.text().toString())) {
                                    // The trimmed text is parsed as a whole number. An
                                    // out-of-range value only sets an error, and nothing is
                                    // written.
                                    if (vitalInputValidation.isNotValidPulse(Integer.parseInt(textViewTextChangeEvent.text().toString().trim()))) {
                                        edtPulse.setError(vitalInputValidation.getValidationMessage());
                                    } else {
                                        mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.ADM_PULS.name().toLowerCase(),
                                                textViewTextChangeEvent.text().toString().trim());
                                        ((CaseLifecycleActivity) getActivity()).getCase().setAdm_puls(!textViewTextChangeEvent.text().toString().trim().equalsIgnoreCase("") ?
                                                Integer.parseInt(textViewTextChangeEvent.text().toString().trim()) : null);
                                        // Both pulse timestamps are taken from this one instant,
                                        // so they differ by exactly the chosen interval.
                                        DateTime dateTimeNow = DateTime.now();

                                        // Runs when the case's ip_puls_ms flag is false. It writes
                                        // IP_PULS_T with the current time and IP_PULS_D with that
                                        // time plus the pulse interval. The interval constant is
                                        // chosen by the high-risk flag.
                                        if (!((CaseLifecycleActivity) getActivity()).getCase().isIp_puls_ms()) {
                                            mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.IP_PULS_T.name().toLowerCase(),
                                                    dateTimeFormatter.print(dateTimeNow));
                                            mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.IP_PULS_D.name().toLowerCase(),
                                                    dateTimeFormatter.print(dateTimeNow.plusMinutes(((CaseLifecycleActivity) getActivity()).getCase().isHigh_risk() ?
                                                            AppConstants.IP_INTERVAL_PLUSE_HR : AppConstants.IP_INTERVAL_PLUSE)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                });

        // Respiratory rate is stored on the case as trimmed text. It is not validated and is not
        // sent to the presenter.
        RxTextView.textChangeEvents(edtRespRate)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(textViewTextChangeEvent -> {
                    if (isVisible()) {
                        if (!GeneralUtils.isEquals(getCase().getRes_rate(), textViewTextChangeEvent.text().toString())) {
                            Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());
                            ((CaseLifecycleActivity) getActivity()).getCase().setRes_rate(textViewTextChangeEvent.text().toString().trim());
                        }
                    }
                });

        // Spinner listeners do not write on their first callback, which here is the selection
        // report the spinner makes on its own after being set up or restored. From the second
        // callback on, the chosen row's view id, which the adapter set to the item's foreign key,
        // is stored as text. For example, picking an item with foreign key 5 stores "5".
        spnIcterus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int check = 0;

            @Override
            public void onItemSelected(AdapterView<?> iAdapterView, View iView, int i, long l) {

                // The counter lives in this listener object, so each spinner skips its own first
                // callback independently of the others.
                if (++check > 1) {
                    if (isVisible()) {
                        if (iView != null) {
                            ((CaseLifecycleActivity) getActivity()).getCase().setIcterus(iView.getId() + "");
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> iAdapterView) {

            }
        });

        // Same scheme for pallor: the first callback is skipped and later choices store the row's
        // foreign key through setPallor.
        spnPallor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            int check = 0;

            @Override
            public void onItemSelected(AdapterView<?> iAdapterView, View iView, int i, long l) {
                if (++check > 1) {
                    if (isVisible()) {
                        if (iView != null) {
                            Logger.log(TAG, String.valueOf(iView.getId()));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPallor(String.valueOf(iView.getId()));
                        }

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> iAdapterView) {

            }
        });

        // Same scheme for body oedema, written through setBdy_oedema.
        spnBodyOedemaPresent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            int check = 0;

            @Override
            public void onItemSelected(AdapterView<?> iAdapterView, View iView, int i, long l) {
                if (++check > 1) {
                    if (isVisible()) {
                        if (iView != null) {
                            Logger.log(TAG, String.valueOf(iView.getId()));
                            ((CaseLifecycleActivity) getActivity()).getCase().setBdy_oedema(String.valueOf(iView.getId()));
                        }

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> iAdapterView) {

            }
        });

        // Heart findings are stored on the case as trimmed free text. They are not validated and
        // not sent to the presenter.
        RxTextView.textChangeEvents(edtSEHeart)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(textViewTextChangeEvent -> {
                    if (isVisible()) {
                        if (!GeneralUtils.isEquals(getCase().getSys_heart(), textViewTextChangeEvent.text().toString())) {
                            Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());
                            ((CaseLifecycleActivity) getActivity()).getCase().setSys_heart(textViewTextChangeEvent.text().toString().trim());
                        }
                    }
                });

        // Lung findings are stored on the case the same way, with no validation and no presenter
        // record.
        RxTextView.textChangeEvents(edtSELungs)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(textViewTextChangeEvent -> {
                    if (isVisible()) {
                        if (!GeneralUtils.isEquals(getCase().getSys_lungs(), textViewTextChangeEvent.text().toString())) {
                            Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());
                            ((CaseLifecycleActivity) getActivity()).getCase().setSys_lungs(textViewTextChangeEvent.text().toString().trim());
                        }
                    }
                });

        // Breast findings are stored on the case the same way, with no validation and no presenter
        // record.
        RxTextView.textChangeEvents(edtSEBreast)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(textViewTextChangeEvent -> {
                    if (isVisible()) {
                        if (!GeneralUtils.isEquals(getCase().getSys_breast(), textViewTextChangeEvent.text().toString())) {
                            Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());
                            ((CaseLifecycleActivity) getActivity()).getCase().setSys_breast(textViewTextChangeEvent.text().toString().trim());
                        }
                    }
                });
    }

    /**
     * In read-only mode, the child controls of the main layout are disabled through
     * Util.disableChildControls, with an empty array of views as the last argument.
     */
    private void checkIfReadOnlyPermission() {
        if (((CaseLifecycleActivity) getActivity()).isReadModeOnly()) {
            Util.disableChildControls(false, linearLayoutMain, new View[0]);
        }
    }

    /**
     * Checks and saves the systolic/diastolic pair. The systolic value is range-checked first,
     * then the diastolic, and then systolic must be strictly greater than diastolic. The first
     * failure sets an error and returns before anything is stored. For example, 120 over 80 is
     * saved, while 80 over 120, or 90 over 90, puts an error on the diastolic field.
     */
    public void insertBP() {

        VitalInputValidation vitalInputValidation = new VitalInputValidation();
        // Both fields must be non-empty to validate. Otherwise the else branch clears both stored
        // pressures.
        if (!TextUtils.isEmpty(edtBloodPressureS.getText().toString().trim()) && !TextUtils.isEmpty(edtBloodPressureD.getText().toString().trim())) {
            if (!TextUtils.isEmpty(edtBloodPressureS.getText().toString().trim())) {
                if (vitalInputValidation.isNotValidBloodPressureS(Float.valueOf(edtBloodPressureS.getText().toString().trim()))) {
                    edtBloodPressureS.setError(vitalInputValidation.getValidationMessage());
                    return;
                }
            }

            if (!TextUtils.isEmpty(edtBloodPressureD.getText().toString().trim())) {
                if (vitalInputValidation.isNotValidBloodPressureD(Float.valueOf(edtBloodPressureD.getText().toString().trim()))) {
                    edtBloodPressureD.setError(vitalInputValidation.getValidationMessage());
                    return;
                }
            }

            // Equal values also fail, since the check uses less-than-or-equal.
            if (Float.valueOf(edtBloodPressureS.getText().toString().trim()) <= Float.valueOf(edtBloodPressureD.getText().toString().trim())) {
                edtBloodPressureD.setError(language.getText(R.string.diastolic_cont_greater_than_or_equal_systolic));
                return;
            }


            ((CaseLifecycleActivity) getActivity()).getCase().setAdm_bpmn(!edtBloodPressureD.getText().toString().trim().equalsIgnoreCase("") ?
                    Math.round(Float.valueOf(edtBloodPressureD.getText().toString().trim())) : null);
            ((CaseLifecycleActivity) getActivity()).getCase().setAdm_bpmx(!edtBloodPressureS.getText().toString().trim().equalsIgnoreCase("") ?
                    Math.round(Float.valueOf(edtBloodPressureS.getText().toString().trim())) : null);
            // Both BP timestamps come from this single instant, which keeps them exactly one
            // interval apart.
            DateTime dateTimeNow = DateTime.now();
            // Runs when the case's ip_bp_ms flag is false. It writes IP_BP_T with the current time
            // and IP_BP_D with that time plus the BP interval, which depends on the high-risk
            // flag.
            if (!((CaseLifecycleActivity) getActivity()).getCase().isIp_bp_ms()) {
                mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.IP_BP_T.name().toLowerCase(),
                        dateTimeFormatter.print(dateTimeNow));
                mPresenter.insertRecordInCSFTable(((CaseLifecycleActivity) getActivity()).getCase(), BasicCaseSheetRecords.IP_BP_D.name().toLowerCase(),
                        dateTimeFormatter.print(dateTimeNow.plusMinutes(((CaseLifecycleActivity) getActivity()).getCase().isHigh_risk() ?
                                AppConstants.IP_INTERVAL_BP_HR : AppConstants.IP_INTERVAL_BP)));
            }
        } else {

            ((CaseLifecycleActivity) getActivity()).getCase().setAdm_bpmn(null);
            ((CaseLifecycleActivity) getActivity()).getCase().setAdm_bpmx(null);

        }
    }

    /**
     * The progress callbacks are empty, so presenter work shows no progress indicator on this
     * page.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    /**
     * Insert success is not reported to the user.
     */
    @Override
    public void insertRecordInCSFTableSuccessfully() {

    }

    /**
     * Insert errors are not reported, and the id passed in is not used.
     */
    @Override
    public void insertRecordInCSFTableError(String id) {

    }
}
