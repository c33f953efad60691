/*
 * Records a maternal death for one case in a dialog: date, time, place, checked causes, direct and
 * indirect obstetric reasons, and free-text "other" descriptions. onCreateView binds the views and
 * runs initViews, which copies the case into the working fields, fills the place spinner and adds
 * one checkbox per category item, with each box's view id set to the item's foreign key.
 * onViewCreated then runs updateUI to tick boxes from the stored comma-wrapped id strings, applies
 * read-only mode and attaches the listeners. Checkbox clicks rebuild id strings such as ",4,9,"
 * and show or hide reason cards. The OK handler validates the fields and writes them to the
 * activity's case and case sheet.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.SetDate;
import com.zenrezo.asman.listener.SetTime;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.dialog_mdeth_entry.IMaternalDeathInteracter;
import com.zenrezo.asman.mvp.dialog_mdeth_entry.MaternalDeathPresenter;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.Util;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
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
 * The lint suppression covers the constructor that takes a Case. When the framework recreates the
 * fragment it uses the no-arg constructor instead, so aCase is null and onCreateView dismisses.
 * The presenter interface is implemented, but its callbacks further down have empty bodies, and
 * saving goes through CaseLifecycleActivity.
 */
@SuppressLint("ValidFragment")
public class MaternalDeathEntryDialog extends BaseDialogFragment<MaternalDeathPresenter> implements IMaternalDeathInteracter.View {

    /**
     * Used for the Logger calls, including those in the static convertTime.
     */
    public static final String TAG = "MaternalDeathEntryDialog";

    @BindView(R.id.tvTimeOfMaternalDeath)
    TextView tvTimeOfMaternalDeath;
    @BindView(R.id.tvMaternalDeath)
    TextView tvMaternalDeath;
    @BindView(R.id.tvDateOfMaternalDeath)
    TextView tvDateOfMaternalDeath;
    @BindView(R.id.tvPlaceOfMaternalDeath)
    TextView tvPlaceOfMaternalDeath;
    @BindView(R.id.tvCauseOfMaternalDeath)
    TextView tvCauseOfMaternalDeath;
    @BindView(R.id.tvReasonOfMaternalDeathDirect)
    TextView tvReasonOfMaternalDeathDirect;
    @BindView(R.id.tvReasonOfMaternalDeathIndirect)
    TextView tvReasonOfMaternalDeathIndirect;

    /**
     * The direct reason boxes are split over two columns. The right column holds the second half
     * of the list, and only its boxes carry the 0/1 tag that marks the is_other item.
     */
    @BindView(R.id.linearLayoutDirectObstetricsCauseLeft)
    LinearLayout linearLayoutDirectObstetricsCauseLeft;
    @BindView(R.id.linearLayoutDirectObstetricsCauseRight)
    LinearLayout linearLayoutDirectObstetricsCauseRight;

    /**
     * Same two-column split for the indirect reason boxes. Here too only the right column's boxes
     * are tagged.
     */
    @BindView(R.id.linearLayoutIndirectObstetricsCauseLeft)
    LinearLayout linearLayoutIndirectObstetricsCauseLeft;
    @BindView(R.id.linearLayoutIndirectObstetricsCauseRight)
    LinearLayout linearLayoutIndirectObstetricsCauseRight;

    /**
     * Holds one checkbox per CAUSE_MDEATH category item. Clicking any of them recomputes
     * causeOfMaternalDeath and the visibility of the direct and indirect reason cards.
     */
    @BindView(R.id.linearLayoutCausesOfDeath)
    LinearLayout linearLayoutCausesOfDeath;

    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.btnCancel)
    Button btnCancel;

    @BindView(R.id.etTimeOfMaternalDeath)
    EditText etTimeOfMaternalDeath;
    @BindView(R.id.etDateOfMaternalDeath)
    EditText etDateOfMaternalDeath;
    @BindView(R.id.spnPlaceOfMaternalDeath)
    AppCompatSpinner spnPlaceMaternalDeath;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.tviOtherDirectObstetricsCauseReason)
    TextView tviOtherDirectObstetricsCauseReason;
    @BindView(R.id.tviOtherIndirectObstetricsCauseReason)
    TextView tviOtherIndirectObstetricsCauseReason;
    @BindView(R.id.edtOtherDirectObstetricsCauseReason)
    EditText edtOtherDirectObstetricsCauseReason;

    /**
     * Cards holding the free-text "other" reason boxes. They are shown only while the tagged
     * is_other box in the matching right column is checked.
     */
    @BindView(R.id.cardViewOtherDirectObstetricsCauseReason)
    CardView cardViewOtherDirectObstetricsCauseReason;
    @BindView(R.id.edtOtherIndirectObstetricsCauseReason)
    EditText edtOtherIndirectObstetricsCauseReason;

    @BindView(R.id.cardViewOtherIndirectObstetricsCauseReason)
    CardView cardViewOtherIndirectObstetricsCauseReason;
    /**
     * Cards holding the direct and indirect reason columns. They are shown while the cause ids for
     * CAUSE_MDEATH_1 or CAUSE_MDEATH_2 are among the checked causes.
     */
    @BindView(R.id.cardViewMDeathDirect)
    CardView cardViewMDeathDirect;
    @BindView(R.id.cardViewMDeathIndirect)
    CardView cardViewMDeathIndirect;

    /**
     * Working copy of the entry, shared by initViews, the listeners and the OK handler. The date
     * is kept as "dd/MM/yyyy" and the time as "hh:mm a", the two halves that convertTime later
     * joins and parses.
     */
    String dateOfMaternalDeath;
    String timeOfMaternalDeath;
    /**
     * Foreign key of the chosen place. It stays 0 until a real spinner item is selected or the
     * case has one, and OK rejects any value of 0 or below.
     */
    int placeOfMaternalDeath;
    /**
     * Comma-wrapped list of checked cause ids, for example ",4,9,". The leading and trailing
     * commas let a single id be matched with contains(",9,") without also matching 19 or 91.
     */
    String causeOfMaternalDeath;
    /**
     * Both reason strings use the comma-wrapped form. With nothing checked, the direct builder
     * returns "," while the indirect builder returns "".
     */
    String directObstetricCause;
    String indirectObstetricCause;
    String directObstetricCauseOther;
    String indirectObstetricCauseOther;
    /**
     * Case handed in through the constructor; it supplies the initial values. It is null after a
     * framework recreation, which makes onCreateView dismiss.
     */
    Case aCase;

    /**
     * Source of the category item lists and of the getNidFromCode lookups that map a code such as
     * "CAUSE_MDEATH_1" to the id compared against box ids.
     */
    DataProvider dataProvider = DataProvider.getInstance();
    /**
     * Supplies the localized label, hint and alert texts through getText.
     */
    private Language language = new Language();

    /**
     * Needed by the framework to recreate the fragment. It leaves aCase null, which onCreateView
     * treats as a reason to close.
     */
    public MaternalDeathEntryDialog() {
    }

    public MaternalDeathEntryDialog(Case aCase) {
        this.aCase = aCase;
    }

    /**
     * The host must be a CaseLifecycleActivity, or the cast throws ClassCastException. The call
     * runs after updateUI, so the boxes already show the stored case when read-only mode applies.
     * The Util call receives false, the scroll view and an array holding btnCancel.
     */
    private void checkIfReadOnlyPermission() {
        if (((CaseLifecycleActivity) (getActivity())).isReadModeOnly()) {
            Util.disableChildControls(false, scrollView, new View[]{btnCancel});
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Recreated by the framework without the case, so it cannot be shown
        if (aCase == null) {
            dismiss();
            return null;
        }
        // attachToRoot is false because the dialog fragment adds the returned view to its own
        // window.
        View view = inflater.inflate(R.layout.dialog_maternal_death_vitals_input, container, false);
        // Must come before initViews, which writes into the bound fields and adds boxes to the
        // bound layouts.
        ButterKnife.bind(this, view);
        // A tap outside the dialog does not close it, so entries are left only through OK or
        // Cancel.
        getDialog().setCanceledOnTouchOutside(false);
        // Runs before the labels below, so the spinner and checkboxes exist by the time
        // onViewCreated calls updateUI.
        initViews();

        // Labels and hints come from Language rather than from the layout, so they follow the app
        // language setting.
        tvMaternalDeath.setText(language.getText(R.string.maternal_death));
        tvDateOfMaternalDeath.setText(language.getText(R.string.date_of_mdeath));
        etDateOfMaternalDeath.setHint(language.getText(R.string.date_of_mdeath));
        tvTimeOfMaternalDeath.setText(language.getText(R.string.time_of_mdeath));
        etTimeOfMaternalDeath.setHint(language.getText(R.string.time_of_mdeath));
        tvPlaceOfMaternalDeath.setText(language.getText(R.string.place_of_mdeath));
        tvCauseOfMaternalDeath.setText(language.getText(R.string.causes_of_mdeath));
        tvReasonOfMaternalDeathDirect.setText(language.getText(R.string.reason_mdeath_direct));
        tvReasonOfMaternalDeathIndirect.setText(language.getText(R.string.reason_mdeath_indirect));
        tviOtherIndirectObstetricsCauseReason.setText(language.getText(R.string.any_other));
        tviOtherDirectObstetricsCauseReason.setText(language.getText(R.string.any_other));
        edtOtherDirectObstetricsCauseReason.setHint(language.getText(R.string.any_other));
        edtOtherIndirectObstetricsCauseReason.setHint(language.getText(R.string.any_other));
        return view;
    }

    /**
     * Runs after onCreateView has built every box. updateUI can then find the boxes by id, and the
     * listeners attach only after the restored values are in place.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (((CaseLifecycleActivity) (getActivity())).getCase() != null) {
            // updateUI calls setChecked, which does not fire the boxes' OnClickListeners. The
            // working reason and cause fields therefore keep the values initViews copied from the
            // case, not values rebuilt from the boxes.
            updateUI();
        } else {
            // INVISIBLE hides the form but keeps its space in the dialog layout.
            scrollView.setVisibility(View.INVISIBLE);
        }
        checkIfReadOnlyPermission();
        // Attached last, so text written into the edit boxes by initViews and updateUI arrives as
        // the initial emission that skip(1) drops.
        addFieldChangedListener();
    }

    private void initViews() {

        causeOfMaternalDeath = aCase.getCauses_of_mdeath();
        // time_mdeath is the "yyyy-MM-dd HH:mm:ss" string OK writes through convertTime.
        // GeneralUtils.convertTime splits it back into its date and time display parts, so a
        // stored 19:30 shows as 07:30 PM.
        String dateTime = aCase.getTime_mdeath();
        // With no stored time the date and time fields stay null and both boxes stay empty.
        if (!TextUtils.isEmpty(dateTime)) {
            dateOfMaternalDeath = GeneralUtils.convertTime(dateTime, "dd/MM/yyyy");
            timeOfMaternalDeath = GeneralUtils.convertTime(dateTime, "hh:mm a");
            etDateOfMaternalDeath.setText(dateOfMaternalDeath);
            etTimeOfMaternalDeath.setText(timeOfMaternalDeath);
        }
        if (aCase != null) {
            // getPlace_of_mdeath returns a boxed Integer. The null check stops unboxing from
            // throwing and leaves placeOfMaternalDeath at 0.
            if (aCase.getPlace_of_mdeath() != null) {
                placeOfMaternalDeath = aCase.getPlace_of_mdeath();
            }
        }
        causeOfMaternalDeath = aCase.getCauses_of_mdeath();
        directObstetricCause = aCase.getReason_mdeath_direct();
        indirectObstetricCause = aCase.getReason_mdeath_indirect();
        directObstetricCauseOther = aCase.getDesc_other_direct();
        indirectObstetricCauseOther = aCase.getDesc_other_indirect();


        // The category list is fetched in the app language. An extra entry is inserted at index 0,
        // so the spinner opens on a prompt rather than on a real place. The add call needs the
        // returned list to be modifiable.
        List<AppCategoryItemsI18n> mDeathPlaceList = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.PLACES_MAT_DEATH, App.getCredentials().getAppLanguage());
        mDeathPlaceList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_no_of_delivery)));
        spnPlaceMaternalDeath.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), mDeathPlaceList) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n object) {
                // Reuses convertView when the spinner passes one. The item's foreign key is stored
                // as the view id so the selection listener can read it back, and its is_other flag
                // goes into the tag.
                TextView view = (TextView) convertView;
                if (view == null) {
                    view = (TextView) MaternalDeathEntryDialog.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    view.setTextColor(MaternalDeathEntryDialog.this.getContext().getResources().getColor(R.color.black));
                }

                view.setText(object.getContent());
                view.setTag(object.isIs_other());
                view.setId(object.getForeign_key());
                return view;
            }
        });

        spnPlaceMaternalDeath.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the inserted prompt and is skipped. Selecting it after a real
                // place keeps the earlier value. The listener also runs for the selection updateUI
                // sets, which loads the stored place key again.
                if (position > 0) {
                    Logger.log(TAG, view.getId() + "");
                    placeOfMaternalDeath = view.getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // One box per cause, with the foreign key as view id. The checked ids can then be joined
        // straight into the stored string, and updateUI can find them again.
        List<AppCategoryItemsI18n> causesOfMDTList = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.CAUSE_MDEATH, App.getCredentials().getAppLanguage());

        for (int i = 0; i < causesOfMDTList.size(); i++) {
            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(causesOfMDTList.get(i).getContent());
            checkBox.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(causesOfMDTList.get(i).getForeign_key());
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    causeOfMaternalDeath = causesOfDeathChange(linearLayoutCausesOfDeath, cardViewMDeathDirect, cardViewOtherDirectObstetricsCauseReason, cardViewMDeathIndirect, cardViewOtherIndirectObstetricsCauseReason, edtOtherDirectObstetricsCauseReason, edtOtherIndirectObstetricsCauseReason);
                }
            });
            linearLayoutCausesOfDeath.addView(checkBox);
        }

        // The left column takes the larger half, size / 2 + size % 2. With 7 items that is 3 + 1 =
        // 4 boxes (indices 0 to 3) on the left and indices 4 to 6 on the right. With 6 items it is
        // 3 and 3.
        List<AppCategoryItemsI18n> degStgCase2List = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.CAUSE_DI_MDEATH_1, App.getCredentials().getAppLanguage());


        for (int i = 0; i < degStgCase2List.size() / 2 + degStgCase2List.size() % 2; i++) {
            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(degStgCase2List.get(i).getContent());
            checkBox.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(degStgCase2List.get(i).getForeign_key());
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    directObstetricCause = directObstetricsCauseLeftRightChange(linearLayoutDirectObstetricsCauseLeft, linearLayoutDirectObstetricsCauseRight, cardViewOtherDirectObstetricsCauseReason, cardViewOtherDirectObstetricsCauseReason);
                }
            });
            linearLayoutDirectObstetricsCauseLeft.addView(checkBox);
        }
        // Right-column boxes get tag 1 for the is_other item and 0 otherwise. The rebuild method
        // reads getTag only on this column, so the is_other item has to fall in this half for its
        // card to toggle.
        for (int i = degStgCase2List.size() / 2 + degStgCase2List.size() % 2; i < degStgCase2List.size(); i++) {
            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(degStgCase2List.get(i).getContent());
            checkBox.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(degStgCase2List.get(i).getForeign_key());
            if (degStgCase2List.get(i).isIs_other())
                checkBox.setTag(1);
            else
                checkBox.setTag(0);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    directObstetricCause = directObstetricsCauseLeftRightChange(linearLayoutDirectObstetricsCauseLeft, linearLayoutDirectObstetricsCauseRight, cardViewOtherDirectObstetricsCauseReason, cardViewOtherDirectObstetricsCauseReason);
                }
            });
            linearLayoutDirectObstetricsCauseRight.addView(checkBox);
        }

        // Built like the direct list: the larger half goes to the left column, and only the right
        // half gets 0/1 tags.
        List<AppCategoryItemsI18n> stgCouldBeFatalList = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.CAUSE_IN_MDEATH_2, App.getCredentials().getAppLanguage());


        for (int i = 0; i < stgCouldBeFatalList.size() / 2 + stgCouldBeFatalList.size() % 2; i++) {
            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(stgCouldBeFatalList.get(i).getContent());
            checkBox.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(stgCouldBeFatalList.get(i).getForeign_key());
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    indirectObstetricCause = indirectObstetricsCauseLeftRightChange(linearLayoutIndirectObstetricsCauseLeft, linearLayoutIndirectObstetricsCauseRight, cardViewOtherIndirectObstetricsCauseReason);
                }
            });
            linearLayoutIndirectObstetricsCauseLeft.addView(checkBox);
        }

        for (int i = stgCouldBeFatalList.size() / 2 + stgCouldBeFatalList.size() % 2; i < stgCouldBeFatalList.size(); i++) {
            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(stgCouldBeFatalList.get(i).getContent());
            checkBox.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            checkBox.setId(stgCouldBeFatalList.get(i).getForeign_key());
            if (stgCouldBeFatalList.get(i).isIs_other())
                checkBox.setTag(1);
            else
                checkBox.setTag(0);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    indirectObstetricCause = indirectObstetricsCauseLeftRightChange(linearLayoutIndirectObstetricsCauseLeft, linearLayoutIndirectObstetricsCauseRight, cardViewOtherIndirectObstetricsCauseReason);
                }
            });
            linearLayoutIndirectObstetricsCauseRight.addView(checkBox);
        }

    }

    /**
     * Restores the UI from the stored case: the spinner index, the ticked cause and reason boxes,
     * the visibility of the reason cards, and the "other" texts.
     */
    private void updateUI() {
        // The index comes from a list rebuilt with the same leading prompt entry, so it lines up
        // with the adapter's positions.
        spnPlaceMaternalDeath.setSelection(showSelectedMaternalDeathPlace(aCase));
        // Check-Uncheck cardviews if causes of death selected or not
        if (!TextUtils.isEmpty(aCase.getCauses_of_mdeath())) {
            // Ids are matched with surrounding commas. Looking for 2 in ",3,12," tests for ",2,",
            // which is absent, so 12 is not taken for 2.
            if (aCase.getCauses_of_mdeath().contains("," + dataProvider.getNidFromCode("CAUSE_MDEATH_1") + ",")) {
                cardViewMDeathDirect.setVisibility(View.VISIBLE);
            } else {
                cardViewMDeathDirect.setVisibility(View.GONE);
                cardViewOtherDirectObstetricsCauseReason.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutDirectObstetricsCauseLeft, edtOtherDirectObstetricsCauseReason);
                uncheckCheckBox(linearLayoutDirectObstetricsCauseRight, edtOtherDirectObstetricsCauseReason);
            }
            if (aCase.getCauses_of_mdeath().contains(","+dataProvider.getNidFromCode("CAUSE_MDEATH_2")+",")) {
                cardViewMDeathIndirect.setVisibility(View.VISIBLE);
            } else {
                cardViewMDeathIndirect.setVisibility(View.GONE);
                cardViewOtherIndirectObstetricsCauseReason.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutIndirectObstetricsCauseLeft, edtOtherIndirectObstetricsCauseReason);
                uncheckCheckBox(linearLayoutIndirectObstetricsCauseRight, edtOtherIndirectObstetricsCauseReason);
            }
        }
        // Set checked causes of death
        if (aCase.getCauses_of_mdeath() != null)
            for (int i = 0; i < linearLayoutCausesOfDeath.getChildCount(); i++) {
                // get the child
                if (linearLayoutCausesOfDeath.getChildAt(i) instanceof CheckBox) {
                    CheckBox checkBox = (CheckBox) linearLayoutCausesOfDeath.getChildAt(i);
                    // check whether this id is stored in the case
                    if (aCase.getCauses_of_mdeath().contains("," + checkBox.getId() + ",")) {
                        checkBox.setChecked(true);
                    }
                }
            }
        if (aCase.getCauses_of_mdeath() != null) {

            if (aCase.getCauses_of_mdeath().contains("," + dataProvider.getNidFromCode("CAUSE_MDEATH_1") + ",")) {
                cardViewMDeathDirect.setVisibility(View.VISIBLE);
            } else {
                cardViewMDeathDirect.setVisibility(View.GONE);
                cardViewOtherDirectObstetricsCauseReason.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutDirectObstetricsCauseLeft, edtOtherDirectObstetricsCauseReason);
                uncheckCheckBox(linearLayoutDirectObstetricsCauseRight, edtOtherDirectObstetricsCauseReason);
            }

            if (aCase.getCauses_of_mdeath().contains("," + dataProvider.getNidFromCode("CAUSE_MDEATH_2") + ",")) {
                cardViewMDeathIndirect.setVisibility(View.VISIBLE);
            } else {
                cardViewMDeathIndirect.setVisibility(View.GONE);
                cardViewOtherIndirectObstetricsCauseReason.setVisibility(View.GONE);
                uncheckCheckBox(linearLayoutIndirectObstetricsCauseLeft, edtOtherIndirectObstetricsCauseReason);
                uncheckCheckBox(linearLayoutIndirectObstetricsCauseRight, edtOtherIndirectObstetricsCauseReason);
            }
        }

        // Set checked reason of direct cause of death
        if (aCase.getReason_mdeath_direct() != null) {
            for (int i = 0; i < linearLayoutDirectObstetricsCauseLeft.getChildCount(); i++) {
                // get the child
                if (linearLayoutDirectObstetricsCauseLeft.getChildAt(i) instanceof CheckBox) {
                    CheckBox checkBox = (CheckBox) linearLayoutDirectObstetricsCauseLeft.getChildAt(i);
                    // check whether this id is stored in the case
                    if (aCase.getReason_mdeath_direct().contains("," + checkBox.getId() + ",")) {
                        checkBox.setChecked(true);
                    }
                }
            }
            for (int i = 0; i < linearLayoutDirectObstetricsCauseRight.getChildCount(); i++) {
                // get the child
                if (linearLayoutDirectObstetricsCauseRight.getChildAt(i) instanceof CheckBox) {
                    CheckBox checkBox = (CheckBox) linearLayoutDirectObstetricsCauseRight.getChildAt(i);
                    // check whether this id is stored in the case
                    if (aCase.getReason_mdeath_direct().contains("," + checkBox.getId() + ",")) {
                        checkBox.setChecked(true);
                        // The "other" card is opened and filled only for the box whose id matches
                        // CAUSE_DOBS_17, and only if it is stored as checked.
                        if (checkBox.getId() == dataProvider.getNidFromCode("CAUSE_DOBS_17")) {
                            cardViewOtherDirectObstetricsCauseReason.setVisibility(View.VISIBLE);
                            // Writing this text before addFieldChangedListener subscribes means it
                            // becomes the initial emission that skip(1) drops.
                            edtOtherDirectObstetricsCauseReason.setText(aCase.getDesc_other_direct());
                        }
                    }
                }
            }
        }
        // Set checked reason of indirect cause of death
        if (aCase.getReason_mdeath_indirect() != null) {
            for (int i = 0; i < linearLayoutIndirectObstetricsCauseLeft.getChildCount(); i++) {
                // get the child
                if (linearLayoutIndirectObstetricsCauseLeft.getChildAt(i) instanceof CheckBox) {
                    CheckBox checkBox = (CheckBox) linearLayoutIndirectObstetricsCauseLeft.getChildAt(i);
                    // check whether this id is stored in the case
                    if (aCase.getReason_mdeath_indirect().contains("," + checkBox.getId() + ",")) {
                        checkBox.setChecked(true);
                    }
                }
            }
            for (int i = 0; i < linearLayoutIndirectObstetricsCauseRight.getChildCount(); i++) {
                // get the child
                if (linearLayoutIndirectObstetricsCauseRight.getChildAt(i) instanceof CheckBox) {
                    CheckBox checkBox = (CheckBox) linearLayoutIndirectObstetricsCauseRight.getChildAt(i);
                    // check whether this id is stored in the case
                    if (aCase.getReason_mdeath_indirect().contains("," + checkBox.getId() + ",")) {
                        checkBox.setChecked(true);
                    }
                    // Run for every right-column box but acts only on the CAUSE_IOBS_15 box. It
                    // shows the "other" card and its text when that box is checked, and hides the
                    // card otherwise.
                    if (checkBox.isChecked() && checkBox.getId() == dataProvider.getNidFromCode("CAUSE_IOBS_15")) {
                        cardViewOtherIndirectObstetricsCauseReason.setVisibility(View.VISIBLE);
                        edtOtherIndirectObstetricsCauseReason.setText(aCase.getDesc_other_indirect());
                    } else if (checkBox.getId() == dataProvider.getNidFromCode("CAUSE_IOBS_15")) {
                        cardViewOtherIndirectObstetricsCauseReason.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * skip(1) drops the event RxTextView emits with the current text on subscription, so restored
     * text is not treated as an edit. debounce delivers on a background scheduler, and observeOn
     * moves the result back to the main thread before the fields are written. OK copies the
     * current EditText values into the fields before reading them, so text changed within the
     * last 1 s (2 s for the description boxes) is not lost.
     */
    private void addFieldChangedListener() {
        // for date
        RxTextView.textChangeEvents(etDateOfMaternalDeath)
                .skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        Logger.log(TAG, textViewTextChangeEvent.text().toString());
                        // An emptied box does not clear dateOfMaternalDeath; only non-empty text
                        // replaces it. The OK handler follows the same rule.
                        if (!TextUtils.isEmpty(etDateOfMaternalDeath.getText().toString().trim()) &&
                                !TextUtils.isEmpty(etDateOfMaternalDeath.getText().toString().trim())) {
                            dateOfMaternalDeath = etDateOfMaternalDeath.getText().toString().trim();
                        }
                    }
                });
        // for time
        RxTextView.textChangeEvents(etTimeOfMaternalDeath)
                .skip(1).debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        Logger.log(TAG, textViewTextChangeEvent.text().toString());
                        if (!TextUtils.isEmpty(etTimeOfMaternalDeath.getText().toString().trim()) &&
                                !TextUtils.isEmpty(etTimeOfMaternalDeath.getText().toString().trim())) {
                            // Same rule as the date: only non-empty trimmed text replaces
                            // timeOfMaternalDeath.
                            timeOfMaternalDeath = etTimeOfMaternalDeath.getText().toString().trim();
                        }
                    }
                });
        // for other direct obstetric cause
        RxTextView.textChangeEvents(edtOtherDirectObstetricsCauseReason)
                .skip(1).debounce(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());
                        // Unlike the date and time, this takes the trimmed text even when it is
                        // empty, so clearing the box clears the description.
                        directObstetricCauseOther = textViewTextChangeEvent.text().toString().trim();
                    }
                });
        // for other indirect obstetric cause
        RxTextView.textChangeEvents(edtOtherIndirectObstetricsCauseReason)
                .skip(1).debounce(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        Logger.log(TAG, textViewTextChangeEvent.text().toString().trim());
                        indirectObstetricCauseOther = textViewTextChangeEvent.text().toString().trim();
                    }
                });

        etDateOfMaternalDeath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked date is printed as "dd/MM/yyyy" in the English locale, the form
                // convertTime and convertDateTime parse.
                String myFormat = "dd/MM/yyyy";
                FragmentTransaction fm = getFragmentManager().beginTransaction();

                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                        new SetDate() {
                            @Override
                            public void onSetDate(DatePicker view, DateTime date) {

                                DateTimeFormatter sdf = DateTimeFormat.forPattern(myFormat).withLocale(Locale.ENGLISH);
                                // When a time is already entered, the combined value is checked
                                // against the current clock. A future moment shows an alert and
                                // leaves the date box unchanged. convertDateTime expects the time
                                // box to match "hh:mm a".
                                if (!TextUtils.isEmpty(etTimeOfMaternalDeath.getText().toString().trim())) {
                                    String selectedDate = sdf.print(date) + " " + etTimeOfMaternalDeath.getText().toString().trim();
                                    DateTime dateTime = convertDateTime(selectedDate);
                                    if (dateTime.isAfter(System.currentTimeMillis())) {
                                        AsmanAlert.showAlertDialog(getActivity(), language.getText(R.string.please_do_not_enter_future_datetime));
                                        return;
                                    }
                                }
                                etDateOfMaternalDeath.setText(sdf.print(date));
                                etDateOfMaternalDeath.setTextColor(getResources().getColor(R.color.black));
                            }


                        }, true, System.currentTimeMillis(), false, null);
                datePickerDialog.show(fm, "DatePicker");
            }
        });


        etTimeOfMaternalDeath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction fm = getFragmentManager().beginTransaction();
                TimePickerDialog newFragment = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker view, String time) {

                        // Mirrors the date check: with a date present, a time that makes the
                        // combined moment lie in the future is rejected and the time box keeps its
                        // old value.
                        if (!TextUtils.isEmpty(etDateOfMaternalDeath.getText().toString().trim())) {
                            String selectedDate = etDateOfMaternalDeath.getText().toString().trim() + " " + time;
                            DateTime dateTime = convertDateTime(selectedDate);
                            if (dateTime.isAfter(System.currentTimeMillis())) {
                                AsmanAlert.showAlertDialog(getActivity(), language.getText(R.string.please_do_not_enter_future_datetime));
                                return;
                            }
                        }

                        // The text is set directly. The debounced listener then copies it into
                        // timeOfMaternalDeath, and OK also copies it before validating.
                        etTimeOfMaternalDeath.setText(time);
                        etTimeOfMaternalDeath.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker view, String time) {

                    }
                });
                newFragment.show(fm, "DatePicker");
            }
        });


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without writing anything to the case or the case sheet.
                dismiss();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                // The checks run in this order and stop at the first missing value, and every
                // alert is anchored on the date field. A date and time that do not parse as
                // "dd/MM/yyyy hh:mm a", such as a typed "7 pm", ask for the time again. The place
                // must be a positive foreign key.
                // On success the values go to the activity's case and into the case sheet under
                // the BasicCaseSheetRecords names, with maternal death stored as "1". A
                // notification is sent before the dialog closes.
                String dateText = etDateOfMaternalDeath.getText().toString().trim();
                if (!TextUtils.isEmpty(dateText)) {
                    dateOfMaternalDeath = dateText;
                }
                String timeText = etTimeOfMaternalDeath.getText().toString().trim();
                if (!TextUtils.isEmpty(timeText)) {
                    timeOfMaternalDeath = timeText;
                }
                // The descriptions are read straight from the boxes so text typed within the
                // debounce window is kept.
                directObstetricCauseOther = edtOtherDirectObstetricsCauseReason.getText().toString().trim();
                indirectObstetricCauseOther = edtOtherIndirectObstetricsCauseReason.getText().toString().trim();
                if (TextUtils.isEmpty(timeOfMaternalDeath)) {
                    AsmanAlert.showAlert(etDateOfMaternalDeath, language.getText(R.string.please_enter_time_mdeath));
                } else if (TextUtils.isEmpty(dateOfMaternalDeath)) {
                    AsmanAlert.showAlert(etDateOfMaternalDeath, language.getText(R.string.please_enter_date_mdeath));
                } else if (TextUtils.isEmpty(convertTime(dateOfMaternalDeath + " " + timeOfMaternalDeath))) {
                    AsmanAlert.showAlert(etDateOfMaternalDeath, language.getText(R.string.please_enter_time_mdeath));
                } else if (placeOfMaternalDeath <= 0) {
                    AsmanAlert.showAlert(etDateOfMaternalDeath, language.getText(R.string.please_enter_mdeath_place));
                } else if (TextUtils.isEmpty(causeOfMaternalDeath)) {
                    AsmanAlert.showAlert(etDateOfMaternalDeath, language.getText(R.string.please_select_mdeath_causes));
                } else {
                    ((CaseLifecycleActivity) getActivity()).getCase().setMaternal_death(true);
                    ((CaseLifecycleActivity) getActivity()).getCase().setCauses_of_mdeath(causeOfMaternalDeath);
                    ((CaseLifecycleActivity) getActivity()).getCase().setTime_mdeath(convertTime(dateOfMaternalDeath + " " + timeOfMaternalDeath));
                    ((CaseLifecycleActivity) getActivity()).getCase().setPlace_of_mdeath(placeOfMaternalDeath);
                    ((CaseLifecycleActivity) getActivity()).getCase().setCauses_of_mdeath(causeOfMaternalDeath);
                    ((CaseLifecycleActivity) getActivity()).getCase().setReason_mdeath_direct(directObstetricCause);
                    ((CaseLifecycleActivity) getActivity()).getCase().setReason_mdeath_indirect(indirectObstetricCause);
                    ((CaseLifecycleActivity) getActivity()).getCase().setDesc_other_direct(directObstetricCauseOther);
                    ((CaseLifecycleActivity) getActivity()).getCase().setDesc_other_indirect(indirectObstetricCauseOther);

                    ((CaseLifecycleActivity) getActivity()).insertIntoCSF(BasicCaseSheetRecords.MATERNAL_DEATH.name(), "1");
                    ((CaseLifecycleActivity) getActivity()).insertIntoCSF(BasicCaseSheetRecords.TIME_MDEATH.name(), convertTime(dateOfMaternalDeath + " " + timeOfMaternalDeath));
                    ((CaseLifecycleActivity) getActivity()).insertIntoCSF(BasicCaseSheetRecords.CAUSES_OF_MDEATH.name(), causeOfMaternalDeath);
                    ((CaseLifecycleActivity) getActivity()).insertIntoCSF(BasicCaseSheetRecords.PLACE_OF_MDEATH.name(), "" + placeOfMaternalDeath);
                    ((CaseLifecycleActivity) getActivity()).insertIntoCSF(BasicCaseSheetRecords.REASON_MDEATH_DIRECT.name(), directObstetricCause);
                    ((CaseLifecycleActivity) getActivity()).insertIntoCSF(BasicCaseSheetRecords.REASON_MDEATH_INDIRECT.name(), indirectObstetricCause);
                    ((CaseLifecycleActivity) getActivity()).insertIntoCSF(BasicCaseSheetRecords.DESC_OTHER_DIRECT.name(), directObstetricCauseOther);
                    ((CaseLifecycleActivity) getActivity()).insertIntoCSF(BasicCaseSheetRecords.DESC_OTHER_INDIRECT.name(), indirectObstetricCauseOther);
                    ((CaseLifecycleActivity) getActivity()).getCase().setMaternal_death(true);
                    ((CaseLifecycleActivity) getActivity()).getCase().setCauses_of_mdeath(causeOfMaternalDeath);
                    ((CaseLifecycleActivity) getActivity()).getCase().setTime_mdeath(convertTime(dateOfMaternalDeath + " " + timeOfMaternalDeath));
                    ((CaseLifecycleActivity) getActivity()).getCase().setPlace_of_mdeath(placeOfMaternalDeath);
                    ((CaseLifecycleActivity) getActivity()).getCase().setReason_mdeath_direct(directObstetricCause);
                    ((CaseLifecycleActivity) getActivity()).getCase().setReason_mdeath_indirect(indirectObstetricCause);
                    ((CaseLifecycleActivity) getActivity()).getCase().setDesc_other_direct(directObstetricCauseOther);
                    ((CaseLifecycleActivity) getActivity()).getCase().setDesc_other_indirect(indirectObstetricCauseOther);

                    ((CaseLifecycleActivity) getActivity()).sendCaseNotification(((CaseLifecycleActivity) getActivity()).getCase().getAsman_code(), BasicCaseSheetRecords.MATERNAL_DEATH.name().toLowerCase(), "1");

                    // Reached only when every check passed. A failed check leaves the dialog open
                    // with its entries.
                    dismiss();
                }
            }
        });
    }


    /**
     * Supplies the presenter for the base class. This dialog saves through the activity, not
     * through the presenter callbacks below.
     */
    @Override
    protected MaternalDeathPresenter onCreatePresenter() {
        return new MaternalDeathPresenter(this);
    }


    /**
     * The presenter view callbacks below are implemented with empty bodies.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onInsertDataSuccess(String message) {

    }

    @Override
    public void onInsertFail(String message) {

    }

    @Override
    public void showMessageView(String message) {

    }

    @Override
    public void hideMessageView() {

    }

    /**
     * The window size is set here because the dialog window exists by then. The width is 80
     * percent of the screen, so 1080 px becomes 864 px, and the height wraps the content.
     */
    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setLayout((int) (getActivity().getResources().getDisplayMetrics().widthPixels * 0.80), ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Converts "dd/MM/yyyy hh:mm a" to "yyyy-MM-dd HH:mm:ss", or to "" when the text does not parse
     */
    public static String convertTime(String time) {

        // "hh" with "a" reads a 12-hour clock with an AM/PM marker, so "07:30 PM" becomes 19:30:00
        // in the output. The English locale keeps the marker text fixed whatever the device
        // locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date = null;
        try {
            date = dateFormat.parse(time);
        } catch (ParseException e) {
            Logger.log(TAG, e.getMessage());
        }

        // The empty string on a parse failure is what the OK handler tests to reject a date and
        // time that do not parse.
        return date != null ? format.format(date) : "";
    }


    /**
     * Parses the same "dd/MM/yyyy hh:mm a" text into a Joda DateTime for the pickers' future
     * check. Joda's parseDateTime throws IllegalArgumentException on text that does not match,
     * rather than returning an empty value.
     */
    public static DateTime convertDateTime(String time) {
        final String dateFormatString = "dd/MM/yyyy hh:mm a";
        SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatString, Locale.ENGLISH);
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormatString).withLocale(Locale.ENGLISH);
        DateTime dateTime = dateTimeFormatter.parseDateTime(time);
        return dateTime;
    }

    /**
     * Returns the spinner index of the case's stored place. The list is rebuilt with an entry at
     * 0, so the indices match the adapter. For [prompt, key 5, key 8] and a stored 8 it returns 2.
     * A null or 0 place, or a key not in the list, gives 0.
     */
    private int showSelectedMaternalDeathPlace(Case aCase) {

        List<AppCategoryItemsI18n> mDeathPlaceList = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.PLACES_MAT_DEATH, App.getCredentials().getAppLanguage());
        mDeathPlaceList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_pptct_given)));
        if (aCase.getPlace_of_mdeath() != null && aCase.getPlace_of_mdeath() != 0) {

            int foreignKey = aCase.getPlace_of_mdeath();
            for (int i = 0; i < mDeathPlaceList.size(); i++) {

                if (mDeathPlaceList.get(i).getForeign_key() == foreignKey) {
                    Boolean isOther = mDeathPlaceList.get(i).isIs_other();
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Rebuilds the checked cause ids in child order. It shows the direct or indirect reason card
     * when the id looked up for CAUSE_MDEATH_1 or CAUSE_MDEATH_2 is present. Hiding a reason card
     * also hides its other-reason card and clears that card's reasons and description. The
     * result is comma-wrapped, and "," when nothing is checked.
     */
    private String causesOfDeathChange(LinearLayout causesOfDeath, CardView mDeathReasonDirect, CardView otherViewDirectReason, CardView mDeathReasonIndirect, CardView otherViewIndirectReason, EditText otherDirectReason, EditText otherIndirectReason) {
        String result = "";
        for (int i = 0; i < causesOfDeath.getChildCount(); i++) {
            // get the child
            View view = causesOfDeath.getChildAt(i);
            // collect the ids of checked boxes
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    result = result + "," + checkBox.getId();
                }
            }
        }
        // The trailing comma closes the last id: ",3,7" becomes ",3,7," before the comma-wrapped
        // lookup.
        if ((result + ",").contains("," + dataProvider.getNidFromCode("CAUSE_MDEATH_1") + ",")) {
            mDeathReasonDirect.setVisibility(View.VISIBLE);
        } else {
            mDeathReasonDirect.setVisibility(View.GONE);
            otherViewDirectReason.setVisibility(View.GONE);
            // Clearing the left column also empties the "other" text. The right column is cleared
            // with null because that text is already empty.
            uncheckCheckBox(linearLayoutDirectObstetricsCauseLeft, otherDirectReason);
            uncheckCheckBox(linearLayoutDirectObstetricsCauseRight, null);
            // setChecked does not fire the boxes' click handlers, so the reason string is rebuilt
            // here. After the clear it becomes ",", and the tagged box hides the "other" card.
            directObstetricCause = directObstetricsCauseLeftRightChange(linearLayoutDirectObstetricsCauseLeft, linearLayoutDirectObstetricsCauseRight, otherViewDirectReason, otherViewDirectReason);
        }
        if ((result + ",").contains("," + dataProvider.getNidFromCode("CAUSE_MDEATH_2") + ",")) {
            mDeathReasonIndirect.setVisibility(View.VISIBLE);
        } else {
            mDeathReasonIndirect.setVisibility(View.GONE);
            otherViewIndirectReason.setVisibility(View.GONE);
            uncheckCheckBox(linearLayoutIndirectObstetricsCauseLeft, otherIndirectReason);
            uncheckCheckBox(linearLayoutIndirectObstetricsCauseRight, null);
            // Rebuilt for the same reason. With every indirect box cleared, the indirect builder
            // returns "".
            indirectObstetricCause = indirectObstetricsCauseLeftRightChange(linearLayoutIndirectObstetricsCauseLeft, linearLayoutIndirectObstetricsCauseRight, otherViewIndirectReason);

        }
        return result + ",";
    }


    /**
     * Either argument may be null. A null layout skips the unchecking, and a null text box is left
     * as it is. setChecked here does not run the boxes' click handlers.
     */
    public void uncheckCheckBox(@Nullable LinearLayout layout, @Nullable EditText otherText) {
        if (layout != null)
            for (int i = 0; i < layout.getChildCount(); i++) {
                // get the child
                View view = layout.getChildAt(i);
                if (view instanceof CheckBox) {
                    CheckBox checkBox = (CheckBox) view;
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                    }
                }
            }
        if (otherText != null)
            otherText.setText("");
    }


    /**
     * Joins the checked ids of the left column, then the right, into a comma-wrapped string, and
     * returns "," when none is checked. Both callers pass the same card as reasonOther and
     * otherViewReason, so the card that is shown is also the one that gets focus.
     */
    private String directObstetricsCauseLeftRightChange(LinearLayout causesOfDeathLeft, LinearLayout causesOfDeathRight, CardView reasonOther, CardView otherViewReason) {
        String result = "";

        for (int i = 0; i < causesOfDeathLeft.getChildCount(); i++) {
            // get the child
            View view = causesOfDeathLeft.getChildAt(i);
            // collect the ids of checked boxes
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    result = result + "," + checkBox.getId();
                }
            }
        }

        for (int i = 0; i < causesOfDeathRight.getChildCount(); i++) {
            // get the child
            View view = causesOfDeathRight.getChildAt(i);
            // collect the ids of checked boxes; tag 1 marks the "other" option
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    result = result + "," + checkBox.getId();
                }
                // Only the is_other box (tag 1) sets the visibility, so the other-reason card
                // follows whether that box is checked. getTag is read only here, so every
                // right-column box must carry a tag, or equals would be called on null.
                if (checkBox.getTag().equals(1) && checkBox.isChecked()) {
                    reasonOther.setVisibility(View.VISIBLE);
                    otherViewReason.requestFocus();
                } else if (checkBox.getTag().equals(1)) {
                    reasonOther.setVisibility(View.GONE);
                }
            }
        }
        return result + ",";
    }


    /**
     * Builds the same left-then-right id string as the direct version. It returns "" instead of
     * "," when nothing is checked, as the check at its end shows.
     */
    private String indirectObstetricsCauseLeftRightChange(LinearLayout causesOfDeathLeft, LinearLayout causesOfDeathRight, CardView reasonOther) {
        String result = "";
        for (int i = 0; i < causesOfDeathLeft.getChildCount(); i++) {
            // get the child
            View view = causesOfDeathLeft.getChildAt(i);
            // collect the ids of checked boxes
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    result = result + "," + checkBox.getId();
                }

            }
        }

        for (int i = 0; i < causesOfDeathRight.getChildCount(); i++) {
            // get the child
            View view = causesOfDeathRight.getChildAt(i);
            // collect the ids of checked boxes; tag 1 marks the "other" option
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    result = result + "," + checkBox.getId();
                }
                // As in the direct version, only the is_other box sets the visibility.
                if (checkBox.getTag().equals(1) && checkBox.isChecked()) {
                    reasonOther.setVisibility(View.VISIBLE);
                    reasonOther.requestFocus();
                } else if (checkBox.getTag().equals(1)) {
                    reasonOther.setVisibility(View.GONE);
                }
            }
        }
        // An empty result means no reason box is ticked, and the stored indirect reason becomes
        // "".
        if (TextUtils.isEmpty(result)) {
            return "";
        }
        return result + ",";
    }
}
