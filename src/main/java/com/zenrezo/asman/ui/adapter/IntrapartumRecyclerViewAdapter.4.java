package com.zenrezo.asman.ui.adapter;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.DialogCmChecklistBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.CaseClickListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.ui.activity.ReferralSlipActivity;
import com.jakewharton.rxbinding.widget.RxRadioGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Row adapter for intrapartum case sheets. Each action opens a dialog, and results go back through
 * caseClickListener. The C-section paths also patch the in-memory row and then redraw the whole
 * list.
 */
public class IntrapartumRecyclerViewAdapter extends RecyclerView.Adapter<IntrapartumRecyclerViewAdapter.MyViewHolder>  implements com.zenrezo.asman.listener.IntrapartumRecyclerViewAdapter {
    public static String TAG = IntrapartumRecyclerViewAdapter.class.getSimpleName();
    /**
     * Rows read from here, and the C-section dialogs change items in it by index, so it must stay
     * aligned with what is on screen.
     */
    List<CaseSheets> caseSheetList = new ArrayList<CaseSheets>();

    /**
     * One pattern serves both the stored CSECTION_TIME field and the event times, so they stay in
     * the same textual form.
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    private CaseClickListener caseClickListener;
    private Context context;
    private Language language = new Language();
    /**
     * Holds the selected C-section option while its dialog is open. Both C-section dialogs reset
     * it to empty on open, so a previous choice never carries into a new dialog.
     */
    private String cSectionID = "";


    /**
     * A status of null, or any value other than INPROGRESS, NA or CANCELLED, toggles none of the
     * three views, so the layout's default visibility applies.
     */
    private void openReferralDialog(int listPosition, CaseSheets caseSheets) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_referral_slip);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Width is 70% of the screen, e.g. 1080 px wide gives 756 px.
        dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);

        View llInProgressReferralStage = dialog.findViewById(R.id.llInProgressReferralStage);
        View llCancelReferralStage = dialog.findViewById(R.id.llCancelReferralStatus);
        TextView tvReferTitle = dialog.findViewById(R.id.tvReferTitle);
        if (caseSheets.getRefer_out_status() != null && caseSheets.getRefer_out_status().equalsIgnoreCase("INPROGRESS")) {
            llInProgressReferralStage.setVisibility(View.VISIBLE);
            llCancelReferralStage.setVisibility(View.GONE);
            tvReferTitle.setVisibility(View.GONE);
        } else if (caseSheets.getRefer_out_status() != null && (caseSheets.getRefer_out_status().equalsIgnoreCase("NA") || caseSheets.getRefer_out_status().equalsIgnoreCase("CANCELLED"))) {
            llCancelReferralStage.setVisibility(View.VISIBLE);
            llInProgressReferralStage.setVisibility(View.GONE);
            tvReferTitle.setVisibility(View.VISIBLE);
        }

        Button btnReferOnRequest = dialog.findViewById(R.id.btnReferOnRequest);
        Button btnYes = dialog.findViewById(R.id.btnYes);
        Button btnNo = dialog.findViewById(R.id.btnNo);
        Button btnPatientDeniedToRefer = dialog.findViewById(R.id.btnPatientDeniedToReffer);
        Button btnReferralSlip = dialog.findViewById(R.id.btnReferralSlip);
        Button btnPrint = dialog.findViewById(R.id.btnPrint);
        Button btnCancelReferralProcess = dialog.findViewById(R.id.btnCancelReferralProcess);

        tvReferTitle.setText(language.getText(R.string.do_you_want_to_reffer));
        btnReferOnRequest.setText(language.getText(R.string.refer_on_request));
        btnYes.setText(language.getText(R.string.yes));
        btnNo.setText(language.getText(R.string.no));
        btnPatientDeniedToRefer.setText(language.getText(R.string.patient_denied_to_reffer));
        btnReferralSlip.setText(language.getText(R.string.referral_slip));
        btnPrint.setText(language.getText(R.string.print) + "/" + language.getText(R.string.finish));
        btnCancelReferralProcess.setText(language.getText(R.string.cancel_referral_process));


        // This and the two slip buttons below open the same screen with the same extras. Only this
        // one adds isReferOnRequest=true.
        btnReferOnRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReferralSlipActivity.class);
                intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), caseSheets.getAsman_code());
                intent.putExtra(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name(), caseSheets.getParent_id());
                intent.putExtra("isReferOnRequest", true);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReferralSlipActivity.class);
                intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), caseSheets.getAsman_code());
                intent.putExtra(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name(), caseSheets.getParent_id());
                context.startActivity(intent);
                dialog.dismiss();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnPatientDeniedToRefer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseClickListener.onClickPatientRefusedToReffer(caseSheets);
                dialog.dismiss();
            }
        });

        btnReferralSlip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReferralSlipActivity.class);
                intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), caseSheets.getAsman_code());
                intent.putExtra(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name(), caseSheets.getParent_id());
                context.startActivity(intent);
                dialog.dismiss();
            }
        });

        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slip is marked finished before the print is requested.
                caseClickListener.onClickFinishReferSlip(caseSheets);
                caseClickListener.onClickPrintPDF(AppConstants.PrintPDF.REFER, caseSheets.getAsman_code(), caseSheets.getParent_id());
                dialog.dismiss();
            }
        });

        btnCancelReferralProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation is built on the adapter context, not on the referral dialog,
                // because the referral dialog is dismissed right after this is shown.
                new AlertDialog.Builder(context).setMessage(language.getText(R.string.confirmation_msg_to_cancel_refer)).setPositiveButton(language.getText(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        caseClickListener.onClickCancelReferSlip(caseSheets);

                        dialogInterface.dismiss();
                    }
                }).setNegativeButton(language.getText(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onViewDetachedFromWindow(MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any animation left on the row view, so a recycled holder does not appear
        // mid-animation.
        holder.itemView.clearAnimation();
    }

    /**
     * Each flag marks its checklist button with the check icon. Buttons whose flag is false keep
     * the layout's default drawable.
     */
    private void checkListDialog(Context context, CaseSheets caseSheets, boolean isCheckList1, boolean isCheckList2, boolean isCheckList3, boolean isCheckList4) {
        Dialog dialog = new Dialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        DialogCmChecklistBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_cm_checklist, null, false);
        binding.setLanguage(language);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);

        Button btnCheckList1 = dialog.findViewById(R.id.btnCheckList1);
        Button btnCheckList2 = dialog.findViewById(R.id.btnCheckList2);
        Button btnCheckList3 = dialog.findViewById(R.id.btnCheckList3);
        Button btnCheckList4 = dialog.findViewById(R.id.btnCheckList4);

        if (isCheckList1) {
            btnCheckList1.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_cir_checkbox), null, null, null);
        }
        if (isCheckList2) {
            btnCheckList2.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_cir_checkbox), null, null, null);
        }
        if (isCheckList3) {
            btnCheckList3.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_cir_checkbox), null, null, null);
        }
        if (isCheckList4) {
            btnCheckList4.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_cir_checkbox), null, null, null);
        }

        // Every checklist button hands its checklist id to the listener and closes the dialog.
        btnCheckList1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseClickListener.onClickOpenCheckList(AppConstants.CheckList.CHECKLIST1, caseSheets);
                dialog.dismiss();
            }
        });
        btnCheckList2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseClickListener.onClickOpenCheckList(AppConstants.CheckList.CHECKLIST2, caseSheets);
                dialog.dismiss();
            }
        });
        btnCheckList3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseClickListener.onClickOpenCheckList(AppConstants.CheckList.CHECKLIST3, caseSheets);
                dialog.dismiss();
            }
        });
        btnCheckList4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseClickListener.onClickOpenCheckList(AppConstants.CheckList.CHECKLIST4, caseSheets);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * listPosition must still point at this case when the user confirms, because the confirm
     * handler writes to caseSheetList by that index.
     */
    private void cSectionDialog(Context context, CaseSheets caseSheets, int listPosition) {
        cSectionID = "";
        // This local instance is used for all text in this dialog instead of the field.
        Language language = new Language();

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_c_section);
        // The dialog cannot be dismissed by touching outside or pressing back, so it closes only
        // through its buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // dialog width is a percentage of the screen width
        int dialogWidth = App.getContext().getResources().getInteger(R.integer.alert_dialog_width);
        // The width is a percentage from resources, e.g. 1080 px at 80 gives 864 px. The float
        // math keeps the fraction until the final cast.
        dialog.getWindow().setLayout((int) (((float) App.getContext().getResources().getDisplayMetrics().widthPixels * (float) dialogWidth / 100)), ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tviTitle = dialog.findViewById(R.id.tviTitle);

        final EditText edtReasonOfCSection = dialog.findViewById(R.id.edtReasonOfCSection);
        edtReasonOfCSection.setHint(language.getText(R.string.c_section_reason));

        Button btnOk = dialog.findViewById(R.id.btnOk);
        btnOk.setText(language.getText(R.string.shift_to_ot));

        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        btnCancel.setText(language.getText(R.string.cancel));

        tviTitle.setText(language.getText(R.string.c_section));

        final RadioGroup rgCSection = dialog.findViewById(R.id.rgCSection);

        List<AppCategoryItemsI18n> appCategoryItemsI18nList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CSECT, App.getCredentials().getAppLanguage());
        for (int i = 0; i < appCategoryItemsI18nList.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(appCategoryItemsI18nList.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            radioButton.setTextColor(App.getContext().getResources().getColor(R.color.black));
            // The radio button id is the item's foreign key. That id later becomes cSectionID and
            // is parsed back with Integer.valueOf.
            radioButton.setId(appCategoryItemsI18nList.get(i).getForeign_key());
            if (appCategoryItemsI18nList.get(i).isIs_other()) {
                // Tag 1 marks the category item flagged as "other". All other items get 0.
                radioButton.setTag(1);
            } else {
                radioButton.setTag(0);
            }
            rgCSection.addView(radioButton);
        }

        // skip the initial emission of the current selection
        RxRadioGroup.checkedChanges(rgCSection).
                skip(1).
                debounce(300, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer checkedId) {
                        RadioButton checkedRadioButton = (RadioButton) rgCSection.findViewById(checkedId);
                        // The subscription is never ended, so this skips values that arrive after
                        // the dialog closes. It also skips a cleared group, where checkedId is -1
                        // and no button is found.
                        if (dialog.isShowing() && checkedRadioButton != null) {
                            Logger.log(TAG, checkedRadioButton.getText().toString().trim());
                            cSectionID = String.valueOf(checkedRadioButton.getId());
                        }

                    }
                });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An option is checked before the reason, so only one alert shows at a time.
                if (TextUtils.isEmpty(cSectionID)) {
                    AsmanAlert.showAlert(rgCSection, language.getText(R.string.please_select_c_section_option));
                } else if (TextUtils.isEmpty(edtReasonOfCSection.getText())) {
                    AsmanAlert.showAlert(edtReasonOfCSection, language.getText(R.string.c_section_reason));
                } else {

                    new AlertDialog.Builder(context).setMessage(language.getText(R.string.confirmation_msg_to_shift_ot)).
                            setPositiveButton(language.getText(R.string.yes), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                    // This one timestamp feeds both the stored CSECTION_TIME and
                                    // the in-memory row. The two events below take their own
                                    // now(), so their times can differ slightly.
                                    DateTime dateTime = DateTime.now();
                                    List csfList = new ArrayList<>();
                                    // CSECTION is stored as the string "1". Type, time and reason
                                    // go alongside it in the same batch.
                                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.CSECTION, "1"));
                                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.CSECTION_TYPE, cSectionID.trim()));
                                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.CSECTION_TIME, dateTimeFormatter.print(dateTime)));
                                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.CSECTION_REASON, edtReasonOfCSection.getText().toString()));

                                    caseClickListener.onEnterVitals(caseSheets, csfList);
                                    // Patches the displayed row directly, so the list shows the
                                    // C-section before the data is reloaded.
                                    caseSheetList.get(listPosition).setCsection(true);
                                    caseSheetList.get(listPosition).setCsection_type(Integer.valueOf(cSectionID));
                                    caseSheetList.get(listPosition).setCsection_time(dateTimeFormatter.print(dateTime));
                                    List<CaseEvents.Events> events = new ArrayList<>();
                                    // Two ADMISSION events are sent: one carries the chosen type
                                    // and one carries the reason text.
                                    CaseEvents.Events event = new CaseEvents().new Events();
                                    event.setEtype(Rules.RulesTypes.ADMISSION.name());
                                    event.setEvent_time(dateTimeFormatter.print(DateTime.now()));
                                    event.setApp_category_item_code(Alert.ALERT_C_SECTION.name());
                                    event.setPlaceholder_code(CaseSheets.CaseSheetsFields.CSECTION_TYPE.name());
                                    event.setPlaceholder_value(cSectionID);
                                    events.add(event);
                                    event = new CaseEvents().new Events();
                                    event.setEtype(Rules.RulesTypes.ADMISSION.name());
                                    event.setEvent_time(dateTimeFormatter.print(DateTime.now()));
                                    event.setApp_category_item_code(Alert.ALERT_C_RESN.name());
                                    event.setPlaceholder_code(CaseSheets.CaseSheetsFields.CSECTION_REASON.name());
                                    event.setPlaceholder_value(edtReasonOfCSection.getText().toString());
                                    events.add(event);

                                    caseClickListener.onClickCSection(caseSheets.getAsman_code(), events);

                                    // The list is redrawn before the dialog closes. CHECKLIST2
                                    // then opens as the next step after shifting to OT.
                                    notifyDataSetChanged();
                                    dialogInterface.dismiss();
                                    caseClickListener.onClickOpenCheckList(AppConstants.CheckList.CHECKLIST2, caseSheets);

                                }
                            }).setNegativeButton(language.getText(R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).show();

                    // The input dialog closes as soon as the confirmation appears. Answering No
                    // discards the selection and the reason, and the user must reopen the dialog
                    // to retry. The fields are still read by the Yes handler after this point.
                    dialog.dismiss();

                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void cSectionCancelDialog(Context context, CaseSheets caseSheets, int listPosition) {
        // The option from a previous C-section dialog is cleared here as well.
        cSectionID = "";
        Language language = new Language();
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_cancel_csection);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Width is 70% of the screen, taken from the application context.
        dialog.getWindow().setLayout((int) (App.getContext().getResources().getDisplayMetrics().widthPixels * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);

        Button btnCancelOt = (Button) dialog.findViewById(R.id.btnCancelot);
        btnCancelOt.setText(language.getText(R.string.cancel_ot));

        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        btnCancel.setText(language.getText(R.string.cancel));

        btnCancelOt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(context).setMessage(language.getText(R.string.confirmation_msg_to_shift_ot_undo)).
                        setPositiveButton(language.getText(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The row at listPosition is rolled back, and the whole list is
                                // then redrawn.
                                undoCSection(caseSheets, listPosition);
                                notifyDataSetChanged();
                                dialogInterface.dismiss();

                            }
                        }).setNegativeButton(language.getText(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();


                // As with shifting to OT, this dialog closes immediately, whatever answer the
                // confirmation gets.
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
