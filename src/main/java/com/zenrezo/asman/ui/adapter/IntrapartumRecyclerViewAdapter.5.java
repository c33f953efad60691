package com.zenrezo.asman.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.DialogContractionsBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.CaseClickListener;
import com.zenrezo.asman.listener.SetFHR;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;
import com.zenrezo.asman.ui.dialog.FHRDialog;
import com.zenrezo.asman.util.CaseUtils;
import com.zenrezo.asman.util.GeneralUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Binds intrapartum case sheets to cards and opens the FHR and contraction entry dialogs that
 * update a sheet in place.
 */
public class IntrapartumRecyclerViewAdapter extends RecyclerView.Adapter<IntrapartumRecyclerViewAdapter.MyViewHolder>
        implements com.zenrezo.asman.listener.IntrapartumRecyclerViewAdapter {

    List<CaseSheets> caseSheetList = new ArrayList<>();
    /**
     * Every _t (time taken) and _d (due) field is written with this pattern, in 24-hour local
     * time, e.g. "… 14:05:00".
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    private Language language = new Language();
    /**
     * An empty string means no duration has been picked. Clicking a row replaces it with that
     * row's tag.
     */
    private String selectedContractionDurationID = "";
    private String selectedContractionFrequecyID = "";
    private Context context;
    private CaseClickListener caseClickListener;

    /**
     * Opens the FHR entry dialog for the sheet at pos. The context must be a
     * CaseManagementActivity because its fragment manager hosts the dialog. Readings entered are
     * written to the sheet, shown on holder1, and passed to the listener as field updates.
     */
    private void FHRDialog(Context context, final MyViewHolder holder1, int pos) {
        final CaseSheets caseSheet = caseSheetList.get(pos);

        FragmentTransaction ft = ((CaseManagementActivity) context).getSupportFragmentManager().beginTransaction();
        FHRDialog fhrDialog = new FHRDialog(context, caseSheet != null ? caseSheet.getNo_fetus() : 0, new SetFHR() {
            @Override
            public void onSetFHR(List<Integer> fhrList) {
                List temp = new ArrayList<>();
                // One timestamp is shared by every slot, so all readings entered in this dialog
                // get the same time and the same next due time.
                DateTime now = DateTime.now();
                // List index i maps to fetus slot i + 1 (index 0 writes IP_FHR1, index 3 writes
                // IP_FHR4). Indices above 3 are ignored, and a null entry leaves that slot's
                // value, time and due time unchanged.
                for (int i = 0; i < fhrList.size(); i++) {
                    switch (i) {
                        case 0:
                            if (fhrList.get(i) != null) {
                                caseSheet.setIp_fhr1(fhrList.get(i));
                                caseSheet.setIp_fhr1_t(dateTimeFormatter.print(now));
                                // The next due time is the reading time plus the high-risk or the
                                // normal FHR interval in minutes. For example, a reading printed
                                // as 10:00:00 with a 30-minute interval gives a due time of
                                // 10:30:00.
                                DateTime forIPFhr = now.plusMinutes(caseSheet.isHigh_risk() ? AppConstants.IP_INTERVAL_FHR_HR : AppConstants.IP_INTERVAL_FHR);
                                caseSheet.setIp_fhr1_d(dateTimeFormatter.print(forIPFhr));

                                if (caseSheet.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
                                    holder1.tviFHRDueLabel.setText(CaseUtils.getDueString(caseSheet.isHigh_risk() ? AppConstants.IP_INTERVAL_FHR_HR : AppConstants.IP_INTERVAL_FHR,
                                            dateTimeFormatter.print(now)).getLabel());
                                    holder1.tviFHRDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getFHRDueLabel(), holder1.tviFHRDueLabel)));
                                } else {
                                    holder1.tviFHRDueLabel.setText(CaseUtils.getDueString(caseSheet.isHigh_risk() ? AppConstants.IP_INTERVAL_FHR_HR : AppConstants.IP_INTERVAL_FHR,
                                            dateTimeFormatter.print(now)).getLabel());
                                    holder1.tviFHRDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getFHRDueLabel(), holder1.tviFHRDueLabel)));

                                }

                                temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_FHR1, String.valueOf(fhrList.get(i))));
                                temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_FHR1_T, dateTimeFormatter.print(now)));
                                temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_FHR1_D, dateTimeFormatter.print(forIPFhr)));

                                // refresh the FHR values shown on the card
                                setFhrValue(holder1.tviFHRValue, getNoOfFoetus(caseSheet), caseSheet);
                            }
                            break;
                        case 1:
                            if (fhrList.get(i) != null) {
                                caseSheet.setIp_fhr2(fhrList.get(i));
                                caseSheet.setIp_fhr2_t(dateTimeFormatter.print(now));
                                DateTime forIPFhr = now.plusMinutes(caseSheet.isHigh_risk() ? AppConstants.IP_INTERVAL_FHR_HR : AppConstants.IP_INTERVAL_FHR);
                                caseSheet.setIp_fhr2_d(dateTimeFormatter.print(forIPFhr));

                                temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_FHR2, String.valueOf(fhrList.get(i))));
                                temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_FHR2_T, dateTimeFormatter.print(now)));
                                temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_FHR2_D, dateTimeFormatter.print(forIPFhr)));

                                // refresh the FHR values shown on the card
                                setFhrValue(holder1.tviFHRValue, getNoOfFoetus(caseSheet), caseSheet);
                            }
                            break;
                        case 2:
                            if (fhrList.get(i) != null) {
                                caseSheet.setIp_fhr3(fhrList.get(i));
                                caseSheet.setIp_fhr3_t(dateTimeFormatter.print(now));
                                DateTime forIPFhr = now.plusMinutes(caseSheet.isHigh_risk() ? AppConstants.IP_INTERVAL_FHR_HR : AppConstants.IP_INTERVAL_FHR);
                                caseSheet.setIp_fhr3_d(dateTimeFormatter.print(forIPFhr));

                                temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_FHR3, String.valueOf(fhrList.get(i))));
                                temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_FHR3_T, dateTimeFormatter.print(now)));
                                temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_FHR3_D, dateTimeFormatter.print(forIPFhr)));

                                // refresh the FHR values shown on the card
                                setFhrValue(holder1.tviFHRValue, getNoOfFoetus(caseSheet), caseSheet);
                            }
                            break;
                        case 3:
                            if (fhrList.get(i) != null) {
                                caseSheet.setIp_fhr4(fhrList.get(i));
                                caseSheet.setIp_fhr4_t(dateTimeFormatter.print(now));
                                DateTime forIPFhr = now.plusMinutes(caseSheet.isHigh_risk() ? AppConstants.IP_INTERVAL_FHR_HR : AppConstants.IP_INTERVAL_FHR);
                                caseSheet.setIp_fhr4_d(dateTimeFormatter.print(forIPFhr));

                                temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_FHR4, String.valueOf(fhrList.get(i))));
                                temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_FHR4_T, dateTimeFormatter.print(now)));
                                temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_FHR4_D, dateTimeFormatter.print(forIPFhr)));

                                // refresh the FHR values shown on the card
                                setFhrValue(holder1.tviFHRValue, getNoOfFoetus(caseSheet), caseSheet);
                            }
                            break;
                    }
                }

                // All changed fields go to the listener in a single call, even when temp is empty
                // because every entry was null.
                caseClickListener.onEnterVitals(caseSheet, temp);

                // This runs after the loop and replaces any label text set inside it with the
                // sheet's own FHR due label, including when no reading was entered.
                holder1.tviFHRDueLabel.setText(caseSheet.getFHRDueLabel().getLabel());
            }

            @Override
            public void onDismissDialog() {

            }
        }, null, caseSheet);

        fhrDialog.show(ft, "FHR Dialog");
    }

    /*
     * Contractions Alert Dialog
     */
    private void ContractionsDialog(Context context, MyViewHolder holder, int pos) {

        final MyViewHolder holder2 = holder;

        final Dialog dialog = new Dialog(context);
        DialogContractionsBinding binding;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_contractions,
                null, false);
        binding.setLanguage(language);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // Only the buttons close the dialog. Touching outside does not cancel it.
        dialog.setCanceledOnTouchOutside(false);
        // The dialog is 70% of the screen width; on a 1080 px wide screen that is 756 px. Its
        // height fits its content.
        dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.70), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // Both selections live on the adapter and are shared by every dialog it opens, so they are
        // reset on each open; otherwise a choice made for an earlier case would pass the checks
        // below for this one.
        selectedContractionDurationID = "";
        selectedContractionFrequecyID = "";

        final Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        final Button btnOk = (Button) dialog.findViewById(R.id.btnOk);

        btnCancel.setText(language.getText(R.string.cancel));

        // The frequency choices are the counts 0 to 5. Each row's text and tag are the same
        // string.
        List<String> frequencyContarctionSizeList =
                Arrays.asList("0", "1", "2", "3", "4", "5");
        // Duration choices come from the uterine contraction category in the current app language.
        // Each row's tag holds the item's foreign key, and that key is what IP_CONT_DUR stores.
        final List<AppCategoryItemsI18n> appCategoryItemsI18ns = DataProvider.getInstance()
                .getGategoryItems(AppCategories.AppCategoryKeys.UTERINE_CONTRACTION, App.getCredentials().getAppLanguage());

        ListView lvContractionDuration = (ListView) dialog.findViewById(R.id.listView);
        lvContractionDuration.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(context, appCategoryItemsI18ns) {

            @Override
            public View getMyView(int selectedItem, View item, ViewGroup parent, AppCategoryItemsI18n object) {

                // Rows are recycled, so styling is applied only when a row is first inflated. Text
                // and tag are set on every call so a reused row never shows a stale item.
                if (item == null) {
                    LayoutInflater inflater = (LayoutInflater) this.context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    item = (TextView) inflater.inflate(R.layout.layout_search_filter_item_child, null);
                    ((TextView) item).setPadding(0, this.context.getResources().getDimensionPixelOffset(R.dimen.padding_Medium), 0,
                            this.context.getResources().getDimensionPixelOffset(R.dimen.padding_Medium));
                    ((TextView) item).setBackgroundColor(Color.TRANSPARENT);
                    ((TextView) item).setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimension(R.dimen.txtNormal));
                    ((TextView) item).setTextColor(this.context.getResources().getColor(R.color.black));
                }
                ((TextView) item).setText(appCategoryItemsI18ns.get(selectedItem).getContent());
                ((TextView) item).setTag(appCategoryItemsI18ns.get(selectedItem).getForeign_key());

                return item;
            }
        });

        lvContractionDuration.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvContractionDuration.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                selectedContractionDurationID = String.valueOf(view.getTag());
            }
        });


        ListView lvContractionFrequency = (ListView) dialog.findViewById(R.id.listView2);
        lvContractionFrequency.setAdapter(new GenericAdapter<String>(context,
                frequencyContarctionSizeList) {

            @Override
            public View getMyView(int selectedItem, View item, ViewGroup parent, String object) {

                if (item == null) {
                    LayoutInflater inflater = (LayoutInflater) this.context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    item = (TextView) inflater.inflate(R.layout.layout_search_filter_item_child, null);
                    ((TextView) item).setPadding(0, this.context.getResources().getDimensionPixelOffset(R.dimen.padding_Medium), 0,
                            this.context.getResources().getDimensionPixelOffset(R.dimen.padding_Medium));
                    ((TextView) item).setBackgroundColor(Color.TRANSPARENT);
                    ((TextView) item).setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimension(R.dimen.txtNormal));
                    ((TextView) item).setTextColor(this.context.getResources().getColor(R.color.black));
                }
                ((TextView) item).setText(frequencyContarctionSizeList.get(selectedItem));
                ((TextView) item).setTag(frequencyContarctionSizeList.get(selectedItem));

                return item;
            }
        });

        lvContractionFrequency.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvContractionFrequency.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                selectedContractionFrequecyID = String.valueOf(view.getTag());
            }
        });


        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The context must be an Activity so the keyboard can be hidden before the dialog
                // is dismissed.
                GeneralUtils.hideKeyboard((Activity) context, dialog.getCurrentFocus());
                dialog.dismiss();
            }
        });


        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The sheet is looked up when OK is pressed, using the position captured when the
                // dialog opened, so pos must still point at the same sheet in caseSheetList at
                // that moment.
                final CaseSheets caseSheet = caseSheetList.get(pos);

                // Duration is checked before frequency, so when both are missing only the duration
                // alert is shown.
                if (selectedContractionDurationID.equalsIgnoreCase("")) {
                    AsmanAlert.showAlert(btnOk, language.getText(R.string.please_select_contraction_duration));
                } else {
                    if (selectedContractionFrequecyID.equalsIgnoreCase(""))
                        AsmanAlert.showAlert(btnOk, language.getText(R.string.please_select_contraction_frequency));
                    else {

                        final List temp = new ArrayList<>();
                        final DateTime now = DateTime.now();


                        // The frequency tag is always one of the fixed strings "0" to "5" from the
                        // list above, so parseInt receives a single digit here.
                        caseSheet.setIp_cont(Integer.parseInt(selectedContractionFrequecyID.trim()));
                        caseSheet.setIp_cont_t(dateTimeFormatter.print(now));
                        // The contraction due time uses the contraction intervals, high-risk or
                        // normal, not the FHR ones.
                        DateTime forContraction = now.plusMinutes(caseSheet.isHigh_risk() ? AppConstants.IP_INTERVAL_CONT_HR : AppConstants.IP_INTERVAL_CONT);
                        caseSheet.setIp_cont_d(dateTimeFormatter.print(forContraction));
                        // The card shows the frequency count, not the duration.
                        holder2.tviContractionValue.setText(selectedContractionFrequecyID.trim());

                        if (caseSheet.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
                            holder2.tviContractionDueLabel.setText(CaseUtils.getDueString(caseSheet.isHigh_risk() ? AppConstants.IP_INTERVAL_CONT_HR : AppConstants.IP_INTERVAL_CONT,
                                    dateTimeFormatter.print(now)).getLabel());
                            holder2.tviContractionDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getContractionDueLabel(), holder2.tviContractionDueLabel)));
                        } else {
                            holder2.tviContractionDueLabel.setText(CaseUtils.getDueString(caseSheet.isHigh_risk() ? AppConstants.IP_INTERVAL_CONT_HR : AppConstants.IP_INTERVAL_CONT, dateTimeFormatter.print(now)).getLabel());
                            holder2.tviContractionDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getContractionDueLabel(), holder2.tviContractionDueLabel)));
                        }

                        temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_CONT, selectedContractionFrequecyID.trim()));
                        temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_CONT_DUR, selectedContractionDurationID.trim()));
                        temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_CONT_T, dateTimeFormatter.print(now)));
                        temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_CONT_D, dateTimeFormatter.print(forContraction)));

                        // The listener is told about the new values before the dialog closes. The
                        // keyboard is hidden while the dialog still has its focused view, because
                        // that view is gone after dismiss.
                        caseClickListener.onEnterVitals(caseSheet, temp);
                        GeneralUtils.hideKeyboard((Activity) context, dialog.getCurrentFocus());
                        dialog.dismiss();
                    }
                }
            }
        });
    }

}
