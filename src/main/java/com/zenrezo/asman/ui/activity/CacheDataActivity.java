/*
 * Shows a menu of locally cached tables and opens a table viewer for the one tapped. Each tap
 * loads every stored record of one model type through the DataProvider singleton. It builds the
 * column list from that model's field enum and passes both lists to CacheDataTablesActivity as
 * intent extras. The viewer reads the two extras by key, so the keys and the header names must
 * match what it expects.
 */
package com.zenrezo.asman.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFChecklist1;
import com.zenrezo.asman.localDB.data_model.CSFChecklist2;
import com.zenrezo.asman.localDB.data_model.CSFChecklist3;
import com.zenrezo.asman.localDB.data_model.CSFChecklist4;
import com.zenrezo.asman.localDB.data_model.CSFDeliveryNote;
import com.zenrezo.asman.localDB.data_model.CSFDischarge;
import com.zenrezo.asman.localDB.data_model.CaseMonitoringData;

import java.util.ArrayList;

public class CacheDataActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    Language language;
    /**
     * No presenter is used; every action on this screen is handled directly in the activity.
     */
    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cache_data);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout; binding earlier leaves the toolbar unresolved.
        ButterKnife.bind(this);

        language = new Language();

        initViews();
    }

    private void initViews() {
        toolbar.setTitle(language.getText(R.string.cache_data));
        setSupportActionBar(toolbar);
        // The action bar is read only after setSupportActionBar, which makes getSupportActionBar
        // return this toolbar rather than null.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    /**
     * Every bound row is routed here, and the clicked view's id picks which table to load.
     */
    @OnClick({
            R.id.relativeLayoutCSF,
            R.id.relativeLayoutCSFChecklist1,
            R.id.relativeLayoutCSFChecklist2,
            R.id.relativeLayoutCSFChecklist3,
            R.id.relativeLayoutCSFChecklist4,
            R.id.relativeLayoutCSFDeliveryNote,
            R.id.relativeLayoutCSFDischargeNote,
            R.id.relativeLayoutCaseMonitoring})
    public void click(View v) {
        // Stays null when the id matches none of the cases; the null check below then skips
        // navigation.
        ArrayList<?> list = null;
        ArrayList<String> headerList = new ArrayList<>();

        switch (v.getId()) {
            case R.id.relativeLayoutCSF:
                CSF csf = new CSF();
                // Each case queries one table by passing a blank model instance and its class to
                // getTableRecords, then casts the result to ArrayList so it can be sent as a
                // Serializable extra.
                list = (ArrayList<?>) DataProvider.getInstance().getTableRecords(csf, CSF.class);
                // Header names come from the enum in declaration order. The viewer lowercases each
                // name (a constant NAME becomes the key name) and reads it from the record's JSON,
                // so these names must match the serialized field names.
                for (CSF.CSFFields field : CSF.CSFFields.values()) {
                    headerList.add(field.name());
                }
                break;
            case R.id.relativeLayoutCSFChecklist1:
                CSFChecklist1 csfChecklist1 = new CSFChecklist1();
                list = (ArrayList<?>) DataProvider.getInstance().getTableRecords(csfChecklist1, CSFChecklist1.class);
                for (CSFChecklist1.CSFChecklist1Fields field : CSFChecklist1.CSFChecklist1Fields.values()) {
                    headerList.add(field.name());
                }
                break;
            case R.id.relativeLayoutCSFChecklist2:
                CSFChecklist2 csfChecklist2 = new CSFChecklist2();
                list = (ArrayList<?>) DataProvider.getInstance().getTableRecords(csfChecklist2, CSFChecklist2.class);
                for (CSFChecklist2.CSFChecklist2Fields field : CSFChecklist2.CSFChecklist2Fields.values()) {
                    headerList.add(field.name());
                }
                break;
            case R.id.relativeLayoutCSFChecklist3:
                CSFChecklist3 csfChecklist3 = new CSFChecklist3();
                list = (ArrayList<?>) DataProvider.getInstance().getTableRecords(csfChecklist3, CSFChecklist3.class);
                for (CSFChecklist3.CSFChecklist3Fields field : CSFChecklist3.CSFChecklist3Fields.values()) {
                    headerList.add(field.name());
                }
                break;
            case R.id.relativeLayoutCSFChecklist4:
                CSFChecklist4 csfChecklist4 = new CSFChecklist4();
                list = (ArrayList<?>) DataProvider.getInstance().getTableRecords(csfChecklist4, CSFChecklist4.class);
                for (CSFChecklist4.CSFChecklist4Fields field : CSFChecklist4.CSFChecklist4Fields.values()) {
                    headerList.add(field.name());
                }
                break;
            case R.id.relativeLayoutCSFDeliveryNote:
                CSFDeliveryNote csfDeliveryNote = new CSFDeliveryNote();
                list = (ArrayList<?>) DataProvider.getInstance().getTableRecords(csfDeliveryNote, CSFDeliveryNote.class);
                for (CSFDeliveryNote.CSFDeliveryNoteFields field : CSFDeliveryNote.CSFDeliveryNoteFields.values()) {
                    headerList.add(field.name());
                }
                break;
            case R.id.relativeLayoutCSFDischargeNote:
                CSFDischarge csfDischarge = new CSFDischarge();
                list = (ArrayList<?>) DataProvider.getInstance().getTableRecords(csfDischarge, CSFDischarge.class);
                for (CSFDischarge.CSFDischargeFields field : CSFDischarge.CSFDischargeFields.values()) {
                    headerList.add(field.name());
                }
                break;
            case R.id.relativeLayoutCaseMonitoring:
                CaseMonitoringData caseMonitoringData = new CaseMonitoringData();
                list = (ArrayList<?>) DataProvider.getInstance().getTableRecords(caseMonitoringData, CaseMonitoringData.class);
                for (CaseMonitoringData.CaseMonitoringsFields field : CaseMonitoringData.CaseMonitoringsFields.values()) {
                    headerList.add(field.name());
                }
                break;
        }
        if (list!=null){
            // The records travel inside the intent, so each element must be serializable or
            // writing the extra fails when the activity is started.
            Intent i  =new Intent(this, CacheDataTablesActivity.class);
            i.putExtra("data",list);
            i.putExtra("header", headerList);
            // With CLEAR_TOP, if a viewer instance already exists in the task, everything above it
            // is cleared instead of a second one being stacked.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }

    }
    /**
     * The toolbar's up arrow behaves exactly like back and closes this screen; returning true
     * marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
