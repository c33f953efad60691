/*
 * Gathers a case's events, notifications and high-risk codes, plus an admission-finish time and
 * flag, into one object that toString renders as JSON. Notifications and high risks arrive as maps
 * keyed by rule objects and are converted on set into the inner NotificationEvents list and a
 * single HighriskEvents, so those getters return a different shape from what their setters take.
 * The three inner classes are non-static, so each instance is tied to the CaseEvents that built
 * it.
 */
package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseDBModel;
import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CaseEvents  implements BaseModel {
    /**
     * Static, so Gson leaves it out of the JSON that toString produces.
     */
    private static final String TAG = "CaseEvents";
    private String adm_finish_time;
    private List<Events> events;
    private List<NotificationEvents> notification;
    private boolean is_adm_finished;

    public String getAdm_finish_time() {
        return adm_finish_time;
    }

    public void setAdm_finish_time(String adm_finish_time) {
        this.adm_finish_time = adm_finish_time;
    }

    private HighriskEvents highrisk;

    public List<Events> getEvents() {
        return events;
    }



    public void setEvents(List<Events> events) {
        this.events = events;
    }

    public List<NotificationEvents> getNotification() {
        return notification;
    }

    /**
     * Builds one NotificationEvents per map key, in the map's key iteration order, and replaces
     * the whole list. Each entry gets a one-element code list holding the key's name() and takes
     * the mapped value as its rule number, so a two-key map yields two entries with a single code
     * each. A null map throws on keySet(), and an empty map gives an empty list.
     */
    public void setNotification(Map<Notification, String> notifications) {
        Set<Notification> notificationss = notifications.keySet();
        List<NotificationEvents> notificationEventsList = new ArrayList<>();
        for (Notification notification:notificationss
             ) {
            NotificationEvents notificationEvents = new NotificationEvents();
            notificationEvents.setApp_category_item_code(Arrays.asList(notification.name()));
            notificationEvents.setClinical_rule_no(notifications.get(notification));
            notificationEventsList.add(notificationEvents);
        }
        this.notification = notificationEventsList;
    }

    public HighriskEvents getHighrisk() {
        return highrisk;
    }

    /**
     * Replaces highrisk with a new HighriskEvents whose code list holds every key's name() in key
     * order. The map's values are ignored, and id, case_id, asman_code and is_sync stay at 0, 0,
     * null and false. An empty map gives an empty list, and a null map throws.
     */
    public void setHighrisk(Map<HighRisk, String> highRisks) {
        Set<HighRisk> highRiskSet = highRisks.keySet();
        highrisk = new HighriskEvents();
        List<String> business_names = new ArrayList<>();
        for (HighRisk highRisk: highRiskSet) {
            business_names.add(highRisk.name());
        }
        highrisk.setApp_category_item_code(business_names);
    }

    public boolean isIs_adm_finished() {
        return is_adm_finished;
    }

    public void setIs_adm_finished(boolean is_adm_finished) {
        this.is_adm_finished = is_adm_finished;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * Named with the full package path because the outer class shares the simple name CaseEvents;
     * the getTableName override only returns the parent's value.
     */
    public class Events  extends com.zenrezo.asman.localDB.data_model.CaseEvents{
        @Override
        public String getTableName() {
            return super.getTableName();
        }
    }
    public class NotificationEvents {

        private String clinical_rule_no;
        private List<String> app_category_item_code;

        public String getClinical_rule_no() {
            return clinical_rule_no;
        }

        public void setClinical_rule_no(String clinical_rule_no) {
            this.clinical_rule_no = clinical_rule_no;
        }

        public List<String> getApp_category_item_code() {
            return app_category_item_code;
        }

        public void setApp_category_item_code(List<String> app_category_item_code) {
            this.app_category_item_code = app_category_item_code;
        }

        @Override
        public String toString() {
            return "NotificationEvents{" +
                    "clinical_rule_no='" + clinical_rule_no + '\'' +
                    ", app_category_item_code=" + app_category_item_code +
                    '}';
        }
    }

    /**
     * Reports the table name case_highrisk_profiles. Its toString prints only the code list, so
     * id, case_id, asman_code and is_sync never appear in its log output.
     */
    public class HighriskEvents extends BaseDBModel {
        private int id;
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
        private int case_id;
        private boolean is_sync;
        private String asman_code;

        public void setCase_id(int case_id) {
            this.case_id = case_id;
        }

        public int getCase_id() {
            return case_id;
        }

        public String getAsman_code() {
            return asman_code;
        }

        public void setAsman_code(String asman_code) {
            this.asman_code = asman_code;
        }

        private List<String> app_category_item_code;


        public List<String> getApp_category_item_code() {
            return app_category_item_code;
        }

        public void setApp_category_item_code(List<String> app_category_item_code) {
            this.app_category_item_code = app_category_item_code;
        }

        public boolean isIs_sync() {
            return is_sync;
        }

        public void setIs_sync(boolean is_sync) {
            this.is_sync = is_sync;
        }

        @Override
        public String toString() {
            return "HighriskEvents{" +
                    "app_category_item_code=" + app_category_item_code +
                    '}';
        }

        @Override
        public String getTableName() {
            return "case_highrisk_profiles";
        }
    }
}
