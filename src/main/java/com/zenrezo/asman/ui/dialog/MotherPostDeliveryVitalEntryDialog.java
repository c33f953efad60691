/*
 * Shows a form for a mother's post-delivery vitals and writes each edit into one shared
 * DialogMotherData object. The vitals are pulse, blood pressure, temperature, urine output,
 * bleeding, uterus state and complications. The caller passes that object, a tag and a
 * DataChangeListener through setTag before the view is built. onCreateView then builds localized
 * labels and category radio buttons and wires Rx change streams, and onStart fills the text fields
 * from the object. Each accepted change is stored on the object and reported to the listener with
 * the tag, while a value that fails a check only sets an error on its field and leaves the stored
 * value as it was.
 */
package com.zenrezo.asman.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.DataChangeListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.object.DialogMotherData;
import com.zenrezo.asman.rules.VitalInputValidation;
import com.zenrezo.asman.util.CheckBoxUtils;
import com.zenrezo.asman.util.GeneralUtils;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class MotherPostDeliveryVitalEntryDialog extends BaseFragment {
    @BindView(R.id.edtPulse)
    EditText edtPulse;
    @BindView(R.id.edtValueS)
    EditText edtValueS;
    @BindView(R.id.edtValueD)
    EditText edtValueD;
    @BindView(R.id.edtTemp)
    EditText edtTemp;
    @BindView(R.id.rgBleedingPV)
    RadioGroup rgBleedingPV;
    @BindView(R.id.rgUterusStatus)
    RadioGroup rgUterusStatus;
    @BindView(R.id.edtUrineOutput)
    EditText edtUrineOutput;
    @BindView(R.id.rgComplicationsLeft)
    RadioGroup rgComplicationsLeft;
    @BindView(R.id.rgComplicationsRight)
    RadioGroup rgComplicationsRight;
    @BindView(R.id.cardViewAnyOtherComplications)
    CardView cardViewAnyOtherComplications;
    @BindView(R.id.tviComplications)
    TextView tviComplications;
    @BindView(R.id.tviAnyOtherComplications)
    TextView tviAnyOtherComplications;
    @BindView(R.id.edtAnyOtherComplications)
    EditText edtAnyOtherComplications;
    @BindView(R.id.cvUrineOutput)
    CardView cvUrineOutput;
    String checkboxSelectedItem = "";
    /**
     * Category lists are loaded once, when the fragment object is constructed, in the app language
     * current at that moment. Each item's foreign key later becomes the id of its radio button.
     */
    List<AppCategoryItemsI18n> categoryItemBleedingPV = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLEEDING_PV, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryUterusStatus = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.UTERUS_STATUS, App.getCredentials().getAppLanguage());
    /**
     * Feeds the complication checkboxes that CheckBoxUtils builds in initViews.
     */
    List<AppCategoryItemsI18n> categoryMethodOfDose = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.MTHR_PD_PNC_COMP, App.getCredentials().getAppLanguage());
    private String tag;
    /**
     * Replaced by setTag when the caller passes a non-null object; otherwise this default instance
     * is the one edited and read by initViews.
     */
    DialogMotherData dialogMotherData = new DialogMotherData();
    /**
     * Used without a null check in every stream and in the checkbox callback, so setTag must
     * supply it before any change event fires.
     */
    DataChangeListener dataChangeListener;
    Language language = new Language();
    /**
     * Range checks for pulse, temperature and blood pressure; after a failed check,
     * getValidationMessage supplies the text shown as the field error.
     */
    VitalInputValidation validation=new VitalInputValidation();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_mother_vitals, container, false);
        // Binding must come before initViews and addDataChangeListener, since both use the bound
        // fields.
        ButterKnife.bind(this, view);
        initViews(view);
        // Subscriptions exist before onStart, so the setText calls in setPreFieldData pass through
        // the text streams and are echoed back to the listener after the debounce.
        addDataChangeListener();
        return view;
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        // State lives in dialogMotherData and no presenter is created for this screen.
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts, so the text fields are rewritten from the stored
        // object on every return, not only on first display.
        setPreFieldData();
    }

    /**
     * Null fields show as empty text. Urine output and the radio selections are not restored here;
     * initViews sets them once per view creation.
     */
    private void setPreFieldData() {
        if (dialogMotherData != null) {
            edtPulse.setText(dialogMotherData.pulse == null ? "" : dialogMotherData.pulse);
            edtValueS.setText(dialogMotherData.bpS == null ? "" : dialogMotherData.bpS);
            edtValueD.setText(dialogMotherData.bpD == null ? "" : dialogMotherData.bpD);
            edtTemp.setText(dialogMotherData.temp == null ? "" : dialogMotherData.temp);
            edtAnyOtherComplications.setText(dialogMotherData.pd_anycomp_othr == null ? "" : dialogMotherData.pd_anycomp_othr);
        }
    }

    private void initViews(View view) {
        // When CSection is false, the urine card keeps the visibility given in the layout.
        if (dialogMotherData.CSection) {
            cvUrineOutput.setVisibility(View.VISIBLE);
        }
        ((TextView) view.findViewById(R.id.tviPulse)).setText(language.getText(R.string.pulse));
        // Labels and hints come from Language rather than from the layout, so they follow the
        // language it resolves when the view is built.
        edtPulse.setHint(language.getText(R.string.enter_pulse_value));
        ((TextView) view.findViewById(R.id.tviBloodPressure)).setText(language.getText(R.string.blood_pressure));
        ((EditText) view.findViewById(R.id.edtValueS)).setHint(language.getText(R.string.systolic));
        ((EditText) view.findViewById(R.id.edtValueD)).setHint(language.getText(R.string.diastolic));
        ((TextView) view.findViewById(R.id.tviTemperature)).setText(language.getText(R.string.temperature_f));
        ((EditText) view.findViewById(R.id.edtTemp)).setHint(language.getText(R.string.please_enter_temperature_value));
        ((TextView) view.findViewById(R.id.tviBleedingValue)).setText(language.getText(R.string.bleeding_p_v));
        ((TextView) view.findViewById(R.id.tviUterusStateValue)).setText(language.getText(R.string.uterus));
        ((TextView) view.findViewById(R.id.tviUrineOutput)).setText(language.getText(R.string.pnc_urine_output));
        tviComplications.setText(language.getText(R.string.complications));
        tviAnyOtherComplications.setText(language.getText(R.string.any_complications));
        edtAnyOtherComplications.setHint(language.getText(R.string.any_complications));

        // Each bleeding option becomes a radio button whose view id is the item's foreign key, so
        // the id the group reports on selection is the key stored in bleedingPV. The button whose
        // key equals the stored value is pre-checked; if none matches, nothing is checked.
        for (int i = 0; i < categoryItemBleedingPV.size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setText(categoryItemBleedingPV.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(categoryItemBleedingPV.get(i).getForeign_key());
            rgBleedingPV.addView(radioButton);
            if (dialogMotherData != null) {
                if (dialogMotherData.bleedingPV == categoryItemBleedingPV.get(i).getForeign_key()) {
                    radioButton.setChecked(true);
                }
            }
        }
        // Same construction for uterus state, with the keys stored in dialogMotherData.uterus.
        for (int i = 0; i < categoryUterusStatus.size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setText(categoryUterusStatus.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(categoryUterusStatus.get(i).getForeign_key());
            rgUterusStatus.addView(radioButton);
            if (dialogMotherData != null) {
                if (dialogMotherData.uterus == categoryUterusStatus.get(i).getForeign_key()) {
                    radioButton.setChecked(true);
                }
            }
        }
        // Restored here rather than in setPreFieldData, so it is set once per view creation and
        // not again on each onStart.
        edtUrineOutput.setText(dialogMotherData.pd_urine_output);
        // CheckBoxUtils builds the complication checkboxes across the two groups from the category
        // list and the stored pd_comp. It calls onSetChecked with the selected codes when the
        // selection changes.
        new CheckBoxUtils(getContext(), categoryMethodOfDose, dialogMotherData.pd_comp, rgComplicationsLeft, rgComplicationsRight, new CheckBoxUtils.CheckBoxEvents1() {
            @Override
            public void onSetChecked(String CODE) {
                // A non-empty code string is stored with a trailing comma, and an empty one as an
                // empty string. The listener is told at once, without the 300 ms debounce used by
                // the other fields.
                dialogMotherData.pd_comp=!TextUtils.isEmpty(CODE)?CODE+",":"";
                dataChangeListener.onDataChange(tag, dialogMotherData);
                // Wrapping both sides in commas makes this an exact list-member test. If the
                // lookup for MTHR_PD_PNC_COMP_6 returned 12 and pd_comp is "3,12,", then ",3,12,,"
                // contains ",12,". A stored "112," gives ",112,,", which does not match.
                if((dialogMotherData.pd_comp!=null && (","+dialogMotherData.pd_comp+",").contains(","+ DataProvider.getInstance().getNidFromCode("MTHR_PD_PNC_COMP_6")+",")))
                {
                    cardViewAnyOtherComplications.setVisibility(View.VISIBLE);
                }
                else{
                    cardViewAnyOtherComplications.setVisibility(View.GONE);
                    // Hiding the card also clears its text. That change flows through the
                    // edtAnyOtherComplications stream, which then stores an empty pd_anycomp_othr.
                    edtAnyOtherComplications.setText("");
                }
            }

        });
        // Applies the same visibility rule directly to the stored pd_comp when the view is built.
        if((dialogMotherData.pd_comp!=null && (","+dialogMotherData.pd_comp+",").contains(","+ DataProvider.getInstance().getNidFromCode("MTHR_PD_PNC_COMP_6")+",")))
        {
            cardViewAnyOtherComplications.setVisibility(View.VISIBLE);
        }
        else{
            cardViewAnyOtherComplications.setVisibility(View.GONE);
            edtAnyOtherComplications.setText("");
        }
    }

    private void addDataChangeListener() {
        // skip(1) drops the event emitted on subscription, so only later edits reach the handler,
        // including the setText from setPreFieldData.
        RxTextView.textChangeEvents(edtTemp)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        // Empty text passes this filter, so clearing the field also clears the
                        // stored value.
                        return textViewTextChangeEvent.text().length() >= 0;
                    }
                })
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        // Works on the raw text. Text of two or more characters is trimmed and a
                        // trailing dot is completed, so "37." becomes "37.0" before parsing. A
                        // single character such as "3" skips conversion.
                        String temperature=textViewTextChangeEvent.text().toString();
                        if (temperature.length() >= 2) {
                            temperature = temperature.trim();
                            if (temperature.charAt(temperature.length() - 1) == '.')
                                temperature = temperature.concat("0");
                            Double tMPCovertedValue;
                            try {
                                tMPCovertedValue = Double.valueOf(temperature);
                            } catch (NumberFormatException e) {
                                // Non-numeric text such as "3a" stops here with an error, and
                                // nothing is stored.
                                edtTemp.setError(language.getText(R.string.please_enter_valid_number));
                                return;
                            }
                            // values in the Celsius range are converted to Fahrenheit
                            if (tMPCovertedValue > 33 && tMPCovertedValue < 44) {
                                // Example: 37 gives 37 * 9 / 5 + 32, about 98.6; the bounds are
                                // strict, so 33 and 44 are left as typed. Writing the result back
                                // fires a new change event. That value is above 44, so the second
                                // pass does not convert again and only runs the checks below
                                // before storing the Fahrenheit text.
                                Double covertedValue = (tMPCovertedValue * 9 / 5) + 32;
                                textViewTextChangeEvent.view().setText(String.format("%s",covertedValue));
                            }
                        }
                        // The checks read the field's current text, which may already hold the
                        // converted value. A lone "." is skipped so a half-typed number raises no
                        // error. Empty text also skips the checks and is stored as empty, which
                        // clears the saved temperature.
                        if (!TextUtils.isEmpty(edtTemp.getText().toString().trim()) && !textViewTextChangeEvent.text().toString().trim().equalsIgnoreCase(".")) {
                            Float enteredTemp;
                            try {
                                enteredTemp = Float.valueOf(edtTemp.getText().toString().trim());
                            } catch (NumberFormatException e) {
                                edtTemp.setError(language.getText(R.string.please_enter_valid_number));
                                return;
                            }
                            // Each failed check returns before the store, so dialogMotherData.temp
                            // keeps its last accepted value while the field shows the error.
                            if(validation.isNotValidTemperature(enteredTemp))
                            {
                                edtTemp.setError(validation.getValidationMessage());
                                return;
                            }
                            if (!GeneralUtils.isNumberValid(edtTemp.getText().toString().trim())) {
                                edtTemp.setError(language.getText(R.string.please_enter_valid_number));
                                return;
                            }
                        }
                        // Holds the text as this event saw it. When conversion happened, the
                        // converted text arrives with the follow-up event. For text shorter than
                        // two characters, it is the untrimmed raw text.
                        dialogMotherData.temp = temperature;
                        dataChangeListener.onDataChange(tag, dialogMotherData);
                    }
                });
        RxTextView.textChangeEvents(edtPulse)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return textViewTextChangeEvent.text().length() >= 0;
                    }
                })
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        // Empty text skips parsing and is stored, so clearing the field clears the
                        // saved pulse. Otherwise only a whole number that passes isNotValidPulse
                        // is kept; "72.5" fails parseInt and shows the invalid-number error.
                        if(!TextUtils.isEmpty(edtPulse.getText()))
                        {
                            int enteredPulse;
                            try {
                                enteredPulse = Integer.parseInt(edtPulse.getText().toString().trim());
                            } catch (NumberFormatException e) {
                                edtPulse.setError(language.getText(R.string.please_enter_valid_number));
                                return;
                            }
                            if (validation.isNotValidPulse(enteredPulse)) {
                                edtPulse.setError(validation.getValidationMessage());
                                return;
                            }
                        }
                        dialogMotherData.pulse = textViewTextChangeEvent.text().toString();
                        dataChangeListener.onDataChange(tag, dialogMotherData);
                    }
                });
        // Free-text complication details are stored as typed, with no check, including the empty
        // text written when the card is hidden.
        RxTextView.textChangeEvents(edtAnyOtherComplications)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return textViewTextChangeEvent.text().length() >= 0;
                    }
                })
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        dialogMotherData.pd_anycomp_othr = textViewTextChangeEvent.text().toString();
                        dataChangeListener.onDataChange(tag, dialogMotherData);
                    }
                });
        // Urine output is stored as typed, with no numeric or range check.
        RxTextView.textChangeEvents(edtUrineOutput)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return textViewTextChangeEvent.text().length() >= 0;
                    }
                })
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        dialogMotherData.pd_urine_output = textViewTextChangeEvent.text().toString();
                        dataChangeListener.onDataChange(tag, dialogMotherData);
                    }
                });
        // Unlike the streams above, this filter drops empty text. Clearing systolic sends nothing,
        // and the stored bpS keeps its last value. Whitespace-only text still passes and triggers
        // the empty-value error below.
        RxTextView.textChangeEvents(edtValueS)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return textViewTextChangeEvent.text().length() >= 1;
                    }
                })
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        if (edtValueS.getText().toString().trim().equalsIgnoreCase("")) {
                            edtValueS.setError(language.getText(R.string.please_enter_blood_pressure_systolic_value));
                            return;
                        }
                        Float enteredSystolic;
                        try {
                            // Example: "120" parses and is stored if the rule accepts it. "12a"
                            // fails parsing and shows the invalid-number error.
                            enteredSystolic = Float.valueOf(edtValueS.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            edtValueS.setError(language.getText(R.string.please_enter_valid_number));
                            return;
                        }
                        if(!TextUtils.isEmpty(edtValueS.getText())&&validation.isNotValidBloodPressureS(enteredSystolic))
                        {
                            edtValueS.setError(validation.getValidationMessage());
                            return;
                        }
                        // Changing systolic does not re-check a diastolic that is already stored;
                        // the comparison runs only when the diastolic text changes.
                        dialogMotherData.bpS = textViewTextChangeEvent.text().toString();
                        dataChangeListener.onDataChange(tag, dialogMotherData);
                    }
                });
        // Uses the same empty-text filter as systolic, so clearing diastolic leaves the stored bpD
        // unchanged.
        RxTextView.textChangeEvents(edtValueD)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return textViewTextChangeEvent.text().length() >= 1;
                    }
                })
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        if (edtValueD.getText().toString().trim().equalsIgnoreCase("")) {
                            edtValueD.setError(language.getText(R.string.please_enter_blood_pressure_diastolic_value));
                            return;
                        }
                        // The cross-check needs both fields. When systolic is empty, diastolic is
                        // stored after only the whitespace check above. A parse failure in either
                        // field is reported on the diastolic field.
                        if(!TextUtils.isEmpty(edtValueD.getText()) && !TextUtils.isEmpty(edtValueS.getText())) {
                            Float enteredDiastolic;
                            Float enteredSystolic;
                            try {
                                enteredDiastolic = Float.valueOf(edtValueD.getText().toString().trim());
                                enteredSystolic = Float.valueOf(edtValueS.getText().toString().trim());
                            } catch (NumberFormatException e) {
                                edtValueD.setError(language.getText(R.string.please_enter_valid_number));
                                return;
                            }
                            // The range check runs first, and only an in-range diastolic is
                            // compared with systolic. So 120 over 130 or 120 over 120 is rejected,
                            // while 120 over 80 is stored.
                            if (validation.isNotValidBloodPressureD(enteredDiastolic)) {
                                edtValueD.setError(validation.getValidationMessage());
                                return;
                            }
                            else if (enteredSystolic <= enteredDiastolic) {
                                // diastolic must be lower than systolic
                                edtValueD.setError(language.getText(R.string.diastolic_cont_greater_than_or_equal_systolic));
                                return;
                            }
                        }
                        dialogMotherData.bpD = textViewTextChangeEvent.text().toString();
                        dataChangeListener.onDataChange(tag, dialogMotherData);
                    }
                });
        // The radio streams have no skip, so the selection present at subscription, including the
        // one pre-checked in initViews, is also reported after the debounce. The value is the
        // checked button's id, which initViews set to the item's foreign key; -1 means nothing is
        // selected.
        RxRadioGroup.checkedChanges(rgBleedingPV)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        dialogMotherData.bleedingPV = integer;
                        dataChangeListener.onDataChange(tag, dialogMotherData);
                    }
                });
        // Same handling for uterus state, stored in dialogMotherData.uterus.
        RxRadioGroup.checkedChanges(rgUterusStatus)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        dialogMotherData.uterus = integer;
                        dataChangeListener.onDataChange(tag, dialogMotherData);
                    }
                });
    }

    /**
     * Must be called before the view is created, since initViews reads CSection and pd_comp from
     * the object and every stream reports through dataChangeListener. A non-null object is kept by
     * reference and edited in place. A null one leaves the current object in use.
     */
    public void setTag(String tag, DialogMotherData dialogMotherData, DataChangeListener dataChangeListener) {
        if (dialogMotherData != null) {
            this.dialogMotherData = dialogMotherData;
        }
        this.tag = tag;
        this.dataChangeListener = dataChangeListener;
    }

    /**
     * Holds the running result of checkedItem: a count, a comma-prefixed id list and a
     * comma-and-space-prefixed name list, all starting empty.
     */
    class CheckBoxNameAndIDs {
        private int checkedItemCount = 0;
        private String checkboxSelectedItemIds = "";
        private String checkboxSelectedItemName = "";

        public CheckBoxNameAndIDs() {
        }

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
     * Walks only the direct children of the given group and counts those that are checked
     * CheckBoxes; other views are ignored and nested children are not searched. Example: checked
     * boxes with ids 4 and 9, labelled A and B, give count 2, ids ",4,9" and names ", A, B". A
     * null group returns the empty result.
     */
    private CheckBoxNameAndIDs checkedItem(ViewGroup linearLayout) {
        CheckBoxNameAndIDs checkBoxNameAndIDs = new CheckBoxNameAndIDs();
        if (linearLayout != null) {
            for (int r = 0; r < linearLayout.getChildCount(); r++) {
                View view = linearLayout.getChildAt(r);
                if (view instanceof CheckBox) {
                    if (((CheckBox) view).isChecked()) {
                        checkBoxNameAndIDs.setCheckedItemCount(checkBoxNameAndIDs.getCheckedItemCount() + 1);
                        checkBoxNameAndIDs.setCheckboxSelectedItemIds(checkBoxNameAndIDs.getCheckboxSelectedItemIds() + "," + ((CheckBox) view).getId());
                        checkBoxNameAndIDs.setCheckboxSelectedItemName(checkBoxNameAndIDs.getCheckboxSelectedItemName() + ", " + ((CheckBox) view).getText());
                    }
                }
            }
        }
        return checkBoxNameAndIDs;
    }
}
