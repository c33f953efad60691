package com.zenrezo.asman.ui.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.ActivityReferralSlipBinding;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.GeoAreas;
import com.zenrezo.asman.localDB.data_model.Institutions;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.referral.IReferralSlipInteracter;
import com.zenrezo.asman.mvp.referral.ReferralSlipPresenter;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.util.CheckBoxUtils;
import com.zenrezo.asman.util.GeneralUtils;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Screen that shows a referral slip for one case. It copies the case's stored values both into the
 * form views and into the referralSlip model, so the slip carries them even when the user never
 * touches a field.
 */
public class ReferralSlipActivity extends BaseActivity<ReferralSlipPresenter> implements IReferralSlipInteracter.View,
        OnRuleEventListener{

    ActivityReferralSlipBinding binding;

    @BindView(R.id.tvToolbarHeader)
    TextView tvToolbarHeader;
    @BindView(R.id.imgBtnMenu)
    ImageButton imgBtnMenu;

    //linear layout for dynamic views
    @BindView(R.id.linearLayoutReferMotherReasonLeft)
    LinearLayout linearLayoutReferMotherReasonLeft;
    //linear layout for dynamic views
    @BindView(R.id.linearLayoutReferMotherReasonRight)
    LinearLayout linearLayoutReferMotherReasonRight;
    //OtherComplaintsLayout
    @BindView(R.id.rgComplaintsLeft)
    RadioGroup rgComplaintsLeft;
    @BindView(R.id.rgComplaintsRight)
    RadioGroup rgComplaintsRight;
    @BindView(R.id.cardViewOtherComplaint)
    CardView cardViewOtherComplaint;
    @BindView(R.id.edtOtherComplaint)
    EditText edtOtherComplaint;
    @BindView(R.id.etvgravida)
    EditText etvgravida;
    @BindView(R.id.etvparity)
    EditText etvparity;

    @BindView(R.id.edtEDD)
    EditText edtEDD;

    @BindView(R.id.edtlmp)
    EditText edtlmp;

    @BindView(R.id.gestAge)
    EditText gestAge;

    @BindView(R.id.linearLayoutBabyVaccinationLeft)
    LinearLayout linearLayoutBabyVaccinationLeft;
    @BindView(R.id.linearLayouBabyVaccinationRight)
    LinearLayout linearLayouBabyVaccinationRight;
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

    @BindView(R.id.rgInitiationOfBreastFeeding)
    RadioGroup rgInitiationOfBreastFeeding;
    public static String TAG = "ReferralSlipActivity";

    @BindView(R.id.rgInitiationOfBreastFeedingBaby2)
    RadioGroup rgInitiationOfBreastFeedingBaby2;

    @BindView(R.id.rgInitiationOfBreastFeedingBaby3)
    RadioGroup rgInitiationOfBreastFeedingBaby3;

    @BindView(R.id.rgInitiationOfBreastFeedingBaby4)
    RadioGroup rgInitiationOfBreastFeedingBaby4;

    @BindView(R.id.rgOutcomeOfDelivery)
    RadioGroup rgOutcomeOfDelivery;
    @BindView(R.id.rgOutcomeOfDeliveryBaby2)
    RadioGroup rgOutcomeOfDeliveryBaby2;
    @BindView(R.id.rgOutcomeOfDeliveryBaby3)
    RadioGroup rgOutcomeOfDeliveryBaby3;
    @BindView(R.id.rgOutcomeOfDeliveryBaby4)
    RadioGroup rgOutcomeOfDeliveryBaby4;

    @BindView(R.id.rgVitaminK1DosageBaby2)
    RadioGroup rgVitaminK1DosageBaby2;

    @BindView(R.id.rgVitaminK1Dosage)
    RadioGroup rgVitaminK1Dosage;

    @BindView(R.id.cardViewVitK1Dose)
    CardView cardViewVitK1Dose;

    @BindView(R.id.cardViewVitK1DoseBaby2)
    CardView cardViewVitK1DoseBaby2;

    @BindView(R.id.cardViewVitK1DoseBaby3)
    CardView cardViewVitK1DoseBaby3;

    @BindView(R.id.cardViewVitK1DoseBaby4)
    CardView cardViewVitK1DoseBaby4;
    
    /**
     * Fills the form and referralSlip from aCase. From the breast-feeding blocks onward,
     * aCase.getCase_delivery_note() is used without a null test, so it must be non-null here or
     * this method throws.
     */
    void updateUI(Case aCase) {
        showSelectedDistrict();
        showInstituteName();
        // At the ADMISSION stage the mother-reason entry coded REF_REASON_MOTHER_9 is hidden.
        // Reason views use the nid of their code as their view id, so the match is on getId().
        // Both columns are searched because the entry may sit in either one, and only the first
        // match in each column is hidden.
        if (aCase.getCase_stage()!=null&&aCase.getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.ADMISSION.name())){
            for (int i = 0;i<linearLayoutReferMotherReasonLeft.getChildCount();i++){
                if (linearLayoutReferMotherReasonLeft.getChildAt(i).getId()== DataProvider.getInstance().getNidFromCode("REF_REASON_MOTHER_9")){
                    linearLayoutReferMotherReasonLeft.getChildAt(i).setVisibility(View.GONE);
                    break;
                }
            }
            for (int i = 0;i<linearLayoutReferMotherReasonRight.getChildCount();i++){
                if (linearLayoutReferMotherReasonRight.getChildAt(i).getId()== DataProvider.getInstance().getNidFromCode("REF_REASON_MOTHER_9")){
                    linearLayoutReferMotherReasonRight.getChildAt(i).setVisibility(View.GONE);
                    break;
                }
            }
        }
        // Users without an area login get the health facility phone from their own institution
        // row. parseInt throws NumberFormatException if the stored institute id is not numeric.
        if (!App.getCredentials().isArea()){
           List<Institutions> InstitutionList = (List<Institutions>) DataProvider.getInstance().getTableRecords(new Institutions(),Institutions.class,-1,"id="+App.getCredentials().getInstituteId(),null);
           if (InstitutionList!=null&&InstitutionList.size()>0){
               for (Institutions i:InstitutionList) {
                   if (i.getId()==Integer.parseInt(App.getCredentials().getInstituteId())){
                       binding.edtHealthFacilityPhNo.setText(i.getContact_no());
                       break;
                   }
               }
           }
        }
        // Level-3 geo areas are loaded in name order. The case keeps geo_area_id as a string, so
        // the numeric id is turned into a string before comparing. The form shows the district
        // name, but the slip stores its code.
        List<GeoAreas> districtList = (List<GeoAreas>) DataProvider.getInstance().getTableRecords(new GeoAreas(),GeoAreas.class,-1,"area_level_id=3","name asc");
        if (!TextUtils.isEmpty(aCase.getGeo_area_id())){
            for (int i=0;i<districtList.size();i++)
            {
                if (String.valueOf(districtList.get(i).getId()).equals(aCase.getGeo_area_id())){
                    binding.edPatientDistrict.setText(districtList.get(i).getName());
                    referralSlip.setAdd_district(districtList.get(i).getCode());
                    break;
                }
            }
        }



        String strBloodGroup = "";
        // An empty blood group is looked up as 0, which finds no row and leaves strBloodGroup
        // empty. A non-numeric value makes Integer.valueOf throw. The slip stores the category
        // item id as a string, not the shown text.
        List<AppCategoryItemsI18n> searchBloodGroups = DataProvider.getInstance().getGategoryItemsBloodGroupName(AppCategories.AppCategoryKeys.BLOOD_GROUP,App.getCredentials().getAppLanguage(),Integer.valueOf(TextUtils.isEmpty(aCase.getBg())?"0":aCase.getBg()));
        if (searchBloodGroups!=null&&searchBloodGroups.size() > 0) {
            strBloodGroup = searchBloodGroups.get(0).getContent();
            referralSlip.setBg(""+searchBloodGroups.get(0).getId());
        }
        tvToolbarHeader.setText(aCase.getCase_name());
        imgBtnMenu.setVisibility(View.GONE);
        etvparity.setText(aCase.getParity());
        if(aCase.getCase_delivery_note()!=null&&aCase.getCase_delivery_note().getOutcome_of_delivery1()!=null&&aCase.getCase_delivery_note().getOutcome_of_delivery1()>0){
            rgOutcomeOfDelivery.check(aCase.getCase_delivery_note().getOutcome_of_delivery1());
        }
        // Example: code A12, age 25, gravida 2, parity 1, group B+ gives "A12 | 25 Yrs | G2,P1 |
        // B+". A null code becomes "", a null age becomes a single space, and the other null parts
        // are dropped.
        tvToolbarSubheader.setText(((aCase.getAsman_code() != null) ? aCase.getAsman_code() : "") + String.valueOf((aCase.getAge() != null) ? " | " + aCase.getAge() + " Yrs"  : " ") + ((aCase.getGravida() != null) ? " | G" + aCase.getGravida() : "")
                + ((aCase.getParity() != null) ? "," + "P" + aCase.getParity() : "") + ((!strBloodGroup.equalsIgnoreCase("")) ? " | " + strBloodGroup : ""));

        binding.edtPatientName.setText(aCase.getCase_name());
        referralSlip.setMother_name(aCase.getCase_name());

        binding.edtMobileNumber.setText(aCase.getMob());
        referralSlip.setMother_mob(aCase.getMob());
        // An age of null or 0 shows an empty field, but the slip still receives the raw age.
        String age=String.valueOf((aCase.getAge() != null&&aCase.getAge()!=0) ? aCase.getAge() : "");
        binding.edtPatientAge.setText(age);
        referralSlip.setAge(aCase.getAge());
        binding.edtWifeOf.setText(aCase.getWo());
        referralSlip.setHusband_name(aCase.getWo());
        binding.edtDaughterOf.setText(aCase.get_do());
        referralSlip.setFather_name(aCase.get_do());
        binding.edtAddress.setText(aCase.getAdd());
        referralSlip.setAdd(aCase.getAdd());
        // The slip keeps the raw stored LMP value; only the field shows it as dd/MM/yyyy.
        if (!TextUtils.isEmpty(aCase.getLmp())){
            binding.edtlmp.setText(GeneralUtils.convertTime(aCase.getLmp(),"dd/MM/yyyy"));
            referralSlip.setLmp(aCase.getLmp());
        }
        if (!TextUtils.isEmpty(aCase.getExp_del_time())){
            binding.edtEDD.setText(GeneralUtils.convertTime(aCase.getExp_del_time(),"dd/MM/yyyy"));
            referralSlip.setEdd(aCase.getExp_del_time());
        }
        binding.gestAge.setText(aCase.getGest_age());
        referralSlip.setGest_age(aCase.getGest_age());
        binding.etvgravida.setText(aCase.getGravida());
        referralSlip.setGravida(aCase.getGravida());
        binding.etvparity.setText(aCase.getParity());
        referralSlip.setParity(aCase.getParity());
        // The admission timestamp is kept raw in the slip and shown split into a date field and a
        // 12-hour time field with an AM/PM marker.
        if (!TextUtils.isEmpty(aCase.getAdm_time())){
            referralSlip.setAdm_time(aCase.getAdm_time());
            binding.edtAdmissionDate.setText(GeneralUtils.convertTime(aCase.getAdm_time(),"dd/MM/yyyy"));
            binding.edtAdmissionTime.setText(GeneralUtils.convertTime(aCase.getAdm_time(),"hh:mm a"));
        }
        // othr_comp is matched with commas on both sides of the id, so id 12 matches ",12," but
        // not ",112,". The stored list therefore needs a comma before the first id and after the
        // last. Matched left-column boxes are also made non-focusable.
        if (!TextUtils.isEmpty(aCase.getOthr_comp())){
            for (int i=0;i<rgComplaintsLeft.getChildCount();i++){
                if (rgComplaintsLeft.getChildAt(i) instanceof CheckBox) {
                    CheckBox checkRadioButton = (CheckBox) rgComplaintsLeft.getChildAt(i);
                    if (aCase.getOthr_comp().contains(","+checkRadioButton.getId()+",")){
                        checkRadioButton.setChecked(true);
                        checkRadioButton.setFocusable(false);
                    }
                }
            }
            for (int j = 0; j < rgComplaintsRight.getChildCount(); j++) {
                if (rgComplaintsRight.getChildAt(j) instanceof CheckBox) {
                    CheckBox checkRadioButton = (CheckBox) rgComplaintsRight.getChildAt(j);
                    if (aCase.getOthr_comp().contains(","+checkRadioButton.getId()+",")){
                        checkRadioButton.setChecked(true);
                        // OC_21 is the free-text complaint. Checking it reveals the text card and
                        // fills it from the case.
                        if (checkRadioButton.isChecked() && checkRadioButton.getId() == DataProvider.getInstance().getNidFromCode("OC_21")) {
                            cardViewOtherComplaint.setVisibility(View.VISIBLE);
                            edtOtherComplaint.setText(aCase.getOthr_comp_anyothr());
                        } else if (!checkRadioButton.isChecked() && checkRadioButton.getId() == DataProvider.getInstance().getNidFromCode("OC_21")) {
                            cardViewOtherComplaint.setVisibility(View.GONE);
                            edtOtherComplaint.setText(null);
                        }
                    }
                }
            }
        }
        // A second pass from the slip's own complaint list runs after the case pass. It only ever
        // checks boxes and never unchecks one. Its test is a plain substring match, unlike the
        // comma-delimited match above.
        if(!TextUtils.isEmpty(referralSlip.getOthr_comp())){
            for (int i=0;i<rgComplaintsLeft.getChildCount();i++){
                if (rgComplaintsLeft.getChildAt(i) instanceof CheckBox) {
                    CheckBox checkRadioButton = (CheckBox) rgComplaintsLeft.getChildAt(i);
                    if (referralSlip.getOthr_comp().contains(""+checkRadioButton.getId())){
                        checkRadioButton.setChecked(true);
                        checkRadioButton.setFocusable(false);
                    }
                }
            }
            for (int j = 0; j < rgComplaintsRight.getChildCount(); j++) {
                if (rgComplaintsRight.getChildAt(j) instanceof CheckBox) {
                    CheckBox checkRadioButton = (CheckBox) rgComplaintsRight.getChildAt(j);
                    if (referralSlip.getOthr_comp().contains(""+checkRadioButton.getId())){
                        checkRadioButton.setChecked(true);
                        if (checkRadioButton.isChecked() && checkRadioButton.getId() == DataProvider.getInstance().getNidFromCode("OC_21")) {
                            cardViewOtherComplaint.setVisibility(View.VISIBLE);
                            edtOtherComplaint.setText(referralSlip.getOthr_comp_anyothr());
                        } else if (!checkRadioButton.isChecked() && checkRadioButton.getId() == DataProvider.getInstance().getNidFromCode("OC_21")) {
                            cardViewOtherComplaint.setVisibility(View.GONE);
                            edtOtherComplaint.setText(null);
                        }
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(aCase.getCase_delivery_note().getBreast_feed1_initiated_time())&&!TextUtils.isEmpty(aCase.getCase_delivery_note().getBreast_feed1_initiated_time())){
               // The English locale keeps parsing of this fixed numeric pattern independent of the
               // device locale. A null or unparsable time throws inside the try; the exception is
               // logged and no breast-feeding option is selected.
               SimpleDateFormat DateFor = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
               try {
                   Date delTime = DateFor.parse(aCase.getCase_delivery_note().getTime_of_delivery1());
                    Date breastfeedInitTime = DateFor.parse(aCase.getCase_delivery_note().getBreast_feed1_initiated_time());
                    // The gap is taken as an absolute value, so a feed time recorded before
                    // delivery is judged by distance alone. Example: delivery 10:00:00 and feed
                    // 10:45:00 give 2,700,000 ms, which is within 3,600,000 ms (one hour), so
                    // BREAST_FEED_1 is chosen. A feed at 11:00:01 gives BREAST_FEED_2.
                    long bfTimeDifferenceInMillSeconds = Math.abs(breastfeedInitTime.getTime() - delTime.getTime());
                    if (bfTimeDifferenceInMillSeconds<=3600000){
                        rgInitiationOfBreastFeeding.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_1"));
                        referralSlip.setInit_breast_feed_1hr(String.valueOf(DataProvider.getInstance().getNidFromCode("BREAST_FEED_1")));
                    }else{
                        rgInitiationOfBreastFeeding.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_2"));
                        referralSlip.setInit_breast_feed_1hr(String.valueOf(DataProvider.getInstance().getNidFromCode("BREAST_FEED_2")));
                    }
            } catch (Exception e) {
                com.zenrezo.asman.logger.Logger.log(TAG, e.getMessage());
            }
        }

        // Same one-hour rule for baby 2, measured against baby 2's own delivery time.
        if (!TextUtils.isEmpty(aCase.getCase_delivery_note().getBreast_feed2_initiated_time())&&!TextUtils.isEmpty(aCase.getCase_delivery_note().getBreast_feed2_initiated_time())){
            SimpleDateFormat DateFor = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                Date delTime = DateFor.parse(aCase.getCase_delivery_note().getTime_of_delivery2());
                Date breastfeedInitTime = DateFor.parse(aCase.getCase_delivery_note().getBreast_feed2_initiated_time());
                long bfTimeDifferenceInMillSeconds = Math.abs(breastfeedInitTime.getTime() - delTime.getTime());
                if (bfTimeDifferenceInMillSeconds<=3600000){
                    rgInitiationOfBreastFeedingBaby2.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_1"));
                    referralSlip.setInit_breast_feed2_1hr(String.valueOf(DataProvider.getInstance().getNidFromCode("BREAST_FEED_1")));
                }else{
                    rgInitiationOfBreastFeedingBaby2.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_2"));
                    referralSlip.setInit_breast_feed2_1hr(String.valueOf(DataProvider.getInstance().getNidFromCode("BREAST_FEED_2")));
                }
            } catch (Exception e) {
                com.zenrezo.asman.logger.Logger.log(TAG, e.getMessage());
            }
        }

        // Same one-hour rule for baby 3, measured against baby 3's own delivery time.
        if (!TextUtils.isEmpty(aCase.getCase_delivery_note().getBreast_feed3_initiated_time())&&!TextUtils.isEmpty(aCase.getCase_delivery_note().getBreast_feed3_initiated_time())){
            SimpleDateFormat DateFor = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                Date delTime = DateFor.parse(aCase.getCase_delivery_note().getTime_of_delivery3());
                Date breastfeedInitTime = DateFor.parse(aCase.getCase_delivery_note().getBreast_feed3_initiated_time());
                long bfTimeDifferenceInMillSeconds = Math.abs(breastfeedInitTime.getTime() - delTime.getTime());
                if (bfTimeDifferenceInMillSeconds<=3600000){
                    rgInitiationOfBreastFeedingBaby3.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_1"));
                    referralSlip.setInit_breast_feed3_1hr(String.valueOf(DataProvider.getInstance().getNidFromCode("BREAST_FEED_1")));
                }else{
                    rgInitiationOfBreastFeedingBaby3.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_2"));
                    referralSlip.setInit_breast_feed3_1hr(String.valueOf(DataProvider.getInstance().getNidFromCode("BREAST_FEED_2")));
                }
            } catch (Exception e) {
                com.zenrezo.asman.logger.Logger.log(TAG, e.getMessage());
            }
        }

        // Same one-hour rule for baby 4, measured against baby 4's own delivery time.
        if (!TextUtils.isEmpty(aCase.getCase_delivery_note().getBreast_feed4_initiated_time())&&!TextUtils.isEmpty(aCase.getCase_delivery_note().getBreast_feed4_initiated_time())){
            SimpleDateFormat DateFor = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                Date delTime = DateFor.parse(aCase.getCase_delivery_note().getTime_of_delivery4());
                Date breastfeedInitTime = DateFor.parse(aCase.getCase_delivery_note().getBreast_feed4_initiated_time());
                long bfTimeDifferenceInMillSeconds = Math.abs(breastfeedInitTime.getTime() - delTime.getTime());
                if (bfTimeDifferenceInMillSeconds<=3600000){
                    rgInitiationOfBreastFeedingBaby4.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_1"));
                    referralSlip.setInit_breast_feed4_1hr(String.valueOf(DataProvider.getInstance().getNidFromCode("BREAST_FEED_1")));
                }else{
                    rgInitiationOfBreastFeedingBaby4.check(DataProvider.getInstance().getNidFromCode("BREAST_FEED_2"));
                    referralSlip.setInit_breast_feed4_1hr(String.valueOf(DataProvider.getInstance().getNidFromCode("BREAST_FEED_2")));
                }
            } catch (Exception e) {
                com.zenrezo.asman.logger.Logger.log(TAG, e.getMessage());
            }
        }

        showSelectedBloodGroup();
        // A hemoglobin of null or 0 leaves the field empty, while the slip still receives the raw
        // value.
        if(aCase.getHg()!=null&&aCase.getHg()!=0)
            binding.edtHemoglobin.setText(String.valueOf(aCase.getHg()));
        referralSlip.setHg(aCase.getHg());
        showSelectedUrineAlbumin(aCase.getUrine_alb());
        showSelectedUrineSugar(aCase.getUrine_sug());
        // Baby 1's date and time come from the case's own helpers, while babies 2 to 4 are
        // formatted from the pd_delvN_t values. The slip always stores the raw timestamps.
        binding.edtDateOfDelivery.setText(aCase.getDeliveryDate());
        binding.edtTimeOfDelivery.setText(aCase.getDeliveryTimeOnly());
        referralSlip.setTime_of_delivery1(aCase.getPd_delv1_t());
        binding.edtDateOfDeliveryBaby2.setText(GeneralUtils.getDisplayDate(aCase.getPd_delv2_t()));
        binding.edtTimeOfDeliveryBaby2.setText(GeneralUtils.getDisplayTime(aCase.getPd_delv2_t()));
        referralSlip.setTime_of_delivery2(aCase.getPd_delv2_t());
        binding.edtDateOfDeliveryBaby3.setText(GeneralUtils.getDisplayDate(aCase.getPd_delv3_t()));
        binding.edtTimeOfDeliveryBaby3.setText(GeneralUtils.getDisplayTime(aCase.getPd_delv3_t()));
        referralSlip.setTime_of_delivery3(aCase.getPd_delv3_t());

        binding.edtDateOfDeliveryBaby4.setText(GeneralUtils.getDisplayDate(aCase.getPd_delv4_t()));
        binding.edtTimeOfDeliveryBaby4.setText(GeneralUtils.getDisplayTime(aCase.getPd_delv4_t()));
        referralSlip.setTime_of_delivery4(aCase.getPd_delv4_t());
        // The outcome value is a radio button view id and is checked directly. Unlike the check
        // near the top of the method, any non-null value is applied here, and it is also stored in
        // the slip as a string.
        if (aCase.getCase_delivery_note().getOutcome_of_delivery1()!=null) {
            rgOutcomeOfDelivery.check(aCase.getCase_delivery_note().getOutcome_of_delivery1());
            referralSlip.setOutcome_of_delivery1(aCase.getCase_delivery_note().getOutcome_of_delivery1()+"");
        }

        if (aCase.getCase_delivery_note().getOutcome_of_delivery2()!=null) {
            rgOutcomeOfDeliveryBaby2.check(aCase.getCase_delivery_note().getOutcome_of_delivery2());
            referralSlip.setOutcome_of_delivery2(aCase.getCase_delivery_note().getOutcome_of_delivery2()+"");
        }
        if (aCase.getCase_delivery_note().getOutcome_of_delivery3()!=null) {
            rgOutcomeOfDeliveryBaby3.check(aCase.getCase_delivery_note().getOutcome_of_delivery3());
            referralSlip.setOutcome_of_delivery3(aCase.getCase_delivery_note().getOutcome_of_delivery3()+"");
        }
        if (aCase.getCase_delivery_note().getOutcome_of_delivery4()!=null) {
            rgOutcomeOfDeliveryBaby4.check(aCase.getCase_delivery_note().getOutcome_of_delivery4());
            referralSlip.setOutcome_of_delivery4(aCase.getCase_delivery_note().getOutcome_of_delivery4()+"");
        }
        showSelectedNumberOfDeliveries(aCase.getCase_delivery_note());
        if (!TextUtils.isEmpty(aCase.getCase_delivery_note().getWeight_of_baby1_gm())) {
            binding.edtBabyWeight.setText(aCase.getCase_delivery_note().getWeight_of_baby1_gm());
            referralSlip.setWeight_of_baby1_gm(aCase.getCase_delivery_note().getWeight_of_baby1_gm());
        }
        if (!TextUtils.isEmpty(aCase.getCase_delivery_note().getWeight_of_baby2_gm())) {
            binding.edtBabyWeight2.setText(aCase.getCase_delivery_note().getWeight_of_baby2_gm());
            referralSlip.setWeight_of_baby2_gm(aCase.getCase_delivery_note().getWeight_of_baby2_gm());
        }
        if (!TextUtils.isEmpty(aCase.getCase_delivery_note().getWeight_of_baby3_gm())) {
            binding.edtBabyWeight3.setText(aCase.getCase_delivery_note().getWeight_of_baby3_gm());
            referralSlip.setWeight_of_baby3_gm(aCase.getCase_delivery_note().getWeight_of_baby3_gm());
        }
        if (!TextUtils.isEmpty(aCase.getCase_delivery_note().getWeight_of_baby4_gm())) {
            binding.edtBabyWeight4.setText(aCase.getCase_delivery_note().getWeight_of_baby4_gm());
            referralSlip.setWeight_of_baby4_gm(aCase.getCase_delivery_note().getWeight_of_baby4_gm());
        }
        showSelectedSexOfBaby(aCase.getCase_delivery_note());
        // CheckBoxUtils ticks the stored vaccinations for baby 1 across two columns and reports
        // each ticked nid. BABY_VACCINATION_4 reveals the vitamin K1 card, and a saved dose is
        // restored only when it is above 0. This method never hides the card again.
        new CheckBoxUtils(aCase.getCase_delivery_note().getVaccination_of_baby1(), linearLayoutBabyVaccinationLeft, linearLayouBabyVaccinationRight, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int nid, Object extra) {
                if (nid ==DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")){
                    cardViewVitK1Dose.setVisibility(View.VISIBLE);
                    if (aCase.getCase_delivery_note().getVit_k1_dose1()!=null&&aCase.getCase_delivery_note().getVit_k1_dose1()>0){
                       rgVitaminK1Dosage.check(aCase.getCase_delivery_note().getVit_k1_dose1());
                    }
                }
            }
        });
        // Same vaccination and vitamin K1 handling for baby 2.
        new CheckBoxUtils(aCase.getCase_delivery_note().getVaccination_of_baby2(), linearLayoutBabyVaccinationLeft2, linearLayouBabyVaccinationRight2, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int nid, Object extra) {
                if (nid ==DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")){
                    cardViewVitK1DoseBaby2.setVisibility(View.VISIBLE);
                    if (aCase.getCase_delivery_note().getVit_k1_dose2()!=null&&aCase.getCase_delivery_note().getVit_k1_dose2()>0){
                        rgVitaminK1DosageBaby2.check(aCase.getCase_delivery_note().getVit_k1_dose2());
                    }
                }
            }
        });
        // Same vaccination and vitamin K1 handling for baby 3.
        new CheckBoxUtils(aCase.getCase_delivery_note().getVaccination_of_baby3(), linearLayoutBabyVaccinationLeft3, linearLayouBabyVaccinationRight3, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int nid, Object extra) {
                if (nid ==DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")){
                    cardViewVitK1DoseBaby3.setVisibility(View.VISIBLE);
                    if (aCase.getCase_delivery_note().getVit_k1_dose3()!=null&&aCase.getCase_delivery_note().getVit_k1_dose3()>0){
                        rgVitaminK1DosageBaby3.check(aCase.getCase_delivery_note().getVit_k1_dose3());
                    }
                }
            }
        });
        // Same vaccination and vitamin K1 handling for baby 4.
        new CheckBoxUtils(aCase.getCase_delivery_note().getVaccination_of_baby4(), linearLayoutBabyVaccinationLeft4, linearLayouBabyVaccinationRight4, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int nid, Object extra) {
                if (nid ==DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")){
                    cardViewVitK1DoseBaby4.setVisibility(View.VISIBLE);
                    if (aCase.getCase_delivery_note().getVit_k1_dose4()!=null&&aCase.getCase_delivery_note().getVit_k1_dose4()>0){
                        rgVitaminK1DosageBaby4.check(aCase.getCase_delivery_note().getVit_k1_dose4());
                    }
                }
            }
        });
    }
}
