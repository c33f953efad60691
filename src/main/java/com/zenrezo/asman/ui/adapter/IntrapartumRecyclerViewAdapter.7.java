package com.zenrezo.asman.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.zenrezo.asman.R;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.DialogBloodPressureBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.CaseClickListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.rules.CMVitalsRules;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.VitalInputValidation;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.util.CaseUtils;
import com.zenrezo.asman.util.GeneralUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Adapter for intrapartum case sheet rows. It opens the temperature and blood pressure entry
 * dialogs, writes the entered values back to the row's CaseSheets, and passes each change to the
 * CaseClickListener as CSF field entries.
 */
public class IntrapartumRecyclerViewAdapter extends RecyclerView.Adapter<IntrapartumRecyclerViewAdapter.MyViewHolder> implements com.zenrezo.asman.listener.IntrapartumRecyclerViewAdapter {

    List<CaseSheets> caseSheetList = new ArrayList<>();
    private CaseClickListener caseClickListener;
    private Context context;
    /**
     * Every stored entry time and due time is printed with this one pattern, so the values sent in
     * CSF entries match the ones set on the case sheet.
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    private Language language = new Language();
    private CMVitalsRules cm = new CMVitalsRules();

    /**
     * This method shows temperature dailog box to enter temperature value .
     *
     * @param context  The activity context the dialog is shown in.
     * @param holder   This is reference instance of ViewHolder.
     * @param position This is interger value for getting case sheet object.
     */
    private void TemperatureDialog(final Context context, final MyViewHolder holder, int position) {

        // The context is cast to Activity when the keyboard is hidden, so it must be an Activity.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_temprature);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        // The dialog is 70% of the screen width, so a 1080 px wide screen gives 756 px. This is
        // set after setContentView so the window layout applies to the inflated content.
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.70), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        final EditText edtValue = (EditText) dialog.findViewById(R.id.edtValue);

        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
        TextView tviTitle = (TextView) dialog.findViewById(R.id.tviTitle);

        tviTitle.setText(language.getText(R.string.temperature_dialog_title));

        // A two-digit value between 33 and 44 is taken as Celsius and converted to Fahrenheit
        RxTextView.textChangeEvents(edtValue)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent tStartListener) {
                        return tStartListener.text().length() >= 1;
                    }
                })
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        String input = textViewTextChangeEvent.text().toString();
                        if (input != null && input.length() >= 2) {
                            input = input.trim();

                            //Check if text ends with '.' add 0 after '.'
                            if ((input.charAt(input.length() - 1) == '.')) {
                                input = input.concat("0");
                            }
                            Double enteredTempInCelsius = Double.valueOf(input);
                            // The bounds are exclusive, so only 34 to 43 convert. For example, 37
                            // becomes 37 * 9 / 5 + 32 = 98.6. The converted text is longer than
                            // two characters, so the change event it causes is not converted
                            // again.
                            if (enteredTempInCelsius > 33 && enteredTempInCelsius < 44 && input.length() == 2) {
                                enteredTempInCelsius = ((enteredTempInCelsius * 9) / 5) + 32;
                                textViewTextChangeEvent.view().setText(String.format("%s", enteredTempInCelsius));
                            }
                        }
                    }
                });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This repeats the conversion because a value typed within the 300 ms debounce
                // window may not have been converted yet. Validation must see the Fahrenheit
                // value.
                String input = edtValue.getText().toString();
                if (input != null && input.length() >= 2) {
                    input = input.trim();

                    //Check if text ends with '.' add 0 after '.'
                    if ((input.charAt(input.length() - 1) == '.')) {
                        input = input.concat("0");
                    }
                    Double enteredTempInCelsius = Double.valueOf(input);
                    if (enteredTempInCelsius > 33 && enteredTempInCelsius < 44 && input.length() == 2) {
                        enteredTempInCelsius = ((enteredTempInCelsius * 9) / 5) + 32;
                        edtValue.setText(String.format("%s", enteredTempInCelsius));
                    }
                }

                // The row is looked up by the position captured when the dialog opened, and the
                // lookup happens at click time.
                CaseSheets caseSheets = caseSheetList.get(position);
                VitalInputValidation vitalInputValidation = new VitalInputValidation();

                // The checks run in order: empty, then not a number, then out of range.
                // Float.valueOf is reached only after isNumberValid has passed.
                if (edtValue.getText().toString().trim().equalsIgnoreCase("")) {
                    edtValue.setError(language.getText(R.string.please_enter_temperature_value));
                } else if (!GeneralUtils.isNumberValid(edtValue.getText().toString().trim())) {
                    edtValue.setError(language.getText(R.string.please_enter_valid_number));
                } else if (vitalInputValidation.isNotValidTemperature(Float.valueOf(edtValue.getText().toString().trim()))) {
                    edtValue.setError(vitalInputValidation.getValidationMessage());
                } else {
                    // One timestamp is shared by the entry time, the due time and the CSF entries,
                    // so all of them agree.
                    DateTime time = DateTime.now();
                    caseSheets.setIp_temp(Float.valueOf(edtValue.getText().toString().trim()));
                    caseSheets.setIp_temp_t(dateTimeFormatter.print(time));
                    // The next reading is due after the interval for the case's risk. High-risk
                    // cases use the _HR interval.
                    caseSheets.setIp_temp_d(dateTimeFormatter.print(time.plusMinutes(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_TEMP_HR : AppConstants.IP_INTERVAL_TEMP)));

                    holder.tviTemperatureValue.setText(edtValue.getText().toString().trim());
                    if (caseSheets.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
                        holder.tviTemperatureDueLabel.setText(CaseUtils.getDueString(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_TEMP_HR : AppConstants.IP_INTERVAL_TEMP, dateTimeFormatter.print(time)).getLabel());
                        holder.tviTemperatureDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheets.getTempratureDueLabel(), holder.tviTemperatureDueLabel)));
                    } else {
                        holder.tviTemperatureDueLabel.setText(CaseUtils.getDueString(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_TEMP_HR : AppConstants.IP_INTERVAL_TEMP, dateTimeFormatter.print(time)).getLabel());
                        holder.tviTemperatureDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheets.getTempratureDueLabel(), holder.tviTemperatureDueLabel)));
                    }

                    if (String.valueOf(caseSheets.getIp_temp()) != null && String.valueOf(caseSheets.getIp_temp()).length() > 0) {
                        if (cm.isTempNormal(Float.valueOf(caseSheets.getIp_temp()))) {
                            holder.tviTemperatureValue.setTextColor(context.getResources().getColor(R.color.black));
                        } else {
                            holder.tviTemperatureValue.setTextColor(context.getResources().getColor(R.color.red_due_now_background));
                        }
                    }

                    // The same three fields set on caseSheets above are sent to the listener as
                    // field-level changes.
                    List<CSF> listCSF = new ArrayList<>();//on IP case entry bp,temperature
                    listCSF.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_TEMP, edtValue.getText().toString().trim()));
                    listCSF.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_TEMP_T, dateTimeFormatter.print(time)));
                    listCSF.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_TEMP_D, dateTimeFormatter.print(time.plusMinutes(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_TEMP_HR : AppConstants.IP_INTERVAL_TEMP))));

                    caseClickListener.onEnterVitals(caseSheets, listCSF);
                    // The focused view is read before dismiss, while the dialog still owns the
                    // focus.
                    GeneralUtils.hideKeyboard((Activity) context, dialog.getCurrentFocus());
                    dialog.dismiss();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GeneralUtils.hideKeyboard((Activity) context, dialog.getCurrentFocus());
                dialog.dismiss();
            }
        });
    }

    /**
     * This method shows blood pressure dailog box to enter blood pressure value and implement its functionality.
     *
     * @param context  The activity context the dialog is shown in.
     * @param holder   This is reference instance of ViewHolder.
     * @param position This is interger value for getting case sheet object.
     */
    private void BloodPressureDialog(final Context context, final MyViewHolder holder, int position) {
        final Dialog dialog = new Dialog(context);
        // The binding gets the Language instance so the dialog's labels can be localized. The OK
        // and Cancel text is set by hand below.
        DialogBloodPressureBinding dialogBloodPressureBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_blood_pressure, null, false);
        dialogBloodPressureBinding.setLanguage(language);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBloodPressureBinding.getRoot());
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.70), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        final EditText edtValueS = (EditText) dialog.findViewById(R.id.edtValueS);
        final EditText edtValueD = (EditText) dialog.findViewById(R.id.edtValueD);
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
        btnOk.setText(language.getText(R.string.ok));
        btnCancel.setText(language.getText(R.string.cancel));


        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CaseSheets caseSheets = caseSheetList.get(position);
                VitalInputValidation vitalInputValidation = new VitalInputValidation();
                if (edtValueS.getText().toString().trim().equalsIgnoreCase("")) {
                    edtValueS.setError(language.getText(R.string.please_enter_blood_pressure_systolic_value));
                } else if (edtValueD.getText().toString().trim().equalsIgnoreCase("")) {
                    edtValueD.setError(language.getText(R.string.please_enter_blood_pressure_diastolic_value));
                } else if (vitalInputValidation.isNotValidBloodPressureS(Float.valueOf(edtValueS.getText().toString().trim()))) {
                    edtValueS.setError(vitalInputValidation.getValidationMessage());
                } else if (vitalInputValidation.isNotValidBloodPressureD(Float.valueOf(edtValueD.getText().toString().trim()))) {
                    edtValueD.setError(vitalInputValidation.getValidationMessage());
                } else if (Float.valueOf(edtValueS.getText().toString().trim()) <= Float.valueOf(edtValueD.getText().toString().trim())) {
                    edtValueD.setError(language.getText(R.string.diastolic_cont_greater_than_or_equal_systolic));
                } else {
                    DateTime time = DateTime.now();
                    // The values are stored as integers, while validation above parses them as
                    // floats.
                    caseSheets.setIp_bpmx(Integer.parseInt(edtValueS.getText().toString().trim()));
                    caseSheets.setIp_bpmn(Integer.parseInt(edtValueD.getText().toString().trim()));
                    caseSheets.setIp_bp_t(dateTimeFormatter.print(time));
                    caseSheets.setIp_bp_d(dateTimeFormatter.print(time.plusMinutes(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_BP_HR : AppConstants.IP_INTERVAL_BP)));

                    holder.tviBloodPressureValue.setText(String.format("%s/%s", edtValueS.getText().toString().trim(), edtValueD.getText().toString().trim()));
                    // The value shows red unless both systolic and diastolic are within the normal
                    // range.
                    if (cm.isBPSNormal(caseSheets.getIp_bpmx()) && cm.isBPDNormal(caseSheets.getIp_bpmn())) {
                        holder.tviBloodPressureValue.setTextColor(context.getResources().getColor(R.color.black));
                    } else {
                        holder.tviBloodPressureValue.setTextColor(context.getResources().getColor(R.color.red_due_now_background));
                    }
                    if (caseSheets.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
                        holder.tviBloodPressureDueLabel.setText(CaseUtils.getDueString(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_BP_HR : AppConstants.IP_INTERVAL_BP, dateTimeFormatter.print(time)).getLabel());
                        holder.tviBloodPressureDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheets.getBPDueLabel(), holder.tviBloodPressureDueLabel)));
                    } else {
                        holder.tviBloodPressureDueLabel.setText(CaseUtils.getDueString(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_BP_HR : AppConstants.IP_INTERVAL_BP, dateTimeFormatter.print(time)).getLabel());
                        holder.tviBloodPressureDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheets.getBPDueLabel(), holder.tviBloodPressureDueLabel)));
                    }

                    // The four fields set on caseSheets above are sent to the listener as CSF
                    // entries.
                    List<CSF> listCSF = new ArrayList<>();//on IP case entry bp
                    listCSF.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_BPMX, edtValueS.getText().toString().trim()));
                    listCSF.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_BPMN, edtValueD.getText().toString().trim()));
                    listCSF.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_BP_T, dateTimeFormatter.print(time)));
                    listCSF.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_BP_D, dateTimeFormatter.print(time.plusMinutes(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_BP_HR : AppConstants.IP_INTERVAL_BP))));

                    caseClickListener.onEnterVitals(caseSheets, listCSF);
                    GeneralUtils.hideKeyboard((Activity) context, dialog.getCurrentFocus());
                    dialog.dismiss();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GeneralUtils.hideKeyboard((Activity) context, dialog.getCurrentFocus());
                dialog.dismiss();
            }
        });

    }

    /**
     * This method is used to update data to case sheet when the c-section is undone.
     *
     * @param caseSheets The case sheet whose c-section is undone.
     * @param position   Position of the case sheet in the list.
     */
    private void undoCSection(CaseSheets caseSheets, int position) {
        DateTime dateTime = DateTime.now();
        List<CSF> listCSF = new ArrayList<>();

        // The listener receives the undo as field changes. The c-section flag becomes 0, the type
        // becomes empty, and the time becomes now.
        listCSF.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.CSECTION, String.valueOf(0)));
        listCSF.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.CSECTION_TYPE, ""));
        listCSF.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.CSECTION_TIME, dateTimeFormatter.print(dateTime)));

        caseClickListener.onEnterVitals(caseSheets, listCSF);
        caseSheetList.get(position).setCsection(false);
        caseSheetList.get(position).setCsection_type(null);
        // The c-section time is set to the undo time rather than cleared.
        caseSheetList.get(position).setCsection_time(dateTimeFormatter.print(dateTime));

        // Record the c-section cancellation event
        List<CaseEvents.Events> eventsList = new ArrayList<>();
        CaseEvents caseEvents = new CaseEvents();
        CaseEvents.Events events = caseEvents.new Events();
        events.setEtype(Rules.RulesTypes.ADMISSION.name());
        events.setEvent_time(dateTimeFormatter.print(DateTime.now()));
        // The cancellation is recorded as an ADMISSION-type event. The c-section type is its
        // placeholder.
        events.setApp_category_item_code(Alert.ALERT_C_SECTION_CAN.name());
        events.setPlaceholder_code(CaseSheets.CaseSheetsFields.CSECTION_TYPE.name());
        // This reads the type from caseSheets after the list entry was updated above.
        events.setPlaceholder_value(caseSheets.getCsection_type() != null ? String.valueOf(caseSheets.getCsection_type()) : "");
        eventsList.add(events);

        caseClickListener.onClickCSection(caseSheets.getAsman_code(), eventsList);
    }

    /**
     * Returns the number of foetuses recorded on the case sheet, 1 when it is not known.
     *
     * @param caseSheets The case sheet to read.
     * @return The number of foetuses.
     */
    private int getNoOfFoetus(CaseSheets caseSheets) {
        // The count stays 1 when the stored value matches none of the FET_1 to FET_4 codes.
        int noOfFoetus = 1;
        if (caseSheets.getNo_fetus() == DataProvider.getInstance().getNidFromCode("FET_1")) {
            noOfFoetus = 1;
        } else if (caseSheets.getNo_fetus() == DataProvider.getInstance().getNidFromCode("FET_2")) {
            noOfFoetus = 2;
        } else if (caseSheets.getNo_fetus() == DataProvider.getInstance().getNidFromCode("FET_3")) {
            noOfFoetus = 3;
        } else if (caseSheets.getNo_fetus() == DataProvider.getInstance().getNidFromCode("FET_4")) {
            noOfFoetus = 4;
        }

        return noOfFoetus;
    }


    /**
     * Replaces the matching case sheet in the list, matched by asman code or else by parent id, and refreshes its row.
     *
     * @param caseSheets The updated case sheet.
     */
    private void updateDeliveryTimeInCaseSheetList(CaseSheets caseSheets) {
        Integer updatePosition = null;
        // Rows are scanned in order and the first match wins. A row is matched by a
        // case-insensitive asman code, or else by parent id when both parent ids are non-zero. An
        // earlier row matching by parent id is replaced before a later row with the same asman
        // code is reached.
        for (int x = 0; x < caseSheetList.size(); x++) {
            if ((caseSheets.getAsman_code() != null && caseSheetList.get(x).getAsman_code() != null && caseSheets.getAsman_code().equalsIgnoreCase(caseSheetList.get(x).getAsman_code()))) {
                updatePosition = x;
                caseSheetList.set(x, caseSheets);
                break;
            } else if (caseSheets.getParent_id() != 0 && caseSheetList.get(x).getParent_id() != 0) {
                if (caseSheets.getParent_id() == caseSheetList.get(x).getParent_id()) {
                    updatePosition = x;
                    caseSheetList.set(x, caseSheets);
                    break;
                }
            }
        }

        // Only the replaced row is refreshed. When nothing matches, the list and the view stay
        // unchanged.
        if (updatePosition != null)
            notifyItemChanged(updatePosition);
    }

    /**
     * Shows one baby icon per foetus, tinting the ones already delivered.
     *
     * @param ll_baByIcon   View for foetus icon.
     * @param numberofBaby  Total Number of foetus.
     * @param countOfDelvCh Number of total delivered foetus.
     */
    private void setBabyIcon(LinearLayout ll_baByIcon, int numberofBaby, int countOfDelvCh) {
        int j = 0;
        // Existing icons are removed first so that rebinding a recycled row does not add icons on
        // top of old ones.
        ll_baByIcon.removeAllViews();

        while (j < numberofBaby) {
            ImageView imgView = new ImageView(context);
            // Zero width with weight 1 gives each icon an equal share of the row's width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            imgView.setLayoutParams(params);
            imgView.setPadding(4, 7, 4, 7);
            imgView.setImageResource(R.drawable.ic_baby);
            imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            // The first countOfDelvCh icons are tinted as delivered. With 3 foetuses and 2
            // delivered, two icons are tinted and one is not. If the delivered count exceeds the
            // foetus count, all icons are tinted.
            if (j < countOfDelvCh) {
                imgView.setColorFilter(ContextCompat.getColor(context, R.color.checked_image_color), PorterDuff.Mode.MULTIPLY);
            } else {
                // Multiplying by white leaves the icon's colours unchanged.
                imgView.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
            }

            ll_baByIcon.addView(imgView);
            j++;
        }
    }

    /**
     * Returns the highest delivery slot that has a time, not the number of filled slots. If slots
     * 1 and 3 are set and slot 2 is empty, this returns 3. It returns 0 when no delivery time is
     * set.
     */
    public int getNoOfDeliveredChild(CaseSheets caseSheets) {
        int countOfDelvCh = 0;
        if (!TextUtils.isEmpty(caseSheets.getPd_delv4_t())) {
            countOfDelvCh = 4;
        } else if (!TextUtils.isEmpty(caseSheets.getPd_delv3_t())) {
            countOfDelvCh = 3;
        } else if (!TextUtils.isEmpty(caseSheets.getPd_delv2_t())) {
            countOfDelvCh = 2;
        } else if (!TextUtils.isEmpty(caseSheets.getPd_delv1_t())) {
            countOfDelvCh = 1;
        }
        return countOfDelvCh;
    }
}
