package com.zenrezo.asman.ui.activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.databinding.ActivityReferralSlipBinding;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.Institutions;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.referral.IReferralSlipInteracter;
import com.zenrezo.asman.mvp.referral.ReferralSlipPresenter;
import com.zenrezo.asman.object.ReferralSlip;
import com.zenrezo.asman.object.User;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.util.CheckBoxUtils;
import com.zenrezo.asman.util.GeneralUtils;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Screen for filling in a referral slip. Choices made in the form are copied into referralSlip as
 * they change, and the high-risk result from the presenter is shown read-only. Category lists are
 * loaded from DataProvider in the app language of the current credentials.
 */
public class ReferralSlipActivity extends BaseActivity<ReferralSlipPresenter> implements IReferralSlipInteracter.View,
        OnRuleEventListener {


    /**
     * Used as the log tag for every checked-ids entry written by the listeners below.
     */
    public static String TAG = "ReferralSlipActivity";

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    ActivityReferralSlipBinding binding;
    /**
     * One slip instance lives as long as the activity. Each listener overwrites only its own
     * field, so any field the user never touches keeps ReferralSlip's default.
     */
    ReferralSlip referralSlip = new ReferralSlip();
    DataProvider dataProvider;
    /**
     * Stays empty until displayHighRiskOnSuccess runs. After that it holds the id list wrapped in
     * commas, for example ",3, 7,".
     */
    String highRisk = "";

    @BindView(R.id.rgComplaintsLeft)
    RadioGroup rgComplaintsLeft;

    @BindView(R.id.cardViewOtherComplaint)
    CardView cardViewOtherComplaint;

    @BindView(R.id.edtOtherComplaint)
    EditText edtOtherComplaint;


    @BindView(R.id.linearLayouBabyVaccinationRight)
    LinearLayout linearLayouBabyVaccinationRight;
    @BindView(R.id.linearLayoutBabyVaccinationLeft)
    LinearLayout linearLayoutBabyVaccinationLeft;

    @BindView(R.id.linearLayoutBabyVaccinationLeft2)
    LinearLayout linearLayoutBabyVaccinationLeft2;

    @BindView(R.id.linearLayouBabyVaccinationRight2)
    LinearLayout linearLayouBabyVaccinationRight2;

    @BindView(R.id.linearLayoutBabyVaccinationLeft3)
    LinearLayout linearLayoutBabyVaccinationLeft3;

    @BindView(R.id.linearLayouBabyVaccinationRight3)
    LinearLayout linearLayouBabyVaccinationRight3;

    @BindView(R.id.linearLayoutBabyVaccinationLeft4)
    LinearLayout linearLayoutBabyVaccinationLeft4;

    @BindView(R.id.linearLayouBabyVaccinationRight4)
    LinearLayout linearLayouBabyVaccinationRight4;

    @BindView(R.id.cardViewVitK1Dose)
    CardView cardViewVitK1Dose;

    @BindView(R.id.cardViewVitK1DoseBaby2)
    CardView cardViewVitK1DoseBaby2;

    @BindView(R.id.cardViewVitK1DoseBaby3)
    CardView cardViewVitK1DoseBaby3;

    @BindView(R.id.cardViewVitK1DoseBaby4)
    CardView cardViewVitK1DoseBaby4;

    @BindView(R.id.cardViewReferBabyReasonOther)
    CardView cardViewReferBabyReasonOther;

    @BindView(R.id.cardViewReferBabyReasonOther2)
    CardView cardViewReferBabyReasonOther2;

    @BindView(R.id.cardViewReferBabyReasonOther3)
    CardView cardViewReferBabyReasonOther3;

    @BindView(R.id.cardViewReferBabyReasonOther4)
    CardView cardViewReferBabyReasonOther4;

    @BindView(R.id.cardViewReferMotherReasonOther)
    CardView cardViewReferMotherReasonOther;

    @BindView(R.id.edtReferMotherReasonOther)
    EditText edtReferMotherReasonOther;

    @BindView(R.id.edtReferBabyReasonOther)
    EditText edtReferBabyReasonOther;

    @BindView(R.id.edtReferBabyReasonOther2)
    EditText edtReferBabyReasonOther2;

    @BindView(R.id.edtReferBabyReasonOther3)
    EditText edtReferBabyReasonOther3;

    @BindView(R.id.edtReferBabyReasonOther4)
    EditText edtReferBabyReasonOther4;

    @BindView(R.id.linearLayoutReferBabyReasonLeft)
    LinearLayout linearLayoutReferBabyReasonLeft;
    @BindView(R.id.linearLayoutReferBabyReasonRight)
    LinearLayout linearLayoutReferBabyReasonRight;

    @BindView(R.id.linearLayoutReferBabyReasonLeft2)
    LinearLayout linearLayoutReferBabyReasonLeft2;
    @BindView(R.id.linearLayoutReferBabyReasonRight2)
    LinearLayout linearLayoutReferBabyReasonRight2;

    @BindView(R.id.linearLayoutReferBabyReasonLeft3)
    LinearLayout linearLayoutReferBabyReasonLeft3;
    @BindView(R.id.linearLayoutReferBabyReasonRight3)
    LinearLayout linearLayoutReferBabyReasonRight3;

    @BindView(R.id.linearLayoutReferBabyReasonLeft4)
    LinearLayout linearLayoutReferBabyReasonLeft4;
    @BindView(R.id.linearLayoutReferBabyReasonRight4)
    LinearLayout linearLayoutReferBabyReasonRight4;



    /**
     * Builds every dynamic control on the form. binding and the ButterKnife fields are
     * dereferenced directly here, so they must be set before this runs.
     */
    private void initViews() {
        dataProvider = DataProvider.getInstance();
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Letting the scroll view take focus before its children means focus can rest on the
        // container instead of an edit field.
        scrollviewMain.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollviewMain.setFocusable(true);
        scrollviewMain.setFocusableInTouchMode(true);
        scrollviewMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch on the scroll area pulls focus away from any edit field and hides the
                // keyboard. Returning false leaves the event unconsumed, so scrolling still works.
                v.requestFocusFromTouch();
                GeneralUtils.hideKeyboard(ReferralSlipActivity.this, v);
                return false;
            }
        });

        List<AppCategoryItemsI18n> gategoryItems = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.OTHER_COMPLAINTS, App.getCredentials().getAppLanguage());
        new CheckBoxUtils(App.getContext(), gategoryItems, null, rgComplaintsLeft, rgComplaintsRight, new CheckBoxUtils.CheckBoxEvents1() {

            @Override
            public void onSetChecked(String checkedIds) {
                // The free-text card is shown only while the item coded OC_21 is among the checked
                // ids. When it is unchecked, the text is cleared so no hidden value stays behind.
                // A null string counts as nothing checked.
                if (checkedIds != null && checkedIds.contains(DataProvider.getInstance().getNidFromCode("OC_21") + "")) {
                    cardViewOtherComplaint.setVisibility(View.VISIBLE);
                    cardViewOtherComplaint.requestFocus();
                } else {
                    cardViewOtherComplaint.setVisibility(View.GONE);
                    edtOtherComplaint.setText("");
                }
                Logger.log(TAG, checkedIds);
                // The slip always receives the latest checked-ids string, including null, whether
                // or not the card changed.
                referralSlip.setOthr_comp(checkedIds);
            }
        });

        // One item list feeds four vaccination sets, one per baby. The four listeners differ only
        // in the card, dose group and slip field they touch.
        List<AppCategoryItemsI18n> gategoryItems11 = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.BABY_VACCINATION, App.getCredentials().getAppLanguage());

        new CheckBoxUtils(App.getContext(), gategoryItems11, null, linearLayoutBabyVaccinationLeft, linearLayouBabyVaccinationRight, new CheckBoxUtils.CheckBoxEvents1() {

            @Override
            public void onSetChecked(String checkedIds) {
                // The vitamin K1 dose card is tied to the item coded BABY_VACCINATION_4. Hiding
                // the card also unchecks the dose, so a dose choice does not outlive the
                // vaccination it belongs to.
                if (checkedIds != null && checkedIds.contains(DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4") + "")) {
                    cardViewVitK1Dose.setVisibility(View.VISIBLE);
                    cardViewVitK1Dose.requestFocus();
                }else {
                    cardViewVitK1Dose.setVisibility(View.GONE);
                    uncheckRadioButton(rgVitaminK1Dosage);
                }
                Logger.log(TAG, checkedIds);



                referralSlip.setVaccination_of_baby1(checkedIds);
            }
        });

        new CheckBoxUtils(App.getContext(), gategoryItems11, null, linearLayoutBabyVaccinationLeft2, linearLayouBabyVaccinationRight2, new CheckBoxUtils.CheckBoxEvents1() {

            @Override
            public void onSetChecked(String checkedIds) {
                if (checkedIds != null && checkedIds.contains(DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4") + "")) {
                    cardViewVitK1DoseBaby2.setVisibility(View.VISIBLE);
                    cardViewVitK1DoseBaby2.requestFocus();
                }else {
                    cardViewVitK1DoseBaby2.setVisibility(View.GONE);
                    uncheckRadioButton(rgVitaminK1DosageBaby2);
                }
                Logger.log(TAG, checkedIds);
                referralSlip.setVaccination_of_baby2(checkedIds);
            }
        });

        new CheckBoxUtils(App.getContext(), gategoryItems11, null, linearLayoutBabyVaccinationLeft3, linearLayouBabyVaccinationRight3, new CheckBoxUtils.CheckBoxEvents1() {

            @Override
            public void onSetChecked(String checkedIds) {
                if (checkedIds != null && checkedIds.contains(DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4") + "")) {
                    cardViewVitK1DoseBaby3.setVisibility(View.VISIBLE);
                    cardViewVitK1DoseBaby3.requestFocus();
                }else {
                    cardViewVitK1DoseBaby3.setVisibility(View.GONE);
                    uncheckRadioButton(rgVitaminK1DosageBaby3);
                }
                Logger.log(TAG, checkedIds);
                referralSlip.setVaccination_of_baby3(checkedIds);
            }
        });

        new CheckBoxUtils(App.getContext(), gategoryItems11, null, linearLayoutBabyVaccinationLeft4, linearLayouBabyVaccinationRight4, new CheckBoxUtils.CheckBoxEvents1() {

            @Override
            public void onSetChecked(String checkedIds) {
                if (checkedIds != null && checkedIds.contains(DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4") + "")) {
                    cardViewVitK1DoseBaby4.setVisibility(View.VISIBLE);
                    cardViewVitK1DoseBaby4.requestFocus();
                }else {
                    cardViewVitK1DoseBaby4.setVisibility(View.GONE);
                    uncheckRadioButton(rgVitaminK1DosageBaby4);
                }
                Logger.log(TAG, checkedIds);
                referralSlip.setVaccination_of_baby4(checkedIds);
            }
        });

        // Mother referral reasons. The item coded REF_REASON_MOTHER_6 opens the free-text field,
        // and that text is cleared whenever the item is unchecked.
        List<AppCategoryItemsI18n> gategoryItems12 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.REF_REASON_MOTHER, App.getCredentials().getAppLanguage());

        new CheckBoxUtils(App.getContext(), gategoryItems12, null, linearLayoutReferMotherReasonLeft, linearLayoutReferMotherReasonRight, new CheckBoxUtils.CheckBoxEvents1() {

            @Override
            public void onSetChecked(String checkedIds) {
                if (checkedIds != null && checkedIds.contains(DataProvider.getInstance().getNidFromCode("REF_REASON_MOTHER_6") + "")) {
                    cardViewReferMotherReasonOther.setVisibility(View.VISIBLE);
                    cardViewReferMotherReasonOther.requestFocus();
                }else {
                    cardViewReferMotherReasonOther.setVisibility(View.GONE);
                    edtReferMotherReasonOther.setText("");
                }
                Logger.log(TAG, checkedIds);
                referralSlip.setRef_reason_mother(checkedIds);
            }
        });
        // Baby referral reasons are shared by four sets. In each set, the item coded
        // REF_REASON_BABY_4 opens that baby's own free-text field and clears only that field when
        // hidden.
        List<AppCategoryItemsI18n> gategoryItems13 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.REF_REASON_BABY, App.getCredentials().getAppLanguage());


        new CheckBoxUtils(App.getContext(), gategoryItems13, null, linearLayoutReferBabyReasonLeft, linearLayoutReferBabyReasonRight, new CheckBoxUtils.CheckBoxEvents1() {

            @Override
            public void onSetChecked(String checkedIds) {
                if (checkedIds != null && checkedIds.contains(DataProvider.getInstance().getNidFromCode("REF_REASON_BABY_4") + "")) {
                    cardViewReferBabyReasonOther.setVisibility(View.VISIBLE);
                    cardViewReferBabyReasonOther.requestFocus();
                }else {
                    cardViewReferBabyReasonOther.setVisibility(View.GONE);
                    edtReferBabyReasonOther.setText("");
                }
                Logger.log(TAG, checkedIds);
                referralSlip.setRef_reason_baby1(checkedIds);
            }
        });

        new CheckBoxUtils(App.getContext(), gategoryItems13, null, linearLayoutReferBabyReasonLeft2, linearLayoutReferBabyReasonRight2, new CheckBoxUtils.CheckBoxEvents1() {

            @Override
            public void onSetChecked(String checkedIds) {
                if (checkedIds != null && checkedIds.contains(DataProvider.getInstance().getNidFromCode("REF_REASON_BABY_4") + "")) {
                    cardViewReferBabyReasonOther2.setVisibility(View.VISIBLE);
                    cardViewReferBabyReasonOther2.requestFocus();
                }else {
                    cardViewReferBabyReasonOther2.setVisibility(View.GONE);
                    edtReferBabyReasonOther2.setText("");
                }
                Logger.log(TAG, checkedIds);
                referralSlip.setRef_reason_baby2(checkedIds);
            }
        });

        new CheckBoxUtils(App.getContext(), gategoryItems13, null, linearLayoutReferBabyReasonLeft3, linearLayoutReferBabyReasonRight3, new CheckBoxUtils.CheckBoxEvents1() {

            @Override
            public void onSetChecked(String checkedIds) {
                if (checkedIds != null && checkedIds.contains(DataProvider.getInstance().getNidFromCode("REF_REASON_BABY_4") + "")) {
                    cardViewReferBabyReasonOther3.setVisibility(View.VISIBLE);
                    cardViewReferBabyReasonOther3.requestFocus();
                }else {
                    cardViewReferBabyReasonOther3.setVisibility(View.GONE);
                    edtReferBabyReasonOther3.setText("");
                }
                Logger.log(TAG, checkedIds);
                referralSlip.setRef_reason_baby3(checkedIds);
            }
        });

        new CheckBoxUtils(App.getContext(), gategoryItems13, null, linearLayoutReferBabyReasonLeft4, linearLayoutReferBabyReasonRight4, new CheckBoxUtils.CheckBoxEvents1() {

            @Override
            public void onSetChecked(String checkedIds) {
                if (checkedIds != null && checkedIds.contains(DataProvider.getInstance().getNidFromCode("REF_REASON_BABY_4") + "")) {
                    cardViewReferBabyReasonOther4.setVisibility(View.VISIBLE);
                    cardViewReferBabyReasonOther4.requestFocus();
                }else {
                    cardViewReferBabyReasonOther4.setVisibility(View.GONE);
                    edtReferBabyReasonOther4.setText("");
                }
                Logger.log(TAG, checkedIds);
                referralSlip.setRef_reason_baby4(checkedIds);
            }
        });



        List<AppCategoryItemsI18n> gategoryItems3 = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.BLOOD_GROUP, App.getCredentials().getAppLanguage());
        // Position 0 becomes a prompt row with foreign key 0, so a selected id of 0 means nothing
        // was chosen. This insert changes the returned list in place.
        gategoryItems3.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_blood_group)));
        spnBloodGroup.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(ReferralSlipActivity.this, gategoryItems3) {
            @Override
            public View getMyView(int position, View view, ViewGroup parent, AppCategoryItemsI18n indicator) {
                TextView v = (TextView) view;

                // Color and gravity are applied only when a row is inflated. Text, id and tag are
                // set on every call because a recycled view may still show another item.
                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(App.getContext().getResources().getColor(R.color.black));
                    v.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                v.setText(indicator.getContent());
                // The row's view id is the item's foreign key. In this spinner the tag holds the
                // same key, while the other spinners tag rows with the is_other flag.
                v.setId(indicator.getForeign_key());
                v.setTag(indicator.getForeign_key());
                return v;
            }

        });

        List<AppCategoryItemsI18n> gategoryItems4 = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.URINE_ALBUMIN, App.getCredentials().getAppLanguage());
        gategoryItems4.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_urine_albumin)));
        spnUrineAlbumin.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(ReferralSlipActivity.this, gategoryItems4) {
            @Override
            public View getMyView(int position, View view, ViewGroup parent, AppCategoryItemsI18n indicator) {
                TextView v = (TextView) view;

                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getResources().getColor(R.color.colorGrey));
                    v.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                v.setText(indicator.getContent());
                // Spinner rows carry a Boolean is_other tag, while the radio buttons below carry
                // an Integer 1 or 0. Code that reads a tag must cast to the matching type.
                v.setTag(indicator.isIs_other());
                v.setId(indicator.getForeign_key());
                return v;
            }

        });

        List<AppCategoryItemsI18n> gategoryItems5 = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.URINE_SUGAR, App.getCredentials().getAppLanguage());
        gategoryItems5.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_urine_sugar)));
        spnUrineSugar.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(ReferralSlipActivity.this, gategoryItems5) {
            @Override
            public View getMyView(int position, View view, ViewGroup parent, AppCategoryItemsI18n indicator) {
                TextView v = (TextView) view;

                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getResources().getColor(R.color.colorGrey));
                    v.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                v.setText(indicator.getContent());
                v.setTag(indicator.isIs_other());
                v.setId(indicator.getForeign_key());
                return v;
            }

        });

        List<AppCategoryItemsI18n> gategoryItems6 = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.NUMBER_DELIVERIES, App.getCredentials().getAppLanguage());
        gategoryItems6.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_no_of_delivery)));
        spnNumberOfDeliveries.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(ReferralSlipActivity.this, gategoryItems6) {
            @Override
            public View getMyView(int position, View view, ViewGroup parent, AppCategoryItemsI18n indicator) {
                TextView v = (TextView) view;

                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getResources().getColor(R.color.colorGrey));
                }
                v.setText(indicator.getContent());
                v.setTag(indicator.isIs_other());
                v.setId(indicator.getForeign_key());
                return v;
            }
        });
        List<AppCategoryItemsI18n> gategoryItems7 = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.SEX_BABY, App.getCredentials().getAppLanguage());
        // This single list, with its one prompt row, backs all four sex-of-baby spinners. Another
        // insert here would show up in every one of them.
        gategoryItems7.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_sex_of_baby)));
        spnSexOfBaby.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(ReferralSlipActivity.this, gategoryItems7) {
            @Override
            public View getMyView(int position, View view, ViewGroup parent, AppCategoryItemsI18n indicator) {
                TextView v = (TextView) view;

                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getResources().getColor(R.color.colorGrey));
                }
                v.setText(indicator.getContent());
                v.setTag(indicator.isIs_other());
                v.setId(indicator.getForeign_key());
                return v;
            }

        });

        spnSexOfBaby2.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(ReferralSlipActivity.this, gategoryItems7) {
            @Override
            public View getMyView(int position, View view, ViewGroup parent, AppCategoryItemsI18n indicator) {
                TextView v = (TextView) view;

                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getResources().getColor(R.color.colorGrey));
                }
                v.setText(indicator.getContent());
                v.setTag(indicator.isIs_other());
                v.setId(indicator.getForeign_key());
                return v;
            }

        });

        spnSexOfBaby3.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(ReferralSlipActivity.this, gategoryItems7) {
            @Override
            public View getMyView(int position, View view, ViewGroup parent, AppCategoryItemsI18n indicator) {
                TextView v = (TextView) view;

                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getResources().getColor(R.color.colorGrey));
                }
                v.setText(indicator.getContent());
                v.setTag(indicator.isIs_other());
                v.setId(indicator.getForeign_key());
                return v;
            }

        });

        spnSexOfBaby4.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(ReferralSlipActivity.this, gategoryItems7) {
            @Override
            public View getMyView(int position, View view, ViewGroup parent, AppCategoryItemsI18n indicator) {
                TextView v = (TextView) view;

                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(getResources().getColor(R.color.colorGrey));
                }
                v.setText(indicator.getContent());
                v.setTag(indicator.isIs_other());
                v.setId(indicator.getForeign_key());
                return v;
            }

        });

        List<AppCategoryItemsI18n> gategoryItems8 = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PRO_VEH_DISCHARGE, App.getCredentials().getAppLanguage());
        gategoryItems8.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_vehicle_provision)));
        spnVehicleProvision.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(ReferralSlipActivity.this, gategoryItems8) {
            @Override
            public View getMyView(int position, View view, ViewGroup parent, AppCategoryItemsI18n indicator) {
                TextView v = (TextView) view;

                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(App.getContext().getResources().getColor(R.color.colorGrey));
                }
                v.setText(indicator.getContent());
                v.setTag(indicator.isIs_other());
                v.setId(indicator.getForeign_key());
                return v;
            }

        });

        // Loads users joined to the role whose code is DOCTOR. If no role has that code, the
        // subquery yields NULL, the comparison matches nothing, and the list holds only the prompt
        // row added next.
        final List<User> userNurseList = DataProvider.getInstance().getTableRecordsGeneric(User.class, "select Users.*,user_roles.role_id from Users  JOIN user_roles on users.id=user_roles.user_id and  User_roles.role_id=(select Roles.id from Roles where Roles.code='DOCTOR')");
        // The prompt user has id 0 and sits at position 0.
        userNurseList.add(0, new User(0, language.getText(R.string.select_category), null, null));
        spnHealthWorkerName.setAdapter(new GenericAdapter<User>(App.getContext(), userNurseList) {
            @Override
            public long getItemId(int position) {
                return userNurseList.get(position).getId();
            }

            @Override
            public View getMyView(int position, View view, ViewGroup parent, User rowItem) {
                TextView v = (TextView) view;

                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(App.getContext().getResources().getColor(R.color.black));
                    v.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                // Example: fname "A", lname "B" and designation "C" give "A B(C)". An empty lname
                // gives "A (C)", and an empty designation gives "A B". There is no space before
                // the bracket.
                v.setText((rowItem.getFname()) + " " + (TextUtils.isEmpty(rowItem.getLname()) ? "" : rowItem.getLname()) + (TextUtils.isEmpty(rowItem.getDesignation()) ? "" : "(" + rowItem.getDesignation() + ")"));
                v.setId(rowItem.getId());
                return v;
            }

        });

        final List<AppCategoryItemsI18n> outcomeDelivery = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.OUTCOME_DELIVERY, App.getCredentials().getAppLanguage());

        if (outcomeDelivery != null) {
            // Each outcome item yields one button in each of the four baby groups. All four
            // buttons use the item's foreign key as their view id, so one id appears in four
            // groups and must be looked up through its own group.
            for (int i = 0; i < outcomeDelivery.size(); i++) {
                RadioButton rdButton = new RadioButton(this);
                rdButton.setText(outcomeDelivery.get(i).getContent());
                // A width of 0 with weight 1 gives every button an equal share of the row.
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                rdButton.setLayoutParams(params);
                rdButton.setId(outcomeDelivery.get(i).getForeign_key());
                // Tag 1 marks the item flagged is_other, and tag 0 marks all others.
                if (outcomeDelivery.get(i).isIs_other()) {
                    rdButton.setTag(1);
                } else {
                    rdButton.setTag(0);
                }
                rgOutcomeOfDelivery.addView(rdButton);



                RadioButton rdButton2 = new RadioButton(this);
                rdButton2.setText(outcomeDelivery.get(i).getContent());
                RadioGroup.LayoutParams params2 = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params2.weight = 1;
                rdButton2.setLayoutParams(params2);
                rdButton2.setId(outcomeDelivery.get(i).getForeign_key());
                if (outcomeDelivery.get(i).isIs_other()) {
                    rdButton2.setTag(1);
                } else {
                    rdButton2.setTag(0);
                }
                rgOutcomeOfDeliveryBaby2.addView(rdButton2);

                RadioButton rdButton3 = new RadioButton(this);
                rdButton3.setText(outcomeDelivery.get(i).getContent());
                RadioGroup.LayoutParams params3 = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params3.weight = 1;
                rdButton3.setLayoutParams(params3);
                rdButton3.setId(outcomeDelivery.get(i).getForeign_key());
                if (outcomeDelivery.get(i).isIs_other()) {
                    rdButton3.setTag(1);
                } else {
                    rdButton3.setTag(0);
                }
                rgOutcomeOfDeliveryBaby3.addView(rdButton3);

                RadioButton rdButton4 = new RadioButton(this);
                rdButton4.setText(outcomeDelivery.get(i).getContent());
                RadioGroup.LayoutParams params4 = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params4.weight = 1;
                rdButton4.setLayoutParams(params4);
                rdButton4.setId(outcomeDelivery.get(i).getForeign_key());
                if (outcomeDelivery.get(i).isIs_other()) {
                    rdButton4.setTag(1);
                } else {
                    rdButton4.setTag(0);
                }
                rgOutcomeOfDeliveryBaby4.addView(rdButton4);
            }
        }

        final List<AppCategoryItemsI18n> babyConditionSncu = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.BABY_RET_SNCU, App.getCredentials().getAppLanguage());

        if (babyConditionSncu != null) {
            for (int i = 0; i < babyConditionSncu.size(); i++) {
                // SNCU buttons are given no tag, so reading a tag from them returns null.
                RadioButton rdButton = new RadioButton(this);
                rdButton.setText(babyConditionSncu.get(i).getContent());
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                rdButton.setLayoutParams(params);
                rdButton.setId(babyConditionSncu.get(i).getForeign_key());
                binding.rgBabyShiftedSncuFacility.addView(rdButton);
            }
        }

        final List<AppCategoryItemsI18n>  vitaminK1Dosage= dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.VITAMIN_K1_DOSE, App.getCredentials().getAppLanguage());

        if (vitaminK1Dosage != null) {
            for (int i = 0; i < vitaminK1Dosage.size(); i++) {
                RadioButton rdButton = new RadioButton(this);
                rdButton.setText(vitaminK1Dosage.get(i).getContent());
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                rdButton.setLayoutParams(params);
                rdButton.setId(vitaminK1Dosage.get(i).getForeign_key());
                if (vitaminK1Dosage.get(i).isIs_other()) {
                    rdButton.setTag(1);
                } else {
                    rdButton.setTag(0);
                }
                rgVitaminK1Dosage.addView(rdButton);

                RadioButton rdButton2 = new RadioButton(this);
                rdButton2.setText(vitaminK1Dosage.get(i).getContent());
                RadioGroup.LayoutParams params2 = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params2.weight = 1;
                rdButton2.setLayoutParams(params2);
                rdButton2.setId(vitaminK1Dosage.get(i).getForeign_key());
                if (vitaminK1Dosage.get(i).isIs_other()) {
                    rdButton2.setTag(1);
                } else {
                    rdButton2.setTag(0);
                }
                rgVitaminK1DosageBaby2.addView(rdButton2);

                RadioButton rdButton3 = new RadioButton(this);
                rdButton3.setText(vitaminK1Dosage.get(i).getContent());
                RadioGroup.LayoutParams params3 = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params3.weight = 1;
                rdButton3.setLayoutParams(params3);
                rdButton3.setId(vitaminK1Dosage.get(i).getForeign_key());
                if (vitaminK1Dosage.get(i).isIs_other()) {
                    rdButton3.setTag(1);
                } else {
                    rdButton3.setTag(0);
                }
                rgVitaminK1DosageBaby3.addView(rdButton3);

                RadioButton rdButton4 = new RadioButton(this);
                rdButton4.setText(vitaminK1Dosage.get(i).getContent());
                RadioGroup.LayoutParams params4 = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params4.weight = 1;
                rdButton4.setLayoutParams(params4);
                rdButton4.setId(vitaminK1Dosage.get(i).getForeign_key());
                if (vitaminK1Dosage.get(i).isIs_other()) {
                    rdButton4.setTag(1);
                } else {
                    rdButton4.setTag(0);
                }
                rgVitaminK1DosageBaby4.addView(rdButton4);
            }
        }


        final List<AppCategoryItemsI18n> breastFeeding = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.BREAST_FEEDING, App.getCredentials().getAppLanguage());

        if (breastFeeding != null) {

            for (int i = 0; i < breastFeeding.size(); i++) {

                RadioButton rdButton = new RadioButton(this);
                rdButton.setText(breastFeeding.get(i).getContent());
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                rdButton.setLayoutParams(params);
                rdButton.setId(breastFeeding.get(i).getForeign_key());
                // These buttons are created disabled, so the user cannot tap them. Any selection
                // in these groups has to be made from code.
                rdButton.setEnabled(false);
                rgInitiationOfBreastFeeding.addView(rdButton);

                RadioButton rdButton2 = new RadioButton(this);
                rdButton2.setText(breastFeeding.get(i).getContent());
                RadioGroup.LayoutParams params2 = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params2.weight = 1;
                rdButton2.setLayoutParams(params2);
                rdButton2.setId(breastFeeding.get(i).getForeign_key());
                rdButton2.setEnabled(false);
                rgInitiationOfBreastFeedingBaby2.addView(rdButton2);

                RadioButton rdButton3 = new RadioButton(this);
                rdButton3.setText(breastFeeding.get(i).getContent());
                RadioGroup.LayoutParams params3 = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params3.weight = 1;
                rdButton3.setLayoutParams(params3);
                rdButton3.setId(breastFeeding.get(i).getForeign_key());
                rdButton3.setEnabled(false);
                rgInitiationOfBreastFeedingBaby3.addView(rdButton3);

                RadioButton rdButton4 = new RadioButton(this);
                rdButton4.setText(breastFeeding.get(i).getContent());
                RadioGroup.LayoutParams params4 = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params4.weight = 1;
                rdButton4.setLayoutParams(params4);
                rdButton4.setId(breastFeeding.get(i).getForeign_key());
                rdButton4.setEnabled(false);
                rgInitiationOfBreastFeedingBaby4.addView(rdButton4);


            }
        }


        final List<AppCategoryItemsI18n>  motherCondition= dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.MOTHER_COND, App.getCredentials().getAppLanguage());

        if (motherCondition != null) {
            for (int i = 0; i < motherCondition.size(); i++) {
                RadioButton rdButton = new RadioButton(this);
                rdButton.setText(motherCondition.get(i).getContent());
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                rdButton.setLayoutParams(params);
                rdButton.setId(motherCondition.get(i).getForeign_key());
                if (motherCondition.get(i).isIs_other()) {
                    rdButton.setTag(1);
                } else {
                    rdButton.setTag(0);
                }
                rgMotherCondition.addView(rdButton);
            }
        }

        final List<AppCategoryItemsI18n>  babyCondition= dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.BABY_COND, App.getCredentials().getAppLanguage());

        if (babyCondition != null) {
            for (int i = 0; i < babyCondition.size(); i++) {
                RadioButton rdButton = new RadioButton(this);
                rdButton.setText(babyCondition.get(i).getContent());
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                rdButton.setLayoutParams(params);
                rdButton.setId(babyCondition.get(i).getForeign_key());
                if (babyCondition.get(i).isIs_other()) {
                    rdButton.setTag(1);
                } else {
                    rdButton.setTag(0);
                }
                binding.rgBabyCondition.addView(rdButton);

                RadioButton rdButton2 = new RadioButton(this);
                rdButton2.setText(babyCondition.get(i).getContent());
                RadioGroup.LayoutParams params2 = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params2.weight = 1;
                rdButton2.setLayoutParams(params2);
                rdButton2.setId(babyCondition.get(i).getForeign_key());
                if (babyCondition.get(i).isIs_other()) {
                    rdButton2.setTag(1);
                } else {
                    rdButton2.setTag(0);
                }
                binding.rgBabyCondition2.addView(rdButton2);

                RadioButton rdButton3 = new RadioButton(this);
                rdButton3.setText(babyCondition.get(i).getContent());
                RadioGroup.LayoutParams params3 = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params3.weight = 1;
                rdButton3.setLayoutParams(params3);
                rdButton3.setId(babyCondition.get(i).getForeign_key());
                if (babyCondition.get(i).isIs_other()) {
                    rdButton3.setTag(1);
                } else {
                    rdButton3.setTag(0);
                }
                binding.rgBabyCondition3.addView(rdButton3);

                RadioButton rdButton4 = new RadioButton(this);
                rdButton4.setText(babyCondition.get(i).getContent());
                RadioGroup.LayoutParams params4 = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params4.weight = 1;
                rdButton4.setLayoutParams(params4);
                rdButton4.setId(babyCondition.get(i).getForeign_key());
                if (babyCondition.get(i).isIs_other()) {
                    rdButton4.setTag(1);
                } else {
                    rdButton4.setTag(0);
                }
                binding.rgBabyCondition4.addView(rdButton4);
            }
        }



        final List<AppCategoryItemsI18n> referralInfo = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.REFER_INF_PHONE, App.getCredentials().getAppLanguage());

        if (referralInfo != null) {
            for (int i = 0; i < referralInfo.size(); i++) {

                RadioButton rdButton = new RadioButton(this);
                rdButton.setText(referralInfo.get(i).getContent());
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                rdButton.setLayoutParams(params);
                rdButton.setId(referralInfo.get(i).getForeign_key());
                if (referralInfo.get(i).isIs_other()) {
                    rdButton.setTag(1);
                } else {
                    rdButton.setTag(0);
                }
                rgReferralInfo.addView(rdButton);
            }
        }

        // Loads the facilities available for referral from the logged-in institute, with a prompt
        // row of id 0 at position 0. The same list backs both the mother and the baby spinners.
        List<Institutions> referraltypes = dataProvider.getReferralInstitute(App.getCredentials().getInstituteId());
        referraltypes.add(0, new Institutions(0, language.getText(R.string.referral_facility)));
        binding.spnReferralFacilityMother.setAdapter(new GenericAdapter<Institutions>(App.getContext(), referraltypes) {
            @Override
            public View getMyView(int position, View view, ViewGroup parent, Institutions rowItem) {
                TextView v = (TextView) view;

                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(App.getContext().getResources().getColor(R.color.colorGrey));

                }
                // Example: name "H", distance "5 km" and time "20 min" give "H    5 km  ,  20
                // min". With no distance the result is "H    20 min". With neither, it is the name
                // followed by four spaces.
                v.setText(rowItem.getName() + "    " + ((!TextUtils.isEmpty(rowItem.getDistance()) ? rowItem.getDistance() : "") + ((TextUtils.isEmpty(rowItem.getDistance()) ? "" : "  ,  "))) + (TextUtils.isEmpty(rowItem.getTime_to_reach()) ? "" : rowItem.getTime_to_reach()));
                v.setId(rowItem.getId());
                return v;
            }
        });

        binding.spnReferralFacilityBaby.setAdapter(new GenericAdapter<Institutions>(App.getContext(), referraltypes) {
            @Override
            public View getMyView(int position, View view, ViewGroup parent, Institutions rowItem) {
                TextView v = (TextView) view;

                if (v == null) {
                    v = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    v.setTextColor(App.getContext().getResources().getColor(R.color.colorGrey));

                }
                v.setText(rowItem.getName() + "    " + ((!TextUtils.isEmpty(rowItem.getDistance()) ? rowItem.getDistance() : "") + ((TextUtils.isEmpty(rowItem.getDistance()) ? "" : "  ,  "))) + (TextUtils.isEmpty(rowItem.getTime_to_reach()) ? "" : rowItem.getTime_to_reach()));
                v.setId(rowItem.getId());
                return v;
            }
        });

        // The date and time fields start at the device's current moment. The timestamp is printed
        // with dateTimeFormatter and then reformatted; "hh:mm a" gives 12-hour time with an AM/PM
        // marker.
        DateTime today = DateTime.now();
        String timestamp = dateTimeFormatter.print(today);

        binding.edtReferralDate.setText(GeneralUtils.convertTime(timestamp, "dd/MM/yyyy"));
        binding.edtReferralTime.setText(GeneralUtils.convertTime(timestamp, "hh:mm a"));

    }

    /**
     * Unchecks every checked RadioButton child of the group. Other child views are skipped, and a
     * null group does nothing.
     */
    public void uncheckRadioButton(@Nullable RadioGroup radioGroup) {
        if (radioGroup != null) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                View child = radioGroup.getChildAt(i);
                if (child instanceof RadioButton) {
                    RadioButton radioButton = (RadioButton) child;
                    if (radioButton.isChecked()) {
                        radioButton.setChecked(false);
                    }
                }
            }
        }

    }



    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void showDialog() {
        progressBar.setVisibility(View.VISIBLE);

    }


    @Override
    public void hideDialog() {
        // INVISIBLE keeps the bar's layout space, so hiding it does not shift the form.
        progressBar.setVisibility(View.INVISIBLE);
    }


    @Override
    public void displayHighRiskOnSuccess(List<Integer> list) {
        List<AppCategoryItemsI18n> gategoryItems = DataProvider.getInstance().getGategoryItems(list, App.getCredentials().getAppLanguage());
        // When list is null, highRisk keeps its previous value. The brackets become commas, so [3,
        // 7] gives ",3, 7," and an empty list gives ",,".
        if (list != null) {
            highRisk = list.toString().replace("[", ",").replace("]", ",");
        }
        // Labels are joined with ", " and no trailing separator, so "A" and "B" give "A, B". With
        // no items the result is an empty string, which still overwrites both the field and the
        // slip.
        String value = "";
        for (int i = 0; i < gategoryItems.size(); i++) {
            if (i == gategoryItems.size() - 1) {
                value = value + gategoryItems.get(i).getContent();

            } else {
                value = value + gategoryItems.get(i).getContent() + ", ";
            }
        }
        binding.edtHighRiskFields.setText(value);
        // The slip stores the readable labels, not the ids kept in highRisk.
        referralSlip.setHigh_risk_params(value);
    }


}
