/*
 * Shows a maternity ward case's drugs in two tabs, a prescribed-drug list and an administration
 * chart, and relays edits from them to a DrugAdminPresenter. The case's parent id and ASMAN code
 * come from the intent's "extra" bundle, which is also given to both fragments as arguments and
 * used in every presenter call. Drugs from the presenter are sorted by their drug_of value into
 * one list for the mother and four for babies. These five lists are shared with both fragments and
 * are updated in place after saves. On launch the activity asks for today's drugs, and the chart
 * fragment is refreshed again whenever its tab is selected.
 */
package com.zenrezo.asman.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.data_model.AdministrationDrugs;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.mvp.drug_admin.DrugAdminPresenter;
import com.zenrezo.asman.mvp.drug_admin.IDrugAdminInteracter;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.PrescribedDrug;
import com.zenrezo.asman.ui.adapter.DrugsForMaternityViewPagerAdapter;
import com.zenrezo.asman.ui.fragment.AdministrationChartFragment;
import com.zenrezo.asman.ui.fragment.PrescribedDrugFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class DrugsForMaternityWardActivity extends BaseActivity<DrugAdminPresenter> implements IDrugAdminInteracter.View {
    @BindView(R.id.tlDrugsOfMaternityWard)
    TabLayout tlDrugsOfMaternityWard;
    @BindView(R.id.vpDrugsOfMaternityWard)
    ViewPager vpDrugsOfMaternityWard;
    @BindView(R.id.clMessageView)
    View clMessageView;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.toolbarDrugs)
    Toolbar toolbarDrugs;
    Language language = new Language();
    /**
     * Read from the "extra" intent extra before initViews, which sets it as both fragments'
     * arguments.
     */
    public Bundle bundle;
    PrescribedDrugFragment prescribedDrugFragment;
    /**
     * Filled by drug_of: M goes to motherData and B1 to B4 go to babyData1 to babyData4. The lists
     * are cleared and refilled in place rather than reassigned.
     */
    public List<PrescribedDrug> motherData = new ArrayList<>();
    public List<PrescribedDrug> babyData1 = new ArrayList<>();
    public List<PrescribedDrug> babyData2 = new ArrayList<>();
    public List<PrescribedDrug> babyData3 = new ArrayList<>();
    public List<PrescribedDrug> babyData4 = new ArrayList<>();

    AdministrationChartFragment administrationChartFragment;
    DrugsForMaternityViewPagerAdapter viewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_drugs_for_maternity_ward_fragment);
        bundle = getIntent().getBundleExtra("extra");
        ButterKnife.bind(this);
        initViews();

        // request today's prescribed drugs
        getPrescribedDrugs(DateTimeFormat.forPattern("yyyy-MM-dd").print(DateTime.now()));


        tlDrugsOfMaternityWard.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 1 is the administration chart, added second in initViews; selecting it
                // pushes the current lists again, so changes made on the prescribed tab appear in
                // the chart.
                if (tab.getPosition() == 1) {
                    administrationChartFragment.onDataUpdate(motherData, babyData1, babyData2, babyData3, babyData4);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Asks the presenter for this case's prescribed drugs on a date in yyyy-MM-dd form, keyed by
     * the bundle's parent id and ASMAN code.
     */
    public void getPrescribedDrugs(String formattedDate) {
        mPresenter.getPrescribedDrugs(bundle.getInt(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name()),
                bundle.getString(BasicCaseSheetRecords.ASMAN_CODE.name()), "", formattedDate);
    }

    /**
     * Differs from sendPrescribedDrugOnAction only in passing false as the last argument, and it
     * leaves the local lists unchanged.
     */
    public void sendPrescribedDrug(PrescribedDrug prescribedDrug) {
        mPresenter.setPrescribedDrugs(bundle.getInt(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name()),
                bundle.getString(BasicCaseSheetRecords.ASMAN_CODE.name()), prescribedDrug, false);
    }

    public void sendPrescribedDrugOnAction(PrescribedDrug prescribedDrug) {
        mPresenter.setPrescribedDrugs(bundle.getInt(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name()),
                bundle.getString(BasicCaseSheetRecords.ASMAN_CODE.name()), prescribedDrug, true);
        // Copies the new action into the matching local entry right away, without waiting for a
        // presenter callback.
        getUpdatePrescribeDrugsList(prescribedDrug);
    }

    /**
     * Passes an administration entry to the presenter for this case; the matching success callback
     * does nothing here.
     */
    public void setAdministrationDrugs(AdministrationDrugs administrationDrugs) {
        mPresenter.setAdministrationDrugs(bundle.getInt(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name()),
                bundle.getString(BasicCaseSheetRecords.ASMAN_CODE.name()), administrationDrugs);
    }

    /**
     * Fragment order fixes the tab positions: the prescribed list is at 0 and the chart at 1,
     * which the tab listener relies on, and names must stay in the same order as fragments.
     */
    private void initViews() {
        toolbarDrugs.setNavigationIcon(R.drawable.ic_action_back);
        toolbarDrugs.setNavigationOnClickListener(view -> finish());
        toolbarDrugs.setTitle(language.getText(R.string.drugs_administrative_chart));
        List<Fragment> fragments = new ArrayList<>();
        prescribedDrugFragment = new PrescribedDrugFragment();
        prescribedDrugFragment.setArguments(bundle);
        fragments.add(prescribedDrugFragment);
        administrationChartFragment = new AdministrationChartFragment();
        administrationChartFragment.setArguments(bundle);
        fragments.add(administrationChartFragment);
        List<String> names = new ArrayList<>();
        names.add(language.getText(R.string.prescribed_drug_list));
        names.add(language.getText(R.string.administration_chart));
        viewPagerAdapter = new DrugsForMaternityViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.setData(fragments);
        viewPagerAdapter.setName(names);
        vpDrugsOfMaternityWard.setAdapter(viewPagerAdapter);
        // setupWithViewPager creates one tab for each adapter page, titled from the names list.
        tlDrugsOfMaternityWard.setupWithViewPager(vpDrugsOfMaternityWard);
    }

    @Override
    protected DrugAdminPresenter onCreatePresenter() {
        return new DrugAdminPresenter(this);
    }

    @Override
    public void setPrescribedDrugs(List<PrescribedDrug> prescribedDrugList) {
        // All five lists are cleared first, so a repeat load does not duplicate entries; a null
        // list leaves them empty and the fragments are not notified.
        motherData.clear();
        babyData1.clear();
        babyData2.clear();
        babyData3.clear();
        babyData4.clear();
        if (prescribedDrugList != null) {
            for (PrescribedDrug drug : prescribedDrugList) {
                // valueOf throws IllegalArgumentException if a drug_of value matches none of M,
                // B1, B2, B3 or B4.
                switch (AppConstants.DrugAdminOf.valueOf(drug.getDrug_of())) {
                    case M:
                        motherData.add(drug);
                        break;
                    case B1:
                        babyData1.add(drug);
                        break;
                    case B2:
                        babyData2.add(drug);
                        break;
                    case B3:
                        babyData3.add(drug);
                        break;
                    case B4:
                        babyData4.add(drug);
                        break;
                }

            }
            // Both fragments receive the same refreshed list objects.
            prescribedDrugFragment.onDataUpdate(motherData, babyData1, babyData2, babyData3, babyData4);
            administrationChartFragment.onDataUpdate(motherData, babyData1, babyData2, babyData3, babyData4);

        }
    }


    @Override
    public void onSubmitSuccessPrescribedDrugs(PrescribedDrug prescribedDrug) {
        // A saved prescription gets one AdministrationDrugs entry copying its case id,
        // prescription code, id and ASMAN code, so it has a first administration record.
        List<AdministrationDrugs> drugsList = new ArrayList<>();
        AdministrationDrugs drugs = new AdministrationDrugs();
        drugs.setCase_id(prescribedDrug.getCase_id());
        drugs.setPres_code(prescribedDrug.getPres_code());
        drugs.setId(prescribedDrug.getId());
        drugs.setAsman_code(prescribedDrug.getAsman_code());
        drugsList.add(drugs);
        prescribedDrug.setCase_administration_drugs(drugsList);
        switch (AppConstants.DrugAdminOf.valueOf(prescribedDrug.getDrug_of())) {
            case M:
                motherData.add(prescribedDrug);
                break;
            case B1:
                babyData1.add(prescribedDrug);
                break;
            case B2:
                babyData2.add(prescribedDrug);
                break;
            case B3:
                babyData3.add(prescribedDrug);
                break;
            case B4:
                babyData4.add(prescribedDrug);
                break;
        }
        // Only the prescribed fragment is notified here; the chart picks up the new drug the next
        // time its tab is selected.
        prescribedDrugFragment.notifyDataChange(prescribedDrug);
    }


    private void getUpdatePrescribeDrugsList(PrescribedDrug prescribedDrug) {

        switch (AppConstants.DrugAdminOf.valueOf(prescribedDrug.getDrug_of())) {
            case M:
                // The first entry with the same id gets the new action; if none matches, nothing
                // changes, but the fragment below is still notified.
                for (int i = 0; i < motherData.size(); i++) {
                    if (motherData.get(i).getId() == prescribedDrug.getId()) {
                        motherData.get(i).setAction(prescribedDrug.getAction());
                        break;
                    }
                }
                break;
            case B1:
                for (int i = 0; i < babyData1.size(); i++) {
                    if (babyData1.get(i).getId() == prescribedDrug.getId()) {
                        babyData1.get(i).setAction(prescribedDrug.getAction());
                        break;
                    }
                }
                break;
            case B2:
                for (int i = 0; i < babyData2.size(); i++) {
                    if (babyData2.get(i).getId() == prescribedDrug.getId()) {
                        babyData2.get(i).setAction(prescribedDrug.getAction());
                        break;
                    }
                }
                break;
            case B3:
                for (int i = 0; i < babyData3.size(); i++) {
                    if (babyData3.get(i).getId() == prescribedDrug.getId()) {
                        babyData3.get(i).setAction(prescribedDrug.getAction());
                        break;
                    }
                }
                break;
            case B4:
                for (int i = 0; i < babyData4.size(); i++) {
                    if (babyData4.get(i).getId() == prescribedDrug.getId()) {
                        babyData4.get(i).setAction(prescribedDrug.getAction());
                        break;
                    }
                }
                break;
        }

        prescribedDrugFragment.notifyDataChange(prescribedDrug);
    }


    @Override
    public void onSubmitSuccessAdministrationDrugs() {
    }

    @Override
    public void showProgress() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // INVISIBLE hides the bar but keeps the space it takes in the layout.
        pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onError(String error) {
        // Shows the presenter's error text briefly; the lists are left unchanged.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
