package com.zenrezo.asman.ui.fragment;
import android.text.TextUtils;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CaseDeliveryNotes;
import com.zenrezo.asman.localDB.data_model.GeoAreas;
import com.zenrezo.asman.localDB.data_model.Institutions;
import com.zenrezo.asman.mvp.discharge.DischargePresenter;
import com.zenrezo.asman.mvp.discharge.IDischargeInteracter;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.util.GeneralUtils;
import java.util.List;

/**
 * Discharge form screen. The views are bound through ButterKnife, and each showSelected method
 * maps a stored id to a spinner position, with a placeholder at position 0.
 */
public class DischargeFragment extends BaseFragment<DischargePresenter> implements IDischargeInteracter.View, OnRuleEventListener {

    @BindView(R.id.edtNameOfHealthCentre)
    EditText edtNameOfHealthCentre;
    @BindView(R.id.edtHealthCenterDistrict)
    EditText edtHealthCenterDistrict;

    @BindView(R.id.spnplaceofDelivery1)
    AppCompatSpinner spnplaceofDelivery1;
    @BindView(R.id.spnNumberOfDeliveries)
    AppCompatSpinner spnNumberOfDeliveries;
    @BindView(R.id.spnplaceofDelivery2)
    AppCompatSpinner spnplaceofDelivery2;
    @BindView(R.id.spnplaceofDelivery3)
    AppCompatSpinner spnplaceofDelivery3;
    @BindView(R.id.spnplaceofDelivery4)
    AppCompatSpinner spnplaceofDelivery4;

    @BindView(R.id.spnUrineAlbumin)
    AppCompatSpinner spnUrineAlbumin;
    @BindView(R.id.spnUrineSugar)
    AppCompatSpinner spnUrineSugar;
    @BindView(R.id.spnHIV)
    AppCompatSpinner spnHIV;

    @BindView(R.id.spnWetherBabyReferredToSNCU)
    AppCompatSpinner spnWetherBabyReferredToSNCU;
    @BindView(R.id.spnWetherBabyReferredToSNCU2)
    AppCompatSpinner spnWetherBabyReferredToSNCU2;
    @BindView(R.id.spnWetherBabyReferredToSNCU3)
    AppCompatSpinner spnWetherBabyReferredToSNCU3;
    @BindView(R.id.spnWetherBabyReferredToSNCU4)
    AppCompatSpinner spnWetherBabyReferredToSNCU4;


    @BindView(R.id.spnHealthWorkerName)
    AppCompatSpinner spnHealthWorkerName;

    Language language;

    private void showInstituteName() {
        if (aCase().getInstitution_id() != null) {
            // The id is appended straight into the where clause. Only the first returned row is
            // used, and nothing is shown if the case has no institution or no row matches.
            List<Institutions> authoriy = (List<Institutions>) DataProvider.getInstance().getTableRecords(new Institutions(), Institutions.class, -1, " id=" + (aCase().getInstitution_id() + ""), null);
            if (authoriy.size() > 0) {
                String authName = authoriy.get(0).getName();

                edtNameOfHealthCentre.setText(authName);
            }
        }
    }

    private void showSelectedDistrict() {

        // If the case has an institution, the district comes from that institution's geo area. If
        // not, it comes from the logged-in user's institute.
        if (aCase().getInstitution_id() != null) {
            List<Institutions> authoriy = (List<Institutions>) DataProvider.getInstance().getTableRecords(new Institutions(), Institutions.class, -1, " id=" + (aCase().getInstitution_id() + ""), null);
            if (authoriy.size() > 0) {
                int area_id = authoriy.get(0).getGeo_area_id();

                List<GeoAreas> geoAreas = (List<GeoAreas>) DataProvider.getInstance().getTableRecords(new GeoAreas(), GeoAreas.class, -1, " id=" + area_id, null);
                if (geoAreas.size() > 0) {
                    String selectedDistrict = geoAreas.get(0).getName();
                    edtHealthCenterDistrict.setText(selectedDistrict);
                }
            }
        } else {
            List<GeoAreas> districtsList = (List<GeoAreas>) DataProvider.getInstance().getTableRecords(new GeoAreas(), GeoAreas.class, -1, "area_level_id=3", "name asc");
            // The placeholder has id -1 and is inserted at index 0 ahead of the name-sorted
            // districts.
            districtsList.add(0, new GeoAreas(-1, language.getText(R.string.select_district)));

            // Only users not bound to an area get a district filled in here. For area users the
            // field is left unchanged when the case has no institution.
            if (!App.getCredentials().isArea()) {

                // The credential institute id must be numeric, or parseInt throws.
                int instituion_id = Integer.parseInt(App.getCredentials().getInstituteId());
                List<Institutions> institutionses = (List<Institutions>) DataProvider.getInstance().getTableRecords(new Institutions(), Institutions.class, -1, "institutions.id=" + instituion_id, "name asc");
                if (institutionses != null && institutionses.size() > 0) {
                    String selectedDistrict = "";
                    // There is no break, so the last matching district wins. If nothing matches,
                    // the field is set to an empty string, clearing any earlier text.
                    for (int i = 0; i < districtsList.size(); i++) {
                        GeoAreas geoAreas = (GeoAreas) districtsList.get(i);
                        if (geoAreas.getId() == institutionses.get(0).getGeo_area_id()) selectedDistrict = geoAreas.getName();
                    }


                    edtHealthCenterDistrict.setText(selectedDistrict);
                }
            }
        }
    }

    private void showSelectedUrineAlbumin() {
        List<AppCategoryItemsI18n> urineAlbuminList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.URINE_ALBUMIN, App.getCredentials().getAppLanguage());
        // The placeholder goes at index 0 so that indices in this list line up with spinner
        // positions, which assumes the spinner's adapter was built in the same order. An unmatched
        // stored id leaves selection on 0.
        urineAlbuminList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_urine_albumin)));
        if (dischargeNote() != null && !TextUtils.isEmpty(dischargeNote().getUrine_alb())) {
            // Integer.parseInt throws NumberFormatException if the stored value is not a plain
            // integer.
            int urineAlbuminId = Integer.parseInt(dischargeNote().getUrine_alb());
            int selectedIndex = 0;
            // There is no break, so if several items share the foreign key, the last one wins.
            for (int i = 0; i < urineAlbuminList.size(); i++) {
                if (urineAlbuminList.get(i).getForeign_key() == urineAlbuminId) {
                    selectedIndex = i;
                }
            }
            spnUrineAlbumin.setSelection(selectedIndex);
        }
    }

    /**
     * Picks the same delivery place for all four delivery spinners from the case's
     * other-complication codes. OC_20 is tested before OC_19, so a case carrying both codes shows
     * home. Any other non-empty value shows facility.
     */
    private void showSelectedDeliveryPlace() {
        List<AppCategoryItemsI18n> deliveryPlaceList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.DELV_PLACES, App.getCredentials().getAppLanguage());
        deliveryPlaceList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_delivery_place)));
        // selectedIndex is shared by the four blocks and never reset. If a place code is missing
        // from the list, a later spinner keeps the index found for an earlier one, or 0 (the
        // placeholder) if none was found.
        int selectedIndex = 0;
        // TextUtils.isEmpty already returns true for null, so a null or empty othr_comp falls to
        // the else branch, which picks the facility place for all four spinners.
        if (!TextUtils.isEmpty(aCase().getOthr_comp()) && aCase().getOthr_comp() != null) {
            // Membership is tested with the code wrapped in commas, so othr_comp must start and
            // end with a comma. For example ",12,34," matches code 12, but "12,34" matches neither
            // 12 nor 34.
            if (aCase().getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_20") + ",")) {
                for (int i = 0; i < deliveryPlaceList.size(); i++) {
                    if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_HOME")) {
                        selectedIndex = i;
                        break;
                    }
                }
                spnplaceofDelivery1.setSelection(selectedIndex);
            } else if (aCase().getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_19") + ",")) {
                for (int i = 0; i < deliveryPlaceList.size(); i++) {
                    if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_ONWAY")) {
                        selectedIndex = i;
                        break;
                    }
                }
                spnplaceofDelivery1.setSelection(selectedIndex);
            } else {
                for (int i = 0; i < deliveryPlaceList.size(); i++) {
                    if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_FACILITY")) {
                        selectedIndex = i;
                        break;
                    }
                }
                spnplaceofDelivery1.setSelection(selectedIndex);
            }

            // This block and the next two repeat the test above on the same unchanged othr_comp,
            // so spinners 2 to 4 always end up on the same place as spinner 1.
            if (aCase().getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_20") + ",")) {
                for (int i = 0; i < deliveryPlaceList.size(); i++) {
                    if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_HOME")) {
                        selectedIndex = i;
                        break;
                    }
                }
                spnplaceofDelivery2.setSelection(selectedIndex);
            } else if (aCase().getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_19") + ",")) {
                for (int i = 0; i < deliveryPlaceList.size(); i++) {
                    if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_ONWAY")) {
                        selectedIndex = i;
                        break;
                    }
                }
                spnplaceofDelivery2.setSelection(selectedIndex);
            } else {
                for (int i = 0; i < deliveryPlaceList.size(); i++) {
                    if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_FACILITY")) {
                        selectedIndex = i;
                        break;
                    }
                }
                spnplaceofDelivery2.setSelection(selectedIndex);
            }


            if (aCase().getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_20") + ",")) {
                for (int i = 0; i < deliveryPlaceList.size(); i++) {
                    if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_HOME")) {
                        selectedIndex = i;
                        break;
                    }
                }
                spnplaceofDelivery3.setSelection(selectedIndex);
            } else if (aCase().getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_19") + ",")) {
                for (int i = 0; i < deliveryPlaceList.size(); i++) {
                    if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_ONWAY")) {
                        selectedIndex = i;
                        break;
                    }
                }
                spnplaceofDelivery3.setSelection(selectedIndex);
            } else {
                for (int i = 0; i < deliveryPlaceList.size(); i++) {
                    if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_FACILITY")) {
                        selectedIndex = i;
                        break;
                    }
                }
                spnplaceofDelivery3.setSelection(selectedIndex);
            }

            if (aCase().getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_20") + ",")) {
                for (int i = 0; i < deliveryPlaceList.size(); i++) {
                    if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_HOME")) {
                        selectedIndex = i;
                        break;
                    }
                }
                spnplaceofDelivery4.setSelection(selectedIndex);
            } else if (aCase().getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_19") + ",")) {
                for (int i = 0; i < deliveryPlaceList.size(); i++) {
                    if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_ONWAY")) {
                        selectedIndex = i;
                        break;
                    }
                }
                spnplaceofDelivery4.setSelection(selectedIndex);
            } else {
                for (int i = 0; i < deliveryPlaceList.size(); i++) {
                    if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_FACILITY")) {
                        selectedIndex = i;
                        break;
                    }
                }
                spnplaceofDelivery4.setSelection(selectedIndex);
            }
        } else {
            for (int i = 0; i < deliveryPlaceList.size(); i++) {
                if (deliveryPlaceList.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DELV_PLACES_FACILITY")) {
                    selectedIndex = i;
                    break;
                }
            }
            spnplaceofDelivery1.setSelection(selectedIndex);
            spnplaceofDelivery2.setSelection(selectedIndex);
            spnplaceofDelivery3.setSelection(selectedIndex);
            spnplaceofDelivery4.setSelection(selectedIndex);
        }
    }

    private void showSelectedUrineSugar() {
        List<AppCategoryItemsI18n> urineSugarList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.URINE_SUGAR, App.getCredentials().getAppLanguage());
        urineSugarList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_urine_sugar)));
        // Skipped when there is no discharge note or no stored sugar value, so the spinner keeps
        // its current selection.
        if (dischargeNote() != null && !TextUtils.isEmpty(dischargeNote().getUrine_sugar())) {

            int urineSugarId = Integer.parseInt(dischargeNote().getUrine_sugar());
            int selectedIndex = 0;
            for (int i = 0; i < urineSugarList.size(); i++) {
                if (urineSugarList.get(i).getForeign_key() == urineSugarId) {
                    selectedIndex = i;
                }
            }
            spnUrineSugar.setSelection(selectedIndex);
        }
    }

    private void showSelectedNumberOfDeliveries(CaseDeliveryNotes dischargeNote) {
        List<AppCategoryItemsI18n> noOfDeliveriesList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.NUMBER_DELIVERIES, App.getCredentials().getAppLanguage());
        noOfDeliveriesList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_no_of_delivery)));

        // Zero means no count was recorded, and the spinner is left as it is. The note passed in
        // must not be null.
        if (dischargeNote.getNo_of_deliveries() != 0) {
            int noOfDeliveries = dischargeNote.getNo_of_deliveries();
            int selectedIndex = 0;
            for (int i = 0; i < noOfDeliveriesList.size(); i++) {
                if (noOfDeliveriesList.get(i).getForeign_key() == noOfDeliveries) {
                    boolean mIsOther = noOfDeliveriesList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnNumberOfDeliveries.setSelection(selectedIndex);
        }
    }

    private void showSelectedNurse() {
        // The adapter must already be populated, otherwise this does nothing. Unlike the other
        // fields, dischargeNote() is not null-checked here, so it must be non-null.
        if (spnHealthWorkerName.getAdapter() != null && spnHealthWorkerName.getAdapter().getCount() > 0 && dischargeNote().getServ_id() > 0) {
            GeneralUtils.getIndexById(spnHealthWorkerName, dischargeNote().getServ_id());
        }
    }

    /**
     * Each of the four baby spinners is set on its own from its own field. A null or 0 value
     * leaves that spinner untouched, and selectedIndex restarts at 0 for each.
     */
    private void showSelectedWetherBabyReferredToSNCU(CaseDeliveryNotes dischargeNote) {
        List<AppCategoryItemsI18n> wetherBabyList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_SNCU, App.getCredentials().getAppLanguage());
        wetherBabyList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_wether_baby_referred_to_sncu)));

        // The null test has to come first, because comparing a null Integer with 0 would unbox it
        // and throw.
        if (dischargeNote.getBaby1_ref_to_sncu() != null && dischargeNote.getBaby1_ref_to_sncu() != 0) {
            int wetherBaby1 = dischargeNote.getBaby1_ref_to_sncu();
            int selectedIndex = 0;
            for (int i = 0; i < wetherBabyList.size(); i++) {
                if (wetherBabyList.get(i).getForeign_key() == wetherBaby1) {
                    boolean mIsOther = wetherBabyList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnWetherBabyReferredToSNCU.setSelection(selectedIndex);
        }

        if (dischargeNote.getBaby2_ref_to_sncu() != null && dischargeNote.getBaby2_ref_to_sncu() != 0) {
            int wetherBaby2 = dischargeNote.getBaby2_ref_to_sncu();
            int selectedIndex = 0;
            for (int i = 0; i < wetherBabyList.size(); i++) {
                if (wetherBabyList.get(i).getForeign_key() == wetherBaby2) {
                    boolean mIsOther = wetherBabyList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnWetherBabyReferredToSNCU2.setSelection(selectedIndex);
        }

        if (dischargeNote.getBaby3_ref_to_sncu() != null && dischargeNote.getBaby3_ref_to_sncu() != 0) {
            int wetherBaby3 = dischargeNote.getBaby3_ref_to_sncu();
            int selectedIndex = 0;
            for (int i = 0; i < wetherBabyList.size(); i++) {
                if (wetherBabyList.get(i).getForeign_key() == wetherBaby3) {
                    boolean mIsOther = wetherBabyList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnWetherBabyReferredToSNCU3.setSelection(selectedIndex);
        }
        if (dischargeNote.getBaby4_ref_to_sncu() != null && dischargeNote.getBaby4_ref_to_sncu() != 0) {
            int wetherBaby4 = dischargeNote.getBaby4_ref_to_sncu();
            int selectedIndex = 0;
            for (int i = 0; i < wetherBabyList.size(); i++) {
                if (wetherBabyList.get(i).getForeign_key() == wetherBaby4) {
                    boolean mIsOther = wetherBabyList.get(i).isIs_other();
                    selectedIndex = i;
                }
            }
            spnWetherBabyReferredToSNCU4.setSelection(selectedIndex);
        }
    }

    /**
     * The HIV value is read from the Case passed in, not from a delivery note. An empty value
     * leaves the spinner untouched, and a non-numeric value makes parseInt throw.
     */
    private void showSelectedHiv(Case dischargeNote) {
        List<AppCategoryItemsI18n> hivList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.HIV, App.getCredentials().getAppLanguage());
        int selectedIndex = 0;
        hivList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_hiv)));

        if (!TextUtils.isEmpty(dischargeNote.getHiv())) {

            int hiv = Integer.parseInt(dischargeNote.getHiv());

            for (int i = 0; i < hivList.size(); i++) {
                if (hivList.get(i).getForeign_key() == hiv) {
                    selectedIndex = i;
                }
            }
            spnHIV.setSelection(selectedIndex);
        }
    }


}
