package com.zenrezo.asman.ui.fragment;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.mvp.pnc_monitoring.IPncMonitoringInteracter;
import com.zenrezo.asman.mvp.pnc_monitoring.PncMonitoring1Presenter;
import com.zenrezo.asman.object.Data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows one mother table and four newborn tables. Each table is a ListView of row labels beside a
 * LinearLayout of data columns, and rows in the two line up by position.
 */
public class PNCMonitoringFragment extends BaseFragment<PncMonitoring1Presenter> implements IPncMonitoringInteracter.View, OnRuleEventListener {

    @BindView(R.id.llDataMother)
    LinearLayout llDataMother;
    @BindView(R.id.lvFirstColumnMother)
    ListView lvFirstColumnMother;

    //Newborn 1
    @BindView(R.id.llDataNewBorn1)
    LinearLayout llDataNewBorn1;
    @BindView(R.id.lvFirstColumnNewBorn1)
    ListView lvFirstColumnNewBorn1;

    //Newborn 2
    @BindView(R.id.llDataNewBorn2)
    LinearLayout llDataNewBorn2;
    @BindView(R.id.lvFirstColumnNewBorn2)
    ListView lvFirstColumnNewBorn2;

    //Newborn 3
    @BindView(R.id.llDataNewBorn3)
    LinearLayout llDataNewBorn3;
    @BindView(R.id.lvFirstColumnNewBorn3)
    ListView lvFirstColumnNewBorn3;

    //Newborn 4
    @BindView(R.id.llDataNewBorn4)
    LinearLayout llDataNewBorn4;
    @BindView(R.id.lvFirstColumnNewBorn4)
    ListView lvFirstColumnNewBorn4;


    //Mother parameters
    List<Data> pulse = new ArrayList<>();
    List<Data> bp_max = new ArrayList<>();
    List<Data> temp = new ArrayList<>();
    List<Data> bleeding_pv = new ArrayList<>();
    List<Data> uterus = new ArrayList<>();
    List<Data> hg = new ArrayList<>();
    List<Data> pallor = new ArrayList<>();
    List<Data> breasts = new ArrayList<>();
    List<Data> episotomy_tear = new ArrayList<>();
    List<Data> family_planning_counselling = new ArrayList<>();
    List<Data> feeding_counselling = new ArrayList<>();
    List<Data> pnc_urine_output = new ArrayList<>();
    List<Data> mother_nurse = new ArrayList<>();
    List<Data> mother_doctor = new ArrayList<>();
    List<Data> any_complications_mother = new ArrayList<>();
    List<Data> any_complications_other_mother = new ArrayList<>();


    //New Born1 parameters
    List<Data> tempNewBorn1 = new ArrayList<>();
    List<Data> respiratoryRateNewBorn1 = new ArrayList<>();
    List<Data> urine_passed1 = new ArrayList<>();
    List<Data> stool_passed1 = new ArrayList<>();
    List<Data> diarrhoea1 = new ArrayList<>();
    List<Data> vomiting1 = new ArrayList<>();
    List<Data> convulsions1 = new ArrayList<>();
    List<Data> response_on_stimulation1 = new ArrayList<>();
    List<Data> breast_feeding1 = new ArrayList<>();
    List<Data> chest_in_drawing1 = new ArrayList<>();
    List<Data> jaundice1 = new ArrayList<>();
    List<Data> umbilical_stump1 = new ArrayList<>();
    List<Data> skin_pustules1 = new ArrayList<>();
    List<Data> any_complications1 = new ArrayList<>();
    List<Data> complication1 = new ArrayList<>();
    List<Data> baby_nurse1 = new ArrayList<>();
    List<Data> baby_doctor1 = new ArrayList<>();

    //New Born2 parameters
    List<Data> tempNewBorn2 = new ArrayList<>();
    List<Data> respiratoryRateNewBorn2 = new ArrayList<>();
    List<Data> urine_passed2 = new ArrayList<>();
    List<Data> stool_passed2 = new ArrayList<>();
    List<Data> diarrhoea2 = new ArrayList<>();
    List<Data> vomiting2 = new ArrayList<>();
    List<Data> convulsions2 = new ArrayList<>();
    List<Data> response_on_stimulation2 = new ArrayList<>();
    List<Data> breast_feeding2 = new ArrayList<>();
    List<Data> chest_in_drawing2 = new ArrayList<>();
    List<Data> jaundice2 = new ArrayList<>();
    List<Data> umbilical_stump2 = new ArrayList<>();
    List<Data> skin_pustules2 = new ArrayList<>();
    List<Data> any_complications2 = new ArrayList<>();
    List<Data> complication2 = new ArrayList<>();
    List<Data> baby_nurse2 = new ArrayList<>();
    List<Data> baby_doctor2 = new ArrayList<>();

    //New Born3 parameters
    List<Data> tempNewBorn3 = new ArrayList<>();
    List<Data> respiratoryRateNewBorn3 = new ArrayList<>();
    List<Data> urine_passed3 = new ArrayList<>();
    List<Data> stool_passed3 = new ArrayList<>();
    List<Data> diarrhoea3 = new ArrayList<>();
    List<Data> vomiting3 = new ArrayList<>();
    List<Data> convulsions3 = new ArrayList<>();
    List<Data> response_on_stimulation3 = new ArrayList<>();
    List<Data> breast_feeding3 = new ArrayList<>();
    List<Data> chest_in_drawing3 = new ArrayList<>();
    List<Data> jaundice3 = new ArrayList<>();

    /**
     * Supplies the localized text for every row label built in initViews.
     */
    private Language language = new Language();

    /**
     * Initializes view components
     */
    private void initViews() {
        // Clears the columns left by an earlier call, so a second call replaces the tables instead
        // of appending another set of columns.
        llDataNewBorn1.removeAllViews();
        llDataNewBorn2.removeAllViews();
        llDataNewBorn3.removeAllViews();
        llDataNewBorn4.removeAllViews();
        llDataMother.removeAllViews();

        /**
         * Populate rows for mothers monitoring
         */
        List<Data> dataListMother = new ArrayList<>();
        // The "parameters" label heads the row that holds each column's _TABLE_COLUMN_HEADER cell.
        // The 17 labels here must stay in the same order as the values added per column below,
        // because row k of the label list sits beside cell k of every data column.
        dataListMother.add(new Data(language.getText(R.string.parameters)));
        dataListMother.add(new Data(language.getText(R.string.pulse)));
        dataListMother.add(new Data(language.getText(R.string.bp)));
        dataListMother.add(new Data(language.getText(R.string.temperature_f)));
        dataListMother.add(new Data(language.getText(R.string.bleeding_p_v)));
        dataListMother.add(new Data(language.getText(R.string.uterus)));
        dataListMother.add(new Data(language.getText(R.string.hemoglobin_g)));
        dataListMother.add(new Data(language.getText(R.string.pallor)));
        dataListMother.add(new Data(language.getText(R.string.breasts)));
        dataListMother.add(new Data(language.getText(R.string.episiotomy_tear)));
        dataListMother.add(new Data(language.getText(R.string.family_planning_counselling)));
        dataListMother.add(new Data(language.getText(R.string.feeding_counselling_on_breast_milk_expression)));
        dataListMother.add(new Data(language.getText(R.string.pnc_urine_output)));
        dataListMother.add(new Data(language.getText(R.string.complications)));
        dataListMother.add(new Data(language.getText(R.string.any_other_complications)));
        dataListMother.add(new Data(language.getText(R.string.attending_nurse)));
        dataListMother.add(new Data(language.getText(R.string.attending_doctor)));

        /**
         *New Born monitoring
         */
        List<Data> dataListNewBorn = new ArrayList<>();
        // These 18 labels pair by position with the header cell plus the 17 values added to
        // dataList1 to dataList4 below. Reordering one without the other misaligns every newborn
        // row.
        dataListNewBorn.add(new Data(language.getText(R.string.parameters)));
        dataListNewBorn.add(new Data(language.getText(R.string.temperature_f)));
        dataListNewBorn.add(new Data(language.getText(R.string.respiratory_rate)));
        dataListNewBorn.add(new Data(language.getText(R.string.urine_passed)));
        dataListNewBorn.add(new Data(language.getText(R.string.stool_passed)));
        dataListNewBorn.add(new Data(language.getText(R.string.diarrhoea)));
        dataListNewBorn.add(new Data(language.getText(R.string.vomiting)));
        dataListNewBorn.add(new Data(language.getText(R.string.convulsions)));
        dataListNewBorn.add(new Data(language.getText(R.string.response_on_stimulation)));
        dataListNewBorn.add(new Data(language.getText(R.string.sucking_breast_feeding)));
        dataListNewBorn.add(new Data(language.getText(R.string.chest_in_drawing)));
        dataListNewBorn.add(new Data(language.getText(R.string.jaundice)));
        dataListNewBorn.add(new Data(language.getText(R.string.condition_of_umbilical_stump)));
        dataListNewBorn.add(new Data(language.getText(R.string.skin_pustules)));
        dataListNewBorn.add(new Data(language.getText(R.string.complications)));
        dataListNewBorn.add(new Data(language.getText(R.string.any_other_complications)));
        dataListNewBorn.add(new Data(language.getText(R.string.attending_nurse)));
        dataListNewBorn.add(new Data(language.getText(R.string.attending_doctor)));

        //Populate the lists with data
        setListViewFirstColumn(lvFirstColumnMother, dataListMother);
        // All four newborn tables share one label list because their rows are identical.
        setListViewFirstColumn(lvFirstColumnNewBorn1, dataListNewBorn);
        setListViewFirstColumn(lvFirstColumnNewBorn2, dataListNewBorn);
        setListViewFirstColumn(lvFirstColumnNewBorn3, dataListNewBorn);
        setListViewFirstColumn(lvFirstColumnNewBorn4, dataListNewBorn);


        //MotherTables
        Map<Integer, List<Data>> monitoringMother = new LinkedHashMap<>();
        // The column count comes from pulse alone. Every other mother list must hold at least
        // pulse.size() entries, or get(i) throws IndexOutOfBoundsException. For example, with 3
        // pulse values and only 2 hg values, i = 2 throws.
        for (int i = 0; i < pulse.size(); i++) {
            List<Data> dataList = new ArrayList<>();

            // A header cell is added only while a header exists for this index. With 5 pulse
            // values and 3 headers, columns 3 and 4 start directly with the pulse value.
            if( i < _TABLE_COLUMN_HEADER.size()) {
                dataList.add(_TABLE_COLUMN_HEADER.get(i));
            }
            dataList.add(pulse.get(i));
            // The category steps run before the entries are copied into dataList, so column i
            // takes each list's entry i as it stands after them.
            addDataToListFromCategoryItem(i,bleeding_pv,categoryItemBleedingPV);
            addDataToListFromCategoryItem(i,uterus,categoryUterusStatus);
            addDataToListFromCategoryItem(i,pallor,categoryPallor);
            addDataToListFromCategoryItem(i,breasts,categoryBreasts);
            addDataToListFromCategoryItem(i,episotomy_tear,categoryEpisiotomy);
            addDataToListFromCategoryItem(i,family_planning_counselling,categoryFamilyPlanningCounselling);
            addDataToListFromCategoryItem(i,feeding_counselling,categoryFeedingCounselling);
            addDataToListFromCategoryItem2(i,mother_nurse,userRolesNurse);
            addDataToListFromCategoryItem2(i,mother_doctor,userRolesDoc);
            addDataToListFromCategoryItem1(i,any_complications_mother,categoryMotherComplications);
            // This order must match the mother labels. Pulse was added above, so bp_max is the
            // second value row. bp_max, temp, hg, pnc_urine_output and
            // any_complications_other_mother go through no category step.
            dataList.add(bp_max.get(i));
            dataList.add(temp.get(i));
            dataList.add(bleeding_pv.get(i));
            dataList.add(uterus.get(i));
            dataList.add(hg.get(i));
            dataList.add(pallor.get(i));
            dataList.add(breasts.get(i));
            dataList.add(episotomy_tear.get(i));
            dataList.add(family_planning_counselling.get(i));
            dataList.add(feeding_counselling.get(i));
            dataList.add(pnc_urine_output.get(i));
            dataList.add(any_complications_mother.get(i));
            dataList.add(any_complications_other_mother.get(i));
            dataList.add(mother_nurse.get(i));
            dataList.add(mother_doctor.get(i));
            monitoringMother.put(i,dataList);
        }

        //NewBornTables
          Map<Integer, List<Data>> monitoringNewBorn1 = new LinkedHashMap<>();
          Map<Integer, List<Data>> monitoringNewBorn2 = new LinkedHashMap<>();
          Map<Integer, List<Data>> monitoringNewBorn3 = new LinkedHashMap<>();
          Map<Integer, List<Data>> monitoringNewBorn4 = new LinkedHashMap<>();
        // Newborn columns are counted from _TABLE_COLUMN_HEADER, not from any data list. Every
        // list of all four newborns needs at least that many entries, even for a newborn with no
        // readings, or get(i) throws. For example, 4 headers means urine_passed1 through
        // baby_doctor4 each need 4 or more entries.
        for(int i = 0; i < _TABLE_COLUMN_HEADER.size(); i++) {

            // Each newborn gets its own column list for index i, and each one starts with the same
            // header cell.
            List<Data> dataList1 = new ArrayList<>();
            List<Data> dataList2 = new ArrayList<>();
            List<Data> dataList3 = new ArrayList<>();
            List<Data> dataList4 = new ArrayList<>();

            if (i < _TABLE_COLUMN_HEADER.size()) {
                dataList1.add(_TABLE_COLUMN_HEADER.get(i));
                dataList2.add(_TABLE_COLUMN_HEADER.get(i));
                dataList3.add(_TABLE_COLUMN_HEADER.get(i));
                dataList4.add(_TABLE_COLUMN_HEADER.get(i));
            }
            // Each newborn's category steps run before its values are copied below. All four
            // newborns use the same category and role tables.
            addDataToListFromCategoryItem(i,urine_passed1,categoryUrinePassed);
            addDataToListFromCategoryItem(i,stool_passed1,categoryStoolPassed);
            addDataToListFromCategoryItem(i,diarrhoea1,categoryDiarrhoea);
            addDataToListFromCategoryItem(i,vomiting1,categoryVomiting);
            addDataToListFromCategoryItem(i,convulsions1,categoryConvulsions);
            addDataToListFromCategoryItem(i,response_on_stimulation1,categoryResponseOnStimulation);
            addDataToListFromCategoryItem(i,breast_feeding1,categoryBreastFeeding);
            addDataToListFromCategoryItem(i,chest_in_drawing1,categoryChestInDrawing);
            addDataToListFromCategoryItem(i,jaundice1,categoryJaundice);
            addDataToListFromCategoryItem(i,umbilical_stump1,categoryUmbilicalStump);
            addDataToListFromCategoryItem(i,skin_pustules1,categorySkinPustules);
            addDataToListFromCategoryItem1(i,any_complications1,categoryBabyComplications);
            addDataToListFromCategoryItem2(i,baby_nurse1,userRolesNurse);
            addDataToListFromCategoryItem2(i,baby_doctor1,userRolesDoc);

            // This order must match the newborn labels. tempNewBorn1, respiratoryRateNewBorn1 and
            // complication1 get no category step. complication1 fills the "any other
            // complications" row, and any_complications1 fills the "complications" row.
            dataList1.add(tempNewBorn1.get(i));
            dataList1.add(respiratoryRateNewBorn1.get(i));
            dataList1.add(urine_passed1.get(i));
            dataList1.add(stool_passed1.get(i));
            dataList1.add(diarrhoea1.get(i));
            dataList1.add(vomiting1.get(i));
            dataList1.add(convulsions1.get(i));
            dataList1.add(response_on_stimulation1.get(i));
            dataList1.add(breast_feeding1.get(i));
            dataList1.add(chest_in_drawing1.get(i));
            dataList1.add(jaundice1.get(i));
            dataList1.add(umbilical_stump1.get(i));
            dataList1.add(skin_pustules1.get(i));
            dataList1.add(any_complications1.get(i));
            dataList1.add(complication1.get(i));
            dataList1.add(baby_nurse1.get(i));
            dataList1.add(baby_doctor1.get(i));


            addDataToListFromCategoryItem(i,urine_passed2,categoryUrinePassed);
            addDataToListFromCategoryItem(i,stool_passed2,categoryStoolPassed);
            addDataToListFromCategoryItem(i,diarrhoea2,categoryDiarrhoea);
            addDataToListFromCategoryItem(i,vomiting2,categoryVomiting);
            addDataToListFromCategoryItem(i,convulsions2,categoryConvulsions);
            addDataToListFromCategoryItem(i,response_on_stimulation2,categoryResponseOnStimulation);
            addDataToListFromCategoryItem(i,breast_feeding2,categoryBreastFeeding);
            addDataToListFromCategoryItem(i,chest_in_drawing2,categoryChestInDrawing);
            addDataToListFromCategoryItem(i,jaundice2,categoryJaundice);
            addDataToListFromCategoryItem(i,umbilical_stump2,categoryUmbilicalStump);
            addDataToListFromCategoryItem(i,skin_pustules2,categorySkinPustules);
            addDataToListFromCategoryItem1(i,any_complications2,categoryBabyComplications);
            addDataToListFromCategoryItem2(i,baby_nurse2,userRolesNurse);
            addDataToListFromCategoryItem2(i,baby_doctor2,userRolesDoc);

            // Same row order as dataList1, so all four newborn tables read alike against the
            // shared labels.
            dataList2.add(tempNewBorn2.get(i));
            dataList2.add(respiratoryRateNewBorn2.get(i));
            dataList2.add(urine_passed2.get(i));
            dataList2.add(stool_passed2.get(i));
            dataList2.add(diarrhoea2.get(i));
            dataList2.add(vomiting2.get(i));
            dataList2.add(convulsions2.get(i));
            dataList2.add(response_on_stimulation2.get(i));
            dataList2.add(breast_feeding2.get(i));
            dataList2.add(chest_in_drawing2.get(i));
            dataList2.add(jaundice2.get(i));
            dataList2.add(umbilical_stump2.get(i));
            dataList2.add(skin_pustules2.get(i));
            dataList2.add(any_complications2.get(i));
            dataList2.add(complication2.get(i));
            dataList2.add(baby_nurse2.get(i));
            dataList2.add(baby_doctor2.get(i));


            addDataToListFromCategoryItem(i,urine_passed3,categoryUrinePassed);
            addDataToListFromCategoryItem(i,stool_passed3,categoryStoolPassed);
            addDataToListFromCategoryItem(i,diarrhoea3,categoryDiarrhoea);
            addDataToListFromCategoryItem(i,vomiting3,categoryVomiting);
            addDataToListFromCategoryItem(i,convulsions3,categoryConvulsions);
            addDataToListFromCategoryItem(i,response_on_stimulation3,categoryResponseOnStimulation);
            addDataToListFromCategoryItem(i,breast_feeding3,categoryBreastFeeding);
            addDataToListFromCategoryItem(i,chest_in_drawing3,categoryChestInDrawing);
            addDataToListFromCategoryItem(i,jaundice3,categoryJaundice);
            addDataToListFromCategoryItem(i,umbilical_stump3,categoryUmbilicalStump);
            addDataToListFromCategoryItem(i,skin_pustules3,categorySkinPustules);
            addDataToListFromCategoryItem1(i,any_complications3,categoryBabyComplications);
            addDataToListFromCategoryItem2(i,baby_nurse3,userRolesNurse);
            addDataToListFromCategoryItem2(i,baby_doctor3,userRolesDoc);

            // Same row order as dataList1.
            dataList3.add(tempNewBorn3.get(i));
            dataList3.add(respiratoryRateNewBorn3.get(i));
            dataList3.add(urine_passed3.get(i));
            dataList3.add(stool_passed3.get(i));
            dataList3.add(diarrhoea3.get(i));
            dataList3.add(vomiting3.get(i));
            dataList3.add(convulsions3.get(i));
            dataList3.add(response_on_stimulation3.get(i));
            dataList3.add(breast_feeding3.get(i));
            dataList3.add(chest_in_drawing3.get(i));
            dataList3.add(jaundice3.get(i));
            dataList3.add(umbilical_stump3.get(i));
            dataList3.add(skin_pustules3.get(i));
            dataList3.add(any_complications3.get(i));
            dataList3.add(complication3.get(i));
            dataList3.add(baby_nurse3.get(i));
            dataList3.add(baby_doctor3.get(i));


            addDataToListFromCategoryItem(i,urine_passed4,categoryUrinePassed);
            addDataToListFromCategoryItem(i,stool_passed4,categoryStoolPassed);
            addDataToListFromCategoryItem(i,diarrhoea4,categoryDiarrhoea);
            addDataToListFromCategoryItem(i,vomiting4,categoryVomiting);
            addDataToListFromCategoryItem(i,convulsions4,categoryConvulsions);
            addDataToListFromCategoryItem(i,response_on_stimulation4,categoryResponseOnStimulation);
            addDataToListFromCategoryItem(i,breast_feeding4,categoryBreastFeeding);
            addDataToListFromCategoryItem(i,chest_in_drawing4,categoryChestInDrawing);
            addDataToListFromCategoryItem(i,jaundice4,categoryJaundice);
            addDataToListFromCategoryItem(i,umbilical_stump4,categoryUmbilicalStump);
            addDataToListFromCategoryItem(i,skin_pustules4,categorySkinPustules);
            addDataToListFromCategoryItem1(i,any_complications4,categoryBabyComplications);
            addDataToListFromCategoryItem2(i,baby_nurse4,userRolesNurse);
            addDataToListFromCategoryItem2(i,baby_doctor4,userRolesDoc);

            // Same row order as dataList1.
            dataList4.add(tempNewBorn4.get(i));
            dataList4.add(respiratoryRateNewBorn4.get(i));
            dataList4.add(urine_passed4.get(i));
            dataList4.add(stool_passed4.get(i));
            dataList4.add(diarrhoea4.get(i));
            dataList4.add(vomiting4.get(i));
            dataList4.add(convulsions4.get(i));
            dataList4.add(response_on_stimulation4.get(i));
            dataList4.add(breast_feeding4.get(i));
            dataList4.add(chest_in_drawing4.get(i));
            dataList4.add(jaundice4.get(i));
            dataList4.add(umbilical_stump4.get(i));
            dataList4.add(skin_pustules4.get(i));
            dataList4.add(any_complications4.get(i));
            dataList4.add(complication4.get(i));
            dataList4.add(baby_nurse4.get(i));
            dataList4.add(baby_doctor4.get(i));

            // All four maps use the same column index, so column i means the same header in every
            // newborn table.
            monitoringNewBorn1.put(i,dataList1);
            monitoringNewBorn2.put(i,dataList2);
            monitoringNewBorn3.put(i,dataList3);
            monitoringNewBorn4.put(i,dataList4);
        }


        //Add data to the respective tables
        populateMotherTables(monitoringMother);
        // Each newborn map is paired with its own layout. Swapping the arguments shows one
        // newborn's data under another's table.
        populateNewBornTables(monitoringNewBorn1,llDataNewBorn1);
        populateNewBornTables(monitoringNewBorn2,llDataNewBorn2);
        populateNewBornTables(monitoringNewBorn3,llDataNewBorn3);
        populateNewBornTables(monitoringNewBorn4,llDataNewBorn4);

        // Runs after the label lists and data columns are built, as the last step of the rebuild.
        setListViewHeightBasedOnChildren(lvFirstColumnMother);
        setListViewHeightBasedOnChildren(lvFirstColumnNewBorn1);
        setListViewHeightBasedOnChildren(lvFirstColumnNewBorn2);
        setListViewHeightBasedOnChildren(lvFirstColumnNewBorn3);
        setListViewHeightBasedOnChildren(lvFirstColumnNewBorn4);

    }

}
