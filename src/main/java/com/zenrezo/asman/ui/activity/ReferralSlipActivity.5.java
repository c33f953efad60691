package com.zenrezo.asman.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.databinding.ActivityReferralSlipBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CaseDeliveryNotes;
import com.zenrezo.asman.localDB.data_model.Institutions;
import com.zenrezo.asman.mvp.referral.IReferralSlipInteracter;
import com.zenrezo.asman.mvp.referral.ReferralSlipPresenter;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.ReferralSlip;
import com.zenrezo.asman.object.User;
import java.util.List;

/**
 * Screen for a case's referral slip. The showSelected* helpers each rebuild a category list with a
 * placeholder at index 0, find the index of a stored value and select it in a spinner. Several
 * also copy the matched key into referralSlip.
 */
public class ReferralSlipActivity extends BaseActivity<ReferralSlipPresenter> implements IReferralSlipInteracter.View, OnRuleEventListener {

    DataProvider dataProvider;
    ReferralSlip referralSlip = new ReferralSlip();

    @BindView(R.id.cbBabyReferred1)
    CheckBox cbBabyReferred1;
    @BindView(R.id.cbBabyReferred2)
    CheckBox cbBabyReferred2;
    @BindView(R.id.cbBabyReferred3)
    CheckBox cbBabyReferred3;
    @BindView(R.id.cbBabyReferred4)
    CheckBox cbBabyReferred4;

    @BindView(R.id.spnUrineSugar)
    AppCompatSpinner spnUrineSugar;
    @BindView(R.id.spnNumberOfDeliveries)
    AppCompatSpinner spnNumberOfDeliveries;

    @BindView(R.id.linearLayoutBaby1BasicDetails)
    LinearLayout linearLayoutBaby1BasicDetails;
    @BindView(R.id.linearLayoutBaby2BasicDetails)
    LinearLayout linearLayoutBaby2BasicDetails;
    @BindView(R.id.linearLayoutBaby3BasicDetails)
    LinearLayout linearLayoutBaby3BasicDetails;
    @BindView(R.id.linearLayoutBaby4BasicDetails)
    LinearLayout linearLayoutBaby4BasicDetails;

    @BindView(R.id.linearLayoutPresentConditionOfBaby1)
    LinearLayout linearLayoutPresentConditionOfBaby1;
    @BindView(R.id.linearLayoutPresentConditionOfBaby2)
    LinearLayout linearLayoutPresentConditionOfBaby2;
    @BindView(R.id.linearLayoutPresentConditionOfBaby3)
    LinearLayout linearLayoutPresentConditionOfBaby3;
    @BindView(R.id.linearLayoutPresentConditionOfBaby4)
    LinearLayout linearLayoutPresentConditionOfBaby4;
    @BindView(R.id.spnSexOfBaby)
    AppCompatSpinner spnSexOfBaby;
    @BindView(R.id.spnSexOfBaby2)
    AppCompatSpinner spnSexOfBaby2;
    @BindView(R.id.spnSexOfBaby3)
    AppCompatSpinner spnSexOfBaby3;
    @BindView(R.id.spnSexOfBaby4)
    AppCompatSpinner spnSexOfBaby4;

    Case aCaseData;
    ActivityReferralSlipBinding binding;
    Language language=new Language();




    /**
     * Selects the stored urine sugar value, given as a decimal string. A null or empty string
     * leaves the spinner untouched. Text that is not a number makes Integer.parseInt throw
     * NumberFormatException.
     */
    private void showSelectedUrineSugar(String urineSugar) {

        List<AppCategoryItemsI18n> urineCategories = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.URINE_SUGAR, App.getCredentials().getAppLanguage());
        // The placeholder has foreign key 0 and sits at index 0. Every index found below counts
        // it, so the spinner's items must be in this same order. For example, the third category
        // item ends up at index 3.
        urineCategories.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_urine_sugar)));

        if (!TextUtils.isEmpty(urineSugar)) {
            int selectedIndex = 0;
            int selectedUrineSugar=Integer.parseInt(urineSugar);
            for (int i = 0; i < urineCategories.size(); i++) {
                AppCategoryItemsI18n appCategoryItems=urineCategories.get(i);
                // There is no break here, so if two items share a key the last one wins. If
                // nothing matches, referralSlip is not updated and the spinner goes back to the
                // placeholder.
                if (appCategoryItems.getForeign_key() == selectedUrineSugar) {
                    referralSlip.setUrine_sug(""+appCategoryItems.getForeign_key());
                    selectedIndex = i;
                }
            }
            // This runs whenever a value was given. A value with no matching item still resets the
            // spinner to index 0.
            spnUrineSugar.setSelection(selectedIndex);
        }
    }

    /**
     * Selects the stored delivery count, then shows the per-baby checkboxes and panels for the
     * case's number of babies.
     */
    private void showSelectedNumberOfDeliveries(CaseDeliveryNotes deliveryNotes) {

        List<AppCategoryItemsI18n> deliveries = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.NUMBER_DELIVERIES, App.getCredentials().getAppLanguage());

        deliveries.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_no_of_delivery)));

        // A null or zero count means no value was stored, so the spinner is left as it is. Zero
        // also equals the placeholder's key, so matching it would only pick the placeholder.
        if (deliveryNotes.getNo_of_deliveries() != null && !(deliveryNotes.getNo_of_deliveries() == 0)) {
            int selectedIndex = 0;
            int no_deliveries=deliveryNotes.getNo_of_deliveries();
            for (int i = 0; i < deliveries.size(); i++) {

                AppCategoryItemsI18n appCategoryItems=deliveries.get(i);
                if (appCategoryItems.getForeign_key() == no_deliveries) {
                    Boolean isOtherType = deliveries.get(i).isIs_other();
                    referralSlip.setOutcome_of_delivery1(""+appCategoryItems.getForeign_key());
                    selectedIndex = i;
                }

            }
            spnNumberOfDeliveries.setSelection(selectedIndex);
        }



        // A null baby count hides every baby checkbox and panel. A count outside 1 to 4 matches no
        // branch and leaves visibility as it was. aCaseData must be set first, or no branch runs
        // at all.
        if (aCaseData != null && aCaseData.getBabies() == null) {
            cbBabyReferred1.setVisibility(View.GONE);
            cbBabyReferred2.setVisibility(View.GONE);
            cbBabyReferred3.setVisibility(View.GONE);
            cbBabyReferred4.setVisibility(View.GONE);

            linearLayoutBaby1BasicDetails.setVisibility(View.GONE);
            linearLayoutBaby2BasicDetails.setVisibility(View.GONE);
            linearLayoutBaby3BasicDetails.setVisibility(View.GONE);
            linearLayoutBaby4BasicDetails.setVisibility(View.GONE);

            linearLayoutPresentConditionOfBaby1.setVisibility(View.GONE);
            linearLayoutPresentConditionOfBaby2.setVisibility(View.GONE);
            linearLayoutPresentConditionOfBaby3.setVisibility(View.GONE);
            linearLayoutPresentConditionOfBaby4.setVisibility(View.GONE);

        }

        else if (aCaseData != null && aCaseData.getBabies() == 1) {
            // A single baby gets the unnumbered labels ("baby", "date_of_delivery" and so on). Two
            // or more babies switch the first panel to the numbered "...1" labels.
            cbBabyReferred1.setVisibility(deliveryNotes.getStill1_birth_type() == null ? View.VISIBLE : View.GONE);
            cbBabyReferred1.setText(language.getText(R.string.baby));
            cbBabyReferred2.setVisibility(View.GONE);
            cbBabyReferred3.setVisibility(View.GONE);
            cbBabyReferred4.setVisibility(View.GONE);

            linearLayoutBaby1BasicDetails.setVisibility(View.VISIBLE);
            binding.tvDateOfDelivery.setText(language.getText(R.string.date_of_delivery));
            binding.tvTimeOfDelivery.setText(language.getText(R.string.time_of_delivery));
            binding.tvOutcomeOfDelivery.setText(language.getText(R.string.outcome_of_delivery));
            binding.tvSexOfBaby.setText(language.getText(R.string.sex_of_baby));
            binding.tviBabyWeight.setText(language.getText(R.string.weight_of_baby_gm));
            binding.tvBreastFeeding.setText(language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth));
            binding.tviBabyVaccination.setText(language.getText(R.string.vaccination_of_baby));
            binding.tvVitaminK1Dose.setText(language.getText(R.string.vitamin_k1_dosage));

            linearLayoutBaby2BasicDetails.setVisibility(View.GONE);
            linearLayoutBaby3BasicDetails.setVisibility(View.GONE);
            linearLayoutBaby4BasicDetails.setVisibility(View.GONE);

            // A baby's checkbox and present-condition panel appear only when its still-birth type
            // is null. The basic-details panel for that baby is shown either way.
            linearLayoutPresentConditionOfBaby1.setVisibility(deliveryNotes.getStill1_birth_type() == null ? View.VISIBLE : View.GONE);
            binding.tviHeadingPresentConditionOfBaby1.setText(language.getText(R.string.present_condition_of_baby));
            linearLayoutPresentConditionOfBaby2.setVisibility(View.GONE);
            linearLayoutPresentConditionOfBaby3.setVisibility(View.GONE);
            linearLayoutPresentConditionOfBaby4.setVisibility(View.GONE);
            binding.tviReferbabyReason.setText(language.getText(R.string.reason_for_refer_baby));
            binding.tviReferBabyReasonOther.setText(language.getText(R.string.other_reason_for_refer_baby));

        }

        else if (aCaseData != null && aCaseData.getBabies() == 2) {

            // From here on, baby N's checkbox and condition panel depend on stillN_birth_type.
            // Slots above the baby count are always hidden.
            cbBabyReferred1.setVisibility(deliveryNotes.getStill1_birth_type() == null ? View.VISIBLE : View.GONE);
            cbBabyReferred1.setText(language.getText(R.string.baby1));
            cbBabyReferred2.setVisibility(deliveryNotes.getStill2_birth_type() == null ? View.VISIBLE : View.GONE);
            cbBabyReferred3.setVisibility(View.GONE);
            cbBabyReferred4.setVisibility(View.GONE);

            linearLayoutBaby1BasicDetails.setVisibility(View.VISIBLE);
            binding.tvDateOfDelivery.setText(language.getText(R.string.date_of_delivery1));
            binding.tvTimeOfDelivery.setText(language.getText(R.string.time_of_delivery1));
            binding.tvOutcomeOfDelivery.setText(language.getText(R.string.outcome_of_delivery1));
            binding.tvSexOfBaby.setText(language.getText(R.string.sex_of_baby1));
            binding.tviBabyWeight.setText(language.getText(R.string.weight_of_baby1_gm));
            binding.tvBreastFeeding.setText(language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth1));
            binding.tviBabyVaccination.setText(language.getText(R.string.vaccination_of_baby1));
            binding.tvVitaminK1Dose.setText(language.getText(R.string.vitamin_k1_dosage1));

            linearLayoutBaby2BasicDetails.setVisibility(View.VISIBLE);
            linearLayoutBaby3BasicDetails.setVisibility(View.GONE);
            linearLayoutBaby4BasicDetails.setVisibility(View.GONE);

            linearLayoutPresentConditionOfBaby1.setVisibility(deliveryNotes.getStill1_birth_type() == null ? View.VISIBLE : View.GONE);
            // The heading text is built by appending " 1". The string resource has no numbered
            // form here, unlike the labels above.
            binding.tviHeadingPresentConditionOfBaby1.setText(language.getText(R.string.present_condition_of_baby) + " 1");
            linearLayoutPresentConditionOfBaby2.setVisibility(deliveryNotes.getStill2_birth_type() == null ? View.VISIBLE : View.GONE);
            linearLayoutPresentConditionOfBaby3.setVisibility(View.GONE);
            linearLayoutPresentConditionOfBaby4.setVisibility(View.GONE);
            binding.tviReferbabyReason.setText(language.getText(R.string.reason_for_refer_baby1));
            binding.tviReferBabyReasonOther.setText(language.getText(R.string.other_reason_for_refer_baby1));

        }

        else if (aCaseData != null && aCaseData.getBabies() == 3) {

            cbBabyReferred1.setVisibility(deliveryNotes.getStill1_birth_type() == null ? View.VISIBLE : View.GONE);
            cbBabyReferred1.setText(language.getText(R.string.baby1));
            cbBabyReferred2.setVisibility(deliveryNotes.getStill2_birth_type() == null ? View.VISIBLE : View.GONE);
            cbBabyReferred3.setVisibility(deliveryNotes.getStill3_birth_type() == null ? View.VISIBLE : View.GONE);
            cbBabyReferred4.setVisibility(View.GONE);

            linearLayoutBaby1BasicDetails.setVisibility(View.VISIBLE);
            binding.tvDateOfDelivery.setText(language.getText(R.string.date_of_delivery1));
            binding.tvTimeOfDelivery.setText(language.getText(R.string.time_of_delivery1));
            binding.tvOutcomeOfDelivery.setText(language.getText(R.string.outcome_of_delivery1));
            binding.tvSexOfBaby.setText(language.getText(R.string.sex_of_baby1));
            binding.tviBabyWeight.setText(language.getText(R.string.weight_of_baby1_gm));
            binding.tvBreastFeeding.setText(language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth1));
            binding.tviBabyVaccination.setText(language.getText(R.string.vaccination_of_baby1));
            binding.tvVitaminK1Dose.setText(language.getText(R.string.vitamin_k1_dosage1));

            linearLayoutBaby2BasicDetails.setVisibility(View.VISIBLE);
            linearLayoutBaby3BasicDetails.setVisibility(View.VISIBLE);
            linearLayoutBaby4BasicDetails.setVisibility(View.GONE);

            linearLayoutPresentConditionOfBaby1.setVisibility(deliveryNotes.getStill1_birth_type() == null ? View.VISIBLE : View.GONE);
            binding.tviHeadingPresentConditionOfBaby1.setText(language.getText(R.string.present_condition_of_baby) + " 1");
            linearLayoutPresentConditionOfBaby2.setVisibility(deliveryNotes.getStill2_birth_type() == null ? View.VISIBLE : View.GONE);
            linearLayoutPresentConditionOfBaby3.setVisibility(deliveryNotes.getStill3_birth_type() == null ? View.VISIBLE : View.GONE);
            linearLayoutPresentConditionOfBaby4.setVisibility(View.GONE);
            binding.tviReferbabyReason.setText(language.getText(R.string.reason_for_refer_baby1));
            binding.tviReferBabyReasonOther.setText(language.getText(R.string.other_reason_for_refer_baby1));

        }
        else if (aCaseData != null && aCaseData.getBabies() == 4) {

            cbBabyReferred1.setVisibility(deliveryNotes.getStill1_birth_type() == null ? View.VISIBLE : View.GONE);
            cbBabyReferred1.setText(language.getText(R.string.baby1));
            cbBabyReferred2.setVisibility(deliveryNotes.getStill2_birth_type() == null ? View.VISIBLE : View.GONE);
            cbBabyReferred3.setVisibility(deliveryNotes.getStill3_birth_type() == null ? View.VISIBLE : View.GONE);
            cbBabyReferred4.setVisibility(deliveryNotes.getStill4_birth_type() == null ? View.VISIBLE : View.GONE);

            linearLayoutBaby1BasicDetails.setVisibility(View.VISIBLE);
            binding.tvDateOfDelivery.setText(language.getText(R.string.date_of_delivery1));
            binding.tvTimeOfDelivery.setText(language.getText(R.string.time_of_delivery1));
            binding.tvOutcomeOfDelivery.setText(language.getText(R.string.outcome_of_delivery1));
            binding.tvSexOfBaby.setText(language.getText(R.string.sex_of_baby1));
            binding.tviBabyWeight.setText(language.getText(R.string.weight_of_baby1_gm));
            binding.tvBreastFeeding.setText(language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth1));
            binding.tviBabyVaccination.setText(language.getText(R.string.vaccination_of_baby1));
            binding.tvVitaminK1Dose.setText(language.getText(R.string.vitamin_k1_dosage1));

            linearLayoutBaby2BasicDetails.setVisibility(View.VISIBLE);
            linearLayoutBaby3BasicDetails.setVisibility(View.VISIBLE);
            linearLayoutBaby4BasicDetails.setVisibility(View.VISIBLE);

            linearLayoutPresentConditionOfBaby1.setVisibility(deliveryNotes.getStill1_birth_type() == null ? View.VISIBLE : View.GONE);
            binding.tviHeadingPresentConditionOfBaby1.setText(language.getText(R.string.present_condition_of_baby) + " 1");
            linearLayoutPresentConditionOfBaby2.setVisibility(deliveryNotes.getStill2_birth_type() == null ? View.VISIBLE : View.GONE);
            linearLayoutPresentConditionOfBaby3.setVisibility(deliveryNotes.getStill3_birth_type() == null ? View.VISIBLE : View.GONE);
            linearLayoutPresentConditionOfBaby4.setVisibility(deliveryNotes.getStill4_birth_type() == null ? View.VISIBLE : View.GONE);
            binding.tviReferbabyReason.setText(language.getText(R.string.reason_for_refer_baby1));
            binding.tviReferBabyReasonOther.setText(language.getText(R.string.other_reason_for_refer_baby1));

        }
    }



    /**
     * Selects the institution whose id equals referralId. The list comes from the referral
     * institutes of the logged-in user's institute. An id with no match selects the placeholder.
     */
    private void showSelectedReferralInstitute(int referralId, Spinner doctorspn) {

        List<Institutions> institutes = dataProvider.getReferralInstitute(App.getCredentials().getInstituteId());
        institutes.add(0, new Institutions(0, language.getText(R.string.referral_facility)));

        // This is always true, because the placeholder was just added. The block therefore always
        // sets a selection.
        if (institutes.size() > 0) {

            int selectedIndex = 0;
            for (int i = 0; i < institutes.size(); i++) {
                Institutions institutes1 = institutes.get(i);
                // There is no break, so the last institution with this id decides the index.
                if (institutes1.getId() == referralId) {
                    selectedIndex = i;
                }
            }
            doctorspn.setSelection(selectedIndex);
        }

        // The list is fetched again, with the same placeholder and the same lookup. The index is
        // applied a second time to the same spinner.
        List<Institutions> institutesDoctor = dataProvider.getReferralInstitute(App.getCredentials().getInstituteId());
        institutesDoctor.add(0, new Institutions(0, language.getText(R.string.referral_facility)));

        if (institutesDoctor.size() > 0) {
            int selectedIndex = 0;
            for (int i = 0; i < institutesDoctor.size(); i++) {
                Institutions institutes1 = institutesDoctor.get(i);
                if (institutes1.getId() == referralId) {
                    selectedIndex = i;
                }
            }
            doctorspn.setSelection(selectedIndex);
        }
    }


    /**
     * Selects the vehicle-provision item whose foreign key equals id. The search stops at the
     * first match. An id of 0 matches the placeholder, so it selects index 0.
     */
    private void showSelectedVehicle(int id) {
        List<AppCategoryItemsI18n> vehicle = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PRO_VEH_DISCHARGE,App.getCredentials().getAppLanguage());
        vehicle.add(0, new AppCategoryItemsI18n(0, 0,  language.getText(R.string.select_vehicle_provision)));


        if (vehicle.size() > 0) {

            int selectedIndex = 0;
            for (int i = 0; i < vehicle.size(); i++) {
                AppCategoryItemsI18n vehicles = vehicle.get(i);
                if (vehicles.getForeign_key() == id) {
                    selectedIndex = i;
                    break;
                }
            }
            binding.spnVehicleProvision.setSelection(selectedIndex);
        }
    }



    /**
     * Selects a user by id in spnHealthWorkerName. Despite the names, the list holds only users
     * whose role code is DOCTOR.
     */
    private void showSelectedNurse(int nurseid) {


        // The join keeps only users linked in user_roles to the role whose code is 'DOCTOR'. The
        // list order comes from this query, so the spinner must have been filled from the same
        // query for the indexes to line up.
        List<User> referralDr = DataProvider.getInstance().getTableRecordsGeneric(User.class, "select Users.*,user_roles.role_id from Users  JOIN user_roles on users.id=user_roles.user_id and  User_roles.role_id=(select Roles.id from Roles where Roles.code='DOCTOR')");
        // The placeholder user has id 0, so nurseid 0 selects index 0. The first matching id wins
        // because of the break below.
        referralDr.add(0, new User(0, language.getText(R.string.select_category),null,null));


        if (referralDr.size() > 0) {

            int selectedIndex = 0;
            for (int i = 0; i < referralDr.size(); i++) {
                User nurses = referralDr.get(i);
                if (nurses.getId() == nurseid) {
                    selectedIndex = i;
                    break;
                }
            }
            binding.spnHealthWorkerName.setSelection(selectedIndex);
        }
    }


    /**
     * Selects the stored sex of each of up to four babies in its own spinner. It also copies each
     * matched key into referralSlip. aCaseData must be non-null, or the first getter throws
     * NullPointerException.
     */
    private void showSelectedSexOfBaby( CaseDeliveryNotes deliveryNotes) {

        List<AppCategoryItemsI18n> categorySexBaby = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.SEX_BABY, App.getCredentials().getAppLanguage());
        // All four spinners share this one list, so their adapters must list the items in the same
        // order with the placeholder first.
        categorySexBaby.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_sex_of_baby)));


        // A sex value of 0 means none was stored, and that baby's spinner is left as it is. Each
        // baby is checked on its own, so baby 2 can be set while baby 1 is not.
        if (aCaseData.getPd_sex1() != 0) {
            int selectedIndex = 0;
            int pd_sex1=aCaseData.getPd_sex1();
            for (int i = 0; i < categorySexBaby.size(); i++) {

                AppCategoryItemsI18n appCategoryItems=categorySexBaby.get(i);
                // There is no break, so a duplicated key resolves to its last position. A stored
                // value with no matching item leaves referralSlip's field unchanged but still
                // selects index 0.
                if (appCategoryItems.getForeign_key() == pd_sex1) {

                    Boolean isOtherType = categorySexBaby.get(i).isIs_other();
                    // The key is stored as its decimal string, for example 2 becomes "2".
                    referralSlip.setSex_of_baby1(""+appCategoryItems.getForeign_key());
                    selectedIndex = i;
                }

            }
            spnSexOfBaby.setSelection(selectedIndex);

        }

        if (aCaseData.getPd_sex2()  != 0) {
            int selectedIndex = 0;
            int pd_sex2=aCaseData.getPd_sex2();
            for (int i = 0; i < categorySexBaby.size(); i++) {

                AppCategoryItemsI18n appCategoryItems=categorySexBaby.get(i);
                if (appCategoryItems.getForeign_key() == pd_sex2) {

                    Boolean isOtherType = categorySexBaby.get(i).isIs_other();
                    referralSlip.setSex_of_baby2(""+appCategoryItems.getForeign_key());
                    selectedIndex = i;
                }

            }
            spnSexOfBaby2.setSelection(selectedIndex);

        }

        if (aCaseData.getPd_sex3() != 0) {
            int selectedIndex = 0;
            int pd_sex3=aCaseData.getPd_sex3();
            for (int i = 0; i < categorySexBaby.size(); i++) {
                AppCategoryItemsI18n appCategoryItems=categorySexBaby.get(i);
                if (appCategoryItems.getForeign_key() == pd_sex3) {

                    Boolean isOtherType = categorySexBaby.get(i).isIs_other();
                    referralSlip.setSex_of_baby3(""+appCategoryItems.getForeign_key());
                    selectedIndex = i;
                }

            }
            spnSexOfBaby3.setSelection(selectedIndex);

        }

        if (aCaseData.getPd_sex4() != 0) {
            int selectedIndex = 0;
            int pd_sex4=aCaseData.getPd_sex4();
            for (int i = 0; i < categorySexBaby.size(); i++) {
                AppCategoryItemsI18n appCategoryItems=categorySexBaby.get(i);
                if (appCategoryItems.getForeign_key() == pd_sex4) {

                    Boolean isOtherType = categorySexBaby.get(i).isIs_other();
                    referralSlip.setSex_of_baby4(""+appCategoryItems.getForeign_key());
                    selectedIndex = i;
                }

            }
            spnSexOfBaby4.setSelection(selectedIndex);
        }
    }


}
