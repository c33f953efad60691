package com.zenrezo.asman.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.DialogCervixDilationBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.CaseClickListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.rules.CMVitalsRules;
import com.zenrezo.asman.rules.VitalInputValidation;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.util.CaseUtils;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.NetUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Adapter for intrapartum case sheets. Includes the cervix dilation and pulse entry dialogs,
 * which validate input, update the case sheet and report the changes to the case click listener.
 */
public class IntrapartumRecyclerViewAdapter extends RecyclerView.Adapter<IntrapartumRecyclerViewAdapter.MyViewHolder> implements com.zenrezo.asman.listener.IntrapartumRecyclerViewAdapter {
    /**
     * All vital times are stored as text in this pattern, and due times are worked out from it.
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    private Language language = new Language();
    private CaseClickListener caseClickListener;
    private CMVitalsRules cm = new CMVitalsRules();
    /**
     * Holds the dilation picked in the open cervix dialog, kept as text.
     */
    private String selectedCervixDilation = "";
    List<CaseSheets> caseSheetList = new ArrayList<>();
    private Context context;


/**
 * Shows a single-choice list of cervix dilations from 1 to 10 cm. On OK it validates the choice,
 * records it with its time and due time, and reports the change. From 4 cm it also activates the
 * case.
 */
private void CervixDialog(Context context, final MyViewHolder holder, final int itemPosition) {
        // Clear the choice left by an earlier dialog, since this field is shared by every cervix
        // dialog the adapter opens. An empty value means nothing has been picked yet.
        selectedCervixDilation = "";
        final Dialog dialog = new Dialog(context);
        DialogCervixDilationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_cervix_dilation, null, false);
        binding.setLanguage(language);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // The dialog is 70% of the screen width, so 1080 px gives 756 px, and its height wraps the
        // content.
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.7),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        final Button btnCancel = dialog.findViewById(R.id.btnCancel), btnOK = dialog.findViewById(R.id.btnOk);


        btnOK.setText(language.getText(R.string.ok));
        btnCancel.setText(language.getText(R.string.cancel));


        final CaseSheets sheets = caseSheetList.get(itemPosition);
        List<String> cervixDilationSizeList = Arrays.asList(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"});
        final ListView listView = dialog.findViewById(R.id.listView);

        listView.setAdapter(new GenericAdapter<String>(context, cervixDilationSizeList) {

            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, String selectedCervixDilation) {
                // Recycled rows are already styled, so padding, size and colour are set only when
                // a row is first inflated.
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    LayoutInflater inflater = (LayoutInflater) this.context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    textView = (TextView) inflater.inflate(
                            R.layout.layout_search_filter_item_child, null);
                    textView.setPadding(0, context.getResources().getDimensionPixelOffset(R.dimen.padding_Medium), 0, context.getResources().getDimensionPixelOffset(R.dimen.padding_Medium));
                    textView.setBackgroundColor(Color.TRANSPARENT);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.txtNormal));
                    textView.setTextColor(context.getResources().getColor(R.color.black));
                }
                textView.setText(cervixDilationSizeList.get(position));
                textView.setTag(cervixDilationSizeList.get(position));
                return textView;
            }

        });
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // The row tag holds the dilation text set in getMyView, so the tag, not the
                // position, is the value kept.
                selectedCervixDilation = String.valueOf(view.getTag());
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog context must be an Activity, or this cast throws.
                GeneralUtils.hideKeyboard((Activity) context, dialog.getCurrentFocus());
                dialog.dismiss();
            }
        });
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The sheet is read again by the position captured when the dialog opened. If the
                // list changes while the dialog is open, this is whatever now sits at that index.
                CaseSheets caseSheets = caseSheetList.get(itemPosition);
                VitalInputValidation validation = new VitalInputValidation();
                if (selectedCervixDilation.equalsIgnoreCase("")) {
                    AsmanAlert.showAlert(listView, language.getText(R.string.please_select_cervix_dilation));
                    return;
                }

                // Parsing cannot fail here because the value only ever comes from the "1" to "10"
                // list tags.
                if (validation.isNotValidDilation(Integer.parseInt(selectedCervixDilation))) {
                    AsmanAlert.showAlert(listView, validation.getValidationMessage());
                    return;
                }

                DateTime now = DateTime.now();

                caseSheets.setIp_dila(Integer.parseInt(selectedCervixDilation));
                caseSheets.setIp_dila_t(dateTimeFormatter.print(now));
                // This first sets ip_dila_d to the display label. Further down it is replaced by
                // the due timestamp, so only the timestamp is kept in the end.
                caseSheets.setIp_dila_d(CaseUtils.getDueString(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_DILA_HR : AppConstants.IP_INTERVAL_DILA, dateTimeFormatter.print(now)).getLabel());
                holder.tviDilationValue.setText(selectedCervixDilation);
                holder.tviDilationDueLabel.setText(CaseUtils.getDueString(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_DILA_HR : AppConstants.IP_INTERVAL_DILA, dateTimeFormatter.print(now)).getLabel());
                holder.tviDilationDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheets.getDilationDueLabel(), holder.tviDilationDueLabel)));
                List<CSF> csfList = new ArrayList<>();

                // A dilation of 4 or more marks the case ACTIVE. It stamps the active time and
                // sets every intrapartum "_ms" flag to true. These are added to the CSF list first
                // and then mirrored on the sheet.
                if (Integer.parseInt(selectedCervixDilation) >= 4) {

                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.ACTIVE_STATUS, AppConstants.ActiveStatus.ACTIVE.name()));
                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.ACTIVE_TIME, dateTimeFormatter.print(now)));
                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_DILA_MS, String.valueOf(true)));
                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_CONT_MS, String.valueOf(true)));
                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_TEMP_MS, String.valueOf(true)));
                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_PULS_MS, String.valueOf(true)));
                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_BP_MS, String.valueOf(true)));
                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_FHR1_MS, String.valueOf(true)));
                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_FHR2_MS, String.valueOf(true)));
                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_FHR3_MS, String.valueOf(true)));
                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_FHR4_MS, String.valueOf(true)));

                    caseSheets.setActive_status(AppConstants.ActiveStatus.ACTIVE.name());
                    caseSheets.setActive_time(dateTimeFormatter.print(now));
                    caseSheets.setIp_dila_ms(true);
                    caseSheets.setIp_cont_ms(true);
                    caseSheets.setIp_temp_ms(true);
                    caseSheets.setIp_puls_ms(true);
                    caseSheets.setIp_bp_ms(true);
                    caseSheets.setIp_fhr1_ms(true);
                    caseSheets.setIp_fhr2_ms(true);
                    caseSheets.setIp_fhr3_ms(true);
                    caseSheets.setIp_fhr4_ms(true);

                    // Rebind the row so it shows the new active status and flags.
                    notifyItemChanged(itemPosition);
                }
                csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_DILA, selectedCervixDilation));
                csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_DILA_T, dateTimeFormatter.print(now)));
                // The due time is now plus the interval in minutes, using the high-risk interval
                // when the case is high risk. For example, with a 30-minute interval, 2024-01-01
                // 10:00:00 gives 10:30:00.
                csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_DILA_D, dateTimeFormatter.print(now.plusMinutes(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_DILA_HR : AppConstants.IP_INTERVAL_DILA))));

                caseSheets.setIp_dila(Integer.parseInt(selectedCervixDilation));
                caseSheets.setIp_dila_t(dateTimeFormatter.print(now));
                caseSheets.setIp_dila_d(dateTimeFormatter.print(now.plusMinutes(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_DILA_HR : AppConstants.IP_INTERVAL_DILA)));

                caseClickListener.onEnterVitals(caseSheets, csfList);

                // From 4 cm the case sheet is matched to its master record. The match is by ASMAN
                // code when present, otherwise by parent id when it is above 0. If neither
                // applies, the list stays null and no master fields are copied.
                if (Integer.parseInt(selectedCervixDilation) >= 4) {
                    List<CaseSheetsMaster> list = null;
                    // Index 0 always exists, because the dilation, time and due entries are added
                    // on every path. In this branch, index 0 is the ACTIVE_STATUS entry.
                    if (!TextUtils.isEmpty(csfList.get(0).getAsman_code())) {
                        list = DataProvider.getInstance().getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class, -1,
                                CaseSheetsMaster.CaseSheetsMasterFields.ASMAN_CODE.name() + " =" + DatabaseUtils.sqlEscapeString(csfList.get(0).getAsman_code())
                                , null);
                    }
                    if (TextUtils.isEmpty(csfList.get(0).getAsman_code()) && csfList.get(0).getCs_parent_id() > 0) {
                        list = DataProvider.getInstance().getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class, -1,
                                CaseSheetsMaster.CaseSheetsMasterFields.ID.name() + " =" + csfList.get(0).getCs_parent_id()
                                , null);
                    }
                    if (list != null && list.size() > 0) {
                        // This extra IP_DILA entry, with the "{}1" suffix, is added only when a
                        // master record is found. It is added after onEnterVitals, so that call
                        // ran before the entry was in the list.
                        csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_DILA, selectedCervixDilation + "{}1"));
                        caseSheets.setParent_id(list.get(0).getId());
                        caseSheets.setAsman_code(list.get(0).getAsman_code());
                    }
                    // When online, the listener takes the CSF list. When offline, the lifecycle
                    // screen opens on tab 1, but only if a parent id is known, either from the
                    // sheet or from the master copied just above.
                    if (NetUtil.isConnected(context)) {
                        caseClickListener.onCervixDilationIsGrater4Or4(csfList, AppConstants.ClickListenerType.CERVIX);
                    } else {
                        if (caseSheets.getParent_id() > 0) {
                            Intent intent = new Intent(App.getContext(), CaseLifecycleActivity.class);
                            intent.putExtra(CSF.CSFFields.CS_PARENT_ID.name(), caseSheets.getParent_id());
                            intent.putExtra("TabPosition", 1);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            context.startActivity(intent);

                        }
                    }
                }
                // Hide the keyboard and close the dialog only after the sheet, the listener and
                // any navigation are done. Validation failures return early and leave the dialog
                // open.
                GeneralUtils.hideKeyboard((Activity) context, dialog.getCurrentFocus());
                dialog.dismiss();
            }
        });
    }



    /**
     * Shows a pulse entry dialog. On OK it validates the value, records it with its time and due
     * time, colours it by the pulse rules, and reports it to the listener.
     */
    private void PulseDialog(Context context, final MyViewHolder holder, final int itemPosition) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pulse);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.7),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView tviTitle = dialog.findViewById(R.id.tviTitle);
        tviTitle.setText(language.getText(R.string.pulse_dialog_title));

        final EditText edtValue = dialog.findViewById(R.id.edtValue);
        edtValue.setHint(language.getText(R.string.enter_pulse_value));

        final Button btnCancel = dialog.findViewById(R.id.btnCancel), btnOK = dialog.findViewById(R.id.btnOk);

        btnCancel.setText(language.getText(R.string.cancel));
        btnOK.setText(language.getText(R.string.ok));

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralUtils.hideKeyboard((Activity) context, dialog.getCurrentFocus());
                dialog.dismiss();
            }
        });
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaseSheets caseSheets = caseSheetList.get(itemPosition);
                VitalInputValidation validation = new VitalInputValidation();
                // An empty or blank entry is rejected before parsing, and the dialog stays open.
                if (edtValue.getText().toString().trim().equalsIgnoreCase("")) {
                    edtValue.setError(language.getText(R.string.please_enter_pulse_value));
                    return;
                }
                if (validation.isNotValidPulse(Integer.parseInt(edtValue.getText().toString().trim()))) {
                    edtValue.setError(validation.getValidationMessage());
                    return;
                }
                DateTime now = DateTime.now();

                caseSheets.setIp_puls(Integer.parseInt(edtValue.getText().toString().trim()));
                caseSheets.setIp_puls_t(dateTimeFormatter.print(now));
                // The next pulse is due at now plus the pulse interval in minutes, using the
                // high-risk interval when the case is high risk.
                caseSheets.setIp_puls_d(dateTimeFormatter.print(now.plusMinutes(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_PLUSE_HR : AppConstants.IP_INTERVAL_PLUSE)));
                holder.tviPulseValue.setText(edtValue.getText().toString().trim());
                // A pulse within the active-phase normal range is shown in black, and anything
                // else is shown in the due-now red.
                if (cm.isPulseNormalActive(caseSheets.getIp_puls()))
                    holder.tviPulseValue.setTextColor(context.getResources().getColor(R.color.black));
                else
                    holder.tviPulseValue.setTextColor(context.getResources().getColor(R.color.red_due_now_background));

                if (caseSheets.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
                    holder.tviPulseDueLabel.setText(CaseUtils.getDueString(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_PLUSE_HR : AppConstants.IP_INTERVAL_PLUSE, dateTimeFormatter.print(now)).getLabel());
                    holder.tviPulseDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheets.getPulseDueLabel(), holder.tviPulseDueLabel)));
                } else {
                    holder.tviPulseDueLabel.setText(CaseUtils.getDueString(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_PLUSE_HR : AppConstants.IP_INTERVAL_PLUSE, dateTimeFormatter.print(now)).getLabel());
                    holder.tviPulseDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheets.getPulseDueLabel(), holder.tviPulseDueLabel)));
                }

                List<CSF> csfList = new ArrayList<>();

                // The trimmed text is sent as typed, and the sheet keeps the parsed integer.
                csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_PULS, edtValue.getText().toString().trim()));
                csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_PULS_T, dateTimeFormatter.print(now)));
                csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_PULS_D, dateTimeFormatter.print(now.plusMinutes(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_PLUSE_HR : AppConstants.IP_INTERVAL_PLUSE))));
                // The listener gets the value, time and due time together as one set of changes.
                caseClickListener.onEnterVitals(caseSheets, csfList);

                GeneralUtils.hideKeyboard((Activity) context, dialog.getCurrentFocus());
                dialog.dismiss();
            }
        });


    }
}
