/*
 * Static helpers for case lists: getDueString places now against a window around an admission time
 * plus an offset, countStatData tallies cases by stage and counts old admissions, and two lookups
 * find a category item by foreign key. Timestamps are parsed from text in the form yyyy-MM-dd
 * HH:mm:ss, and labels come from Language string resources.
 */
package com.zenrezo.asman.util;

import com.zenrezo.asman.R;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.StatData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.format.DateTimeFormat;

public class CaseUtils {

    /**
     * Returns label "-" with no due type when the date is null or fails to parse; otherwise the
     * due type and label show where now falls against a window around admission plus
     * due_offset_minutes.
     */
    public static DueReturn getDueString(int due_offset_minutes, String admission_date) {

        DueReturn result = new DueReturn();
        result.setLabel("-");

        if (admission_date == null) {
            result.setLabel("-");
            return result;
        }
        DateTime now = DateTime.now();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            Date adm = sdf.parse(admission_date);

            // Example: admission at 10:00 with an offset of 240 minutes puts the due time at
            // 14:00.
            DateTime default_due_dt = new DateTime(adm.getTime()).plusMinutes(due_offset_minutes);

            // The window runs from LOWER_DUE_LIMIT minutes before the due time to UPPER_DUE_LIMIT
            // minutes after it; Joda intervals include the start and exclude the end, so now equal
            // to the end counts as overdue.
            Interval i = new Interval(default_due_dt.plusMinutes(-1 * AppConstants.LOWER_DUE_LIMIT), default_due_dt.plusMinutes(AppConstants.UPPER_DUE_LIMIT));

            Language l = new Language();
            if (i.contains(now)) {
                result.setDueType(DueReturn.DueType.DUE_NOW);
                result.setLabel(l.getText(R.string.due_now));
            } else if (i.isBefore(now)) {
                result.setDueType(DueReturn.DueType.OVER_DUE);
                result.setLabel(l.getText(R.string.over_due));
            } else if (i.isAfter(now)) {
                DateTime dueAt = new DateTime(adm.getTime()).plusMinutes(due_offset_minutes);
                SimpleDateFormat sdf1 = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
                result.setDueType(DueReturn.DueType.DUE_AT);
                result.setLabel(l.getText(R.string.due_at) + " " + sdf1.format(dueAt.toDate()));
            }
            return result;


        } catch (ParseException e) {
        }
        // Reached only after a ParseException, which leaves the "-" label and a null due type.
        return result;
    }

    /**
     * Admission and intrapartum stages share one counter, and stages matching none of the named
     * values are not counted. A null or empty list returns a new StatData with no setter called.
     */
    public static StatData countStatData(List<CaseSheets> list) {
        StatData statData = new StatData();

        if (list != null && list.size() > 0) {
            int pending = 0;
            for (CaseSheets sheets : list) {
                if (sheets.getCase_stage().trim().equalsIgnoreCase(AppConstants.CaseStage.ADMISSION.name()) || sheets.getCase_stage().trim().equalsIgnoreCase(AppConstants.CaseStage.INTRAPARTUM.name())) {
                    statData.setIntra_partum(statData.getIntra_partum() + 1);
                } else if (sheets.getCase_stage().trim().equalsIgnoreCase(AppConstants.CaseStage.POST_DELIVERY.name())) {
                    statData.setPost_delivery(statData.getPost_delivery() + 1);
                } else if (sheets.getCase_stage().trim().equalsIgnoreCase(AppConstants.CaseStage.POSTPARTUM.name())) {
                    statData.setPost_partum(statData.getPost_partum() + 1);
                }

                // A case is pending when its admission time is more than 15 days before now;
                // admission times that fail to parse are skipped without counting.
                try {
                    DateTime dt1 = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(sheets.getAdm_time());
                    if (dt1.isBefore(DateTime.now().minusDays(15))) {
                        pending++;
                    }
                } catch (Exception e) {
                }
            }
            statData.setPending(pending);
        }
        return statData;
    }

    /**
     * Returns the content of the first item whose foreign key matches, or an empty string when the
     * key is null, zero or negative, or when nothing matches.
     */
    public static String getStringViaId(List<AppCategoryItemsI18n> categoryItems, Integer foreign_key) {

        if (foreign_key != null && foreign_key > 0) {
            for (AppCategoryItemsI18n c : categoryItems) {
                if (c.getForeign_key() == foreign_key) {
                    return c.getContent();
                }
            }
        }
        return "";
    }

    /**
     * Returns the position of the first matching item; a missing, non-positive or unmatched key
     * also yields 0, the first position.
     */
    public static int getSelectedSpinnerIndex(List<AppCategoryItemsI18n> categoryItems, Integer foreign_key) {

        int pos = 0;
        if (foreign_key != null && foreign_key > 0 && categoryItems.size() > 0) {
            for (int i = 0; i < categoryItems.size(); i++) {
                if (categoryItems.get(i).getForeign_key() == foreign_key) {
                    return i;
                }
            }
        }
        return pos;
    }

    /**
     * Result of getDueString: label is the text to show, and mDueType stays null when no due
     * status could be worked out.
     */
    public static class DueReturn {

        public enum DueType {


            DUE_NOW, DUE_AT, OVER_DUE
        }

        String label;
        DueType mDueType;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public DueType getDueType() {
            return mDueType;
        }

        public void setDueType(DueType dueType) {
            mDueType = dueType;
        }


    }
}
