/*
 * Lets the user record whether a case had a blood transfusion, which transfusion types (whole
 * blood, blood component) were given, and the units for each, then hands the answers to a
 * presenter as four field-monitoring records. onCreateView inflates and binds the layout, and
 * initView builds the radio buttons, checkboxes and unit spinners from stored category items,
 * using each item's foreign key as the view id. onViewCreated wires the save and cancel buttons
 * and a debounced listener on the yes/no group. onResume asks the presenter for saved values,
 * which come back through onGetCaseFieldMonitoringDataSuccess and are applied by setDataFromCase.
 * View ids are compared with ids looked up by code (TRANSFUSION_1, WHOLE_BLOOD, BLOOD_COMPONENT)
 * to decide which cards are shown and which values are required.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.databinding.DialogBloodTransfusionBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings.CASE_FLD_BLTNF;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.dialog_blood_transfusion.BloodTransfusionPresenter;
import com.zenrezo.asman.mvp.dialog_blood_transfusion.IBloodTransfusionInteracter;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.util.CheckBoxUtils;
import com.zenrezo.asman.util.Util;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.widget.RxRadioGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Dialog fragment serving as the presenter's view; the lint suppression covers the constructor
 * that takes arguments, which the framework does not call when it recreates the fragment.
 */
@SuppressLint("ValidFragment")
public class BloodTransfusionDialog extends BaseDialogFragment<BloodTransfusionPresenter> implements IBloodTransfusionInteracter.View {
    private static final String TAG = BloodTransfusionDialog.class.getSimpleName();

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.rgBloodTransfusion)
    RadioGroup rgBloodTransfusion;
    @BindView(R.id.rgBloodTransfusionType)
    RadioGroup rgBloodTransfusionType;
    @BindView(R.id.cardViewBTUnitsForWholeBloodUnit)
    CardView cardViewBTUnitsForWholeBloodUnit;
    @BindView(R.id.spnBTUnitsWholeBlood)
    AppCompatSpinner spnBTUnitsWholeBlood;
    @BindView(R.id.cardViewBTUnitsForBloodComponentsUnit)
    CardView cardViewBTUnitsForBloodComponentsUnit;
    @BindView(R.id.spnBTUnitsForBloodComponentsUnit)
    AppCompatSpinner spnBTUnitsForBloodComponentsUnit;
    @BindView(R.id.cardViewBloodTransfusionType)
    CardView cardViewBloodTransfusionType;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnSet)
    Button btnSet;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.clMessageView)
    View clMessageView;

    private Context context;
    /**
     * Case whose fields are read and written; only the two-argument constructor sets it, so it
     * stays null after framework recreation.
     */
    private Case aCase;

    /**
     * Formats the created and modified timestamps of every record built by getBuildData.
     */
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Fetched in onCreateView and used by the checkbox callback to look up type ids by code.
     */
    DataProvider dataProvider;
    /**
     * Supplies every visible label text through getText.
     */
    Language language = new Language();

    /**
     * Needed by the framework to recreate the fragment; it leaves aCase null, which onCreateView
     * handles.
     */
    public BloodTransfusionDialog() {
    }

    @SuppressLint("ValidFragment")
    public BloodTransfusionDialog(Context context, Case aCase) {
        this.context = context;
        this.aCase = aCase;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Recreated by the framework without the case, so it cannot be shown
        if (aCase == null) {
            dismiss();
            return null;
        }
        // The binding gets the case and language objects so layout expressions can read them;
        // ButterKnife then fills the annotated fields from the same root view, which initView
        // needs before it runs.
        DialogBloodTransfusionBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_blood_transfusion, container, false);
        ButterKnife.bind(this, binding.getRoot());
        binding.setCaseData(aCase);
        binding.setLanguage(language);

        dataProvider = DataProvider.getInstance();
        initView();

        tvTitle.setText(language.getText(R.string.blood_transfusion));
        btnCancel.setText(language.getText(R.string.cancel));
        btnSet.setText(language.getText(R.string.save));

        return binding.getRoot();
    }

    private void initView() {
        // Spinner rows come from the blood-units category in the app language, with a prompt row
        // inserted at index 0; showSelectedBloodTransfusionUnits rebuilds the list the same way so
        // its indices line up with these adapters.
        List<AppCategoryItemsI18n> bloodUnitList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLOOD_UNITS, App.getCredentials().getAppLanguage());
        // Both spinners share this list, so position 0 is this prompt row in each; save validation
        // treats a selected foreign key of 0 or less as no unit chosen.
        bloodUnitList.add(0, new AppCategoryItemsI18n(0, 0,  language.getText(R.string.select_blood_transfusion_units)));

        GenericAdapter<AppCategoryItemsI18n> genericAdapterBloodTransfusionUnit1 = new GenericAdapter<AppCategoryItemsI18n>(getContext(), bloodUnitList) {
            @Override
            public View getMyView(int position, View mView, ViewGroup parent, AppCategoryItemsI18n item) {
                // Reuses the recycled view when given and inflates and colours a new one only when
                // none exists; the id carries the item's foreign key and the tag its other flag.
                TextView textView = (TextView) mView;
                if (textView == null) {
                    textView = (TextView) BloodTransfusionDialog.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setTextColor(BloodTransfusionDialog.this.getContext().getResources().getColor(R.color.black));
                }

                textView.setText(item.getContent());
                textView.setTag(item.isIs_other());
                textView.setId(item.getForeign_key());
                return textView;
            }
        };
        spnBTUnitsWholeBlood.setAdapter(genericAdapterBloodTransfusionUnit1);

        // Same row rendering as the whole-blood adapter, over the same list, for the
        // component-units spinner.
        GenericAdapter<AppCategoryItemsI18n> genericAdapterBloodTransfusionUnit2 = new GenericAdapter<AppCategoryItemsI18n>(getContext(), bloodUnitList) {
            @Override
            public View getMyView(int position, View mView, ViewGroup parent, AppCategoryItemsI18n item) {
                TextView textView = (TextView) mView;
                if (textView == null) {
                    textView = (TextView) BloodTransfusionDialog.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setTextColor(BloodTransfusionDialog.this.getContext().getResources().getColor(R.color.black));
                }

                textView.setText(item.getContent());
                textView.setTag(item.isIs_other());
                textView.setId(item.getForeign_key());
                return textView;
            }
        };
        spnBTUnitsForBloodComponentsUnit.setAdapter(genericAdapterBloodTransfusionUnit2);

        //      ========== ------- Blood Transfusion RadioButton  ------- ========== //
        List<AppCategoryItemsI18n> bloodTransfusionData = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.TRANSFUSION, App.getCredentials().getAppLanguage());
        for (int i = 0; i < bloodTransfusionData.size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setText(bloodTransfusionData.get(i).getContent());
            // Zero width with weight 1 gives every option an equal share of the row.
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1f));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(bloodTransfusionData.get(i).getForeign_key());
            // Tag 1 marks an item flagged as other, tag 0 the rest.
            if (bloodTransfusionData.get(i).isIs_other()) {
                radioButton.setTag(1);
            } else {
                radioButton.setTag(0);
            }

            rgBloodTransfusion.addView(radioButton);
        }

        //      ========== ------- Blood Transfusion Type CheckBox ------- ========== //
        List<AppCategoryItemsI18n> bloodTransfusionTypeData = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLOOD_TRANS_TYPE, App.getCredentials().getAppLanguage());
        for (int i = 0; i < bloodTransfusionTypeData.size(); i++) {
            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(bloodTransfusionTypeData.get(i).getContent());
            checkBox.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            // The checkbox id is the item's foreign key; checkedItem and containsId rely on it
            // when matching against the WHOLE_BLOOD and BLOOD_COMPONENT ids.
            checkBox.setId(bloodTransfusionTypeData.get(i).getForeign_key());
            if (bloodTransfusionTypeData.get(i).isIs_other()) {
                checkBox.setTag(1);
            } else {
                checkBox.setTag(0);
            }

            // Only user clicks reach this listener; setChecked calls in setDataFromCase do not,
            // which is why that method sets card visibility itself.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bloodTransfusionTypeChangeEvent();
                }
            });

            rgBloodTransfusionType.addView(checkBox);
        }
    }

    private void bloodTransfusionTypeChangeEvent() {
        // The callback receives a comma-separated ids string for the group; each units card is
        // shown only when that string holds the matching type's id, and a null string hides both.
        CheckBoxUtils.checkChangedEvent(rgBloodTransfusionType, null, new CheckBoxUtils.CheckBoxEvents1() {
            @Override
            public void onSetChecked(String IDs) {
                if (IDs != null && containsId(IDs, "" + dataProvider.getNidFromCode("BLOOD_COMPONENT"))) {
                    cardViewBTUnitsForBloodComponentsUnit.setVisibility(View.VISIBLE);
                } else {
                    cardViewBTUnitsForBloodComponentsUnit.setVisibility(View.GONE);
                }

                if (IDs != null && containsId(IDs, "" + dataProvider.getNidFromCode("WHOLE_BLOOD"))) {
                    cardViewBTUnitsForWholeBloodUnit.setVisibility(View.VISIBLE);
                } else {
                    cardViewBTUnitsForWholeBloodUnit.setVisibility(View.GONE);
                }

                Logger.log(TAG, IDs);
            }
        });
    }

    //=========================================== Listeners ==============================================//
    private void addFieldChangedListener() {
        // checkedChanges emits the current selection on subscribe, which skip(1) drops; debounce
        // waits until the selection has been still for one second and passes on only the last id,
        // and because debounce runs off the main thread the result is moved back to it before
        // views are touched.
        RxRadioGroup.checkedChanges(rgBloodTransfusion)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                RadioButton radioButton = (RadioButton) rgBloodTransfusion.findViewById(integer);
                // Ignores events that arrive after the dialog is hidden or carry an id with no
                // button in the group.
                if (isVisible() && radioButton != null) {
                    Logger.log(TAG, radioButton.getText().toString().trim());

                    // Choosing TRANSFUSION_1 reveals the type card; any other answer hides all
                    // three cards and clears the whole-blood spinner and the type checkboxes.
                    // Programmatic checks from setDataFromCase also pass through here, one second
                    // later.
                    if (radioButton.getId() == DataProvider.getInstance().getNidFromCode("TRANSFUSION_1")) {
                        cardViewBloodTransfusionType.setVisibility(View.VISIBLE);
                    } else {
                        cardViewBloodTransfusionType.setVisibility(View.GONE);
                        cardViewBTUnitsForBloodComponentsUnit.setVisibility(View.GONE);
                        cardViewBTUnitsForWholeBloodUnit.setVisibility(View.GONE);

                        spnBTUnitsWholeBlood.setSelection(0);
                        Util.uncheckRadioButton(rgBloodTransfusionType);
                        CheckBoxUtils.uncheckAllCheckBox(rgBloodTransfusionType, null, null);
                    }
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Subscribed here, after initView has filled the group, so the skipped first emission is
        // the initial state.
        addFieldChangedListener();

        btnSet.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                // getCheckedRadioButtonId returns -1 when nothing is chosen, so this stops the
                // save until an answer is picked.
                if (rgBloodTransfusion.getCheckedRadioButtonId() <= 0) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_blood_transfusion));
                    return;
                }

                List<CaseFieldMonitorings> caseFieldMonitoringsList = new ArrayList<>();

                // The first record always holds the chosen answer id as text.
                caseFieldMonitoringsList.add(getBuildData(CASE_FLD_BLTNF.BLTNF_YESNO, String.valueOf(rgBloodTransfusion.getCheckedRadioButtonId()), 0));

                // Round-trips each selected spinner item through JSON to obtain it as an
                // AppCategoryItemsI18n; these values are read only by the unit checks below.
                AppCategoryItemsI18n selectedWholeBloodUnit = new Gson().fromJson(new Gson().toJson(spnBTUnitsWholeBlood.getSelectedItem()), AppCategoryItemsI18n.class);
                AppCategoryItemsI18n selectedComponentUnit = new Gson().fromJson(new Gson().toJson(spnBTUnitsForBloodComponentsUnit.getSelectedItem()), AppCategoryItemsI18n.class);

                if (rgBloodTransfusion.getCheckedRadioButtonId() == DataProvider.getInstance().getNidFromCode("TRANSFUSION_1")) {
                    // With a transfusion recorded, at least one type must be checked, and each
                    // checked type needs a unit with a positive foreign key in its spinner.
                    if (checkedItem(rgBloodTransfusionType).getCheckedItemCount() <= 0) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_blood_transfusion_type));
                        return;
                    }

                    // The ids string from checkedItem starts with a comma whenever a box is
                    // checked, e.g. ",12,15", so it is non-empty exactly when the count above is
                    // positive.
                    if (!TextUtils.isEmpty(checkedItem(rgBloodTransfusionType).getCheckboxSelectedItemIds())) {
                        if (containsId(checkedItem(rgBloodTransfusionType).getCheckboxSelectedItemIds(), "" + DataProvider.getInstance().getNidFromCode("WHOLE_BLOOD"))) {
                            if (selectedWholeBloodUnit.getForeign_key() <= 0) {
                                AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_whole_blood_trans_unit));
                                return;
                            }
                        }

                        if (containsId(checkedItem(rgBloodTransfusionType).getCheckboxSelectedItemIds(), "" + DataProvider.getInstance().getNidFromCode("BLOOD_COMPONENT"))) {
                            if (selectedComponentUnit.getForeign_key() <= 0) {
                                AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_component_blood_trans_unit));
                                return;
                            }
                        }
                    }

                    // Resets the spinner of any unchecked type to the prompt row, so a unit picked
                    // earlier for a type that is no longer checked is not saved.
                    if (!TextUtils.isEmpty(checkedItem(rgBloodTransfusionType).getCheckboxSelectedItemIds())) {
                        if (!containsId(checkedItem(rgBloodTransfusionType).getCheckboxSelectedItemIds(), "" + DataProvider.getInstance().getNidFromCode("WHOLE_BLOOD"))) {
                            spnBTUnitsWholeBlood.setSelection(0);
                        }

                        if (!containsId(checkedItem(rgBloodTransfusionType).getCheckboxSelectedItemIds(), "" + DataProvider.getInstance().getNidFromCode("BLOOD_COMPONENT"))) {
                            spnBTUnitsForBloodComponentsUnit.setSelection(0);
                        }
                    }

                    // Read again after the resets above, so the saved unit values reflect them.
                    AppCategoryItemsI18n selectedWholeBloodUnit2 = new Gson().fromJson(new Gson().toJson(spnBTUnitsWholeBlood.getSelectedItem()), AppCategoryItemsI18n.class);
                    AppCategoryItemsI18n selectedComponentUnit2 = new Gson().fromJson(new Gson().toJson(spnBTUnitsForBloodComponentsUnit.getSelectedItem()), AppCategoryItemsI18n.class);

                    // The type value is the leading-comma ids string, e.g. ",12,15";
                    // setDataFromCase matches it back with containsId.
                    caseFieldMonitoringsList.add(getBuildData(CASE_FLD_BLTNF.BLTNF_TYPE, checkedItem(rgBloodTransfusionType).getCheckboxSelectedItemIds(), 0));

                    caseFieldMonitoringsList.add(getBuildData(CASE_FLD_BLTNF.BLTNF_WHUNIT, String.valueOf(selectedWholeBloodUnit2.getForeign_key()), 0));
                    caseFieldMonitoringsList.add(getBuildData(CASE_FLD_BLTNF.BLTNF_COUNIT, String.valueOf(selectedComponentUnit2.getForeign_key()), 0));

                    cardViewBloodTransfusionType.setVisibility(View.VISIBLE);
                } else {
                    // Without a transfusion the three dependent fields are still sent, with empty
                    // values, so each save carries all four field codes.
                    caseFieldMonitoringsList.add(getBuildData(CASE_FLD_BLTNF.BLTNF_TYPE, "", 0));

                    caseFieldMonitoringsList.add(getBuildData(CASE_FLD_BLTNF.BLTNF_WHUNIT, "", 0));
                    caseFieldMonitoringsList.add(getBuildData(CASE_FLD_BLTNF.BLTNF_COUNIT, "", 0));
                }

                // The presenter reports back through onSendingDataSuccess, which closes the
                // dialog, or onSendingDataFail, which shows its message.
                mPresenter.sendData(caseFieldMonitoringsList);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Runs last, after all listeners are attached.
        checkIfReadOnlyPermission();
    }

    private void checkIfReadOnlyPermission() {
        // The cast requires the host activity to be a CaseLifecycleActivity; any other host throws
        // ClassCastException.
        CaseLifecycleActivity activity = (CaseLifecycleActivity) getActivity();
        if (activity.isReadModeOnly()) {
            // In read-only mode Util.disableChildControls is applied to the scroll view's
            // controls, with the cancel button passed separately.
            Util.disableChildControls(false, scrollView, new View[]{btnCancel});
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads saved values on every resume; the result arrives through
        // onGetCaseFieldMonitoringDataSuccess or onGetCaseFieldMonitoringDataError.
        mPresenter.getCaseFieldMonitoringData(aCase.getAsman_code(), aCase.getParent_id());

        // Sizes the window to 80% of the screen width, e.g. 864 px on a 1080 px wide screen, with
        // height following the content.
        getDialog().getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Initialize presenter.
     *
     * @return a new instance of presenter.
     */
    @Override
    protected BloodTransfusionPresenter onCreatePresenter() {
        // The presenter gets this dialog as its view, so its callbacks land on the interface
        // methods below.
        return new BloodTransfusionPresenter(this);
    }


    private void showSelectedBloodTransfusionUnits(Spinner spinner, String value) {
        // Rebuilds the unit list with the same prompt row at index 0 so the index found matches
        // the adapter; null, empty or unmatched values leave position 0 selected.
        List<AppCategoryItemsI18n> bloodUnitList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLOOD_UNITS, App.getCredentials().getAppLanguage());
        bloodUnitList.add(0, new AppCategoryItemsI18n(0, 0,  language.getText(R.string.select_blood_transfusion_units)));

        if (value != null && !TextUtils.isEmpty(value)) {
            if (!TextUtils.isEmpty(value)) {
                int selectedIndex = 0;

                // Picks the last row whose foreign key equals the parsed value: with rows [prompt,
                // key 7, key 9] and value "9", index 2 is selected. A non-numeric value throws
                // NumberFormatException.
                for (int i = 0; i < bloodUnitList.size(); i++) {
                    if (bloodUnitList.get(i).getForeign_key() == Integer.parseInt(value)) {
                        selectedIndex = i;
                    }
                }

                spinner.setSelection(selectedIndex);
            } else {
                spinner.setSelection(0);
            }
        } else {
            spinner.setSelection(0);
        }
    }

    @Override
    public void showProgressBar() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE keeps the bar's space in the layout.
        pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showMessageView(String message) {

    }

    @Override
    public void hideMessageView() {

    }

    @Override
    public void onSendingDataFail(String message) {
        AsmanAlert.showAlertDialog(getActivity(), message);
    }

    @Override
    public void onSendingDataSuccess(String message) {
        dismiss();
    }

    @Override
    public void onGetCaseFieldMonitoringDataSuccess(List<CaseFieldMonitorings> caseFieldMonitoringsList) {
        setDataFromCase(aCase, caseFieldMonitoringsList);
    }

    @Override
    public void onGetCaseFieldMonitoringDataError(String message) {
        AsmanAlert.showAlertDialog(getActivity(), message);
    }

    /**
     * Applies saved records by field code, compared case-insensitively with the enum names; null
     * or empty input changes nothing, and other codes are ignored.
     */
    public void setDataFromCase(Case aCase, List<CaseFieldMonitorings> caseFieldMonitoringsList) {
        if (caseFieldMonitoringsList != null && caseFieldMonitoringsList.size() > 0) {
            for (CaseFieldMonitorings fieldObg : caseFieldMonitoringsList) {
                if (fieldObg.getField_code().equalsIgnoreCase(CASE_FLD_BLTNF.BLTNF_YESNO.name())) {
                    // The stored answer id is parsed and checked directly; an empty or non-numeric
                    // value throws NumberFormatException here.
                    rgBloodTransfusion.check(Integer.parseInt(fieldObg.getField_value()));

                    // Only the type and whole-blood cards are shown here; the component card
                    // appears only when a type record names BLOOD_COMPONENT.
                    if (rgBloodTransfusion.getCheckedRadioButtonId() == DataProvider.getInstance().getNidFromCode("TRANSFUSION_1")) {
                        cardViewBloodTransfusionType.setVisibility(View.VISIBLE);
                        cardViewBTUnitsForWholeBloodUnit.setVisibility(View.VISIBLE);
                    } else {
                        cardViewBloodTransfusionType.setVisibility(View.GONE);
                        cardViewBTUnitsForWholeBloodUnit.setVisibility(View.GONE);

                        Util.uncheckRadioButton(rgBloodTransfusionType);
                        spnBTUnitsWholeBlood.setSelection(0);
                    }
                } else if (fieldObg.getField_code().equalsIgnoreCase(CASE_FLD_BLTNF.BLTNF_TYPE.name())) {
                    // An empty type value, as saved when there was no transfusion, leaves every
                    // checkbox as it is.
                    if (TextUtils.isEmpty(fieldObg.getField_value())) {
                        continue;
                    }

                    // Walks direct children only, and only CheckBoxes are considered.
                    for (int i = 0; i < rgBloodTransfusionType.getChildCount(); i++) {
                        if (rgBloodTransfusionType.getChildAt(i) instanceof CheckBox) {
                            CheckBox initRadioButton = (CheckBox) rgBloodTransfusionType.getChildAt(i);
                            // A checkbox is checked when its id is one of the comma-separated
                            // entries in the stored ids string.
                            if (containsId(fieldObg.getField_value(), "" + initRadioButton.getId())) {
                                initRadioButton.setChecked(true);

                                // Because setChecked does not fire the click listener, the
                                // matching units card is shown here directly; the box was just
                                // checked, so this yields VISIBLE.
                                if (initRadioButton.getId() == DataProvider.getInstance().getNidFromCode("BLOOD_COMPONENT")) {
                                    cardViewBTUnitsForBloodComponentsUnit.setVisibility(initRadioButton.isChecked() ? View.VISIBLE : View.GONE);
                                }

                                if (initRadioButton.getId() == DataProvider.getInstance().getNidFromCode("WHOLE_BLOOD")) {
                                    cardViewBTUnitsForWholeBloodUnit.setVisibility(initRadioButton.isChecked() ? View.VISIBLE : View.GONE);
                                }
                            }
                        }
                    }
                } else if (fieldObg.getField_code().equalsIgnoreCase(CASE_FLD_BLTNF.BLTNF_WHUNIT.name())) {
                    // Unit records select the matching spinner row through
                    // showSelectedBloodTransfusionUnits.
                    showSelectedBloodTransfusionUnits(spnBTUnitsWholeBlood, fieldObg.getField_value());
                } else if (fieldObg.getField_code().equalsIgnoreCase(CASE_FLD_BLTNF.BLTNF_COUNIT.name())) {
                    showSelectedBloodTransfusionUnits(spnBTUnitsForBloodComponentsUnit, fieldObg.getField_value());
                }
            }
        }
    }


    /**
     * Builds one record for the case: case id from the case's parent id, the asman code, the enum
     * name as field code, the given value and serial number, and the current user id.
     */
    private CaseFieldMonitorings getBuildData(CASE_FLD_BLTNF field_code, String value, int sr_no) {
        DateTime rightNow = DateTime.now();

        CaseFieldMonitorings tempObj = new CaseFieldMonitorings();

        tempObj.setCase_id(aCase.getParent_id());
        tempObj.setAsman_code(aCase.getAsman_code());

        tempObj.setField_code(field_code.name());
        tempObj.setField_value(value);
        tempObj.setSr_no(sr_no);
        // An empty user id becomes 0; a non-numeric one makes Integer.valueOf throw
        // NumberFormatException.
        tempObj.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.valueOf(App.getCredentials().getCurrentUserID()) : 0);

        // Created and modified share the one timestamp taken at the start, formatted as yyyy-MM-dd
        // HH:mm:ss.
        tempObj.setCreated(dateTimeFormatter.print(rightNow));
        tempObj.setModified(dateTimeFormatter.print(rightNow));

        return tempObj;
    }


    /**
     * Accumulator filled by checkedItem: a count of checked boxes, their ids each preceded by a
     * comma, and their texts each preceded by ", ".
     */
    class CheckBoxNameAndIDs {
        private int checkedItemCount = 0;
        private String checkboxSelectedItemIds = "";
        private String checkboxSelectedItemName = "";

        public int getCheckedItemCount() {
            return checkedItemCount;
        }

        public void setCheckedItemCount(int checkedItemCount) {
            this.checkedItemCount = checkedItemCount;
        }

        public String getCheckboxSelectedItemIds() {
            return checkboxSelectedItemIds;
        }

        public void setCheckboxSelectedItemIds(String checkboxSelectedItemIds) {
            this.checkboxSelectedItemIds = checkboxSelectedItemIds;
        }

        public String getCheckboxSelectedItemName() {
            return checkboxSelectedItemName;
        }

        public void setCheckboxSelectedItemName(String checkboxSelectedItemName) {
            this.checkboxSelectedItemName = checkboxSelectedItemName;
        }
    }

    /**
     * Splits on commas, trims each part and needs an exact match, so ",12,15" contains "15" but
     * not "1" or "5"; the empty part before a leading comma never matches a non-empty id. A null
     * ids string throws NullPointerException.
     */
    private static boolean containsId(String ids, String id) {
        for (String part : ids.split(",")) {
            if (part.trim().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private CheckBoxNameAndIDs checkedItem(ViewGroup mainLayout) {
        CheckBoxNameAndIDs checkBoxNameAndIDs = new CheckBoxNameAndIDs();
        // A null group yields an empty result: count 0 and ids "".
        if (mainLayout == null) {
            return checkBoxNameAndIDs;
        }

        // Only direct CheckBox children count, in child order; two checked boxes with ids 12 and
        // 15 give count 2 and ids ",12,15".
        for (int i = 0; i < mainLayout.getChildCount(); i++) {
            if (mainLayout.getChildAt(i) instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) mainLayout.getChildAt(i);
                if (checkBox.isChecked()) {
                    checkBoxNameAndIDs.setCheckedItemCount(checkBoxNameAndIDs.getCheckedItemCount() + 1);
                    checkBoxNameAndIDs.setCheckboxSelectedItemIds(checkBoxNameAndIDs.getCheckboxSelectedItemIds() + "," + checkBox.getId());
                    checkBoxNameAndIDs.setCheckboxSelectedItemName(checkBoxNameAndIDs.getCheckboxSelectedItemName() + ", " + checkBox.getText());
                }
            }
        }

        return checkBoxNameAndIDs;
    }

}
