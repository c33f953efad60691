package com.zenrezo.asman.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.listener.CaseClickListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.object.DeliveryDateTimeData;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.util.NetUtil;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Adapter that turns a picked delivery date and time into case sheet updates for each child, keyed
 * by the case's fetus count.
 */
public class IntrapartumRecyclerViewAdapter extends RecyclerView.Adapter<IntrapartumRecyclerViewAdapter.MyViewHolder>
        implements com.zenrezo.asman.listener.IntrapartumRecyclerViewAdapter {

    private Context context;
    /**
     * Prints zero-padded, 24-hour text. For example, month 3 at hour 14, minute 7 prints as "-03-"
     * and "14:07:".
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    private DataProvider dataProvider = DataProvider.getInstance();
    private CaseClickListener caseClickListener;

    /**
     * Builds the case sheet field updates for the chosen child and fetus count,
     * then notifies the click listener or opens the case lifecycle screen.
     */
    @Override
    public void onSetDeliveryTime(DeliveryDateTimeData deliveryDateTimeData) {
        int year = deliveryDateTimeData.getDatePicker().getYear();
        // DatePicker months run 0 to 11, while Joda months run 1 to 12, so picker month 2 becomes
        // month 3.
        int month = deliveryDateTimeData.getDatePicker().getMonth() + 1;
        int date = deliveryDateTimeData.getDatePicker().getDayOfMonth();
        int hour = deliveryDateTimeData.getTimePicker().getCurrentHour();
        int minute = deliveryDateTimeData.getTimePicker().getCurrentMinute();
        // Starts from the current moment, so seconds and milliseconds come from the call time and
        // are kept in the formatted text. The day is set last so that clamping by withYear or
        // withMonthOfYear (for example, a current day of 31 moved into a 30-day month) cannot
        // change the chosen day.
        DateTime updateDateTime = new DateTime().withHourOfDay(hour).withMinuteOfHour(minute).
                withYear(year).withMonthOfYear(month).withDayOfMonth(date);
        List<CSF> uploadCaseSheetFiledData = new ArrayList<>();
        deliveryDateTimeData.setDelTime(dateTimeFormatter.print(updateDateTime));
        // Stays empty when the gender is null or matches none of the three values. The case sheet
        // then stores 0 and the upload sends the empty string.
        String sex = "";
        if (deliveryDateTimeData.getGender() != null) {
            if (deliveryDateTimeData.getGender() == AppConstants.GENDER.MALE) {
                sex = String.valueOf(dataProvider.getNidFromCode("SEX_BABY_1"));
            } else if (deliveryDateTimeData.getGender() == AppConstants.GENDER.FEMALE) {
                sex = String.valueOf(dataProvider.getNidFromCode("SEX_BABY_2"));
            } else if (deliveryDateTimeData.getGender() == AppConstants.GENDER.AMBIGUOUS) {
                sex = String.valueOf(dataProvider.getNidFromCode("SEX_BABY_3"));
            }
        }
        CaseSheets caseSheets = deliveryDateTimeData.getCaseSheet();
        // Kept when the child number matches no branch, even though no delivered flag is set in
        // that case.
        AppConstants.ClickListenerType clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME_LAST_CHILD;
        // The fetus count is compared against lookup ids rather than literal counts. Any value
        // other than the FET_4, FET_3 or FET_2 ids is handled as a single baby.
        if (caseSheets.getNo_fetus() == dataProvider.getNidFromCode("FET_4")) {
            if (deliveryDateTimeData.getChildNumber() == 1) {
                // BABIES carries the child number as text, so the first child sends "1".
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.BABIES, deliveryDateTimeData.getChildNumber() + ""));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_DELV1_T, deliveryDateTimeData.getDelTime()));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_SEX1, sex));
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME;
                // The sex lookup id round-trips through a string. An empty string becomes 0
                // instead of going to parseInt.
                caseSheets.setPd_sex1(!TextUtils.isEmpty(sex) ? Integer.parseInt(sex) : 0);
                caseSheets.setPd_delv1_t(deliveryDateTimeData.getDelTime());
            } else if (deliveryDateTimeData.getChildNumber() == 2) {
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.BABIES, deliveryDateTimeData.getChildNumber() + ""));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_DELV2_T, deliveryDateTimeData.getDelTime()));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_SEX2, sex));
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME;
                caseSheets.setPd_sex2(!TextUtils.isEmpty(sex) ? Integer.parseInt(sex) : 0);
                caseSheets.setPd_delv2_t(deliveryDateTimeData.getDelTime());
            } else if (deliveryDateTimeData.getChildNumber() == 3) {
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.BABIES, deliveryDateTimeData.getChildNumber() + ""));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_DELV3_T, deliveryDateTimeData.getDelTime()));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_SEX3, sex));
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME;
                caseSheets.setPd_sex3(!TextUtils.isEmpty(sex) ? Integer.parseInt(sex) : 0);
                caseSheets.setPd_delv3_t(deliveryDateTimeData.getDelTime());
            } else if (deliveryDateTimeData.getChildNumber() == 4) {
                // Only the highest child number for this fetus count closes the delivery. It marks
                // the sheet delivered and adds the CASE_STAGE and IS_DELIVERED fields. Earlier
                // children only record their own time and sex.
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME_LAST_CHILD;
                caseSheets.setPd_sex4(!TextUtils.isEmpty(sex) ? Integer.parseInt(sex) : 0);
                caseSheets.setPd_delv4_t(deliveryDateTimeData.getDelTime());
                caseSheets.setIs_delivered(true);
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.BABIES, deliveryDateTimeData.getChildNumber() + ""));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_DELV4_T, deliveryDateTimeData.getDelTime()));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_SEX4, sex));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.CASE_STAGE, "POST_DELIVERY"));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IS_DELIVERED, "1"));
            }
            // Late-entry reason and service name are sent and stored for every child in a multiple
            // birth, so each entry overwrites the previous one.
            uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.LATE_ENTRY_REASON, deliveryDateTimeData.getLateEntryOtherText()));
            uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.SERVICE_PRO_NAME, deliveryDateTimeData.getServiceName()));
            caseSheets.setLate_entry_reason(deliveryDateTimeData.getLateEntryOtherText());
            caseSheets.setService_pro_name(deliveryDateTimeData.getServiceName());
            if (deliveryDateTimeData.getRegionForLateEntry() != null) {
                // Appends to the existing other-complications value instead of replacing it. Each
                // child entry with a region appends again.
                String othr_comp = addValueInComaSeparated(caseSheets.getOthr_comp(), deliveryDateTimeData.getRegionForLateEntry());
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.OTHER_COMP, othr_comp));
                caseSheets.setOthr_comp(othr_comp);
            }
        } else if (caseSheets.getNo_fetus() == dataProvider.getNidFromCode("FET_3")) {
            if (deliveryDateTimeData.getChildNumber() == 1) {
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.BABIES, deliveryDateTimeData.getChildNumber() + ""));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_DELV1_T, deliveryDateTimeData.getDelTime()));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_SEX1, sex));
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME;
                caseSheets.setPd_sex1(!TextUtils.isEmpty(sex) ? Integer.parseInt(sex) : 0);
                caseSheets.setPd_delv1_t(deliveryDateTimeData.getDelTime());
            } else if (deliveryDateTimeData.getChildNumber() == 2) {
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.BABIES, deliveryDateTimeData.getChildNumber() + ""));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_DELV2_T, deliveryDateTimeData.getDelTime()));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_SEX2, sex));
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME;
                caseSheets.setPd_sex2(!TextUtils.isEmpty(sex) ? Integer.parseInt(sex) : 0);
                caseSheets.setPd_delv2_t(deliveryDateTimeData.getDelTime());
            } else if (deliveryDateTimeData.getChildNumber() == 3) {
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME_LAST_CHILD;
                caseSheets.setPd_sex3(!TextUtils.isEmpty(sex) ? Integer.parseInt(sex) : 0);
                caseSheets.setPd_delv3_t(deliveryDateTimeData.getDelTime());
                caseSheets.setIs_delivered(true);
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.BABIES, deliveryDateTimeData.getChildNumber() + ""));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_DELV3_T, deliveryDateTimeData.getDelTime()));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_SEX3, sex));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.CASE_STAGE, "POST_DELIVERY"));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IS_DELIVERED, "1"));
            }
            uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.LATE_ENTRY_REASON, deliveryDateTimeData.getLateEntryOtherText()));
            uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.SERVICE_PRO_NAME, deliveryDateTimeData.getServiceName()));
            caseSheets.setLate_entry_reason(deliveryDateTimeData.getLateEntryOtherText());
            caseSheets.setService_pro_name(deliveryDateTimeData.getServiceName());
            if (deliveryDateTimeData.getRegionForLateEntry() != null) {
                String othr_comp = addValueInComaSeparated(caseSheets.getOthr_comp(), deliveryDateTimeData.getRegionForLateEntry());
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.OTHER_COMP, othr_comp));
                caseSheets.setOthr_comp(othr_comp);
            }
        } else if (caseSheets.getNo_fetus() == dataProvider.getNidFromCode("FET_2")) {
            if (deliveryDateTimeData.getChildNumber() == 1) {
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.BABIES, deliveryDateTimeData.getChildNumber() + ""));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_DELV1_T, deliveryDateTimeData.getDelTime()));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_SEX1, sex));
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME;
                caseSheets.setPd_sex1(!TextUtils.isEmpty(sex) ? Integer.parseInt(sex) : 0);
                caseSheets.setPd_delv1_t(deliveryDateTimeData.getDelTime());
            } else if (deliveryDateTimeData.getChildNumber() == 2) {
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME_LAST_CHILD;
                caseSheets.setPd_sex2(!TextUtils.isEmpty(sex) ? Integer.parseInt(sex) : 0);
                caseSheets.setPd_delv2_t(deliveryDateTimeData.getDelTime());
                caseSheets.setIs_delivered(true);
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.BABIES, deliveryDateTimeData.getChildNumber() + ""));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_DELV2_T, deliveryDateTimeData.getDelTime()));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_SEX2, sex));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.CASE_STAGE, "POST_DELIVERY"));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IS_DELIVERED, "1"));
            }
            uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.LATE_ENTRY_REASON, deliveryDateTimeData.getLateEntryOtherText()));
            uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.SERVICE_PRO_NAME, deliveryDateTimeData.getServiceName()));
            caseSheets.setLate_entry_reason(deliveryDateTimeData.getLateEntryOtherText());
            caseSheets.setService_pro_name(deliveryDateTimeData.getServiceName());
            if (deliveryDateTimeData.getRegionForLateEntry() != null) {
                String othr_comp = addValueInComaSeparated(caseSheets.getOthr_comp(), deliveryDateTimeData.getRegionForLateEntry());
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.OTHER_COMP, othr_comp));
                caseSheets.setOthr_comp(othr_comp);
            }
        } else {
            // With one fetus, only child number 1 is recorded. Any other number leaves the list
            // empty, but the listener below is still called with it.
            if (deliveryDateTimeData.getChildNumber() == 1) {
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME_LAST_CHILD;
                caseSheets.setPd_sex1(!TextUtils.isEmpty(sex) ? Integer.parseInt(sex) : 0);
                caseSheets.setPd_delv1_t(deliveryDateTimeData.getDelTime());
                caseSheets.setLate_entry_reason(deliveryDateTimeData.getLateEntryOtherText());
                caseSheets.setService_pro_name(deliveryDateTimeData.getServiceName());
                caseSheets.setIs_delivered(true);
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.BABIES, deliveryDateTimeData.getChildNumber() + ""));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_DELV1_T, deliveryDateTimeData.getDelTime()));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_SEX1, sex));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.CASE_STAGE, "POST_DELIVERY"));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IS_DELIVERED, "1"));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.LATE_ENTRY_REASON, deliveryDateTimeData.getLateEntryOtherText()));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.SERVICE_PRO_NAME, deliveryDateTimeData.getServiceName()));
                if (deliveryDateTimeData.getRegionForLateEntry() != null) {
                    String othr_comp = addValueInComaSeparated(caseSheets.getOthr_comp(), deliveryDateTimeData.getRegionForLateEntry());
                    uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.OTHER_COMP, othr_comp));
                    caseSheets.setOthr_comp(othr_comp);
                }
            }
        }

        // The listener receives the fields before the local list is refreshed and before any
        // navigation, so it always sees this entry even when the screen changes.
        caseClickListener.onEnterVitals(caseSheets, uploadCaseSheetFiledData);
        updateDeliveryTimeInCaseSheetList(caseSheets);
        // Opening the lifecycle screen happens only after the last child of a case with a positive
        // parent id. In that case the onCervixDilationIsGrater4Or4 call below is skipped.
        if (caseSheets != null && caseSheets.getParent_id() > 0 && clickListenerType.equals(AppConstants.ClickListenerType.DELIVERY_TIME_LAST_CHILD)) {
            Intent intent = new Intent(App.getContext(), CaseLifecycleActivity.class);
            intent.putExtra(CSF.CSFFields.CS_PARENT_ID.name(), caseSheets.getParent_id());
            // Opens the lifecycle screen on tab index 2.
            intent.putExtra("TabPosition", 2);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
        } else if (NetUtil.isConnected(context)) {
            caseClickListener.onCervixDilationIsGrater4Or4(uploadCaseSheetFiledData, clickListenerType);
        }
    }
}
