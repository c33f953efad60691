/*
 * Shows a form for one baby's post-delivery vitals: temperature, respiratory rate, feeding status,
 * complication checkboxes and a free-text field for other complications. The caller passes a
 * DialogBabyData, a tag and a DataChangeListener through setTag before the view is created. Each
 * accepted edit is written straight into that same DialogBabyData and reported through
 * onDataChange with the tag. onCreateView binds the views, builds the feeding radio buttons and
 * subscribes to each input, and onStart then copies the stored values back into the fields. Text
 * and radio changes pass through a 300 ms debounce and are handled on the main thread.
 */
package com.zenrezo.asman.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.zenrezo.asman.object.DialogBabyData;
import com.zenrezo.asman.rules.VitalInputValidation;
import com.zenrezo.asman.util.CheckBoxUtils;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.Util;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Runs without a presenter; all entered state lives in babyData, the object handed in by the
 * caller, which the subscriptions change in place.
 */
public class BabyPostDeliveryVitalEntryDialog extends BaseFragment {


    /**
     * Must be set through setTag before onCreateView, because dataChangeListener() calls
     * onDataChange on it right away and again after every accepted edit.
     */
    DataChangeListener dataChangeListener;
    /**
     * Passed back unchanged with every onDataChange call.
     */
    String tag;
    /**
     * Default empty record, kept when setTag receives null; otherwise replaced by the caller's
     * object.
     */
    DialogBabyData babyData = new DialogBabyData();
    Language language = new Language();

    @BindView(R.id.tviBabyTemp)
    TextView tviBabyTemp;
    @BindView(R.id.tviBabyRespRate)
    TextView tviBabyRespRate;
    @BindView(R.id.tviFeedingStatus)
    TextView tviFeedingStatus;
    @BindView(R.id.edtAnyOtherComplications)
    EditText edtAnyOtherComplications;
    @BindView(R.id.tviComplications)
    TextView tviComplications;
    @BindView(R.id.tviAnyOtherComplications)
    TextView tviAnyOtherComplications;
    @BindView(R.id.edtBabyTemp)
    EditText edtBabyTemp;
    @BindView(R.id.edtBabyRespRate)
    EditText edtBabyRespRate;
    @BindView(R.id.rgFeedingStatus)
    RadioGroup rgFeedingStatus;
    @BindView(R.id.llBabyLayout)
    LinearLayout llBabyLayout;
    @BindView(R.id.rgComplicationsLeft)
    RadioGroup rgComplicationsLeft;
    @BindView(R.id.rgComplicationsRight)
    RadioGroup rgComplicationsRight;

    @BindView(R.id.cardViewAnyOtherComplications)
    CardView cardViewAnyOtherComplications;
    String checkboxSelectedItem = "";
    VitalInputValidation validation = new VitalInputValidation();
    /**
     * Yes/No choices built in the constructor; their foreign keys 1 and 2 become the radio button
     * ids.
     */
    List<AppCategoryItemsI18n> categoryBabyFeeding = new ArrayList<>();
    /**
     * Complication items for the BABY_PD_PNC_COMP category in the app language, loaded once when
     * the fragment object is constructed, so App credentials must already be available at that
     * point.
     */
    List<AppCategoryItemsI18n> categoryMethodOfDose = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_PD_PNC_COMP, App.getCredentials().getAppLanguage());


    /**
     * Fills categoryBabyFeeding with Yes (key 1) then No (key 2), with texts taken from Language
     * when the object is built.
     */
    public BabyPostDeliveryVitalEntryDialog() {
        AppCategoryItemsI18n categoryItemsYes = new AppCategoryItemsI18n();
        AppCategoryItemsI18n categoryItemsNo = new AppCategoryItemsI18n();
        categoryItemsYes.setContent(language.getText(R.string.yes));
        categoryItemsNo.setContent(language.getText(R.string.no));
        categoryItemsYes.setForeign_key(1);
        categoryItemsNo.setForeign_key(2);
        categoryBabyFeeding.add(categoryItemsYes);
        categoryBabyFeeding.add(categoryItemsNo);

    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    /**
     * Order matters: views must be bound before initViews sets their texts, and the radio buttons
     * must exist before dataChangeListener() subscribes to the group, so the group's first
     * reported id is the restored choice.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_baby_vitals, container, false);
        ButterKnife.bind(this, view);
        initViews();

        dataChangeListener();
        return view;
    }

    /**
     * Runs after onCreateView, so the subscriptions already exist. The setText calls in
     * setPreFieldData count as changes, and after the debounce the restored values can be written
     * back to babyData and reported again.
     */
    @Override
    public void onStart() {
        super.onStart();
        setPreFieldData();
    }

    private void setPreFieldData() {

        if (babyData != null) {
            // A null temp or respRate is shown as an empty field rather than passed to setText.
            edtBabyTemp.setText((babyData.temp == null ? "" : babyData.temp));
            edtBabyRespRate.setText((babyData.respRate == null ? "" : babyData.respRate));

            // is_ref_baby is a Boolean, so it is null-checked before unboxing; any one of the four
            // flags sends the whole llBabyLayout to Util.disableChildControls with false.
            if (babyData.isSNCU || babyData.isStillBirth || babyData.isNeonatalDeath || (babyData.is_ref_baby!=null &&babyData.is_ref_baby)) {
                Util.disableChildControls(false, llBabyLayout);
            }
            edtAnyOtherComplications.setText(babyData.pd_anycomp_othr);
        }
    }

    private void initViews() {

        tviBabyTemp.setText(language.getText(R.string.temperature_f));
        edtBabyTemp.setHint(language.getText(R.string.please_enter_temperature_value));
        tviBabyRespRate.setText(language.getText(R.string.respiratory_rate));
        edtBabyRespRate.setHint(language.getText(R.string.enter_respiratory_rate));
        edtAnyOtherComplications.setHint(language.getText(R.string.any_complications));
        tviComplications.setText(language.getText(R.string.complications));
        tviAnyOtherComplications.setText(language.getText(R.string.any_other_complications));
        tviFeedingStatus.setText(language.getText(R.string.feeding_status));

        for (int i = 0; i < categoryBabyFeeding.size(); i++) {

            RadioButton rb = new RadioButton(getContext()); // dynamically creating RadioButton and adding to RadioGroup.
            rb.setText(categoryBabyFeeding.get(i).getContent());
            rb.setLayoutParams(new RadioGroup.LayoutParams
                    (RadioGroup.LayoutParams.MATCH_PARENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT));
            rb.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            // The id is the choice's foreign key, 1 or 2, and that id is what checkedChanges later
            // stores in statusOfFeeding.
            rb.setId(categoryBabyFeeding.get(i).getForeign_key());
            rgFeedingStatus.addView(rb);
            // Pre-checks the button whose key equals the saved statusOfFeeding; any other value
            // leaves both buttons unchecked.
            if (babyData != null && babyData.statusOfFeeding == categoryBabyFeeding.get(i).getForeign_key()) {
                rb.setChecked(true);
            }
        }


    }


    /**
     * Reports the current babyData once, then wires each input so that a change updates its
     * babyData field and reports again. Needs the listener from setTag and the bound views.
     */
    private void dataChangeListener() {
        dataChangeListener.onDataChange(tag, babyData);

        // textChangeEvents emits the current text on subscribe, and skip(1) drops it. The length
        // filter lets empty text through, so clearing the field also reaches babyData.temp.
        // Debounce runs on the computation scheduler, hence observeOn before touching
        // views.
        RxTextView.textChangeEvents(edtBabyTemp)
                .skip(1).filter(e -> e.text().length() >= 0).debounce(300, java.util.concurrent.TimeUnit.MILLISECONDS) // default Scheduler is Computation
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent onTextChangeEvent) {
                        String degree = onTextChangeEvent.text().toString();

                        // Two-digit entries from 34 to 43 are taken as Celsius and rewritten as
                        // Fahrenheit: 37 gives 37*9/5+32, about 98.6. A trailing dot is padded
                        // first, so "37." becomes "37.0", which has four characters and is not
                        // converted.
                        if (onTextChangeEvent.text().length() >= 2) {
                            degree = degree.trim();
                            char lc = degree.charAt(degree.length() - 1);
                            if (lc == '.') {
                                degree = degree + "0";

                            }
                            Double cd = Double.valueOf(degree);
                            if (cd>33 && cd<44 && degree.length() == 2) {
                                Double fahrenheit = ((cd * 9) / 5) + 32;
                                // Rewriting the field fires a new change event; after its
                                // debounce, the Fahrenheit text, now longer than two characters,
                                // is validated and stored.
                                onTextChangeEvent.view().setText(String.format("%s", fahrenheit));
                            }

                        }


                        // Empty text and a lone dot skip validation and are stored as they are.
                        // Otherwise the field's current text, not degree, is parsed, range-checked
                        // by VitalInputValidation and checked by GeneralUtils.isNumberValid. Any
                        // failure sets an error on the field and returns, leaving babyData.temp
                        // unchanged and the listener uncalled.
                        if (!TextUtils.isEmpty(edtBabyTemp.getText().toString().trim()) && !onTextChangeEvent.text().toString().trim().equalsIgnoreCase(".")) {
                            Float enteredTemp;
                            try {
                                enteredTemp = Float.valueOf(edtBabyTemp.getText().toString().trim());
                            } catch (NumberFormatException e) {
                                edtBabyTemp.setError(language.getText(R.string.please_enter_valid_number));
                                return;
                            }
                            if (validation.isNotValidTemperature(enteredTemp)) {
                                edtBabyTemp.setError(validation.getValidationMessage());
                                return;
                            }
                            if (!GeneralUtils.isNumberValid(edtBabyTemp.getText().toString().trim())) {
                                // Invalid number
                                edtBabyTemp.setError(language.getText(R.string.please_enter_valid_number));
                                return;
                            }
                        }
                        // Stores degree, which is trimmed and dot-padded when two or more
                        // characters were typed. After a Celsius rewrite this is still the typed
                        // value until the follow-up event replaces it.
                        babyData.temp = degree;
                        dataChangeListener.onDataChange(tag, babyData);


                    }
                });
        // Stored as typed, with no validation. Empty text passes through the same way as for
        // temperature.
        RxTextView.textChangeEvents(edtBabyRespRate)
                .skip(1).filter(e -> e.text().length() >= 0).debounce(300, java.util.concurrent.TimeUnit.MILLISECONDS) // default Scheduler is Computation
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent onTextChangeEvent) {


                        babyData.respRate = onTextChangeEvent.text().toString();
                        dataChangeListener.onDataChange(tag, babyData);


                    }
                });

        // No skip here: checkedChanges emits the current checked id on subscribe. After 300 ms,
        // statusOfFeeding is therefore set to the pre-checked key, or to -1 if no button is
        // checked.
        RxRadioGroup.checkedChanges(rgFeedingStatus)
                .debounce(300, java.util.concurrent.TimeUnit.MILLISECONDS) // default Scheduler is Computation
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer onTextChangeEvent) {
                        babyData.statusOfFeeding = onTextChangeEvent;
                        dataChangeListener.onDataChange(tag, babyData);

                    }
                });
        // Hiding the other-complications card clears this field, and through this subscription
        // that clear reaches pd_anycomp_othr as an empty string after the debounce.
        RxTextView.textChangeEvents(edtAnyOtherComplications)
                .skip(1).filter(e -> e.text().length() >= 0).debounce(300, java.util.concurrent.TimeUnit.MILLISECONDS) // default Scheduler is Computation
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent onTextChangeEvent) {


                        babyData.pd_anycomp_othr = onTextChangeEvent.text().toString();
                        dataChangeListener.onDataChange(tag, babyData);


                    }
                });

        // CheckBoxUtils receives the complication items, the saved pd_comp and both groups, and
        // reports selections back through onSetChecked as a string of ids.
        new CheckBoxUtils(getContext(), categoryMethodOfDose, babyData.pd_comp, rgComplicationsLeft, rgComplicationsRight, new CheckBoxUtils.CheckBoxEvents1() {
            @Override
            public void onSetChecked(String ids) {
                // Appends a trailing comma, so "5,9" is stored as "5,9,"; an empty or null
                // selection is stored as an empty string.
                babyData.pd_comp = !TextUtils.isEmpty(ids) ? ids + "," : "";
                dataChangeListener.onDataChange(tag, babyData);
                // The free-text card is visible only while the other-complication id is in the
                // selection; hiding it also empties the free text.
                if (hasOtherComplication(babyData.pd_comp)) {
                    cardViewAnyOtherComplications.setVisibility(View.VISIBLE);
                } else {
                    cardViewAnyOtherComplications.setVisibility(View.GONE);
                    edtAnyOtherComplications.setText("");
                }
            }
        });
        // Applies the same visibility rule once for the restored pd_comp, so the card matches the
        // saved selection before the user touches any checkbox.
        if (hasOtherComplication(babyData.pd_comp)) {
            cardViewAnyOtherComplications.setVisibility(View.VISIBLE);

        } else {
            cardViewAnyOtherComplications.setVisibility(View.GONE);
            edtAnyOtherComplications.setText("");
        }

    }


    /**
     * Must be called before the view is created. A null babyData keeps the default empty record,
     * while the tag and the listener are stored as given.
     */
    public void setTag(String tag, DialogBabyData babyData, DataChangeListener dataChangeListener) {

        if (babyData != null)
            this.babyData = babyData;
        this.tag = tag;
        this.dataChangeListener = dataChangeListener;


    }


    /**
     * Looks up the value DataProvider returns for code BABY_PD_PNC_COMP_13, turns it into text and
     * compares it with each trimmed comma-separated entry. If the lookup returned 42, "7, 42,"
     * splits into "7" and " 42" and matches. A null or empty list, or one without that id, returns
     * false.
     */
    private boolean hasOtherComplication(String pdComp) {
        if (pdComp == null) return false;
        String nid = "" + DataProvider.getInstance().getNidFromCode("BABY_PD_PNC_COMP_13");
        for (String id : pdComp.split(",")) {
            if (id.trim().equals(nid)) return true;
        }
        return false;
    }

    /**
     * Walks only the direct CheckBox children of the group and collects the checked ones. Each
     * match adds 1 to the count, a comma plus its view id to the ids and ", " plus its text to the
     * names. Two checked boxes with ids 3 and 7 therefore give ",3,7" with a leading separator,
     * and a null group yields count 0 and empty strings.
     */
    private CheckBoxNameAndIDs checkedItem(ViewGroup viewGroup) {

        CheckBoxNameAndIDs checkBoxNameAndIDs = new CheckBoxNameAndIDs();

        if (viewGroup != null) {
            for (int p = 0; p < viewGroup.getChildCount(); p++) {
                Object child = viewGroup.getChildAt(p);
                if (child instanceof CheckBox) {
                    CheckBox cb = (CheckBox) child;
                    if (cb.isChecked()) {
                        checkBoxNameAndIDs.setCheckedItemCount(checkBoxNameAndIDs.getCheckedItemCount() + 1);
                        checkBoxNameAndIDs.setCheckboxSelectedItemIds(checkBoxNameAndIDs.getCheckboxSelectedItemIds() + "," + cb.getId());
                        checkBoxNameAndIDs.setCheckboxSelectedItemName(checkBoxNameAndIDs.getCheckboxSelectedItemName() + ", " + cb.getText());

                    }


                }
            }
        }

        return checkBoxNameAndIDs;


    }

    /**
     * Holder for checkedItem's result. It starts at count 0 with empty strings, so the
     * concatenations there never meet null.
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


}
