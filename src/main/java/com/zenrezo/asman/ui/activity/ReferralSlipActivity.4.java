package com.zenrezo.asman.ui.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;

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
import com.zenrezo.asman.localDB.data_model.GeoAreas;
import com.zenrezo.asman.localDB.data_model.Institutions;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.referral.IReferralSlipInteracter;
import com.zenrezo.asman.mvp.referral.ReferralSlipPresenter;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.ReferralSlip;
import com.zenrezo.asman.util.CheckBoxUtils;
import com.zenrezo.asman.util.GeneralUtils;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Referral slip screen. It fills its form from a saved ReferralSlip and the current Case, and acts
 * as the presenter's view and as an OnRuleEventListener.
 */
public class ReferralSlipActivity extends BaseActivity<ReferralSlipPresenter> implements IReferralSlipInteracter.View, OnRuleEventListener {
    public static String TAG = "ReferralSlipActivity";
    @BindView(R.id.edtAnyRemarks)
    EditText edtAnyRemarks;

    @BindView(R.id.edtMngmntOrTrtmntGiven)
    EditText edtMngmntOrTrtmntGiven;

    @BindView(R.id.edtNameFaciInformedPh)
    EditText edtNameFaciInformedPh;

    @BindView(R.id.edtNamePersonAccompanying)
    EditText edtNamePersonAccompanying;

    @BindView(R.id.edtHealthWorkerDesignation)
    EditText edtHealthWorkerDesignation;

    @BindView(R.id.edtReferBabyReasonOther)
    EditText edtReferBabyReasonOther;

    @BindView(R.id.edtReferBabyReasonOther2)
    EditText edtReferBabyReasonOther2;

    @BindView(R.id.edtReferBabyReasonOther3)
    EditText edtReferBabyReasonOther3;

    @BindView(R.id.edtReferBabyReasonOther4)
    EditText edtReferBabyReasonOther4;

    @BindView(R.id.edtReferMotherReasonOther)
    EditText edtReferMotherReasonOther;

    @BindView(R.id.cbMotherReferred)
    CheckBox cbMotherReferred;

    @BindView(R.id.cbBabyReferred1)
    CheckBox cbBabyReferred1;

    @BindView(R.id.cbBabyReferred2)
    CheckBox cbBabyReferred2;

    @BindView(R.id.cbBabyReferred3)
    CheckBox cbBabyReferred3;

    @BindView(R.id.cbBabyReferred4)
    CheckBox cbBabyReferred4;

    @BindView(R.id.cvReferralFacilitybaby)
    CardView cvReferralFacilitybaby;

    @BindView(R.id.cvReferralFacilityMother)
    CardView cvReferralFacilityMother;

    @BindView(R.id.cardViewMotherComplications)
    CardView cardViewMotherComplications;

    @BindView(R.id.cardNameFaciInformedPh)
    CardView cardNameFaciInformedPh;

    @BindView(R.id.cardReferBabyReason)
    CardView cardReferBabyReason;

    @BindView(R.id.cardReferBabyReason2)
    CardView cardReferBabyReason2;

    @BindView(R.id.cardReferBabyReason3)
    CardView cardReferBabyReason3;

    @BindView(R.id.cardReferBabyReason4)
    CardView cardReferBabyReason4;

    @BindView(R.id.cardViewVitK1Dose)
    CardView cardViewVitK1Dose;

    @BindView(R.id.cardViewVitK1DoseBaby2)
    CardView cardViewVitK1DoseBaby2;

    @BindView(R.id.cardViewVitK1DoseBaby3)
    CardView cardViewVitK1DoseBaby3;

    @BindView(R.id.cardViewVitK1DoseBaby4)
    CardView cardViewVitK1DoseBaby4;

    @BindView(R.id.cardReferMotherReason)
    CardView cardReferMotherReason;

    @BindView(R.id.cardViewReferBabyReasonOther)
    CardView cardViewReferBabyReasonOther;

    @BindView(R.id.cardViewReferBabyReasonOther2)
    CardView cardViewReferBabyReasonOther2;

    @BindView(R.id.cardViewReferBabyReasonOther3)
    CardView cardViewReferBabyReasonOther3;

    @BindView(R.id.cardViewReferMotherReasonOther)
    CardView cardViewReferMotherReasonOther;

    @BindView(R.id.cardViewOtherComplaint)
    CardView cardViewOtherComplaint;

    @BindView(R.id.linearLayouBabyVaccinationRight)
    LinearLayout linearLayouBabyVaccinationRight;

    @BindView(R.id.linearLayouBabyVaccinationRight2)
    LinearLayout linearLayouBabyVaccinationRight2;

    @BindView(R.id.linearLayouBabyVaccinationRight3)
    LinearLayout linearLayouBabyVaccinationRight3;

    @BindView(R.id.linearLayouBabyVaccinationRight4)
    LinearLayout linearLayouBabyVaccinationRight4;

    ActivityReferralSlipBinding binding;

    Case aCaseData;
    Language language=new Language();

    // Converts a "dd/MM/yyyy" date into "yyyy-MM-dd HH:mm:ss".
    public static String convertTime(String input) {
        // Both formats are pinned to Locale.ENGLISH, so parsing and the output digits do not
        // follow the device locale. The input has no time fields, so a parsed date always comes
        // out with a time of 00:00:00.
        DateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date = null;
        try {
            date = inputFormat.parse(input);
        } catch (ParseException e) {
            Logger.log(TAG, e.getMessage());
        }
        return outputFormat.format(date);
    }

    /**
     * Copies a saved slip into the form. Most cards here are only ever switched to VISIBLE and
     * never hidden, so a card opened earlier stays open after this runs.
     */
    private void updateUIFromReferral(ReferralSlip rs) {
        cbBabyReferred1.setChecked(rs.isIs_ref_baby1());
        cbBabyReferred2.setChecked(rs.isIs_ref_baby2());
        cbBabyReferred3.setChecked(rs.isIs_ref_baby3());
        cbBabyReferred4.setChecked(rs.isIs_ref_baby4());
        cbMotherReferred.setChecked(rs.isIs_ref_mother());
        // The baby facility card follows only baby 1's referral flag. The mother facility card
        // follows the mother flag.
        cvReferralFacilitybaby.setVisibility(rs.isIs_ref_baby1() ? View.VISIBLE : View.GONE);
        cvReferralFacilityMother.setVisibility(rs.isIs_ref_mother() ? View.VISIBLE : View.GONE);
        binding.rgBabyShiftedSncuFacility.check(rs.getBaby_shifted_sncu_facility());
        showBabyInf();
        binding.edtAttendantName.setText(rs.getAttendant_name());
        binding.edtRelationWithBaby.setText(rs.getRelation_with_baby());
        binding.edtTemp.setText(rs.getM_temp());

        // TextUtils.isEmpty is already true for null, so a free-text "other reason" card opens
        // only when its stored text is non-empty.
        if (TextUtils.isEmpty(rs.getRef_reason_baby1_any_othr()) == false) {
            if (rs.getRef_reason_baby1_any_othr() != null) {
                cardViewReferBabyReasonOther.setVisibility(View.VISIBLE);
                edtReferBabyReasonOther.setText(rs.getRef_reason_baby1_any_othr());
            }
        }
        if (TextUtils.isEmpty(rs.getRef_reason_baby2_any_othr()) == false) {
            if (rs.getRef_reason_baby2_any_othr() != null) {
                cardViewReferBabyReasonOther2.setVisibility(View.VISIBLE);
                edtReferBabyReasonOther2.setText(rs.getRef_reason_baby2_any_othr());
            }
        }
        if (TextUtils.isEmpty(rs.getRef_reason_baby3_any_othr()) == false) {
            if (rs.getRef_reason_baby3_any_othr() != null) {
                cardViewReferBabyReasonOther3.setVisibility(View.VISIBLE);
                edtReferBabyReasonOther3.setText(rs.getRef_reason_baby3_any_othr());
            }
        }
        if (TextUtils.isEmpty(rs.getRef_reason_baby4_any_othr()) == false) {
            if (rs.getRef_reason_baby4_any_othr() != null) {
                cardViewReferBabyReasonOther3.setVisibility(View.VISIBLE);
                edtReferBabyReasonOther4.setText(rs.getRef_reason_baby4_any_othr());
            }
        }
        if (TextUtils.isEmpty(rs.getRef_reason_mother_any_othr()) == false) {
            if (rs.getRef_reason_mother_any_othr() != null) {
                cardViewReferMotherReasonOther.setVisibility(View.VISIBLE);
                edtReferMotherReasonOther.setText(rs.getRef_reason_mother_any_othr());
            }
        }

        binding.edtBloodPressureS.setText(rs.getM_bpmx());
        binding.edtBloodPressureD.setText(rs.getM_bpmn());
        binding.edtHealthWorkerPhNo.setText(rs.getHlth_worker_mob());
        binding.edtPulse.setText(rs.getM_puls());
        binding.edtRespRate.setText(rs.getM_resp());
        // The check runs only for a non-null stored id, because unboxing a null Integer would
        // throw.
        if (rs.getM_cond() != null) {
            binding.rgMotherCondition.check(rs.getM_cond());
        }
        binding.edtOtherDetails.setText(rs.getM_othr_detail());
        if (rs.isIs_ref_mother()) {
            cardReferMotherReason.setVisibility(View.VISIBLE);
            cardViewMotherComplications.setVisibility(View.VISIBLE);
            showSelectedReferralInstitute(rs.getTo_institution_id(), binding.spnReferralFacilityMother);
        }
        if (rs.isIs_ref_baby1()) {
            cardReferBabyReason.setVisibility(View.VISIBLE);
            showSelectedReferralInstitute(rs.getBaby1_to_institution_id(), binding.spnReferralFacilityBaby);

        }
        if (rs.isIs_ref_baby2()) {
            cardReferBabyReason2.setVisibility(View.VISIBLE);
            showSelectedReferralInstitute(rs.getBaby1_to_institution_id(), binding.spnReferralFacilityBaby);

        }
        if (rs.isIs_ref_baby3()) {
            cardReferBabyReason3.setVisibility(View.VISIBLE);
            showSelectedReferralInstitute(rs.getBaby1_to_institution_id(), binding.spnReferralFacilityBaby);

        }
        if (rs.isIs_ref_baby4()) {
            cardReferBabyReason4.setVisibility(View.VISIBLE);
            showSelectedReferralInstitute(rs.getBaby1_to_institution_id(), binding.spnReferralFacilityBaby);

        }


        binding.edtBabyTemp.setText(rs.getBaby1_temp());
        binding.edtBabyPulse.setText(rs.getBaby1_puls());
        binding.edtBabyRespRate.setText(rs.getBaby1_resp());
        if (rs.getBaby1_cond() != null) {
            binding.rgBabyCondition.check(rs.getBaby1_cond());
        }
        binding.edtBabyOtherDetails.setText(rs.getBaby1_othr_detail());
        //baby 2
        binding.edtBabyTemp2.setText(rs.getBaby2_temp());
        binding.edtBabyPulse2.setText(rs.getBaby2_puls());
        binding.edtBabyRespRate2.setText(rs.getBaby2_resp());
        if (rs.getBaby2_cond() != null) {
            binding.rgBabyCondition2.check(rs.getBaby2_cond());
        }
        binding.edtBabyOtherDetails2.setText(rs.getBaby2_othr_detail());
        //baby 3
        binding.edtBabyTemp3.setText(rs.getBaby3_temp());
        binding.edtBabyPulse3.setText(rs.getBaby3_puls());
        binding.edtBabyRespRate3.setText(rs.getBaby3_resp());
        if (rs.getBaby3_cond() != null) {
            binding.rgBabyCondition3.check(rs.getBaby3_cond());
        }
        binding.edtBabyOtherDetails3.setText(rs.getBaby3_othr_detail());
        //baby 4
        binding.edtBabyTemp4.setText(rs.getBaby4_temp());
        binding.edtBabyPulse4.setText(rs.getBaby4_puls());
        binding.edtBabyRespRate4.setText(rs.getBaby4_resp());
        if (rs.getBaby4_cond() != null) {
            binding.rgBabyCondition4.check(rs.getBaby4_cond());
        }
        binding.edtBabyOtherDetails4.setText(rs.getBaby4_othr_detail());

        // Only the answer whose nid matches RFER_INF_Y shows the card asking for the informed
        // facility's name. Any other stored answer hides that card. With no stored answer, the
        // card is left as it is.
        if (rs.getRef_faci_informed_ph() != null) {
            binding.rgReferralInfo.check(rs.getRef_faci_informed_ph());
            if (rs.getRef_faci_informed_ph() == DataProvider.getInstance().getNidFromCode("RFER_INF_Y")) {
                binding.cardNameFaciInformedPh.setVisibility(View.VISIBLE);
            } else {
                binding.cardNameFaciInformedPh.setVisibility(View.GONE);
            }
        }
        // One stored timestamp fills two fields: a dd/MM/yyyy date and a 12-hour "hh:mm a" time.
        // When the timestamp is empty, both fields keep their current text.
        if (!TextUtils.isEmpty(rs.getRef_out_finish_time())) {
            binding.edtReferralDate.setText(GeneralUtils.convertTime(rs.getRef_out_finish_time(), "dd/MM/yyyy"));
            binding.edtReferralTime.setText(GeneralUtils.convertTime(rs.getRef_out_finish_time(), "hh:mm a"));
        }
        binding.edtProvisionalDiagnosis.setText(rs.getPro_diagnosis());
        binding.edtNameFaciInformedPh.setText(rs.getName_faci_informed_ph());
        binding.edtMngmntOrTrtmntGiven.setText(rs.getMgmt_treat_detail());
        binding.edtAnyRemarks.setText(rs.getAny_remarks());
        binding.edtNamePersonAccompanying.setText(rs.getName_person_accompanying());
        binding.edtHealthWorkerDesignation.setText(rs.getHlth_worker_desg());
        rs.setOthr_comp(rs.getOthr_comp());
        // Ticks the stored other-complaint items across the left and right columns. A ticked item
        // whose position equals the nid of OC_21 also opens the free-text complaint card.
        new CheckBoxUtils(rs.getOthr_comp(), rgComplaintsLeft, rgComplaintsRight, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int pos, Object value) {
                if (pos == DataProvider.getInstance().getNidFromCode("OC_21")) {
                    cardViewOtherComplaint.setVisibility(View.VISIBLE);
                }
            }
        });


        showSelectedBloodGroup();
        // A haemoglobin value of 0 is treated as not recorded, so the field is left untouched
        // rather than showing "0".
        if (rs.getHg() != null) {
            if (rs.getHg() != 0) {
                binding.edtHemoglobin.setText(String.valueOf(rs.getHg()));
            }
        }


        showSelectedUrineAlbumin(rs.getUrine_alb());
        showSelectedUrineSugar(rs.getUrine_sug());
        showSelectedNurse(rs.getHlth_worker_id());
        // The weight is written only when present, so an empty stored value does not clear what
        // the field already holds.
        if (!TextUtils.isEmpty(rs.getWeight_of_baby1_gm())) {
            binding.edtBabyWeight.setText(rs.getWeight_of_baby1_gm());

        }

        // For each baby, the item whose nid matches BABY_VACCINATION_4 opens that baby's vitamin
        // K1 dose card.
        new CheckBoxUtils(rs.getVaccination_of_baby1(), linearLayoutBabyVaccinationLeft, linearLayouBabyVaccinationRight, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int pos, Object value) {
                if (pos == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")) {
                    cardViewVitK1Dose.setVisibility(View.VISIBLE);
                }
            }
        });
        new CheckBoxUtils(rs.getVaccination_of_baby2(), linearLayoutBabyVaccinationLeft2, linearLayouBabyVaccinationRight2, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int pos, Object value) {
                if (pos == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")) {
                    cardViewVitK1DoseBaby2.setVisibility(View.VISIBLE);
                }
            }
        });
        new CheckBoxUtils(rs.getVaccination_of_baby3(), linearLayoutBabyVaccinationLeft3, linearLayouBabyVaccinationRight3, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int pos, Object value) {
                if (pos == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")) {
                    cardViewVitK1DoseBaby3.setVisibility(View.VISIBLE);
                }
            }
        });
        new CheckBoxUtils(rs.getVaccination_of_baby4(), linearLayoutBabyVaccinationLeft4, linearLayouBabyVaccinationRight4, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int pos, Object value) {
                if (pos == DataProvider.getInstance().getNidFromCode("BABY_VACCINATION_4")) {
                    cardViewVitK1DoseBaby4.setVisibility(View.VISIBLE);
                }
            }
        });
        // Other complaints on referralSlip come from the saved slip. When the slip has none, they
        // fall back to the case's list.
        if (rs.getOthr_comp() != null) {
            referralSlip.setOthr_comp(rs.getOthr_comp());
        } else {
            referralSlip.setOthr_comp(aCaseData.getOthr_comp());
        }


        // The vehicle is stored as text but selected by numeric id. Integer.parseInt throws
        // NumberFormatException if the text is not numeric.
        if (!TextUtils.isEmpty(rs.getRef_pro_vehicle())) {
            int selectedVehicleViaText = Integer.parseInt(rs.getRef_pro_vehicle());
            showSelectedVehicle(selectedVehicleViaText);
        }
        //mother reason

        new CheckBoxUtils(rs.getRef_reason_mother(), linearLayoutReferMotherReasonLeft, linearLayoutReferMotherReasonRight, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int pos, Object value) {


            }
        });
        //baby 1 reason
        new CheckBoxUtils(rs.getRef_reason_baby1(), linearLayoutReferBabyReasonLeft, linearLayoutReferBabyReasonRight, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int pos, Object value) {


            }
        });
        //baby 2 reason
        new CheckBoxUtils(rs.getRef_reason_baby2(), linearLayoutReferBabyReasonLeft2, linearLayoutReferBabyReasonRight2, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int pos, Object value) {


            }
        });
        //baby 3 reason
        new CheckBoxUtils(rs.getRef_reason_baby3(), linearLayoutReferBabyReasonLeft3, linearLayoutReferBabyReasonRight3, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int pos, Object value) {


            }
        });
        //baby 4 reason
        new CheckBoxUtils(rs.getRef_reason_baby4(), linearLayoutReferBabyReasonLeft4, linearLayoutReferBabyReasonRight4, new CheckBoxUtils.CheckBoxEvents() {
            @Override
            public void onSetChecked(int pos, Object value) {

            }
        });
    }


    /**
     * Shows the name of the case's institution, taken from the first matching row. Nothing is
     * written when the case has no institution or the lookup finds no row.
     */
    private void showInstituteName() {

        if (aCaseData.getInstitution_id() != null) {
            String insId = String.valueOf(aCaseData.getInstitution_id());
            List<Institutions> list = DataProvider.getInstance().getTableRecords(new Institutions(), Institutions.class, -1, " id=" + insId, null);


            if (list.size() > 0) {
                edtNameOfHealthCentre.setText(list.get(0).getName());
            }

        }

    }

    private void showSelectedBloodGroup() {
        // Position 0 gets a placeholder with foreign key 0, which moves every real category down
        // one position. A stored value of "0" therefore matches the placeholder.
        List<AppCategoryItemsI18n> lstBloodGroup = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLOOD_GROUP, App.getCredentials().getAppLanguage());
        lstBloodGroup.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_blood_group)));

        // An empty blood group leaves the spinner untouched. A non-numeric value makes
        // Integer.parseInt throw.
        if (TextUtils.isEmpty(aCaseData.getBg()) == false) {
            int selectBloodGroup = Integer.parseInt(aCaseData.getBg());

            // Stays 0, the placeholder, when no category matches. In that case referralSlip's
            // blood group is also left unchanged.
            int selectedIndex = 0;
            for (int index = 0; index < lstBloodGroup.size(); index++) {
                AppCategoryItemsI18n category = lstBloodGroup.get(index);
                if (category.getForeign_key() == selectBloodGroup) {
                    referralSlip.setBg(category.getForeign_key() + "");
                    selectedIndex = index;

                    // The first matching category wins.
                    break;
                }
            }


            spnBloodGroup.setSelection(selectedIndex);
        }

    }

    /**
     * Fills the district field. When the case has an institution, the district is that
     * institution's geo area name. Otherwise, a user who is not an area user gets the district of
     * their logged-in institute, searched among level-3 areas. An area user gets nothing written.
     */
    private void showSelectedDistrict() {


        if (aCaseData.getInstitution_id() != null) {
            String insId = String.valueOf(aCaseData.getInstitution_id());
            List<Institutions> list = DataProvider.getInstance().getTableRecords(new Institutions(), Institutions.class, -1, " id=" + insId, null);
            // Stays -1 only when the institution lookup returns no row, and in that case no area
            // query is made.
            int areaId = -1;
            if (list.size() > 0) {
                areaId = list.get(0).getGeo_area_id();
                List<GeoAreas> lstGeoAreas = DataProvider.getInstance().getTableRecords(new GeoAreas(), GeoAreas.class, -1, " id=" + areaId, null);
                if (lstGeoAreas.size() > 0) {

                    edtHealthCenterDistrict.setText(lstGeoAreas.get(0).getName());
                }
            }

        } else {

            List<GeoAreas> lstDistrict = DataProvider.getInstance().getTableRecords(new GeoAreas(), GeoAreas.class, -1, "area_level_id=3", "name asc");
            // The placeholder has id -1 and sits at position 0 of the district list.
            lstDistrict.add(0, new GeoAreas(-1, language.getText(R.string.select_district)));

            if (App.getCredentials().isArea() == false) {
                // The logged-in institute id is stored as text. Integer.parseInt throws if it is
                // not numeric.
                int currInstId = Integer.parseInt(App.getCredentials().getInstituteId());
                List<Institutions> lstInst = DataProvider.getInstance().getTableRecords(new Institutions(), Institutions.class, -1, "institutions.id=" + currInstId, "name asc");
                if (lstInst != null && lstInst.size() > 0) {
                    String districtName = "";
                    // There is no break, so the last district whose id equals the institute's geo
                    // area wins. With no match, the field is set to an empty string.
                    for (int index = 0; index < lstDistrict.size(); index++) {
                        GeoAreas district = lstDistrict.get(index);
                        if (district.getId() == lstInst.get(0).getGeo_area_id()) {
                            districtName = district.getName();
                        }
                    }
                    edtHealthCenterDistrict.setText(districtName);
                }

            }
        }
    }

    /**
     * Selects the stored urine albumin category. A placeholder with foreign key 0 sits at position
     * 0. Unlike the blood group search, the loop does not stop at a match, so the last matching
     * category wins. referralSlip's value changes only on a match. An empty value leaves the
     * spinner alone, and a non-numeric value makes Integer.parseInt throw.
     */
    private void showSelectedUrineAlbumin(String urine) {
        List<AppCategoryItemsI18n> lstUrineAlbumin = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.URINE_ALBUMIN, App.getCredentials().getAppLanguage());
        lstUrineAlbumin.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_urine_albumin)));

        if (TextUtils.isEmpty(urine) == false) {
            int selectUrineAlbumin = Integer.parseInt(urine);
            int selectedIndex = 0;
            for (int index = 0; index < lstUrineAlbumin.size(); index++) {
                AppCategoryItemsI18n category = lstUrineAlbumin.get(index);
                if (category.getForeign_key() == selectUrineAlbumin) {
                    referralSlip.setUrine_alb(category.getForeign_key() + "");
                    selectedIndex = index;
                }
            }


            spnUrineAlbumin.setSelection(selectedIndex);
        }

    }

}
