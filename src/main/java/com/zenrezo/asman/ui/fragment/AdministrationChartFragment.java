/*
 * Draws a day's drug administration chart as grid tables, one for the mother and up to four for
 * babies, and lets staff record when each scheduled dose was given and by whom. Back and next
 * buttons move the shown day and ask the host DrugsForMaternityWardActivity for that day's
 * prescribed drugs; onDataUpdate then clears every grid, rebuilds the header rows and lays out one
 * block of rows per drug. Each cell is a TextView tagged with its GridLayout.LayoutParams, so a
 * click on a date, time or administered-by cell can find its sibling cells in the same row. The
 * input dialog fills those cells and writes the entered values into the drug's first
 * AdministrationDrugs entry, which is handed back to the activity. The shared state is the current
 * day in dateTime and formDate, and the category lists loaded in onCreateView that turn stored ids
 * into display text.
 */
package com.zenrezo.asman.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.SetTime;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AdministrationDrugs;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.PrescribedDrug;
import com.zenrezo.asman.ui.activity.DrugsForMaternityWardActivity;
import com.zenrezo.asman.ui.dialog.TimePickerDialog;
import com.zenrezo.asman.util.GeneralUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The mother grid and the four baby grids all get the same five-column header and are filled by
 * the same setDataInTable layout, so any change to the column order must hold for all five tables.
 */
public class AdministrationChartFragment extends BaseFragment {

    public static final String TAG = "AdministrationChartFragment";
    /**
     * Back and next shift the chart by one day at a time; the host activity is asked to reload the
     * data for the new day.
     */
    @BindView(R.id.btnBack)
    ImageButton btnBack;
    @BindView(R.id.btnNext)
    ImageButton btnNext;
    /**
     * The mother's table is bound to the view id tblLayout, unlike the baby tables whose ids match
     * their field names.
     */
    @BindView(R.id.tblLayout)
    GridLayout gridLayoutMother;
    @BindView(R.id.gridLayoutBaby1)
    GridLayout gridLayoutBaby1;
    @BindView(R.id.gridLayoutBaby2)
    GridLayout gridLayoutBaby2;
    @BindView(R.id.gridLayoutBaby3)
    GridLayout gridLayoutBaby3;
    @BindView(R.id.gridLayoutBaby4)
    GridLayout gridLayoutBaby4;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleBaby1)
    TextView tvTitleBaby1;
    @BindView(R.id.tvTitleBaby2)
    TextView tvTitleBaby2;
    @BindView(R.id.tvTitleBaby3)
    TextView tvTitleBaby3;
    @BindView(R.id.tvTitleBaby4)
    TextView tvTitleBaby4;
    /**
     * The day the chart shows, starting at the moment the fragment is created and moved one day at
     * a time by the navigation buttons.
     */
    DateTime dateTime = DateTime.now();
    Language language = new Language();
    String asmanCode;
    String noFetus = "";
    /**
     * The shown day as dd/MM/yyyy, kept in step with dateTime; it feeds both the title and the
     * date prefilled in the input dialog.
     */
    String formDate = "";
    DataProvider dataProvider = DataProvider.getInstance();
    /**
     * Category lists in the app language, loaded once in onCreateView and reused by
     * getCombineString for every row of every table.
     */
    List<AppCategoryItemsI18n> categoriesI18nsDrug;
    List<AppCategoryItemsI18n> categoriesI18nsDosage;
    List<AppCategoryItemsI18n> categoriesI18nsRoute;
    List<AppCategoryItemsI18n> categoriesI18nsAction;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // The category lists are read before any table is filled, because getCombineString and
        // getCategoryItemDrugName scan them for every drug row.
        View view = inflater.inflate(R.layout.layout_adinistration_chart_fragment, container, false);
        categoriesI18nsDrug = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.DRUG_TYPE, App.getCredentials().getAppLanguage());
        categoriesI18nsDosage = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.ANBT_INT_TYPES, App.getCredentials().getAppLanguage());
        categoriesI18nsRoute = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.ROUTE, App.getCredentials().getAppLanguage());
        categoriesI18nsAction = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.ACTION, App.getCredentials().getAppLanguage());
        // Binding must happen after inflation and before onViewCreated, since initViews writes
        // straight into the bound grids and title.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds the title and the header rows of all five grids; data rows are only added later
        // through onDataUpdate.
        initViews();
        Case case1 = new Case();
        case1.setAsman_code(asmanCode);
        case1.setNo_fetus(noFetus != null ? noFetus : null);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joda's minusDays carries over month and year boundaries; the title uses
                // dd/MM/yyyy while the activity is asked for the same day as yyyy-MM-dd.
                dateTime = dateTime.minusDays(1);
                formDate = DateTimeFormat.forPattern("dd/MM/yyyy").print(dateTime);
                tvTitle.setText(language.getText(R.string.drugs_administrative_chart) + " (" + formDate + ") ");
                ((DrugsForMaternityWardActivity) getActivity()).getPrescribedDrugs(DateTimeFormat.forPattern("yyyy-MM-dd").print(dateTime));
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the back button but one day forward; nothing limits how far ahead or
                // back the chart may move.
                dateTime = dateTime.plusDays(1);
                formDate = DateTimeFormat.forPattern("dd/MM/yyyy").print(dateTime);
                tvTitle.setText(language.getText(R.string.drugs_administrative_chart) + " (" + formDate + ") ");
                ((DrugsForMaternityWardActivity) getActivity()).getPrescribedDrugs(DateTimeFormat.forPattern("yyyy-MM-dd").print(dateTime));
            }
        });
    }

    private void initViews() {
        // Reformats formDate from dateTime so the title and the dialog's prefilled date always
        // show the same day.
        formDate = DateTimeFormat.forPattern("dd/MM/yyyy").print(dateTime);
        tvTitle.setText(language.getText(R.string.drugs_administrative_chart) + " (" + formDate + ") ");
        setTableHeader(gridLayoutMother);
        setTableHeader(gridLayoutBaby1);
        setTableHeader(gridLayoutBaby2);
        setTableHeader(gridLayoutBaby3);
        setTableHeader(gridLayoutBaby4);
    }

    private void setTableHeader(GridLayout gridLayout) {
        // The five header texts sit in columns 0 to 4, the same indices setDataInTable uses for
        // serial, drug text, date, time and administered-by.
        String[] values = {language.getText(R.string.serial_number), language.getText(R.string.prescribed_drug_list), language.getText(R.string.date), language.getText(R.string.time), language.getText(R.string.administrated_by)};
        for (int i = 0; i < values.length; i++) {
            // Header cells get a TagInfo with no drug; their click handler returns at row 0 before
            // the drug is ever read.
            addCell(gridLayout, 0, i, values[i], 1, 1, new TagInfo(null, null, null));
        }
    }

    /**
     * Per-cell context captured by the click handler: the drug the row belongs to, the layout
     * params used as the view tag, and which dose slot the row stands for.
     */
    private class TagInfo {
        PrescribedDrug prescribedDrug;
        GridLayout.LayoutParams params;
        /**
         * Dose slot from 1 to 6, picked in inputDialog to choose which administered-by and date
         * pair of AdministrationDrugs to overwrite.
         */
        Integer pressCriptionRow;

        public TagInfo(PrescribedDrug prescribedDrug, GridLayout.LayoutParams params, Integer pressCriptionRow) {
            this.prescribedDrug = prescribedDrug;
            this.params = params;
            this.pressCriptionRow = pressCriptionRow;
        }

        public PrescribedDrug getPrescribedDrug() {
            return prescribedDrug;
        }

        public void setPrescribedDrug(PrescribedDrug prescribedDrug) {
            this.prescribedDrug = prescribedDrug;
        }

        public GridLayout.LayoutParams getParams() {
            return params;
        }

        public void setParams(GridLayout.LayoutParams params) {
            this.params = params;
        }

        public Integer getPressCriptionRow() {
            return pressCriptionRow;
        }

        public void setPressCriptionRow(final Integer pressCriptionRow) {
            this.pressCriptionRow = pressCriptionRow;
        }
    }


    /**
     * Adds one TextView cell at the given grid row and column with the given spans, styles it as
     * header or data, tags it with its layout params and wires the click that opens the input
     * dialog.
     */
    private void addCell(final GridLayout gridLayout, final int rowIndex, final int colmunIndex, String value, int rowSpec, int colSpec, final TagInfo tagInfo) {
        // Provide the grid's row and column instructions.
        GridLayout.Spec rows = GridLayout.spec(colmunIndex, colSpec);
        // The spec stored in rows positions the column and the one in cols positions the row; both
        // are passed as LayoutParams(cols, rows), which takes the row spec first, so cells land
        // where the parameter names say.
        final GridLayout.Spec cols = GridLayout.spec(rowIndex, rowSpec, GridLayout.FILL);
        TextView tv = new TextView(getContext());
        tv.setText(value);
        // Every cell is 70 dp high, so a serial or drug cell spanning six rows is 420 dp high and
        // lines up with its six single-row cells.
        tv.setHeight(GeneralUtils.dpToPx(70, getContext()));
        // Column width picks: column 0 gives 80 dp, columns 2 and 3 give 150 dp, and columns 1 and
        // 4 fall to 220 dp.
        tv.setWidth(GeneralUtils.dpToPx(colmunIndex == 0 ? 80 : colmunIndex == 2 || colmunIndex == 3 ? 150 : 220, getContext()));
        // Row 0 is the header, drawn white on the header background; all other rows are black on a
        // gray-bordered background.
        tv.setTextColor(getContext().getResources().getColor(rowIndex == 0 ? R.color.white : R.color.black));
        tv.setBackgroundResource(rowIndex == 0 ? R.drawable.background_table_header : R.drawable.border_gray_background);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(5, 5, 5, 5);
        // The tag is the LayoutParams object; findViewWithTag compares tags with equals, and
        // GridLayout.LayoutParams equality depends on the row and column specs, so a fresh params
        // object with the same specs finds this cell later.
        tagInfo.setParams(new GridLayout.LayoutParams(cols, rows));
        tv.setTag(tagInfo.getParams());
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In read-only mode no cell reacts to clicks.
                if (App.getCredentials().isReadModeOnly()) {
                    return;
                }
                // Header cells never open the dialog.
                switch (rowIndex) {
                    case 0:
                        break;
                    default:
                        // Serial and drug-description cells span all the drug's rows and are not
                        // editable; only date, time and administered-by cells open the dialog.
                        switch (colmunIndex) {
                            case 0:
                            case 1:
                                break;
                            default:
                                // A drug that is on hold or stopped cannot be edited
                                if (!TextUtils.isEmpty(tagInfo.getPrescribedDrug().getAction()) && (tagInfo.getPrescribedDrug().getAction().equalsIgnoreCase(AppConstants.Action.HOLD.name()) || tagInfo.getPrescribedDrug().getAction().equalsIgnoreCase(AppConstants.Action.STOP.name()))) {
                                    // Returns before any lookup, so a held or stopped drug's rows
                                    // cannot be edited even though they are still drawn.
                                    return;
                                }
                                TagInfo tagInfo2;
                                TextView atTextView1, atTextView2, atTextView3;
                                // Look up the date, time and administered-by cells of the clicked row
                                tagInfo2 = new TagInfo(tagInfo.getPrescribedDrug(), new GridLayout.LayoutParams(cols, GridLayout.spec(2, colSpec)),
                                        tagInfo.getPressCriptionRow());
                                // The clicked cell spans one row, so its row spec cols plus column
                                // specs 2, 3 and 4 rebuild the tags of that row's date, time and
                                // administered-by cells; a cell not found yields null, which
                                // inputDialog tolerates.
                                atTextView1 = gridLayout.findViewWithTag(tagInfo2.getParams());
                                tagInfo2 = new TagInfo(tagInfo.getPrescribedDrug(), new GridLayout.LayoutParams(cols, GridLayout.spec(3, colSpec)),
                                        tagInfo.getPressCriptionRow());
                                atTextView2 = gridLayout.findViewWithTag(tagInfo2.getParams());
                                tagInfo2 = new TagInfo(tagInfo.getPrescribedDrug(), new GridLayout.LayoutParams(cols, GridLayout.spec(4, colSpec)),
                                        tagInfo.getPressCriptionRow());
                                atTextView3 = gridLayout.findViewWithTag(tagInfo2.getParams());
                                // Show dialog
                                inputDialog(getContext(), atTextView1, atTextView2, atTextView3, tagInfo);
                                break;
                        }
                        break;
                }
            }
        });
        // The grid receives a separate LayoutParams object with equal specs; the tag keeps its own
        // instance for later lookups.
        gridLayout.addView(tv, new GridLayout.LayoutParams(cols, rows));
    }

    /**
     * Lays out one block of rows per drug, its height given by the dosage frequency; dosage ids
     * are compared with the ids DataProvider returns for each frequency code.
     */
    private void setDataInTable(final List<PrescribedDrug> prescribedDrugList, GridLayout gridLayout) {
        // j is the next free grid row, starting below the header at 1; k is the serial number
        // shown in column 0 and only counts drugs that were drawn.
        int j = 1;
        int k = 1;
        for (int i = 0; i < prescribedDrugList.size(); i++) {
            // Six slots: serial and drug cells span six rows and slots 1 to 6 go to rows j to j+5;
            // for a first drug j is 1, so rows 1 to 6 are used and the next drug starts at row 7.
            if (prescribedDrugList.get(i).getDosage_id() == dataProvider.getNidFromCode("ANBT_INTT_HID")) {
                // Serial and description cells carry slot 1, but their columns are ignored by the
                // click handler, so that slot is never used from them.
                addCell(gridLayout, j, 0, String.valueOf(k), 6, 1, new TagInfo(prescribedDrugList.get(i), null, 1));
                addCell(gridLayout, j, 1, getCombineString(prescribedDrugList.get(i)), 6, 1, new TagInfo(prescribedDrugList.get(i), null, 1));

                // Only the first entry of case_administration_drugs is read; the list must hold at
                // least one entry for every drawn drug or this line throws.
                addCell(gridLayout, j, 2, "" + GeneralUtils.getDisplayDate(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date1()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 1));
                addCell(gridLayout, j, 3, "" + GeneralUtils.getDisplayTime(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date1()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 1));
                addCell(gridLayout, j, 4, prescribedDrugList.get(i).getCase_administration_drugs().get(0).getAdministered_by1(), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 1));

                addCell(gridLayout, j + 1, 2, "" + GeneralUtils.getDisplayDate(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date2()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 2));
                addCell(gridLayout, j + 1, 3, "" + GeneralUtils.getDisplayTime(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date2()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 2));
                addCell(gridLayout, j + 1, 4, prescribedDrugList.get(i).getCase_administration_drugs().get(0).getAdministered_by2(), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 2));

                addCell(gridLayout, j + 2, 2, "" + GeneralUtils.getDisplayDate(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date3()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 3));
                addCell(gridLayout, j + 2, 3, "" + GeneralUtils.getDisplayTime(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date3()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 3));
                addCell(gridLayout, j + 2, 4, prescribedDrugList.get(i).getCase_administration_drugs().get(0).getAdministered_by3(), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 3));

                addCell(gridLayout, j + 3, 2, "" + GeneralUtils.getDisplayDate(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date4()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 4));
                addCell(gridLayout, j + 3, 3, "" + GeneralUtils.getDisplayTime(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date4()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 4));
                addCell(gridLayout, j + 3, 4, prescribedDrugList.get(i).getCase_administration_drugs().get(0).getAdministered_by4(), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 4));

                addCell(gridLayout, j + 4, 2, "" + GeneralUtils.getDisplayDate(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date5()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 5));
                addCell(gridLayout, j + 4, 3, "" + GeneralUtils.getDisplayTime(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date5()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 5));
                addCell(gridLayout, j + 4, 4, prescribedDrugList.get(i).getCase_administration_drugs().get(0).getAdministered_by5(), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 5));

                addCell(gridLayout, j + 5, 2, "" + GeneralUtils.getDisplayDate(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date6()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 6));
                addCell(gridLayout, j + 5, 3, "" + GeneralUtils.getDisplayTime(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date6()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 6));
                addCell(gridLayout, j + 5, 4, prescribedDrugList.get(i).getCase_administration_drugs().get(0).getAdministered_by6(), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 6));

                // Moves past the six rows just drawn and counts this drug for the next serial
                // number.
                j = j + 6;
                k++;
            } else if (prescribedDrugList.get(i).getDosage_id() == dataProvider.getNidFromCode("ANBT_INTT_QID")) {
                addCell(gridLayout, j, 0, String.valueOf(k), 4, 1, new TagInfo(prescribedDrugList.get(i), null, 1));
                addCell(gridLayout, j, 1, getCombineString(prescribedDrugList.get(i)), 4, 1, new TagInfo(prescribedDrugList.get(i), null, 1));

                addCell(gridLayout, j, 2, "" + GeneralUtils.getDisplayDate(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date1()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 1));
                addCell(gridLayout, j, 3, "" + GeneralUtils.getDisplayTime(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date1()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 1));
                addCell(gridLayout, j, 4, prescribedDrugList.get(i).getCase_administration_drugs().get(0).getAdministered_by1(), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 1));

                addCell(gridLayout, j + 1, 2, "" + GeneralUtils.getDisplayDate(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date2()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 2));
                addCell(gridLayout, j + 1, 3, "" + GeneralUtils.getDisplayTime(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date2()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 2));
                addCell(gridLayout, j + 1, 4, prescribedDrugList.get(i).getCase_administration_drugs().get(0).getAdministered_by2(), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 2));

                addCell(gridLayout, j + 2, 2, "" + GeneralUtils.getDisplayDate(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date3()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 3));
                addCell(gridLayout, j + 2, 3, "" + GeneralUtils.getDisplayTime(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date3()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 3));
                addCell(gridLayout, j + 2, 4, prescribedDrugList.get(i).getCase_administration_drugs().get(0).getAdministered_by3(), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 3));

                addCell(gridLayout, j + 3, 2, "" + GeneralUtils.getDisplayDate(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date4()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 4));
                addCell(gridLayout, j + 3, 3, "" + GeneralUtils.getDisplayTime(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date4()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 4));
                addCell(gridLayout, j + 3, 4, prescribedDrugList.get(i).getCase_administration_drugs().get(0).getAdministered_by4(), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 4));

                j = j + 4;
                k++;

            } else if (prescribedDrugList.get(i).getDosage_id() == dataProvider.getNidFromCode("ANBT_INTT_TDS")) {
                addCell(gridLayout, j, 0, String.valueOf(k), 3, 1, new TagInfo(prescribedDrugList.get(i), null, 1));
                addCell(gridLayout, j, 1, getCombineString(prescribedDrugList.get(i)), 3, 1, new TagInfo(prescribedDrugList.get(i), null, 1));

                addCell(gridLayout, j, 2, "" + GeneralUtils.getDisplayDate(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date1()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 1));
                addCell(gridLayout, j, 3, "" + GeneralUtils.getDisplayTime(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date1()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 1));
                addCell(gridLayout, j, 4, prescribedDrugList.get(i).getCase_administration_drugs().get(0).getAdministered_by1(), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 1));

                addCell(gridLayout, j + 1, 2, "" + GeneralUtils.getDisplayDate(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date2()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 2));
                addCell(gridLayout, j + 1, 3, "" + GeneralUtils.getDisplayTime(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date2()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 2));
                addCell(gridLayout, j + 1, 4, prescribedDrugList.get(i).getCase_administration_drugs().get(0).getAdministered_by2(), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 2));

                addCell(gridLayout, j + 2, 2, "" + GeneralUtils.getDisplayDate(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date3()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 3));
                addCell(gridLayout, j + 2, 3, "" + GeneralUtils.getDisplayTime(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date3()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 3));
                addCell(gridLayout, j + 2, 4, prescribedDrugList.get(i).getCase_administration_drugs().get(0).getAdministered_by3(), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 3));

                j = j + 3;
                k++;
            } else if (prescribedDrugList.get(i).getDosage_id() == dataProvider.getNidFromCode("ANBT_INTT_BD")) {
                addCell(gridLayout, j, 0, String.valueOf(k), 2, 1, new TagInfo(prescribedDrugList.get(i), null, 1));
                addCell(gridLayout, j, 1, getCombineString(prescribedDrugList.get(i)), 2, 1, new TagInfo(prescribedDrugList.get(i), null, 1));

                addCell(gridLayout, j, 2, "" + GeneralUtils.getDisplayDate(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date1()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 1));
                addCell(gridLayout, j, 3, "" + GeneralUtils.getDisplayTime(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date1()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 1));
                addCell(gridLayout, j, 4, prescribedDrugList.get(i).getCase_administration_drugs().get(0).getAdministered_by1(), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 1));

                addCell(gridLayout, j + 1, 2, "" + GeneralUtils.getDisplayDate(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date2()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 2));
                addCell(gridLayout, j + 1, 3, "" + GeneralUtils.getDisplayTime(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date2()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 2));
                addCell(gridLayout, j + 1, 4, prescribedDrugList.get(i).getCase_administration_drugs().get(0).getAdministered_by2(), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 2));

                j = j + 2;
                k++;
            } else if (prescribedDrugList.get(i).getDosage_id() == dataProvider.getNidFromCode("ANBT_INTT_OD")) {
                addCell(gridLayout, j, 0, String.valueOf(k), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 1));
                addCell(gridLayout, j, 1, getCombineString(prescribedDrugList.get(i)), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 1));

                addCell(gridLayout, j, 2, "" + GeneralUtils.getDisplayDate(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date1()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 1));
                addCell(gridLayout, j, 3, "" + GeneralUtils.getDisplayTime(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date1()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 1));
                addCell(gridLayout, j, 4, prescribedDrugList.get(i).getCase_administration_drugs().get(0).getAdministered_by1(), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 1));
                k++;
                j++;
            } else if (prescribedDrugList.get(i).getDosage_id() == dataProvider.getNidFromCode("ANBT_INTT_STAT")) {
                addCell(gridLayout, j, 0, String.valueOf(k), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 1));
                addCell(gridLayout, j, 1, getCombineString(prescribedDrugList.get(i)), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 1));

                addCell(gridLayout, j, 2, "" + GeneralUtils.getDisplayDate(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date1()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 1));
                addCell(gridLayout, j, 3, "" + GeneralUtils.getDisplayTime(prescribedDrugList.get(i).getCase_administration_drugs().get(0).getPres_date1()), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 1));
                addCell(gridLayout, j, 4, prescribedDrugList.get(i).getCase_administration_drugs().get(0).getAdministered_by1(), 1, 1, new TagInfo(prescribedDrugList.get(i), null, 1));

                k++;
                j++;
            }
        }
    }

    /**
     * Builds the description text: drug name, then the free-text other value if not empty, then
     * dose, dosage name and route name; with name X, no other value, dose 5 and names D and R the
     * result is "X, 5, D R".
     */
    private String getCombineString(final PrescribedDrug prescribedDrug) {
        return (getCategoryItemDrugName(prescribedDrug.getDrug_type_id(), prescribedDrug.getDrug_value()) + (TextUtils.isEmpty(prescribedDrug.getDrug_value_othr()) ? "" :
                prescribedDrug.getDrug_value_othr())
                + ", " + prescribedDrug.getDose()
                + ", " + getNameFromCategoryItemCode(prescribedDrug.getDosage_id(), categoriesI18nsDosage)
                + " " + getNameFromCategoryItemCode(prescribedDrug.getRoute_id(), categoriesI18nsRoute));
    }

    /**
     * Linear scan returning the content of the first item whose foreign key equals the given key;
     * keys of zero or below, a null list or no match give an empty string.
     */
    private String getNameFromCategoryItemCode(int foreignKey, List<AppCategoryItemsI18n> categoryItemsI18nList) {

        if (foreignKey > 0 && categoryItemsI18nList != null) {
            for (AppCategoryItemsI18n categoryItemsI18n : categoryItemsI18nList) {
                if (foreignKey == categoryItemsI18n.getForeign_key()) {
                    return categoryItemsI18n.getContent();
                }
            }
        }
        return "";
    }

    /**
     * Two-step name lookup: drugType is matched as text against the foreign keys of the drug-type
     * list to find a category code, then that category's items are loaded and searched for
     * foreignKey; any miss gives an empty string.
     */
    public String getCategoryItemDrugName(String drugType, Integer foreignKey) {
        if (!TextUtils.isEmpty(drugType) && foreignKey != null) {
            String catKey = "";
            for (AppCategoryItemsI18n categoryItemsI18n : categoriesI18nsDrug) {
                // The integer foreign key is turned into a string so it can be compared with
                // drugType, case-insensitively; the first match wins.
                if (drugType.equalsIgnoreCase(categoryItemsI18n.getForeign_key() + "")) {
                    catKey = categoryItemsI18n.getCode();
                    break;
                }
            }
            // This loads from DataProvider on every call, once per drawn drug, and runs even when
            // no drug type matched.
            List<AppCategoryItemsI18n> categoryItemsI18nList = dataProvider.getGategoryItems(catKey, App.getCredentials().getAppLanguage());
            if (foreignKey != null && categoryItemsI18nList != null) {
                for (AppCategoryItemsI18n categoryItemsI18n : categoryItemsI18nList) {
                    if (foreignKey.intValue() == categoryItemsI18n.getForeign_key()) {
                        return categoryItemsI18n.getContent();
                    }
                }
            }

        }
        return "";
    }


    /**
     * Opens the edit dialog for one dose slot; the three cells may be null, and on OK the entered
     * values go both into those cells and into the drug's first AdministrationDrugs entry.
     */
    private void inputDialog(Context context, final TextView tvendDate, final TextView tvendTime, final TextView tvendBy, final TagInfo tagInfo) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_administration_chart_input);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog takes 80 percent of the screen width, for example 864 px on a 1080 px wide
        // display, and wraps its height.
        dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The content view is set before show, so the findViewById calls below find the dialog's
        // views.
        dialog.show();

        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        TextView txtView = dialog.findViewById(R.id.tvToolbarHeading);
        txtView.setText(language.getText(R.string.administration_chart));
        txtView = dialog.findViewById(R.id.tvDate);
        txtView.setText(language.getText(R.string.date));
        final EditText edtDate = dialog.findViewById(R.id.edtDate);
        // Prefills the date with the day the chart shows, falling back to today only when formDate
        // is empty.
        edtDate.setText(!TextUtils.isEmpty(formDate) ? formDate : DateTimeFormat.forPattern("dd/MM/yyyy").print(DateTime.now()));
        txtView = dialog.findViewById(R.id.tvTime);
        txtView.setText(language.getText(R.string.time));
        final EditText edtTime = dialog.findViewById(R.id.edtTime);
        // Prefills the time from the clicked row's time cell, or the current time as hh:mm a when
        // that cell is missing or empty.
        edtTime.setText(tvendTime != null && !TextUtils.isEmpty(tvendTime.getText()) ? tvendTime.getText() : DateTimeFormat.forPattern("hh:mm a").print(DateTime.now()));
        edtTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is shown through the fragment manager as its own dialog on top of
                // this one.
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(final TimePicker tp, final String time) {
                        DateTimeFormat.forPattern("hh:mm a").withLocale(Locale.ENGLISH);
                        // The picked time is written as the string the picker supplies, which must
                        // match what convertDateTime expects on OK.
                        edtTime.setText(time);
                        edtTime.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker timePicker, String time) {
                    }
                });
                timePickerDialog.show(fragmentTransaction, "Time Picker");
            }
        });

        txtView = dialog.findViewById(R.id.tvAdminBy);
        txtView.setText(language.getText(R.string.administrated_by));
        final EditText edtAdminBy = dialog.findViewById(R.id.edtAdminBy);
        // Prefills the administered-by name from the row's cell, or leaves it empty.
        edtAdminBy.setText(tvendBy != null && !TextUtils.isEmpty(tvendBy.getText()) ? tvendBy.getText() : "");

        // RxTextView emits the current text on subscribe, so skip(1) drops that first event;
        // non-empty text is then logged at most once per second of typing pause.
        RxTextView.textChangeEvents(edtAdminBy).skip(1).filter(new Func1<TextViewTextChangeEvent, Boolean>() {
            @Override
            public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                return (textViewTextChangeEvent.text().length() >= 1);
            }
        }).debounce(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                Logger.log(TAG, textViewTextChangeEvent.text().toString());
            }
        });
        // Cancel closes the dialog without touching the cells or the record.
        btnCancel.setOnClickListener(view -> dialog.dismiss());
        btnOk.setOnClickListener(view -> {
            // Fields are checked in order date, time, administered-by, and only the first empty
            // one gets an error; the dialog stays open until all three are filled.
            if (TextUtils.isEmpty(edtDate.getText())) {
                edtDate.setError(language.getText(R.string.please_enter_date));
            } else if (TextUtils.isEmpty(edtTime.getText())) {
                edtTime.setError(language.getText(R.string.please_enter_time));
            } else if (TextUtils.isEmpty(edtAdminBy.getText())) {
                edtAdminBy.setError(language.getText(R.string.please_enter_health_worker_name));
            } else {
                // Each cell is only written when it was found, so a missing sibling cell does not
                // stop the save.
                if (tvendDate != null) {
                    tvendDate.setText(edtDate.getText());
                }
                if (tvendTime != null) {
                    tvendTime.setText(edtTime.getText());
                }
                if (tvendBy != null) {
                    tvendBy.setText(edtAdminBy.getText());
                }

                //update case data
                AdministrationDrugs administrationDrugs = tagInfo.getPrescribedDrug().getCase_administration_drugs().get(0);
                // The record is the same first entry the table rows read, so the change is seen on
                // the next redraw from this list; prescription code, case id and asman code are
                // copied from the drug.
                administrationDrugs.setPres_code(tagInfo.getPrescribedDrug().getPres_code());
                // pres_date is set for every slot; the slot-specific date below is set in
                // addition.
                administrationDrugs.setPres_date(GeneralUtils.convertDateTime(edtDate.getText().toString(), edtTime.getText().toString()));
                administrationDrugs.setCase_id(tagInfo.getPrescribedDrug().getCase_id());
                administrationDrugs.setAsman_code(tagInfo.getPrescribedDrug().getAsman_code());
                // The slot chosen by the clicked row picks which numbered pair is overwritten;
                // slot 3, for example, sets administered_by3 and pres_date3 and leaves the other
                // slots unchanged.
                switch (tagInfo.getPressCriptionRow()) {
                    case 1:
                        administrationDrugs.setAdministered_by1(edtAdminBy.getText().toString());
                        administrationDrugs.setPres_date1(GeneralUtils.convertDateTime(edtDate.getText().toString(), edtTime.getText().toString()));
                        break;
                    case 2:
                        administrationDrugs.setAdministered_by2(edtAdminBy.getText().toString());
                        administrationDrugs.setPres_date2(GeneralUtils.convertDateTime(edtDate.getText().toString(), edtTime.getText().toString()));
                        break;
                    case 3:
                        administrationDrugs.setAdministered_by3(edtAdminBy.getText().toString());
                        administrationDrugs.setPres_date3(GeneralUtils.convertDateTime(edtDate.getText().toString(), edtTime.getText().toString()));
                        break;
                    case 4:
                        administrationDrugs.setAdministered_by4(edtAdminBy.getText().toString());
                        administrationDrugs.setPres_date4(GeneralUtils.convertDateTime(edtDate.getText().toString(), edtTime.getText().toString()));
                        break;
                    case 5:
                        administrationDrugs.setAdministered_by5(edtAdminBy.getText().toString());
                        administrationDrugs.setPres_date5(GeneralUtils.convertDateTime(edtDate.getText().toString(), edtTime.getText().toString()));
                        break;
                    case 6:
                        administrationDrugs.setAdministered_by6(edtAdminBy.getText().toString());
                        administrationDrugs.setPres_date6(GeneralUtils.convertDateTime(edtDate.getText().toString(), edtTime.getText().toString()));
                        break;
                    default:
                        break;
                }
                ((DrugsForMaternityWardActivity) getActivity()).setAdministrationDrugs(administrationDrugs);

                // The dialog closes only after the updated record has been handed to the host
                // activity.
                dialog.dismiss();
            }

        });
    }

    /**
     * No presenter is created; data comes from the host activity and DataProvider.
     */
    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    /**
     * Redraws the chart for newly loaded data. All grids are cleared and their headers rebuilt
     * first; the BABIES argument then decides how many baby tables are shown and filled, and
     * counts outside 1 to 4 leave the visibility of the baby views as it was.
     */
    public void onDataUpdate(List<PrescribedDrug> mother, List<PrescribedDrug> baby1, List<PrescribedDrug> baby2, List<PrescribedDrug> baby3, List<PrescribedDrug> baby4) {
        // Every grid is emptied first, so repeated updates never stack rows on top of older ones.
        gridLayoutMother.removeAllViews();
        gridLayoutBaby1.removeAllViews();
        gridLayoutBaby2.removeAllViews();
        gridLayoutBaby3.removeAllViews();
        gridLayoutBaby4.removeAllViews();
        // Rebuilds the title and the header rows that removeAllViews just dropped, before any data
        // rows are added.
        initViews();
        // The mother's table is filled on every update, whatever the baby count.
        setDataInTable(mother, gridLayoutMother);
        // A missing BABIES argument reads as 0 from the Bundle and matches none of the branches; a
        // single baby is titled with the plain baby label rather than baby1.
        if (getArguments().getInt(BasicCaseSheetRecords.BABIES.name()) == 1) {
            tvTitleBaby1.setVisibility(View.VISIBLE);
            tvTitleBaby1.setText(language.getText(R.string.baby));
            tvTitleBaby2.setVisibility(View.GONE);
            tvTitleBaby3.setVisibility(View.GONE);
            tvTitleBaby4.setVisibility(View.GONE);
            gridLayoutBaby1.setVisibility(View.VISIBLE);
            gridLayoutBaby2.setVisibility(View.GONE);
            gridLayoutBaby3.setVisibility(View.GONE);
            gridLayoutBaby4.setVisibility(View.GONE);
            setDataInTable(baby1, gridLayoutBaby1);
        }
        // Two babies show the first two titles and grids and hide the other two.
        if (getArguments().getInt(BasicCaseSheetRecords.BABIES.name()) == 2) {
            tvTitleBaby1.setVisibility(View.VISIBLE);
            tvTitleBaby1.setText(language.getText(R.string.baby1));
            tvTitleBaby2.setVisibility(View.VISIBLE);
            tvTitleBaby3.setVisibility(View.GONE);
            tvTitleBaby4.setVisibility(View.GONE);
            gridLayoutBaby1.setVisibility(View.VISIBLE);
            gridLayoutBaby2.setVisibility(View.VISIBLE);
            gridLayoutBaby3.setVisibility(View.GONE);
            gridLayoutBaby4.setVisibility(View.GONE);
            setDataInTable(baby1, gridLayoutBaby1);
            setDataInTable(baby2, gridLayoutBaby2);
        }
        // Three babies show the first three titles and grids and hide only the fourth.
        if (getArguments().getInt(BasicCaseSheetRecords.BABIES.name()) == 3) {
            tvTitleBaby1.setVisibility(View.VISIBLE);
            tvTitleBaby1.setText(language.getText(R.string.baby1));
            tvTitleBaby2.setVisibility(View.VISIBLE);
            tvTitleBaby3.setVisibility(View.VISIBLE);
            tvTitleBaby4.setVisibility(View.GONE);
            gridLayoutBaby1.setVisibility(View.VISIBLE);
            gridLayoutBaby2.setVisibility(View.VISIBLE);
            gridLayoutBaby3.setVisibility(View.VISIBLE);
            gridLayoutBaby4.setVisibility(View.GONE);
            setDataInTable(baby1, gridLayoutBaby1);
            setDataInTable(baby2, gridLayoutBaby2);
            setDataInTable(baby3, gridLayoutBaby3);
        }
        // Four babies show and fill all four baby tables.
        if (getArguments().getInt(BasicCaseSheetRecords.BABIES.name()) == 4) {
            tvTitleBaby1.setVisibility(View.VISIBLE);
            tvTitleBaby1.setText(language.getText(R.string.baby1));
            tvTitleBaby2.setVisibility(View.VISIBLE);
            tvTitleBaby3.setVisibility(View.VISIBLE);
            tvTitleBaby4.setVisibility(View.VISIBLE);
            gridLayoutBaby1.setVisibility(View.VISIBLE);
            gridLayoutBaby2.setVisibility(View.VISIBLE);
            gridLayoutBaby3.setVisibility(View.VISIBLE);
            gridLayoutBaby4.setVisibility(View.VISIBLE);
            setDataInTable(baby1, gridLayoutBaby1);
            setDataInTable(baby2, gridLayoutBaby2);
            setDataInTable(baby3, gridLayoutBaby3);
            setDataInTable(baby4, gridLayoutBaby4);

        }
    }
}
