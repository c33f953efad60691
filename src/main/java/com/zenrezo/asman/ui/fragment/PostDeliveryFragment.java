/*
 * Shows the post-delivery readings of the host activity's case as a table. The first column holds
 * fixed row labels: eight mother fields, then five rows for each baby, up to four babies. Each
 * further column is one reading, built from the records in readings, which are grouped first by
 * pd_code and then by pd_f. When the view is ready, any readings already held are drawn and the
 * presenter is asked for stored data; onReceivedPostDelivery replaces the map and redraws. The Add
 * button opens PostDeliveryVitalsDialog, and on submit saveReading uses addValue to turn each
 * non-empty value into a record plus case-field and case-sheet writes, saves them, sends them to
 * the server when connected, then merges them into readings and redraws.
 */
package com.zenrezo.asman.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CaseDeliveryNotes;
import com.zenrezo.asman.localDB.data_model.PostDelivery;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.post_delivery.IPostDeliveryInteracter;
import com.zenrezo.asman.mvp.post_delivery.PostDeliveryPresenter;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.Data;
import com.zenrezo.asman.object.DialogBabyData;
import com.zenrezo.asman.object.DialogMotherData;
import com.zenrezo.asman.object.OnPostDeliveryDataListener;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.ui.dialog.PostDeliveryVitalsDialog;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.NetUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.schedulers.Schedulers;

/**
 * Post-delivery tab of CaseLifecycleActivity: the readings taken after delivery for the mother and
 * each baby, one column per reading (post delivery records sharing a pd_code), and an Add button
 * that takes a new reading through PostDeliveryVitalsDialog. A new reading is stored as post
 * delivery records, and its values go into the case's pd_* fields and case sheet.
 */
public class PostDeliveryFragment extends BaseFragment<PostDeliveryPresenter> implements IPostDeliveryInteracter.View {
    /**
     * Tag for the log lines written after a reading is sent.
     */
    public static final String TAG = "PostDeliveryFragment";

    TextView tviShowMessage;
    ProgressBar pbLoading;
    Button btnAddVitals;
    ScrollView scrollView;
    ListView lvFirstColumn;
    LinearLayout llData;

    Language language = new Language();
    /**
     * Stamps new records with local time; one printed value is used for created, pd_t and every
     * time field of a reading.
     */
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * The stored records by reading (pd_code), then by field (pd_f), in the order received.
     */
    Map<String, Map<String, PostDelivery>> readings = new LinkedHashMap<>();

    public static PostDeliveryFragment getInstance() {
        return new PostDeliveryFragment();
    }

    /**
     * Casts the host, so any other activity throws ClassCastException here.
     */
    private Case getCase() {
        return ((CaseLifecycleActivity) getActivity()).getCase();
    }

    @Override
    protected PostDeliveryPresenter onCreatePresenter() {
        return new PostDeliveryPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post_delivery, container, false);
        tviShowMessage = view.findViewById(R.id.tviShowMessage);
        pbLoading = view.findViewById(R.id.pbLoading);
        btnAddVitals = view.findViewById(R.id.btnAddVitals);
        scrollView = view.findViewById(R.id.scrollView);
        lvFirstColumn = view.findViewById(R.id.lvFirstColumn);
        llData = view.findViewById(R.id.llData);
        btnAddVitals.setText(language.getText(R.string.add));
        btnAddVitals.setOnClickListener(v -> openVitalsDialog());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Readings are shown once the delivery note is finished and the case is past delivery.
        if (getCase() != null && getCase().isDelivery_note_finish() && isPostDeliveryStage(getCase().getCase_stage())) {
            tviShowMessage.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            // In read-only mode the table is still shown and loaded; only the Add button is
            // hidden.
            btnAddVitals.setVisibility(((CaseLifecycleActivity) getActivity()).isReadModeOnly() ? View.GONE : View.VISIBLE);
            // The table is drawn at once with the labels and any readings held; stored data comes
            // later through onReceivedPostDelivery, which redraws it.
            populateTable();
            mPresenter.getPostDeliveryData(getCase());
        } else {
            tviShowMessage.setText(language.getText(R.string.not_in_post_delivery));
            tviShowMessage.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the table's space in the layout while the message
            // is shown.
            scrollView.setVisibility(View.INVISIBLE);
            btnAddVitals.setVisibility(View.GONE);
        }
    }

    private boolean isPostDeliveryStage(String stage) {
        // Stage names are compared without regard to case against the enum constant names; a null
        // stage counts as not past delivery.
        return stage != null && (stage.equalsIgnoreCase(AppConstants.CaseStage.POST_DELIVERY.name())
                || stage.equalsIgnoreCase(AppConstants.CaseStage.POSTPARTUM.name())
                || stage.equalsIgnoreCase(AppConstants.CaseStage.DISCHARGED.name())
                || stage.equalsIgnoreCase(AppConstants.CaseStage.POST_DELIVERY_RO.name())
                || stage.equalsIgnoreCase(AppConstants.CaseStage.POSTPARTUM_RO.name()));
    }

    private int getBabyCount() {
        // Capped at four because the dialog submits at most four babies and openVitalsDialog
        // handles indices 0 to 3. For example, 5 babies gives 4 and null gives 0. The value is
        // read again on each call, so a changed baby count changes the rows on the next redraw.
        return getCase().getBabies() == null ? 0 : Math.min(getCase().getBabies(), 4);
    }

    /**
     * Rebuilds the table: the row labels, then one column per reading. Row k of the labels sits
     * beside cell k of every column.
     */
    private void populateTable() {
        // Position 0 is the header row, styled apart by getColumnAdapter; every column below also
        // starts with its header cell.
        List<Data> labels = new ArrayList<>();
        labels.add(new Data(language.getText(R.string.parameters)));
        labels.add(new Data(language.getText(R.string.mother) + " - " + language.getText(R.string.pulse)));
        labels.add(new Data(language.getText(R.string.mother) + " - " + language.getText(R.string.bp)));
        labels.add(new Data(language.getText(R.string.mother) + " - " + language.getText(R.string.temperature_f)));
        labels.add(new Data(language.getText(R.string.mother) + " - " + language.getText(R.string.bleeding_p_v)));
        labels.add(new Data(language.getText(R.string.mother) + " - " + language.getText(R.string.uterus)));
        labels.add(new Data(language.getText(R.string.mother) + " - " + language.getText(R.string.pnc_urine_output)));
        labels.add(new Data(language.getText(R.string.mother) + " - " + language.getText(R.string.complications)));
        labels.add(new Data(language.getText(R.string.mother) + " - " + language.getText(R.string.any_other_complications)));
        // The labels come to 1 header, 8 mother rows and 5 rows per baby, so 2 babies give 19
        // rows. Each column must add its cells in this same order and number or the rows go out of
        // line.
        for (int n = 1; n <= getBabyCount(); n++) {
            String baby = language.getText(R.string.baby) + n + " - ";
            labels.add(new Data(baby + language.getText(R.string.temperature_f)));
            labels.add(new Data(baby + language.getText(R.string.respiratory_rate)));
            labels.add(new Data(baby + language.getText(R.string.feeding_status)));
            labels.add(new Data(baby + language.getText(R.string.complications)));
            labels.add(new Data(baby + language.getText(R.string.any_other_complications)));
        }
        lvFirstColumn.setAdapter(getColumnAdapter(labels));

        llData.removeAllViews();
        // LinkedHashMap iteration puts the columns in the order in which each pd_code was first
        // added.
        for (Map<String, PostDelivery> reading : readings.values()) {
            List<Data> column = new ArrayList<>();
            column.add(new Data(GeneralUtils.getDisplayDateTime(getReadingTime(reading))));
            column.add(cell(value(reading, "pd_puls")));
            // Systolic and diastolic share one cell: 120 and 80 show as "120/80". With no pd_bpmx
            // the cell shows "-", even when pd_bpmn is stored.
            column.add(cell(TextUtils.isEmpty(value(reading, "pd_bpmx")) ? "" : value(reading, "pd_bpmx") + "/" + value(reading, "pd_bpmn")));
            column.add(cell(value(reading, "pd_temp")));
            column.add(cell(getContents(value(reading, "pd_blee"))));
            column.add(cell(getContents(value(reading, "pd_uter"))));
            column.add(cell(value(reading, "pd_urine_output")));
            column.add(cell(getContents(value(reading, "pd_comp"))));
            column.add(cell(value(reading, "pd_anycomp_othr")));
            for (int n = 1; n <= getBabyCount(); n++) {
                String feed = value(reading, "pd_feed" + n);
                column.add(cell(value(reading, "pd_temp" + n)));
                column.add(cell(value(reading, "pd_resp" + n)));
                // saveReading stores feeding as "true" or "false", shown here as the localized yes
                // or no; any other non-empty text parses as false and shows no.
                column.add(cell(TextUtils.isEmpty(feed) ? "" : language.getText(Boolean.parseBoolean(feed) ? R.string.yes : R.string.no)));
                column.add(cell(getContents(value(reading, "pd_comp" + n))));
                column.add(cell(value(reading, "pd_anycomp" + n + "_othr")));
            }
            ListView lvColumn = new ListView(getContext());
            // Each reading column is a fixed 165dp wide. Its height is then set from its rows so
            // the whole ListView shows inside the outer ScrollView without scrolling by itself.
            lvColumn.setLayoutParams(new LinearLayout.LayoutParams(GeneralUtils.dpToPx(165, getContext()), ViewGroup.LayoutParams.WRAP_CONTENT));
            lvColumn.setAdapter(getColumnAdapter(column));
            llData.addView(lvColumn);
            PNCMonitoringFragment.setListViewHeightBasedOnChildren(lvColumn);
        }
        // The label column gets the same height treatment, so it stays the same height as the data
        // columns.
        PNCMonitoringFragment.setListViewHeightBasedOnChildren(lvFirstColumn);
    }

    private GenericAdapter<Data> getColumnAdapter(List<Data> list) {
        return new GenericAdapter<Data>(getContext(), list) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, Data item) {
                // A recycled row is reused as is. The 65dp height is set only on newly inflated
                // rows, and every row in every column gets it, which keeps labels level with
                // cells.
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) PostDeliveryFragment.this.getLayoutInflater().inflate(R.layout.listview_item_pnc_monetring, parent, false);
                    textView.setHeight(GeneralUtils.dpToPx(65, App.getContext()));
                }
                // Background and text colour are reset on every bind because a recycled row may
                // have been the header before.
                textView.setBackgroundResource(position == 0 ? R.drawable.background_table_header : R.drawable.background_table_cell);
                textView.setTextColor(getResources().getColor(position == 0 ? R.color.white : R.color.black));
                textView.setText(item.getContent());
                return textView;
            }
        };
    }

    private Data cell(String value) {
        // Empty or null values show as "-" so no cell looks blank.
        return new Data(TextUtils.isEmpty(value) ? "-" : value);
    }

    private String value(Map<String, PostDelivery> reading, String field) {
        PostDelivery record = reading.get(field);
        // A missing field and a null value both become "", so callers need only one
        // TextUtils.isEmpty test.
        return record == null || record.getPd_v() == null ? "" : record.getPd_v();
    }

    private String getReadingTime(Map<String, PostDelivery> reading) {
        // The reading's time is the pd_t of its first record; saveReading gives every record of a
        // reading the same pd_t. An empty reading gives null.
        return reading.isEmpty() ? null : reading.values().iterator().next().getPd_t();
    }

    /**
     * The category contents for comma separated item ids, e.g. ",3,7," gives "A, B".
     */
    private String getContents(String ids) {
        // Blank pieces from leading or trailing commas are skipped. A piece that is not a whole
        // number makes Integer.valueOf throw NumberFormatException. The order of the joined
        // contents is the order getGategoryItems returns.
        if (TextUtils.isEmpty(ids)) return "";
        List<Integer> idList = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (!TextUtils.isEmpty(id.trim())) idList.add(Integer.valueOf(id.trim()));
        }
        if (idList.isEmpty()) return "";
        List<String> contents = new ArrayList<>();
        for (AppCategoryItemsI18n item : DataProvider.getInstance().getGategoryItems(idList, App.getCredentials().getAppLanguage())) {
            contents.add(item.getContent());
        }
        return TextUtils.join(", ", contents);
    }

    private void putRecords(List<PostDelivery> records) {
        if (records == null) return;
        for (PostDelivery record : records) {
            // A new pd_code starts a new column. A record whose pd_code and pd_f are already held
            // replaces the earlier one.
            if (readings.get(record.getPd_code()) == null) {
                readings.put(record.getPd_code(), new LinkedHashMap<>());
            }
            readings.get(record.getPd_code()).put(record.getPd_f(), record);
        }
    }

    /**
     * Opens the vitals dialog with a blank mother tab and one tab per baby; babies that were
     * still born, died, went to SNCU or were referred are shown read-only there.
     */
    private void openVitalsDialog() {
        DialogMotherData motherData = new DialogMotherData();
        // The mother tab starts blank except for the C-section flag copied from the case.
        motherData.CSection = getCase().isCsection();
        DialogBabyData[] babyData = new DialogBabyData[getBabyCount()];
        // The delivery note is read only inside the baby loop, so with zero babies it is never
        // touched.
        CaseDeliveryNotes note = getCase().getCase_delivery_note();
        DataProvider dataProvider = DataProvider.getInstance();
        for (int i = 0; i < babyData.length; i++) {
            babyData[i] = new DialogBabyData();
            Integer outcome = null, neonatalDeath = null, sncu = null;
            switch (i) {
                case 0:
                    outcome = note.getOutcome_of_delivery1();
                    neonatalDeath = note.getNeonatal_death1();
                    sncu = note.getBaby1_ref_to_sncu();
                    babyData[i].is_ref_baby = getCase().getIs_ref_baby1();
                    break;
                case 1:
                    outcome = note.getOutcome_of_delivery2();
                    neonatalDeath = note.getNeonatal_death2();
                    sncu = note.getBaby2_ref_to_sncu();
                    babyData[i].is_ref_baby = getCase().getIs_ref_baby2();
                    break;
                case 2:
                    outcome = note.getOutcome_of_delivery3();
                    neonatalDeath = note.getNeonatal_death3();
                    sncu = note.getBaby3_ref_to_sncu();
                    babyData[i].is_ref_baby = getCase().getIs_ref_baby3();
                    break;
                case 3:
                    outcome = note.getOutcome_of_delivery4();
                    neonatalDeath = note.getNeonatal_death4();
                    sncu = note.getBaby4_ref_to_sncu();
                    babyData[i].is_ref_baby = getCase().getIs_ref_baby4();
                    break;
            }
            // Each flag is true only when the stored id equals the id mapped from the category
            // code; a null id leaves it false.
            babyData[i].isStillBirth = outcome != null && outcome == dataProvider.getNidFromCode("OOD_2");
            babyData[i].isNeonatalDeath = neonatalDeath != null && neonatalDeath == dataProvider.getNidFromCode("NEO_DEATH_1");
            babyData[i].isSNCU = sncu != null && sncu == dataProvider.getNidFromCode("SNCU_1");
        }

        // The baby count, mother data, baby data and listener are passed through a static call
        // before the dialog instance is created and shown below.
        PostDeliveryVitalsDialog.setBabyData(babyData.length, motherData, babyData, new OnPostDeliveryDataListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSubmit(DialogMotherData mMother, DialogBabyData mBaby1, DialogBabyData mBaby2, DialogBabyData mBaby3, DialogBabyData mBaby4) {
                // onCancel does nothing, so a cancelled dialog saves nothing. The four baby slots
                // are always passed, but saveReading reads only the first getBabyCount() of them.
                saveReading(mMother, new DialogBabyData[]{mBaby1, mBaby2, mBaby3, mBaby4});
            }
        });
        new PostDeliveryVitalsDialog().show(getChildFragmentManager().beginTransaction(), "Post Delivery Vitals");
    }

    /**
     * Stores the entered values as a new reading and shows it. Online, the reading also goes to
     * the server, which the tab reads its readings from when online.
     */
    private void saveReading(DialogMotherData mother, DialogBabyData[] babies) {
        // The new pd_code is the number of readings held plus one; with three columns loaded it is
        // "4". It depends on what is held at that moment, so before the load returns it is "1".
        String readingCode = String.valueOf(readings.size() + 1);
        // One timestamp for the whole reading keeps its records together under a single column
        // time.
        String now = dateTimeFormatter.print(DateTime.now());
        List<PostDelivery> records = new ArrayList<>();
        if (mother != null) {
            addValue(records, readingCode, now, "pd_puls", mother.pulse, "pd_puls_t");
            // Systolic has no time field of its own; pd_bp_t is written once, with the diastolic
            // value. pd_comp gets no time field either.
            addValue(records, readingCode, now, "pd_bpmx", mother.bpS, null);
            addValue(records, readingCode, now, "pd_bpmn", mother.bpD, "pd_bp_t");
            addValue(records, readingCode, now, "pd_temp", mother.temp, "pd_temp_t");
            // A choice of 0 means nothing was picked, so no record is made; otherwise the chosen
            // item id is stored as text and later resolved by getContents.
            addValue(records, readingCode, now, "pd_blee", mother.bleedingPV > 0 ? String.valueOf(mother.bleedingPV) : null, "pd_blee_t");
            addValue(records, readingCode, now, "pd_uter", mother.uterus > 0 ? String.valueOf(mother.uterus) : null, "pd_uter_t");
            addValue(records, readingCode, now, "pd_urine_output", mother.pd_urine_output, "pd_urine_output_t");
            addValue(records, readingCode, now, "pd_comp", mother.pd_comp, null);
            addValue(records, readingCode, now, "pd_anycomp_othr", mother.pd_anycomp_othr, "pd_anycomp_othr_t");
        }
        for (int n = 1; n <= getBabyCount(); n++) {
            DialogBabyData baby = babies[n - 1];
            // A null baby tab adds nothing, and the other babies are still read.
            if (baby == null) continue;
            addValue(records, readingCode, now, "pd_temp" + n, baby.temp, "pd_temp" + n + "_t");
            addValue(records, readingCode, now, "pd_resp" + n, baby.respRate, "pd_resp" + n + "_t");
            // Feeding choice 1 is stored as "true", any other positive choice as "false", and 0 is
            // skipped.
            addValue(records, readingCode, now, "pd_feed" + n, baby.statusOfFeeding > 0 ? String.valueOf(baby.statusOfFeeding == 1) : null, "pd_feed" + n + "_t");
            addValue(records, readingCode, now, "pd_comp" + n, baby.pd_comp, null);
            addValue(records, readingCode, now, "pd_anycomp" + n + "_othr", baby.pd_anycomp_othr, "pd_anycomp" + n + "_othr_t");
        }
        // If every value was empty, nothing is saved, sent or drawn. addValue also changed no case
        // field in that case.
        if (records.isEmpty()) return;
        // The local save comes first. The server call runs on the io scheduler without blocking,
        // and its result or error is only logged.
        mPresenter.savePostDeliveryToDB(records);
        if (NetUtil.isConnected(App.getContext())) {
            ApiEngine.getInstance().getApiService()
                    .submitPostDeliveryUpdate(App.getCredentials().getUserToken(), getCase().getAsman_code(), records)
                    .subscribeOn(Schedulers.io())
                    .subscribe(result -> Logger.log(TAG, "Post delivery reading sent"), error -> Logger.log(TAG, error.getMessage()));
        }
        // The table shows the new reading at once, without waiting for the database or the server.
        putRecords(records);
        populateTable();
    }

    /**
     * Adds one post delivery record for a non-empty value and writes the value, and its time
     * field when it has one, into the case and its case sheet.
     */
    private void addValue(List<PostDelivery> records, String readingCode, String now, String field, String value, String timeField) {
        // An empty or null value makes no record and changes neither the case nor its case sheet.
        if (TextUtils.isEmpty(value)) return;
        PostDelivery record = new PostDelivery();
        // case_id is the case's parent id, not its own id.
        record.setCase_id(getCase().getParent_id());
        record.setAsman_code(getCase().getAsman_code());
        record.setCreated(now);
        // created_by is the current user id as a number, or 0 when there is none; non-numeric text
        // would make Integer.valueOf throw.
        record.setCreated_by(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.valueOf(App.getCredentials().getCurrentUserID()) : 0);
        record.setPd_code(readingCode);
        record.setPd_f(field);
        record.setPd_v(value);
        record.setPd_t(now);
        records.add(record);

        GeneralUtils.setField(getCase(), field, value);
        // The upper-cased field name must match a BasicCaseSheetRecords constant; "pd_temp1" looks
        // up PD_TEMP1, and a name with no constant makes valueOf throw IllegalArgumentException.
        mPresenter.insertIntoCSF(getCase(), BasicCaseSheetRecords.valueOf(field.toUpperCase()), value);
        if (timeField != null) {
            GeneralUtils.setField(getCase(), timeField, now);
            mPresenter.insertIntoCSF(getCase(), BasicCaseSheetRecords.valueOf(timeField.toUpperCase()), now);
        }
    }

    @Override
    public void onReceivedPostDelivery(APIResultDataInArray<PostDelivery> result) {
        if (result != null && result.isSuccess()) {
            // On success every reading held is replaced, including ones added locally since the
            // view opened. On failure the held readings stay and the message is shown. A null
            // result is ignored.
            readings.clear();
            putRecords(result.getData());
            populateTable();
        } else if (result != null) {
            onFail(result.getMessage());
        }
    }

    @Override
    public void onFail(String errorMessage) {
        // The alert is anchored on the label column, which always exists once the view is created.
        AsmanAlert.showAlert(lvFirstColumn, errorMessage);
    }

    @Override
    public void showProgressBar() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE keeps the progress bar's space, so the layout does not move when loading ends.
        pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showMessageView(String message) {
    }

    @Override
    public void hideMessageView() {
    }
}
