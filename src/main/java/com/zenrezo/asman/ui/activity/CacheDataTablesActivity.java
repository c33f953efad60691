/*
 * Renders the records received from CacheDataActivity as a grid and lets the user delete single
 * records. The intent's data and header extras drive everything: header names become bold column
 * titles, and each record is turned into JSON with Gson. Every cell is then looked up by the
 * lowercased header name, and a trailing column holds a delete button for each row. Pressing it
 * removes the row from the table and deletes the matching database row by its id through
 * DataProvider.
 */
package com.zenrezo.asman.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDBModel;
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
import com.zenrezo.asman.localDB.data_model.RSCCallLogs;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.util.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheDataTablesActivity extends BaseActivity {
    /**
     * Log tag for JSON lookup failures while filling cells.
     */
    public static String TAG = "CacheDataTablesActivity";
    @BindView(R.id.table_main)
    TableLayout table_main;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    Language language;
    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cache_data_tables);
        ButterKnife.bind(this);

        language = new Language();
        initViews();
    }

    private void initViews() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Table Records");
        // Both extras must be present; a missing header or data list leaves a null that fails at
        // size() in showTableData.
        ArrayList<?> list = (ArrayList<?>) getIntent().getSerializableExtra("data");
        ArrayList<String> headerList = (ArrayList<String>) getIntent().getSerializableExtra("header");

        // The wildcard list is cast so the generic renderer can take it; no elements are converted
        // here.
        showTableData((ArrayList<Object>) list, headerList);
    }

    /**
     * Builds one header row, then one row per record with column+1 cells, the last cell being the
     * delete button. For example, three headers and two records give three table rows of four
     * cells each.
     */
    public <T> void showTableData(List<T> data, List<String> header) {

        int column = header.size();
        int row = data.size();


        TableRow tbrow0 = new TableRow(this);

        for (int i = 0; i < column; i++) {
            TextView tv0 = new TextView(this);
            // Titles are lowercased and underscores become spaces before title-casing, so a header
            // IS_HIGHRISK starts out as "is highrisk".
            String tvText = Util.toTitleCase(header.get(i).toLowerCase().replace("_"," "));
            tv0.setText(tvText);
            tv0.setTextColor(Color.BLACK);
            tv0.setGravity(Gravity.CENTER);
            tv0.setTypeface(tv0.getTypeface(), Typeface.BOLD);
            tv0.setBackgroundResource(R.drawable.cell_shape);
            tv0.setPadding(5, 15, 5, 15);
            tbrow0.addView(tv0);
        }
        // header cell for the delete column

        TextView tv = new TextView(this);

        tv.setTextColor(Color.BLACK);
        tv.setGravity(Gravity.CENTER);
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tv.setText("DELETE");
        tv.setBackgroundResource(R.drawable.cell_shape);
        tv.setPadding(5, 15, 5, 15);
        tbrow0.addView(tv);
        table_main.addView(tbrow0);

        for (int ii = 0; ii < row; ii++) {
            TableRow tbrow = new TableRow(this);
            Gson gson = new Gson();
            // Serializing with Gson and reading the result back through JSONObject reaches any
            // field by name without per-type code, provided the lowercased header equals the
            // serialized field name.
            String json = gson.toJson(data.get(ii));
            // Copied into a final local so the click listener below refers to this row's record.
            final int finalIi = ii;
            // The loop runs one step past the last header; that extra step (i == column) adds the
            // delete button instead of a text cell.
            for (int i = 0; i <= column; i++) {
               if (i==column){

                   ImageButton imageVIew = new ImageButton(this);
                   imageVIew.setBackgroundResource(R.drawable.cell_shape);
                   imageVIew.setPadding(5, 15, 5, 15);

                   imageVIew.setImageResource(R.drawable.ic_delete);
                   tbrow.addView(imageVIew);

                   TableRow finalTbrow = tbrow;
                   imageVIew.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           // Removes the row from the on-screen table; the stored record is
                           // deleted separately below.
                           table_main.removeView(finalTbrow);
                           int id =0;
                           if (data.get(finalIi) instanceof CSF){
                               id = ((CSF)data.get(finalIi)).getId();
                               DataProvider.getInstance().deleteTableData(((BaseDBModel) data.get(finalIi)).getTableName(),"id="+id);
                           }else if (data.get(finalIi) instanceof CSFChecklist1){
                               id =  ((CSFChecklist1)data.get(finalIi)).getId();
                               DataProvider.getInstance().deleteTableData(((BaseDBModel) data.get(finalIi)).getTableName(),"id="+id);
                           }else if (data.get(finalIi) instanceof CSFChecklist2){
                               id =  ((CSFChecklist2)data.get(finalIi)).getId();
                           }else if (data.get(finalIi) instanceof CSFChecklist3){
                               id =  ((CSFChecklist3)data.get(finalIi)).getId();
                           }else if (data.get(finalIi) instanceof CSFChecklist4){
                               id =  ((CSFChecklist4)data.get(finalIi)).getId();
                           }else if (data.get(finalIi) instanceof CSFDeliveryNote){
                               id =  ((CSFDeliveryNote)data.get(finalIi)).getId();
                           }else if (data.get(finalIi) instanceof CSFDischarge){
                               id =  ((CSFDischarge)data.get(finalIi)).getId();
                           }else if (data.get(finalIi) instanceof CaseMonitoringData){
                               id =  ((CaseMonitoringData)data.get(finalIi)).getId();
                           }
                           // The delete is filtered by a where clause built from the id (id 42
                           // gives "id=42") in the table named by the record. The record is cast
                           // to BaseDBModel for that name, so it must extend that class.
                           DataProvider.getInstance().deleteTableData(((BaseDBModel) data.get(finalIi)).getTableName(),"id="+id);
                       }
                   });

               }else {

                   TextView t3v = new TextView(this);
                   try {
                       JSONObject jsonObject = new JSONObject(json);
                       // Device columns hold a nested object in the JSON, so the cell shows that
                       // object's device_name entry rather than the object itself.
                       if (header.get(i).equalsIgnoreCase(RSCCallLogs.RSCCallLogFeilds.DEVICES_TO.name())||
                               header.get(i).equalsIgnoreCase(RSCCallLogs.RSCCallLogFeilds.DEVICES_FROM.name())){

                           JSONObject object = jsonObject.getJSONObject(header.get(i).toLowerCase());
                           if (object!=null){
                               String from = object.getString("device_name");

                               t3v.setText(from);
                           }

                       }else {
                           // getString throws JSONException when the key is absent; the catch
                           // below logs it, and the cell is still added empty, which keeps the
                           // columns aligned.
                           String from = jsonObject.getString(header.get(i).toLowerCase());

                           if (header.get(i).equalsIgnoreCase(RSCCallLogs.RSCCallLogFeilds.IS_HIGHRISK.name()) ||
                                   header.get(i).equalsIgnoreCase(RSCCallLogs.RSCCallLogFeilds.IS_REFERRED_IN.name())){
                               // getString turns a JSON boolean into its text form, so true shows
                               // as the localized yes and anything else as no.
                               t3v.setText((""+from).equalsIgnoreCase("true")?language.getText(R.string.yes):language.getText(R.string.no));
                           }else {
                               t3v.setText(from);
                           }
                       }

                   } catch (JSONException e) {
                       Logger.log(TAG,e.getMessage());
                   }

                   t3v.setTextColor(Color.BLACK);
                   t3v.setGravity(Gravity.CENTER);
                   t3v.setBackgroundResource(R.drawable.cell_shape);
                   t3v.setPadding(5, 15, 5, 15);
                   tbrow.addView(t3v);
               }
            }
            // Each row is attached only after all its cells, including the delete button, have
            // been added.
            table_main.addView(tbrow);
        }
    }

    /**
     * Up navigation closes this screen the same way as back and reports the event as handled.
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
