package com.zenrezo.asman.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.databinding.FragmentDeliveryNoteBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.listener.SetTime;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.delivery_note.DeliveryNotePresenter;
import com.zenrezo.asman.mvp.delivery_note.IDeliveryNoteInteracter;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;
import com.zenrezo.asman.ui.dialog.DatePickerDialog;
import com.zenrezo.asman.ui.dialog.RuleAlertDialog;
import com.zenrezo.asman.ui.dialog.TimePickerDialog;
import com.zenrezo.asman.util.GeneralUtils;
import com.jaredrummler.android.util.HtmlBuilder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DeliveryNoteFragment extends BaseFragment<DeliveryNotePresenter> implements IDeliveryNoteInteracter.View, OnRuleEventListener {

    private static final String TAG;
    FragmentDeliveryNoteBinding deliveryNoteBinding;

    @BindView(R.id.edtDateOfDelivery)
    EditText edtDateOfDelivery;
    @BindView(R.id.edtDateOfDelivery2)
    EditText edtDateOfDelivery2;
    @BindView(R.id.edtDateOfDelivery3)
    EditText edtDateOfDelivery3;
    @BindView(R.id.edtDateOfDelivery4)
    EditText edtDateOfDelivery4;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    Language language;

    /**
     * Callback for picker results, delivering the chosen date or time as a string.
     */
    public interface DateTimeInterface {

        void datePicker(String date);

        void timePicker(String time);
    }

    /**
     * Identifies which field a date picker result is meant for; the suffix number matches the baby
     * index 2 to 4.
     */
    public enum SetDateOf {
        DATE_OF_DELIVERY,
        DATE_OF_DELIVERY2,
        DATE_OF_DELIVERY3,
        DATE_OF_DELIVERY4,
        MATERNAL_DEATH_DATE,
        NEONATAL_DEATH_DATE,
        NEONATAL_DEATH_DATE2,
        NEONATAL_DEATH_DATE3,
        NEONATAL_DEATH_DATE4,
        FEEDING_DATE,
        FEEDING_DATE2,
        FEEDING_DATE3,
        FEEDING_DATE4
    }

    /**
     * The host activity must be a CaseLifecycleActivity or this cast throws; results come back
     * through onReceiveEvent.
     */
    private void executeClinicalRules() {
        ((CaseLifecycleActivity) getActivity()).executeClinicalRules(this, Rules.RulesTypes.DELIVERY, null);
    }
    
    /**
     * Reformats a 12-hour display value to the stored 24-hour form, e.g. "05/03/2021 02:30 PM"
     * becomes "2021-03-05 14:30:00". The input must match the parse pattern; a parse failure is
     * only logged.
     */
    public static String convertTime(String time) {

        DateFormat parseFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
        DateFormat displayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date = null;
        try {
            date = parseFormat.parse(time);

        } catch (ParseException e) {

            Logger.log(TAG, e.getMessage());

        }

        return displayFormat.format(date);
    }

    /**
     * The date field must be filled first because the picked time is combined with its text before
     * the range check. dateTimeDelivery must be in "yyyy-MM-dd HH:mm:ss" form or parsing throws.
     */
    private void showTimePickerForFeeding(EditText editTextTime, EditText editTextDate, String dateTimeDelivery) {

        if (TextUtils.isEmpty(editTextDate.getText())) {
            AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_date));
            return;
        }

        FragmentTransaction ft = getFragmentManager().beginTransaction();

        TimePickerDialog picker = new TimePickerDialog(getContext(), new SetTime() {
            @Override
            public void onSetTime(TimePicker view, String time) {


                DateTime dateselected = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(GeneralUtils.convertDateTime(editTextDate.getText().toString(), time));
                DateTime dateOfDelivery = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(dateTimeDelivery);
                // Joda intervals include the start and exclude the end, so the ten extra seconds
                // let a time equal to the current minute still pass.
                Interval interval = new Interval(dateOfDelivery.minusMinutes(0), DateTime.now().plusSeconds(10));

                // The combined date and time must fall between delivery and now; otherwise the
                // field keeps its old value.
                if (!interval.contains(dateselected)) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.enter_date_and_time_between_delivery_and_current_date_and_time));
                    return;
                }

                editTextTime.setText(time);
                editTextTime.setTextColor(getResources().getColor(R.color.black));
            }

            @Override
            public void onTimeChange(TimePicker view, String time) {

            }
        });
        picker.show(ft, "Time Picker Dialog");
    }

    /**
     * The range check runs only when the time field already has text; with no time entered any
     * date the picker allows is accepted.
     */
    private void showDatePickerForFeeding(EditText editTextDateOfFeeding, EditText editText, String dateTimeDelivery) {

        FragmentTransaction ft = getFragmentManager().beginTransaction();

        DatePickerDialog picker = new DatePickerDialog(getContext(), (view, time) -> {

            DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);

            if (editText != null && !TextUtils.isEmpty(editText.getText())) {
                DateTime dateselected = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(GeneralUtils.convertDateTime(editTextDateOfFeeding.getText().toString(), editText.getText().toString()));
                DateTime dateOfDelivery = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(dateTimeDelivery);
                Interval interval = new Interval(dateOfDelivery.minusMinutes(0), DateTime.now().plusSeconds(10));

                if (!interval.contains(dateselected)) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.enter_date_and_time_between_delivery_and_current_date_and_time));
                    return;
                }
            }

            editTextDateOfFeeding.setText(dtf.print(time));
            editTextDateOfFeeding.setTextColor(getResources().getColor(R.color.black));
        }, true, Long.valueOf(System.currentTimeMillis()), true, Long.valueOf(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(dateTimeDelivery).getMillis()));
        ft.add(picker, "Date Dialog");
        ft.commitAllowingStateLoss();
    }

    /**
     * Only the four delivery date values update a field here; any other SetDateOf value is
     * ignored.
     */
    public void showDatePickerDialog(View v, SetDateOf setDateOf) {

        FragmentManager fm = getFragmentManager();
        DatePickerFragment datePickerFragment = new DatePickerFragment(setDateOf);
        datePickerFragment.addListener(new DateTimeInterface() {
            @Override
            public void datePicker(String date) {
                switch (setDateOf) {

                    case DATE_OF_DELIVERY:
                        edtDateOfDelivery.setText(date);
                        edtDateOfDelivery.setTextColor(getResources().getColor(R.color.black));
                        break;
                    case DATE_OF_DELIVERY2:
                        edtDateOfDelivery2.setText(date);
                        edtDateOfDelivery2.setTextColor(getResources().getColor(R.color.black));
                        break;
                    case DATE_OF_DELIVERY3:
                        edtDateOfDelivery3.setText(date);
                        edtDateOfDelivery3.setTextColor(getResources().getColor(R.color.black));
                        break;
                    case DATE_OF_DELIVERY4:
                        edtDateOfDelivery4.setText(date);
                        edtDateOfDelivery4.setTextColor(getResources().getColor(R.color.black));
                        break;
                }
            }

            @Override
            public void timePicker(String time) {

            }
        });
        datePickerFragment.show(fm, "datePicker");
    }

    @Override
    public void onReceiveEvent(EnumSet<Alert> alertset, EnumSet<Notification> notificationset, EnumSet<HighRisk> highRisk, HashMap<Alert, String> alertMap, HashMap<Notification, String> notificationMap, HashMap<HighRisk, String> highRiskMap) {
        buildMessage(alertset, notificationMap, highRiskMap);
    }

    /**
     * Entries are numbered from 1 in the order the lookup returns them, e.g. "1. first alert", "2.
     * second alert". An empty list yields an empty builder.
     */
    private HtmlBuilder getHtmlTaxt(List<Alert> alerts) {

        HtmlBuilder h = new HtmlBuilder();

        if (alerts.size() > 0) {

            List<String> list = new ArrayList<>();

            for (Alert alert : alerts) {
                // Codes are wrapped in single quotes before being passed to the lookup.
                list.add("'" + alert + "'");
            }

            List<AppCategoryItemsI18n> itemsI18nList = DataProvider.getInstance().getGategoryItemsByCodes(list, App.getCredentials().getAppLanguage());

            int i = 1;
            for (AppCategoryItemsI18n itemsI18n : itemsI18nList) {
                h.append(i + ". " + deliveryNote().replaceTags(itemsI18n.getContent()));
                h.br();
                i++;
            }
            h.p("");
        }
        return h;
    }

    /**
     * Only the alert set shapes the message here; notification and high-risk maps are not
     * rendered.
     */
    private void buildMessage(EnumSet<Alert> alertset, HashMap<Notification, String> notificationMap, HashMap<HighRisk, String> highRiskMap) {

        HtmlBuilder htmlBuilder = new HtmlBuilder();
        if (alertset.size() > 0) {

            if (App.getCredentials().isFru()) {
                htmlBuilder.h6().font(getResources().getColor(R.color.orange), language.getText(R.string.alert_obg)).append("</h6>");
            } else {
                htmlBuilder.h6().font(getResources().getColor(R.color.orange), language.getText(R.string.alert_mo)).append("</h6>");
            }
            htmlBuilder.append(getHtmlTaxt(new ArrayList<>(alertset)));
        }
        // An empty builder produces no text, so anything over five characters means at least the
        // alert heading was added. Both branches go on to the case management screen once
        // dismissed.
        if (htmlBuilder.build().toString().length() > 5) {
            AsmanAlert.showAlert(deliveryNoteBinding.scrollView, language.getText(R.string.delivery_notes_saved_sucessfully));
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            RuleAlertDialog.getInstance(getContext()).setData(language.getText(R.string.delivery), htmlBuilder.build(), getCase(), null, new RuleAlertDialog.OnClick() {
                @Override
                public void onDismissDialog() {
                    openCaseManagementScreen();
                }
            }).show(ft, "Rule Alert Dialog");
        } else {
            new AlertDialog.Builder(getContext())
                    .setMessage(language.getText(R.string.delivery_notes_saved_sucessfully))
                    .setPositiveButton(language.getText(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            openCaseManagementScreen();
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    /**
     * CLEAR_TOP removes activities above an existing case management screen, and TabPosition 1
     * selects which tab it opens on.
     */
    private void openCaseManagementScreen() {

        Intent intent = new Intent(getActivity(), CaseManagementActivity.class);
        intent.putExtra("TabPosition", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Returns null when there is no case, no admission time, or the stored value does not parse.
     */
    private Date getAdmissionDateTime() {
        if (getCase() != null && !TextUtils.isEmpty(getCase().getAdm_time())) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date date = null;
            try {
                date = sdf.parse(getCase().getAdm_time());
            } catch (Exception e) {
                Logger.log(TAG, e.getMessage());
            }
            return date;
        }
        return null;
    }

    /**
     * An empty time skips the check and returns true. Any exception, including an unparseable
     * entry or a missing admission time, is only logged and leaves the result true.
     */
    private boolean isValidDateAndTimeOfSNCU(String date, String time) {
        boolean isTrue = true;

        if (!TextUtils.isEmpty(time)) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
            Date enterdDate = null;
            try {


                enterdDate = sdf.parse(date + " " + time);

                DateTime dateTime = new DateTime(enterdDate);
                if (dateTime.isAfter(System.currentTimeMillis()) ||
                        dateTime.isBefore(getAdmissionDateTime().getTime())) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.enter_date_and_time_between_admission_and_current_date_and_time));
                    isTrue = false;
                }

            } catch (Exception e) {

                Logger.log(TAG, e.getMessage());
            }
        }

        return isTrue;
    }

    /**
     * Either argument may be null. Only checkboxes that are direct children of each layout are
     * cleared; nested ones are left as they are.
     */
    public void uncheckCheckBox(@Nullable LinearLayout linearLayout, @Nullable LinearLayout linearLayout1, @Nullable EditText editTextSpecify) {

        if (linearLayout != null) {
            for (int i = 0; i < linearLayout.getChildCount(); i++) {

                View v = linearLayout.getChildAt(i);
                if (v instanceof CheckBox) {
                    if (((CheckBox) v).isChecked()) {
                        ((CheckBox) v).setChecked(false);
                    }
                }
            }
        }

        if (linearLayout1 != null) {
            for (int i = 0; i < linearLayout1.getChildCount(); i++) {

                View v = linearLayout1.getChildAt(i);
                if (v instanceof CheckBox) {
                    if (((CheckBox) v).isChecked()) {
                        ((CheckBox) v).setChecked(false);
                    }
                }
            }
        }
        if (editTextSpecify != null) {
            editTextSpecify.setText("");
        }
    }

    /**
     * Returns true only when the mother's group maps to RH_Negative and at least one recorded baby
     * group has a different RH factor. A baby group id that matches none of the eight codes gives
     * null, which never equals the mother's factor, so it also returns true. Example: mother
     * BGROUP_ONEG and baby1 BGROUP_APOS gives true.
     */
    private boolean isNeedShowAntiD(Case aCase) {

        if (TextUtils.isEmpty(aCase.getBg()))
            return false;

        // The mother's blood group is held as a numeric id in a string; a non-numeric value makes
        // parseInt throw here.
        String positive = getRHFactor(Integer.parseInt(aCase.getBg()));

        // A mother's id matching no known code yields null and ends the check with false.
        if (TextUtils.isEmpty(positive) || positive.equalsIgnoreCase("RH_Positive")) {
            return false;
        }

        // With no baby blood group recorded, there is nothing to compare against.
        if (aCase.getCase_delivery_note().getBg_baby1() == null &&
                aCase.getCase_delivery_note().getBg_baby2() == null &&
                aCase.getCase_delivery_note().getBg_baby3() == null &&
                aCase.getCase_delivery_note().getBg_baby4() == null) {
            return false;
        }

        if (aCase.getCase_delivery_note().getBg_baby1() != null) {
            String babyPositive1 = getRHFactor(aCase.getCase_delivery_note().getBg_baby1());
            if (!positive.equalsIgnoreCase(babyPositive1)) {
                return true;
            }
        }
        if (aCase.getCase_delivery_note().getBg_baby2() != null) {
            String babyPositive2 = getRHFactor(aCase.getCase_delivery_note().getBg_baby2());
            if (!positive.equalsIgnoreCase(babyPositive2)) {
                return true;
            }
        }
        if (aCase.getCase_delivery_note().getBg_baby3() != null) {
            String babyPositive3 = getRHFactor(aCase.getCase_delivery_note().getBg_baby3());
            if (!positive.equalsIgnoreCase(babyPositive3)) {
                return true;
            }
        }
        if (aCase.getCase_delivery_note().getBg_baby4() != null) {
            String babyPositive4 = getRHFactor(aCase.getCase_delivery_note().getBg_baby4());
            if (!positive.equalsIgnoreCase(babyPositive4)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Matches the id against the node id looked up for each code on every call; returns null for
     * any id outside these eight groups.
     */
    private String getRHFactor(int bloodGroudID) {

        if (bloodGroudID == DataProvider.getInstance().getNidFromCode("BGROUP_ABNEG")) {
            return "RH_Negative";
        } else if (bloodGroudID == DataProvider.getInstance().getNidFromCode("BGROUP_ANEG")) {
            return "RH_Negative";
        } else if (bloodGroudID == DataProvider.getInstance().getNidFromCode("BGROUP_BNEG")) {
            return "RH_Negative";
        } else if (bloodGroudID == DataProvider.getInstance().getNidFromCode("BGROUP_ONEG")) {
            return "RH_Negative";
        } else if (bloodGroudID == DataProvider.getInstance().getNidFromCode("BGROUP_ABPOS")) {
            return "RH_Positive";
        } else if (bloodGroudID == DataProvider.getInstance().getNidFromCode("BGROUP_APOS")) {
            return "RH_Positive";
        } else if (bloodGroudID == DataProvider.getInstance().getNidFromCode("BGROUP_BPOS")) {
            return "RH_Positive";
        } else if (bloodGroudID == DataProvider.getInstance().getNidFromCode("BGROUP_OPOS")) {
            return "RH_Positive";
        }
        return null;
    }
}
