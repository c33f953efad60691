package com.zenrezo.asman.ui.adapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.CaseClickListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.ui.dialog.BabyBirthDateTimeDialog;
import com.zenrezo.asman.util.CaseUtils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.widget.RxRadioGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.android.schedulers.AndroidSchedulers;

public class IntrapartumRecyclerViewAdapter extends RecyclerView.Adapter<IntrapartumRecyclerViewAdapter.MyViewHolder> implements com.zenrezo.asman.listener.IntrapartumRecyclerViewAdapter {
    public static String TAG = IntrapartumRecyclerViewAdapter.class.getSimpleName();
    List<CaseSheets> caseSheetList = new ArrayList<>();
    private Context context;
    private boolean isDoAnimate = true;

    private CaseClickListener caseClickListener;
    private DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    private Language language = new Language();

    private void doShiftCaseOperation(CaseSheets caseSheet) {

        DataProvider dataProvider = DataProvider.getInstance();
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.layout_case_shift_dialog);
        // Outside touches and back are ignored, so only the dialog's buttons close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // Width is 70% of the screen, e.g. 1080 px gives 756 px; height wraps content.
        window.setLayout((int) ((context.getResources().getDisplayMetrics().widthPixels) * 0.7), WindowManager.LayoutParams.WRAP_CONTENT);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        LinearLayout llCancelShift = dialog.findViewById(R.id.llCancelShift);
        LinearLayout llShiftCase = dialog.findViewById(R.id.llShiftCase);

        RadioGroup rgShiftCase = dialog.findViewById(R.id.rgShiftCase);
        Button btnYes = dialog.findViewById(R.id.btnYes);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        EditText edtReasonOfShiftCase = dialog.findViewById(R.id.edtReasonOfShiftCase);

        Button btnCancelDialog = (Button) dialog.findViewById(R.id.btnCancelDialog);
        Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
        RadioGroup rgCancelShift = (RadioGroup) dialog.findViewById(R.id.rgCancelShift);
        RadioButton rbCancelShift = (RadioButton) dialog.findViewById(R.id.rbCancelShift);
        RadioButton rbShiftBack = (RadioButton) dialog.findViewById(R.id.rbShiftBack);


        tvTitle.setText(language.getText(R.string.do_you_want_to_shift_the_case));
        edtReasonOfShiftCase.setHint(language.getText(R.string.reason_of_shift_case));
        btnYes.setText(language.getText(R.string.yes));
        btnCancel.setText(language.getText(R.string.cancel));

        btnCancelDialog.setText(language.getText(R.string.cancel));
        btnOk.setText(language.getText(R.string.ok));
        rbCancelShift.setText(language.getText(R.string.cancel_shift));
        rbShiftBack.setText(language.getText(R.string.shift_back));



        // An existing shift target swaps the shift panel for the cancel/shift-back panel.
        if (!TextUtils.isEmpty(caseSheet.getShift_to())) {
            llCancelShift.setVisibility(View.VISIBLE);
            llShiftCase.setVisibility(View.GONE);
        }

        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        if (!TextUtils.isEmpty(caseSheet.getShift_to())) {
            tvTitle.setText(language.getText(R.string.cancel_shift));
            btnCancelDialog.setText(language.getText(R.string.cancel));
            btnOk.setText(language.getText(R.string.ok));
            llCancelShift.setVisibility(View.VISIBLE);
            llShiftCase.setVisibility(View.GONE);
        }

        List<AppCategoryItemsI18n> appCategoryItemsList = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.SHIFT, App.getCredentials().getAppLanguage());
        if (appCategoryItemsList != null) {
            for (int i = 0; i < appCategoryItemsList.size(); i++) {
                RadioButton radioButton = new RadioButton(context);
                radioButton.setTextColor(Color.BLACK);
                radioButton.setText(appCategoryItemsList.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT, 1
                );
                radioButton.setPadding(10, 5, 0, 5);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(context.getResources().getColor(R.color.colorGrey));
                // The button id is the item's foreign key, so the checked id later read in btnYes
                // is the stored shift target itself, e.g. key 7 gives id 7 and shift_to "7".
                radioButton.setId(appCategoryItemsList.get(i).getForeign_key());
                // Preselects the current target by comparing the id as text with shift_to; no
                // match leaves nothing checked.
                if (("" + radioButton.getId()).equals(caseSheet.getShift_to())) {
                    radioButton.setChecked(true);
                }
                if (appCategoryItemsList.get(i).isIs_other()) {
                    radioButton.setTag(1);
                } else {
                    radioButton.setTag(0);
                }

                rgShiftCase.addView(radioButton);
            }
        }


        // skip(1) drops the value checkedChanges emits at subscription (the preselected id), so
        // the reason field appears only after a user pick. debounce coalesces picks within 300 ms
        // and runs off the main thread, so observeOn brings the view update back to it.
        RxRadioGroup.checkedChanges(rgShiftCase)
                .skip(1)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    edtReasonOfShiftCase.setVisibility(View.VISIBLE);
                });

        btnYes.setOnClickListener(v -> {
            if (TextUtils.isEmpty(edtReasonOfShiftCase.getText())) {
                edtReasonOfShiftCase.setError(language.getText(R.string.reason_of_shift_case));
                edtReasonOfShiftCase.requestFocus();
            } else {
                // With no button checked, getCheckedRadioButtonId returns -1, so shiftTo becomes
                // "-1".
                String shiftTo = rgShiftCase.getCheckedRadioButtonId() + "";
                String shiftResaon = edtReasonOfShiftCase.getText().toString();
                // The in-memory sheet is updated before the listener calls, so it keeps the new
                // values even if they throw.
                caseSheet.setShift_to(shiftTo);
                caseSheet.setShift_reason(shiftResaon);
                //Save the shift fields and add the shift event
                try {
                    List<CSF> csfList = new ArrayList<>();
                    DateTime currentDatTime = DateTime.now();
                    CSF csfToHospitalReferralCase = getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.SHIFT_TO, shiftTo);
                    CSF shiftResasonCases = getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.SHIFT_REASON, shiftResaon);
                    csfList.add(csfToHospitalReferralCase);
                    csfList.add(shiftResasonCases);
                    // Fields are saved before the event runs, so the admission rules see the new
                    // shift_to.
                    caseClickListener.onEnterVitals(caseSheet, csfList);
                    List<CaseEvents.Events> eventsList = new ArrayList<>();
                    CaseEvents.Events events = new CaseEvents().new Events();
                    events.setEtype(Rules.RulesTypes.ADMISSION.name());
                    // Formatted as yyyy-MM-dd HH:mm:ss, the pattern held by dateTimeFormatter.
                    events.setEvent_time(dateTimeFormatter.print(DateTime.now()));
                    events.setApp_category_item_code(Alert.ALERT_CASE_SHIFT_TO.name());
                    events.setPlaceholder_code(CaseSheets.CaseSheetsFields.SHIFT_TO.name());
                    events.setPlaceholder_value(shiftTo);
                    eventsList.add(events);
                    caseClickListener.onClickCSection(caseSheet.getAsman_code(), eventsList);//Save Value, create and run events for admission process
                    Logger.log(TAG, "value inserted for shift case");

                    // A full rebind so the row shows the new shift state.
                    notifyDataSetChanged();
                    dialog.dismiss();
                } catch (Exception e) {
                    Logger.log(TAG, e.getMessage());
                }
            }
        });

        btnOk.setOnClickListener(v -> {
            // OK needs one of the two options checked; otherwise the error is shown on the button
            // and nothing is saved.
            if (rgCancelShift.getCheckedRadioButtonId() != rbCancelShift.getId() && rgCancelShift.getCheckedRadioButtonId() != rbShiftBack.getId()) {
                btnOk.setError(language.getText(R.string.please_select_one_option));
                btnOk.requestFocus();
                return;
            }
            CSF csfCancelBack = null;
            // Cancel clears both shift_to and shift_back; shift back keeps shift_to and only
            // clears the cancel flag. Either way one CSF row carrying "1" is saved.
            if (rgCancelShift.getCheckedRadioButtonId() == rbCancelShift.getId()) {
                caseSheet.setShift_back(null);
                caseSheet.setShift_cancel(true);
                caseSheet.setShift_to(null);
                csfCancelBack = getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.SHIFT_CANCEL, "1");
            } else if (rgCancelShift.getCheckedRadioButtonId() == rbShiftBack.getId()) {
                caseSheet.setShift_back(true);
                caseSheet.setShift_cancel(null);
                csfCancelBack = getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.SHIFT_BACK, "1");
            }
            try {
                List<CSF> csfList = new ArrayList<>();
                csfList.add(csfCancelBack);
                caseClickListener.onEnterVitals(caseSheet, csfList);
                notifyDataSetChanged();
                dialog.dismiss();
            } catch (Exception e) {
                Logger.log(TAG, e.getMessage());
            }

        });

        btnCancelDialog.setOnClickListener(v -> {
            dialog.dismiss();
        });


        dialog.show();
    }

    private void showDialog(int dialogType, int fieldId, CaseSheets caseSheets) {
        // context must be a FragmentActivity, else the cast throws ClassCastException.
        FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        // Removing any fragment tagged "dialog" keeps at most one such dialog; addToBackStack lets
        // back undo the transaction.
        Fragment prev = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        BabyBirthDateTimeDialog dialog = new BabyBirthDateTimeDialog(dialogType, fieldId, caseSheets, this);
        dialog.show(ft, "dialog");
        dialog.setCancelable(false);
    }



    /**
     * Text turns red only for OVER_DUE; a null dueReturn or any other type gets grey.
     */
    public int dueLabelColor(CaseUtils.DueReturn dueReturn, TextView tvDueLabel) {
        if (dueReturn != null && dueReturn.getDueType() == CaseUtils.DueReturn.DueType.OVER_DUE) {
            tvDueLabel.setTextColor(context.getResources().getColor(R.color.red_due_now_background));
            return R.drawable.background_cm_due_now;
        } else {
            tvDueLabel.setTextColor(context.getResources().getColor(R.color.grey));
            return R.drawable.background_cm_due_now;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (caseSheetList == null) {
            return 0;
        } else {
            return caseSheetList.size();
        }
    }

    public void addData(List<CaseSheets> data, AppConstants.DataUpdateType dataUpdateType) {
        int insertAt;
        switch (dataUpdateType) {
            // Appends and notifies only the new range, e.g. 10 rows plus 5 gives an insert at 10
            // of count 5.
            case ITEM_ADDED:
                isDoAnimate = true;
                insertAt = caseSheetList.size();
                caseSheetList.addAll(data);
                notifyItemRangeInserted(insertAt, data.size());
                break;
            // Animation is off during the full rebind and turns back on 200 ms later; other update
            // types change nothing.
            case ADDED_FORCE_REFRESH_FROM_START:
                isDoAnimate = false;
                caseSheetList.addAll(data);
                notifyDataSetChanged();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isDoAnimate = true;
                    }
                }, 200);
                break;
        }
    }

    public void hotUpdateCaseSheets(List<CSF> csfList) {
        for (CaseSheets caseSheets : caseSheetList) {
            for (CSF csf : csfList) {
                // Rows match on case id; the Gson round trip maps csf onto CaseSheets by JSON
                // field name.
                if (csf.getCase_id() == caseSheets.getId()) {
                    Logger.log(TAG, csf.toString());
                    CaseSheets updatedSheets = new Gson().fromJson(new Gson().toJson(csf), caseSheets.getClass());
                    Logger.log(TAG, updatedSheets.toString());
                }
            }

        }
    }

    public List<String> getAllAsmanCodeInList() {
        List<String> asmanCodes = new ArrayList<>();
        for (CaseSheets caseSheets : caseSheetList) {
            // Null codes are skipped; duplicates are kept in list order.
            if (caseSheets.getAsman_code() != null) {
                asmanCodes.add(caseSheets.getAsman_code());
            }

        }
        return asmanCodes;
    }

    public void clear() {
        this.caseSheetList.clear();
        notifyDataSetChanged();
    }
}
