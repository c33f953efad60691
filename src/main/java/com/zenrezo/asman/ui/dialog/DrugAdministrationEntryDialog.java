/*
 * Builds one drug entry form, shown as a child of PrescribedDrugEntryGroupDialog, and keeps a
 * single PrescribedDrug in step with it. The host must call setTag before the view is created,
 * passing the forWhom key, the asmanCode and the listener; onViewCreated dismisses the parent when
 * that key is missing. Category lists loaded at construction fill the two spinners and the dosage
 * and route radio groups. Spinner, radio, text and date/time choices are all written into the same
 * PrescribedDrug. Text and radio changes, after a 300 ms debounce and back on the main thread,
 * hand that object and the forWhom key to the listener, so values set by the spinners and pickers
 * go along with the next such call.
 */
package com.zenrezo.asman.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.DrugPrescriptionChangeListener;
import com.zenrezo.asman.listener.SetDate;
import com.zenrezo.asman.listener.SetTime;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.object.PrescribedDrug;
import com.zenrezo.asman.rules.VitalInputValidation;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.util.GeneralUtils;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

/**
 * A fragment that handles clicks itself through onClick, for the two picker fields registered in
 * initViews.
 */
public class DrugAdministrationEntryDialog extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tvDrugType)
    TextView tvDrugType;
    @BindView(R.id.tvDrug)
    TextView tvDrug;
    @BindView(R.id.cvDrugName)
    View cvDrugName;
    @BindView(R.id.cvAnyOther)
    View cvAnyOther;
    @BindView(R.id.etAnyOther)
    EditText etAnyOther;
    @BindView(R.id.spnDrugType)
    Spinner spnDrugType;
    @BindView(R.id.spnDrugName)
    Spinner spnDrugName;
    @BindView(R.id.tvDose)
    TextView tvDose;
    @BindView(R.id.tvAnyOther)
    TextView tvAnyOther;
    @BindView(R.id.etDose)
    EditText etDose;
    @BindView(R.id.tvDosage)
    TextView tvDosage;
    @BindView(R.id.rgDosage)
    RadioGroup rgDosage;
    @BindView(R.id.tvRoute)
    TextView tvRoute;
    @BindView(R.id.etPrescribedBy)
    EditText etPrescribedBy;
    @BindView(R.id.txtPrescribedBy)
    TextView txtPrescribedBy;
    @BindView(R.id.rgRoute)
    RadioGroup rgRoute;
    @BindView(R.id.tvPrescriptionDate)
    TextView tvPrescriptionDate;
    @BindView(R.id.etPrescriptionDate)
    EditText etPrescriptionDate;
    @BindView(R.id.tvPrescriptionTime)
    TextView tvPrescriptionTime;
    @BindView(R.id.etPrescriptionTime)
    EditText etPrescriptionTime;
    /**
     * Set only through setTag, and each change subscriber calls it directly, so setTag must run
     * before any edit is delivered.
     */
    DrugPrescriptionChangeListener dataChangeListener;
    /**
     * Raw picker values kept until both are known: the date as dd/MM/yyyy text, the time exactly
     * as the time picker hands it.
     */
    String prescriptionDate, prescriptionTime;
    private String TAG = DrugAdministrationEntryDialog.class.getSimpleName();
    /**
     * Key from setTag, sent with every listener call and compared with the B names in
     * onViewCreated; null means setTag was never called on this instance.
     */
    private String forWhom;
    /**
     * The one record this form fills; the same instance is passed on every notification.
     */
    PrescribedDrug prescribedDrug = new PrescribedDrug();
    Language language = new Language();
    VitalInputValidation validation = new VitalInputValidation();
    /**
     * Holds the five change subscriptions; clear() unsubscribes them but leaves the container
     * usable for the next onStart.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Loaded once, when the fragment object is built, in the app language of the current
     * credentials; these DRUG_TYPE items fill spnDrugType.
     */
    List<AppCategoryItemsI18n> categoryItemDrugType = DataProvider.getInstance().
            getGategoryItems(AppCategories.AppCategoryKeys.DRUG_TYPE, App.getCredentials().getAppLanguage());
    /**
     * ROUTE items, turned into one rgRoute button each in initViews.
     */
    List<AppCategoryItemsI18n> categoryItemRoute = DataProvider.getInstance().
            getGategoryItems(AppCategories.AppCategoryKeys.ROUTE, App.getCredentials().getAppLanguage());
    /**
     * ANBT_INT_TYPES items, turned into one rgDosage button each in initViews.
     */
    List<AppCategoryItemsI18n> categoryItemDoses = DataProvider.getInstance().
            getGategoryItems(AppCategories.AppCategoryKeys.ANBT_INT_TYPES, App.getCredentials().getAppLanguage());

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View v = inflater.inflate(R.layout.dialog_drug_admin, container, false);
        // Binding must come before initViews, which uses every bound field.
        ButterKnife.bind(this, v);
        initViews(v);

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Recreated by the framework without setTag, so neither it nor the dialog holding it can
        // be shown
        if (forWhom == null) {
            ((PrescribedDrugEntryGroupDialog) getParentFragment()).dismiss();
            // Returning here keeps the B-name checks below from calling equalsIgnoreCase on a null
            // key.
            return;
        }
        // For the four B values the drug type spinner is locked to whatever it first selects.
        if (forWhom.equalsIgnoreCase(AppConstants.DrugAdminOf.B1.name()) ||
                forWhom.equalsIgnoreCase(AppConstants.DrugAdminOf.B2.name()) ||
                forWhom.equalsIgnoreCase(AppConstants.DrugAdminOf.B3.name()) ||
                forWhom.equalsIgnoreCase(AppConstants.DrugAdminOf.B4.name())) {
            // Disabling alone only greys the spinner; clickable and focusable are cleared as well,
            // so it takes neither touch nor focus.
            spnDrugType.setEnabled(false);
            spnDrugType.setClickable(false);
            spnDrugType.setFocusable(false);
        }
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        // No presenter; this form reaches its host only through the listener.
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Those of an earlier start go first; they stay until then, so an edit made just before
        // the page stopped still reaches the listener.
        subscriptions.clear();
        addDataChangeListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the subscriptions with the views also drops any debounced edit still waiting,
        // and stops the streams holding the old EditTexts and RadioGroups.
        subscriptions.clear();
    }

    private void initViews(View v) {
        etDose.setHint(language.getText(R.string.dose));
        etPrescriptionDate.setHint(language.getText(R.string.please_enter_date));
        etPrescriptionTime.setHint(language.getText(R.string.please_enter_time));
        etAnyOther.setHint(language.getText(R.string.any_other));
        etPrescribedBy.setHint(language.getText(R.string.prescribed_by));
        txtPrescribedBy.setText(language.getText(R.string.prescribed_by));

        // Each row view carries its item, with the id set to the foreign key and the tag set to
        // the code; the selection listener reads both back from the view, not from the list.
        spnDrugType.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), categoryItemDrugType) {
            @Override
            public View getMyView(int pos, View convertView, ViewGroup parent, AppCategoryItemsI18n item) {
                TextView textView = (TextView) convertView;
                // A recycled row keeps its inflated styling, but text, id and tag are reset on
                // every call so a reused view never reports the item it showed before.
                if (convertView == null) {
                    textView = (TextView) DrugAdministrationEntryDialog.this.getLayoutInflater().inflate(R.layout.spinner_list_item,
                            parent, false);
                    textView.setTextColor(DrugAdministrationEntryDialog.this.getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

                }
                textView.setText(item.getContent());
                textView.setId(item.getForeign_key());
                textView.setTag(item.getCode());
                return textView;
            }
        });

        spnDrugType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stays empty when no row view or tag is given; it then does not match OTHERS, so
                // the drug name card is shown.
                String categoryCode = "";
                if (view != null && view.getTag() != null) {
                    categoryCode = (String) view.getTag();
                }
                // The drug type id is stored as text, so foreign key 12 becomes "12"; with no view
                // it is an empty string.
                prescribedDrug.setDrug_type_id(view != null ? "" + view.getId() : "");

                // OTHERS, in any case, swaps the drug name spinner for the free-text field.
                if (categoryCode.equalsIgnoreCase("OTHERS")) {
                    etAnyOther.setVisibility(View.VISIBLE);
                    cvAnyOther.setVisibility(View.VISIBLE);
                    cvDrugName.setVisibility(View.GONE);
                } else {
                    etAnyOther.setVisibility(View.GONE);
                    cvAnyOther.setVisibility(View.GONE);
                    cvDrugName.setVisibility(View.VISIBLE);
                }

                // The drug type code is also the category key of its drug names
                List<AppCategoryItemsI18n> categoryItemDrugName = DataProvider.getInstance().
                        getGategoryItems(categoryCode, App.getCredentials().getAppLanguage());

                // A new adapter on every type change replaces the drug name list; its rows carry
                // id and tag the same way as the type rows.
                spnDrugName.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(DrugAdministrationEntryDialog.this.getContext(), categoryItemDrugName) {
                    @Override
                    public View getMyView(int pos, View convertView, ViewGroup parent, AppCategoryItemsI18n item) {
                        TextView textView = (TextView) convertView;
                        if (convertView == null) {
                            textView = (TextView) DrugAdministrationEntryDialog.this.getLayoutInflater().inflate(R.layout.spinner_list_item,
                                    parent, false);
                            textView.setTextColor(DrugAdministrationEntryDialog.this.getContext().getResources().getColor(R.color.black));
                            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

                        }
                        textView.setText(item.getContent());
                        textView.setId(item.getForeign_key());
                        textView.setTag(item.getCode());
                        return textView;
                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnDrugName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The drug value is the selected item's foreign key, carried in the row's view id;
                // a selection reported with a null view leaves it null (no drug chosen).
                prescribedDrug.setDrug_value(view != null ? view.getId() : null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        tvDrugType.setText(language.getText(R.string.drug_type));
        tvAnyOther.setText(language.getText(R.string.any_other));
        tvDrug.setText(language.getText(R.string.drug));
        tvDose.setText(language.getText(R.string.dose));
        tvDosage.setText(language.getText(R.string.dosage));
        tvRoute.setText(language.getText(R.string.route));
        tvPrescriptionDate.setText(language.getText(R.string.date_of_prescription));
        tvPrescriptionTime.setText(language.getText(R.string.time_of_prescription));

        // One radio button per dose item, whose view id is the item's foreign key, so rgDosage
        // reports that key as its checked id.
        for (int i = 0; i < categoryItemDoses.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(categoryItemDoses.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn.setId(categoryItemDoses.get(i).getForeign_key());
            rgDosage.addView(rdbtn);
        }

        // Route buttons are built the same way, so rgRoute also reports a foreign key as its
        // checked id.
        for (int i = 0; i < categoryItemRoute.size(); i++) {
            RadioButton rdbtn = new RadioButton(getContext());
            rdbtn.setText(categoryItemRoute.get(i).getContent());
            rdbtn.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));
            rdbtn.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rdbtn.setId(categoryItemRoute.get(i).getForeign_key());
            rgRoute.addView(rdbtn);
        }

        // Clicks on the date and time fields go to onClick, which opens the matching picker.
        etPrescriptionDate.setOnClickListener(this);
        etPrescriptionTime.setOnClickListener(this);

    }

    /**
     * Builds the five change streams, each writing one PrescribedDrug field and then calling the
     * listener; onStart calls it after clearing the previous set.
     */
    private void addDataChangeListener() {

        // textChangeEvents emits the current text on subscribe, and skip(1) drops that so a
        // restart does not report unchanged text; debounce then passes only the last event after a
        // 300 ms pause, so typing 2, 25, 250 quickly sends just 250.
        subscriptions.add(RxTextView.textChangeEvents(etAnyOther)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 0);
                    }
                })
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        // Runs on the main thread because of observeOn, since debounce otherwise
                        // emits on its own timer thread.
                        prescribedDrug.setDrug_value_othr(textViewTextChangeEvent.text().toString());
                        dataChangeListener.onDataChange(forWhom, prescribedDrug);
                    }
                }));

        // The dose is kept as typed text without parsing; an emptied field sends an empty string.
        subscriptions.add(RxTextView.textChangeEvents(etDose)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 0);
                    }
                })
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        prescribedDrug.setDose(textViewTextChangeEvent.text().toString());
                        dataChangeListener.onDataChange(forWhom, prescribedDrug);
                    }
                }));

        // checkedChanges also emits the current checked id on subscribe, with no skip, so each
        // onStart sends it to the listener after the pause; -1 means no button is checked.
        subscriptions.add(RxRadioGroup.checkedChanges(rgDosage)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // integer is the checked button's view id, which is the dose item's
                        // foreign key, or -1.
                        prescribedDrug.setDosage_id(integer);
                        dataChangeListener.onDataChange(forWhom, prescribedDrug);
                    }
                }));

        subscriptions.add(RxRadioGroup.checkedChanges(rgRoute)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // Likewise the route item's foreign key, or -1 when none is checked.
                        prescribedDrug.setRoute_id(integer);
                        dataChangeListener.onDataChange(forWhom, prescribedDrug);
                    }
                }));

        // Same debounced path as the dose field; the name is stored exactly as typed.
        subscriptions.add(RxTextView.textChangeEvents(etPrescribedBy)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 0);
                    }
                })
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        prescribedDrug.setPrescribed_by(textViewTextChangeEvent.text().toString());
                        dataChangeListener.onDataChange(forWhom, prescribedDrug);
                    }
                }));
    }


    /**
     * Must run before the view is created and before onStart; it sets forWhom and the listener and
     * stamps asmanCode and drug_of on the record, and a later call changes the key sent on future
     * notifications.
     */
    public void setTag(String forWhom, String asmanCode, DrugPrescriptionChangeListener listener) {
        this.forWhom = forWhom;
        this.dataChangeListener = listener;
        prescribedDrug.setAsman_code(asmanCode);
        prescribedDrug.setDrug_of(forWhom);
    }

    @Override
    public void onClick(View v) {
        // Only the two picker fields are handled here; any other id does nothing.
        switch (v.getId()) {
            case R.id.etPrescriptionDate:
                // The picker is shown through a new transaction from the fragment manager that
                // holds this fragment.
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new SetDate() {
                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        // A fixed English locale keeps the text independent of device settings;
                        // the pattern gives a two-digit day and month and a four-digit year.
                        DateTimeFormatter fmt = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);
                        prescriptionDate = fmt.print(date);
                        etPrescriptionDate.setText(fmt.print(date));
                        etPrescriptionDate.setTextColor(getResources().getColor(R.color.black));
                        // pres_date is combined only once both parts exist, so whichever picker is
                        // used second sets it, and picking either one again recombines it with the
                        // other's last value.
                        if (prescriptionDate != null && prescriptionTime != null)
                            prescribedDrug.setPres_date(GeneralUtils.convertDateTime(prescriptionDate, prescriptionTime));
                    }
                }, true, System.currentTimeMillis(), false, null);
                datePickerDialog.show(ft, "Date Picker Dialog");
                break;
            case R.id.etPrescriptionTime:
                FragmentTransaction ft1 = getFragmentManager().beginTransaction();
                TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }

                    @Override
                    public void onSetTime(TimePicker view, String time) {
                        // The time is kept as the picker's string, and
                        // GeneralUtils.convertDateTime receives it with the dd/MM/yyyy date.
                        etPrescriptionTime.setText(time);
                        etPrescriptionTime.setTextColor(getResources().getColor(R.color.black));
                        prescriptionTime = time;
                        if (prescriptionDate != null && prescriptionTime != null)
                            prescribedDrug.setPres_date(GeneralUtils.convertDateTime(prescriptionDate, prescriptionTime));
                    }
                }, true, System.currentTimeMillis(), false, null, true, null);
                timePickerDialog.show(ft1, "time");

                break;
        }
    }
}
