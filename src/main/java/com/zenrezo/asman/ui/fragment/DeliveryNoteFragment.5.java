package com.zenrezo.asman.ui.fragment;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;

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
import com.zenrezo.asman.mvp.delivery_note.DeliveryNotePresenter;
import com.zenrezo.asman.mvp.delivery_note.IDeliveryNoteInteracter;
import com.zenrezo.asman.util.GeneralUtils;
import java.util.List;

public class DeliveryNoteFragment extends BaseFragment<DeliveryNotePresenter> implements IDeliveryNoteInteracter.View, OnRuleEventListener {


    @BindView(R.id.edtCauseOfCeasarean)
    EditText edtCauseOfCeasarean;
    @BindView(R.id.edtCauseOfCeasarean2)
    EditText edtCauseOfCeasarean2;
    @BindView(R.id.edtCauseOfCeasarean3)
    EditText edtCauseOfCeasarean3;
    @BindView(R.id.edtCauseOfCeasarean4)
    EditText edtCauseOfCeasarean4;
    @BindView(R.id.spnTypeOfDelivery)
    AppCompatSpinner spnTypeOfDelivery;
    @BindView(R.id.spnTypeOfDelivery2)
    AppCompatSpinner spnTypeOfDelivery2;
    @BindView(R.id.spnTypeOfDelivery3)
    AppCompatSpinner spnTypeOfDelivery3;
    @BindView(R.id.spnTypeOfDelivery4)
    AppCompatSpinner spnTypeOfDelivery4;
    @BindView(R.id.spnHealthWorkerName)
    AppCompatSpinner spnHealthWorkerName;
    @BindView(R.id.spnNameOfNurse)
    AppCompatSpinner spnNameOfNurse;
    @BindView(R.id.spnNameOfSurgeon)
    AppCompatSpinner spnNameOfSurgeon;

    @BindView(R.id.spnSexOfBaby)
    AppCompatSpinner spnSexOfBaby;
    @BindView(R.id.spnSexOfBaby2)
    AppCompatSpinner spnSexOfBaby2;
    @BindView(R.id.spnSexOfBaby3)
    AppCompatSpinner spnSexOfBaby3;
    @BindView(R.id.spnSexOfBaby4)
    AppCompatSpinner spnSexOfBaby4;

    @BindView(R.id.cardViewAssDelType)
    CardView cardViewAssDelType;
    @BindView(R.id.cardViewAssDelType2)
    CardView cardViewAssDelType2;
    @BindView(R.id.cardViewAssDelType3)
    CardView cardViewAssDelType3;
    @BindView(R.id.cardViewAssDelType4)
    CardView cardViewAssDelType4;

    @BindView(R.id.cardViewCauseOfCeasarean)
    CardView cardViewCauseOfCeasarean;
    @BindView(R.id.cardViewCauseOfCeasarean2)
    CardView cardViewCauseOfCeasarean2;
    @BindView(R.id.cardViewCauseOfCeasarean3)
    CardView cardViewCauseOfCeasarean3;
    @BindView(R.id.cardViewCauseOfCeasarean4)
    CardView cardViewCauseOfCeasarean4;


    Language language;


    /**
     * Applies the four stored baby sexes to the four sex spinners. Slots 1 to 4 map to the
     * unsuffixed spinner and then the suffixes 2 to 4.
     */
    private void showSelectedSexOfBaby(CaseDeliveryNotes caseDeliveryNotes) {
        final List<AppCategoryItemsI18n> sexOfBbyList =
                DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.SEX_BABY, App.getCredentials().getAppLanguage());

        // Position 0 holds the "select" prompt item
        sexOfBbyList.add(0,new AppCategoryItemsI18n(0,0, language.getText(R.string.select_sex_of_baby)));


        // A null note or a null slot leaves that spinner at its current selection; it is not reset
        // to the prompt.
        if (caseDeliveryNotes != null){

            if (caseDeliveryNotes.getSex_of_baby1() != null){


                // Starts at the prompt, so a stored key with no matching item selects the prompt.
                // With [0, 7, 9], stored key 9 gives index 2 and key 5 gives index 0.
                int index = 0;
                int foreignKey = caseDeliveryNotes.getSex_of_baby1();
                // There is no break, so if several items share a key, the last one wins. A stored
                // key of 0 matches the prompt item.
                for (int i = 0; i < sexOfBbyList.size(); i++) {
                    if (sexOfBbyList.get(i).getForeign_key() == foreignKey) {
                        index = i;
                        Boolean isOthers = sexOfBbyList.get(index).isIs_other();
                    }
                }
                spnSexOfBaby.setSelection(index);
            }


            if (caseDeliveryNotes.getSex_of_baby2() != null){
                int index = 0;
                int foreignKey = caseDeliveryNotes.getSex_of_baby2();
                for (int i = 0; i < sexOfBbyList.size(); i++) {
                    if (sexOfBbyList.get(i).getForeign_key() == foreignKey) {
                        index = i;
                        Boolean isOthers = sexOfBbyList.get(index).isIs_other();
                    }
                }
                spnSexOfBaby2.setSelection(index);
            }

            if (caseDeliveryNotes.getSex_of_baby3() != null){
                int index = 0;
                int foreignKey = caseDeliveryNotes.getSex_of_baby3();
                for (int i = 0; i < sexOfBbyList.size(); i++) {
                    if (sexOfBbyList.get(i).getForeign_key() == foreignKey) {
                        index = i;
                        Boolean isOthers = sexOfBbyList.get(index).isIs_other();
                    }
                }
                spnSexOfBaby3.setSelection(index);
            }


            if (caseDeliveryNotes.getSex_of_baby4() != null){
                int index = 0;
                int foreignKey = caseDeliveryNotes.getSex_of_baby4();
                for (int i = 0; i < sexOfBbyList.size(); i++) {
                    if (sexOfBbyList.get(i).getForeign_key() == foreignKey) {
                        index = i;
                        Boolean isOthers = sexOfBbyList.get(index).isIs_other();
                    }
                }
                spnSexOfBaby4.setSelection(index);
            }




        }

    }

    /**
     * caseDeliveryNotes must not be null, because it is dereferenced without a check. This list
     * holds the TYPE_DELIVERY items, with the same prompt at index 0.
     */
    private void showSelectedTypeOfDelivery(CaseDeliveryNotes caseDeliveryNotes) {
        final List<AppCategoryItemsI18n> sexOfBbyList =
                DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.TYPE_DELIVERY, App.getCredentials().getAppLanguage());

        // Position 0 holds the "select" prompt item
        sexOfBbyList.add(0,new AppCategoryItemsI18n(0,0, language.getText(R.string.select_type_of_delivery)));



        // A value of 0 is treated like null: the spinner and both cards for this slot are left
        // untouched.
        if (caseDeliveryNotes.getType_of_delivery1() != null && caseDeliveryNotes.getType_of_delivery1() != 0) {
            int index = 0;

            int foreignKey = caseDeliveryNotes.getType_of_delivery1();
            for (int i = 0; i < sexOfBbyList.size(); i++) {
                if (sexOfBbyList.get(i).getForeign_key() == foreignKey) {
                    index = i;
                    Boolean isOthers = sexOfBbyList.get(index).isIs_other();
                }
            }
            spnTypeOfDelivery.setSelection(index);

            // The assisted-delivery card is shown only when the matched item is flagged is_other
            // and its key equals the id looked up for code TOD_2. Without the flag, even a
            // matching key falls through to the hide branch.
            if (sexOfBbyList.get(index).isIs_other() && sexOfBbyList.get(index).getForeign_key() == DataProvider.getInstance().getNidFromCode("TOD_2")) { //TOD_2 ASSISTED DELIVERY

                cardViewAssDelType.setVisibility(View.VISIBLE);
                cardViewCauseOfCeasarean.setVisibility(View.GONE);
            } else if (sexOfBbyList.get(index).isIs_other() && sexOfBbyList.get(index).getForeign_key() == DataProvider.getInstance().getNidFromCode("TOD_3")) { //TOD_3 CAESAREAN SECTION
                cardViewCauseOfCeasarean.setVisibility(View.VISIBLE);
                cardViewCauseOfCeasarean.requestFocus();
                cardViewAssDelType.setVisibility(View.GONE);

            } else {
                cardViewAssDelType.setVisibility(View.GONE);
                cardViewCauseOfCeasarean.setVisibility(View.GONE);
                // Only the cause text is cleared on this path; the hidden assisted-type card keeps
                // whatever it held.
                if (edtCauseOfCeasarean != null){
                    edtCauseOfCeasarean.setText("");
                }

            }

        }


        // Slot 2 repeats the slot 1 rules with the views suffixed 2.
        if (caseDeliveryNotes.getType_of_delivery2() != null && caseDeliveryNotes.getType_of_delivery2() != 0) {

            int index = 0;
            int foreignKey = caseDeliveryNotes.getType_of_delivery2();
            for (int i = 0; i < sexOfBbyList.size(); i++) {
                if (sexOfBbyList.get(i).getForeign_key() == foreignKey) {
                    index = i;
                    Boolean isOthers = sexOfBbyList.get(index).isIs_other();
                }
            }
            spnTypeOfDelivery2.setSelection(index);
            if (sexOfBbyList.get(index).isIs_other() && sexOfBbyList.get(index).getForeign_key() == DataProvider.getInstance().getNidFromCode("TOD_2")) {
                cardViewAssDelType2.setVisibility(View.VISIBLE);
                cardViewCauseOfCeasarean2.setVisibility(View.GONE);
            } else if (sexOfBbyList.get(index).isIs_other() && sexOfBbyList.get(index).getForeign_key() == DataProvider.getInstance().getNidFromCode("TOD_3")) { //TOD_3 CAESAREAN SECTION

                cardViewCauseOfCeasarean2.setVisibility(View.VISIBLE);
                cardViewCauseOfCeasarean2.requestFocus();
                cardViewAssDelType2.setVisibility(View.GONE);
            } else {
                cardViewAssDelType2.setVisibility(View.GONE);
                cardViewCauseOfCeasarean2.setVisibility(View.GONE);

                if (edtCauseOfCeasarean2 != null){
                    edtCauseOfCeasarean2.setText("");
                }



            }

        }


        // Slot 3 repeats the slot 1 rules with the views suffixed 3.
        if (caseDeliveryNotes.getType_of_delivery3() != null && caseDeliveryNotes.getType_of_delivery3() != 0) {
            int index = 0;
            int foreignKey = caseDeliveryNotes.getType_of_delivery3();
            for (int i = 0; i < sexOfBbyList.size(); i++) {
                if (sexOfBbyList.get(i).getForeign_key() == foreignKey) {
                    index = i;
                    Boolean isOthers = sexOfBbyList.get(index).isIs_other();
                }
            }
            spnTypeOfDelivery3.setSelection(index);


            if (sexOfBbyList.get(index).isIs_other() && sexOfBbyList.get(index).getForeign_key() == DataProvider.getInstance().getNidFromCode("TOD_2")) {
                cardViewAssDelType3.setVisibility(View.VISIBLE);
                cardViewCauseOfCeasarean3.setVisibility(View.GONE);
            } else if (sexOfBbyList.get(index).isIs_other() && sexOfBbyList.get(index).getForeign_key() == DataProvider.getInstance().getNidFromCode("TOD_3")) { //TOD_3 CAESAREAN SECTION
                cardViewCauseOfCeasarean3.setVisibility(View.VISIBLE);
                cardViewCauseOfCeasarean3.requestFocus();
                cardViewAssDelType3.setVisibility(View.GONE);
            } else {
                cardViewAssDelType3.setVisibility(View.GONE);
                cardViewCauseOfCeasarean3.setVisibility(View.GONE);

                if (edtCauseOfCeasarean3 != null){
                    edtCauseOfCeasarean3.setText("");
                }

            }
        }


        // Slot 4 repeats the slot 1 rules with the views suffixed 4.
        if (caseDeliveryNotes.getType_of_delivery4() != null && caseDeliveryNotes.getType_of_delivery4() != 0) {
            int index = 0;
            int foreignKey = caseDeliveryNotes.getType_of_delivery4();
            for (int i = 0; i < sexOfBbyList.size(); i++) {
                if (sexOfBbyList.get(i).getForeign_key() == foreignKey) {
                    index = i;
                    Boolean isOthers = sexOfBbyList.get(index).isIs_other();
                }
            }
            spnTypeOfDelivery4.setSelection(index);



            if (sexOfBbyList.get(index).isIs_other() && sexOfBbyList.get(index).getForeign_key() == DataProvider.getInstance().getNidFromCode("TOD_2")) {
                cardViewAssDelType4.setVisibility(View.VISIBLE);
                cardViewCauseOfCeasarean4.setVisibility(View.GONE);
            } else if (sexOfBbyList.get(index).isIs_other() && sexOfBbyList.get(index).getForeign_key() == DataProvider.getInstance().getNidFromCode("TOD_3")) { //TOD_3 CAESAREAN SECTION
                cardViewCauseOfCeasarean4.setVisibility(View.VISIBLE);
                cardViewCauseOfCeasarean4.requestFocus();
                cardViewAssDelType4.setVisibility(View.GONE);
            } else {
                cardViewAssDelType4.setVisibility(View.GONE);
                cardViewCauseOfCeasarean4.setVisibility(View.GONE);
                if (edtCauseOfCeasarean4 != null){
                    edtCauseOfCeasarean4.setText("");
                }

            }
        }



    }

    /**
     * This method reads del_abor_con_id into the health worker spinner. It does nothing until that
     * spinner has an adapter with at least one item, so it must run after the adapter is set.
     */
    private void showSelectedNurse() {


       if (spnHealthWorkerName.getAdapter() != null && spnHealthWorkerName.getAdapter().getCount() > 0) {
           // Ids of 0 or below are taken as no selection and are skipped.
           if (deliveryNote().getDel_abor_con_id() > 0) {
               GeneralUtils.getIndexById(spnHealthWorkerName, deliveryNote().getDel_abor_con_id());

           }

       }
    }

    /**
     * Same guard as above, applied to the surgeon spinner and surgeon_id.
     */
    private void showSelectedDocter() {

        if (spnNameOfSurgeon.getAdapter() != null && spnNameOfSurgeon.getAdapter().getCount() > 0){
            if (deliveryNote().getSurgeon_id() > 0){
                GeneralUtils.getIndexById(spnNameOfSurgeon, deliveryNote().getSurgeon_id());
            }

        }

    }

    /**
     * Same guard as above, applied to the caesarean nurse spinner and nurse_id.
     */
    private void showSelectedNurseInCaesarean() {
        if (spnNameOfNurse.getAdapter() != null && spnNameOfNurse.getAdapter().getCount() > 0){
            if (deliveryNote().getNurse_id() > 0){
                GeneralUtils.getIndexById(spnNameOfNurse, deliveryNote().getNurse_id());
            }

        }

    }


}
