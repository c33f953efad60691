/*
 * Lets the user pick a discharge type, a date and a time, and after a confirmation passes them to
 * a callback the caller supplies. onCreateView inflates the layout, binds the views and fills the
 * radio group with one button per discharge item from DataProvider, in the current app language.
 * onViewCreated then attaches the click handlers, or closes the dialog if it has no activity or
 * callback. The Yes button validates the three inputs in order, opens a yes/no alert and closes
 * this dialog; only the alert's Yes calls onLamaSucess. Back presses and outside touches do not
 * close the dialog.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.SetDate;
import com.zenrezo.asman.listener.SetTime;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.util.GeneralUtils;

import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * The ValidFragment suppression silences the lint warning about the constructor with arguments;
 * whatever is passed there is lost if the framework recreates the fragment.
 */
@SuppressLint("ValidFragment")
public class LamaDamaDialog extends BaseDialogFragment {
    public static final String TAG = "LamaDamaDialog";
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.edtOnSetDate)
    TextView edtOnSetDate;
    @BindView(R.id.edtOnSetTime)
    TextView edtOnSetTime;
    @BindView(R.id.rgLMA)
    RadioGroup rgLMA;
    @BindView(R.id.btnYes)
    Button btnYes;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    /**
     * Receives the confirmed result; it is null when the no-argument constructor was used.
     */
    private SetLamaDama setLamaDama;
    /**
     * Source of the fragment manager that shows the date and time pickers.
     */
    private AppCompatActivity activity;
    /**
     * Supplies the texts shown on the title, the buttons and the alerts.
     */
    private Language language = new Language();

    /**
     * Compared case-insensitively with CaseStage names to decide whether the plain discharge
     * option is disabled; null disables nothing.
     */
    String caseStage;

    /**
     * Needed for framework recreation; activity, callback and stage all stay null.
     */
    public LamaDamaDialog() {
    }

    public LamaDamaDialog(AppCompatActivity activity, String caseStage, SetLamaDama setLamaDama) {
        this.caseStage = caseStage;
        this.setLamaDama = setLamaDama;
        this.activity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_l_m_a, container, false);
        // Views must be bound before initViews, which writes to them.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recreated by the framework without the activity and callback, so it cannot be shown
        if (activity == null || setLamaDama == null) {
            dismiss();
            return;
        }
        addFieldChangedListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        // Width is 70% of the screen width, truncated to int: a 1080 px wide display gives 756 px,
        // while the height follows the content.
        window.setLayout((int) (0.7 * getActivity().getResources().getDisplayMetrics().widthPixels), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Together with the next line this leaves only Cancel, Yes or the early dismiss able to
        // end the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }


    private void initViews() {
        title.setText(language.getText(R.string.lama_dilog_title));
        btnYes.setText(language.getText(R.string.yes));
        btnCancel.setText(language.getText(R.string.cancel));
        // A null list leaves the group empty, so Yes can never pass its first check.
        List<AppCategoryItemsI18n> disCharge_reasons = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.DISCHARGE_TYPE, App.getCredentials().getAppLanguage());
        if (disCharge_reasons != null) {
            for (int i = 0; i < disCharge_reasons.size(); i++) {
                RadioButton rdbtn = new RadioButton(getContext());
                rdbtn.setTextColor(Color.BLACK);
                rdbtn.setText(disCharge_reasons.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                layoutParams.setMargins(0, 5, 0, 5);
                rdbtn.setLayoutParams(layoutParams);
                rdbtn.setTextColor(getResources().getColor(R.color.colorGrey));
                // The button id is the item's foreign key, so getCheckedRadioButtonId later
                // returns that key directly.
                rdbtn.setId(disCharge_reasons.get(i).getForeign_key());
                // Tag 1 marks items flagged as other, 0 all the rest.
                if (disCharge_reasons.get(i).isIs_other()) {
                    rdbtn.setTag(1);
                } else {
                    rdbtn.setTag(0);
                }
                // outside the admission and intrapartum stages the plain discharge option can't be selected
                if (caseStage != null) {
                    if (!caseStage.equalsIgnoreCase(AppConstants.CaseStage.ADMISSION.name()) && !caseStage.equalsIgnoreCase(AppConstants.CaseStage.INTRAPARTUM.name())) {
                        // Only the item whose key matches the code DISCHARGE is disabled; it stays
                        // visible in the group.
                        if (disCharge_reasons.get(i).getForeign_key() == DataProvider.getInstance().getNidFromCode("DISCHARGE")) {
                            rdbtn.setEnabled(false);
                            rdbtn.setClickable(false);
                            rdbtn.setFocusable(false);
                        }
                    }
                }
                rgLMA.addView(rdbtn);
            }
        }
    }

    private void addFieldChangedListener() {
        // Each tap opens a new picker through a fresh transaction on the activity's fragment
        // manager.
        edtOnSetDate.setOnClickListener(view -> {
            final FragmentTransaction fm = activity.getSupportFragmentManager().beginTransaction();
            new DatePickerDialog(getContext(), new SetDate() {
                @Override
                public void onSetDate(DatePicker datePicker, DateTime dateTime) {
                    // Shown as day/month/four-digit year with slashes in a fixed English locale;
                    // the Yes check only requires this text to be non-empty.
                    DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);
                    String date = formatter.print(dateTime);
                    edtOnSetDate.setText(date);
                    edtOnSetDate.setTextColor(getResources().getColor(R.color.black));
                }
            }, true, System.currentTimeMillis(), false, null).show(fm, "Date Picker Dialog");
        });
        edtOnSetTime.setOnClickListener(view -> {
            final FragmentTransaction fm = activity.getSupportFragmentManager().beginTransaction();
            new TimePickerDialog(getContext(), new SetTime() {
                @Override
                public void onSetTime(TimePicker timePicker, String time) {
                    // The time text is stored exactly as the picker delivers it.
                    edtOnSetTime.setText(time);
                    edtOnSetTime.setTextColor(getResources().getColor(R.color.black));
                }

                // Intermediate changes are ignored; only the final time is shown.
                @Override
                public void onTimeChange(TimePicker timePicker, String s) {
                }
            }).show(fm, "Time Picker Dialog");
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View view) {
                // getCheckedRadioButtonId gives -1 when nothing is chosen, and a key below 1 also
                // counts as no choice; checks run type, date, time, and only the first failure
                // shows its alert.
                if (rgLMA.getCheckedRadioButtonId() < 1) {
                    AsmanAlert.showAlert(rgLMA, language.getText(R.string.please_select_type_of_discharge));
                } else
                    if (TextUtils.isEmpty(edtOnSetDate.getText().toString().trim())) {
                    AsmanAlert.showAlert(edtOnSetDate, language.getText(R.string.please_select_date_and_time));
                } else if (TextUtils.isEmpty(edtOnSetTime.getText().toString().trim())) {
                    AsmanAlert.showAlert(edtOnSetTime, language.getText(R.string.please_select_date_and_time));
                } else {
                    // The alert is opened with this dialog's context before dismissing, so the
                    // prompt stays up after this dialog closes; the key is passed as decimal text,
                    // so key 12 becomes "12".
                    showConfermationAlertLMA(getContext(), rgLMA.getCheckedRadioButtonId() + "");
                    dismiss();
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without calling the callback.
                dismiss();
            }
        });
    }

    /**
     * No presenter is supplied to the base class.
     */
    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    /**
     * Shows a yes/no prompt. Only Yes calls onLamaSucess, with the checked id, the DISCHARGED
     * stage name and the entered date and time.
     */
    public void showConfermationAlertLMA(Context context, final String dischargeTypeID) {
        new AlertDialog.Builder(context)
                .setMessage(language.getText(R.string.lama_confirmation_alert))
                .setPositiveButton(language.getText(R.string.yes),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Case Current_case = new Case();
                                Current_case.setAsman_code(Current_case.getAsman_code());
                                Current_case.setParent_id(Current_case.getParent_id());
                                Current_case.setId(Current_case.getId());
                                // The entered date and time, as "yyyy-MM-dd HH:mm:ss".
                                setLamaDama.onLamaSucess(dischargeTypeID, AppConstants.CaseStage.DISCHARGED.name(), GeneralUtils.convertDateTime(edtOnSetDate.getText().toString(), edtOnSetTime.getText().toString()));
                                dialog.dismiss();
                            }
                        })
                .setNegativeButton(language.getText(R.string.no),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // No only closes the alert; no callback runs.
                                dialog.dismiss();
                            }
                        }).show();
    }

    /**
     * Implemented by the caller to receive the result: onLamaSucess gets the chosen key as text,
     * the DISCHARGED stage name and the joined date and time, and onLamaCancel takes a case sheet.
     */
    public interface SetLamaDama {
        void onLamaSucess(String dischargeType, String disChargeReason, String dischargeTime);

        void onLamaCancel(CaseSheets caseSheets);
    }

}
