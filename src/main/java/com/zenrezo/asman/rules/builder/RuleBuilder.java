/*
 * Turns a set of triggered alerts into one localized HTML message and hands it to a subclass
 * through onMessageBuild. buildMessage first calls filterAlertByAlertType, which files each alert
 * under the group alerts found among its children and then, through getChildAlertType, under a
 * rule group taken from its enum name. It then walks the groups in a fixed order. For each group
 * it writes a coloured heading, bold sub-headings for the OC, POH and PMH rule groups, and the
 * item texts that getHtmlText loads from DataProvider in the app language. Tags in those texts are
 * filled in from a Case or a ReferralSlip, which is the only difference between the two overload
 * pairs.
 */
package com.zenrezo.asman.rules.builder;

import android.graphics.Color;
import android.text.Spanned;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.constants.AppConstants.RULE_GROUP;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.ReferralSlip;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;
import com.jaredrummler.android.util.HtmlBuilder;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class RuleBuilder {

    /**
     * Supplies the localized heading and sub-heading strings used in both buildMessage overloads;
     * each builder holds its own instance.
     */
    Language language = new Language();

    /**
     * Text colour for group headings; SUB_HEADING_COLOR below colours the bold rule-group labels.
     */
    private final int HEADING_COLOR = Color.parseColor("#f68d4f");
    private final int SUB_HEADING_COLOR = Color.parseColor("#999999");

    /**
     * The caller's choice applies only to OTHER items. NUMBERED prefixes 1., 2., and so on, and
     * DOTTED prefixes a bullet, both with a line break after each item, while COMMA joins items on
     * one line.
     */
    public enum Separator {
        NUMBERED, DOTTED, COMMA
    }

    /**
     * Looks up display text for the given alerts and formats it with the chosen separator,
     * returning an empty builder for an empty list. Items are written in the order DataProvider
     * returns them, and the numbering counts those returned items rather than the input alerts.
     */
    private HtmlBuilder getHtmlText(List<Alert> completeAlertList, Separator separator, Case objCase) {
        HtmlBuilder htmlText = new HtmlBuilder();
        if (completeAlertList.size() > 0) {
            int counter = 1;
            // Each code is wrapped in single quotes before the lookup, so an alert whose string
            // form is ABC is passed as 'ABC'.
            List<String> removeAssesment = new ArrayList<>();
            for (Alert s:completeAlertList)
                removeAssesment.add("'" + s + "'");

            List<AppCategoryItemsI18n> items = DataProvider.getInstance().getGategoryItemsByCodes(removeAssesment,App.getCredentials().getAppLanguage());
            for (AppCategoryItemsI18n item : items){

                switch (separator){
                    case NUMBERED:
                        // A null objCase writes no item in any branch, so the result holds only
                        // the trailing empty paragraph.
                        if (objCase != null) {
                            htmlText.append(counter + ". " + objCase.replaceTags(item.getContent()));
                            htmlText.br();
                        }
                        break;
                    case DOTTED:
                        if (objCase != null) {
                            htmlText.append("\u2022 " + objCase.replaceTags(item.getContent()));
                            htmlText.br();
                        }
                        break;
                    case COMMA:
                        if (objCase != null) {
                            // COMMA keeps items on one line. The first item (counter 1) is
                            // indented by two em spaces and each later one is preceded by a comma,
                            // so three items give an indent followed by A, B, C with no break
                            // between them.
                            htmlText.append((counter == 1 ? "&emsp;&emsp;" : ", ") + objCase.replaceTags(item.getContent()));
                        }
                        break;
                }
                // Advances once per returned item whatever the separator, which is what makes the
                // counter 1 test in COMMA mark only the first item.
                counter++;
            }
            // The empty paragraph ends the block and separates it from whatever is appended next.
            // It is added only when the input list was non-empty.
            htmlText.p("");
        }
        return htmlText;
    }

    /**
     * Formats exactly as the Case overload does, but fills tags from referralSlip; a null
     * referralSlip likewise writes no items.
     */
    private HtmlBuilder getHtmlText(List<Alert> completeAlertList, Separator separator, ReferralSlip referralSlip) {
        HtmlBuilder htmlText = new HtmlBuilder();
        if (completeAlertList.size() > 0) {
            int counter = 1;
            List<String> removeAssesment = new ArrayList<>();
            for (Alert s:completeAlertList)
                removeAssesment.add("'" + s + "'");

            List<AppCategoryItemsI18n> items = DataProvider.getInstance().getGategoryItemsByCodes(removeAssesment,App.getCredentials().getAppLanguage());
            for (AppCategoryItemsI18n item : items){
                switch (separator) {
                    case NUMBERED:
                        if (referralSlip != null) {
                            htmlText.append(counter + ". " + referralSlip.replaceTags(item.getContent()));
                            htmlText.br();
                        }
                        break;
                    case DOTTED:
                        if (referralSlip != null) {
                            htmlText.append("\u2022 " + referralSlip.replaceTags(item.getContent()));
                            htmlText.br();
                        }
                        break;
                    case COMMA:
                        if (referralSlip != null) {
                            htmlText.append((counter == 1 ? "&emsp;&emsp;" : ", ") + referralSlip.replaceTags(item.getContent()));
                        }
                        break;
                }
                counter++;
            }
            htmlText.p("");
        }
        return htmlText;
    }

    /**
     * Builds the message for a case and passes it to onMessageBuild once, even when nothing was
     * written, in which case the message is empty. Groups come out in the insertion order of
     * filterAlertByAlertType: C, then B, then A when the user is not FRU, then D, E and the
     * ungrouped X entry.
     */
    public void buildMessage(EnumSet<Alert> alertSet, HashMap<Alert, String> alertHashMap, HashMap<Notification, String> notificationHashMap, HashMap<HighRisk, String> highRiskHashMap, Separator separator, Case objCase) {

        Map<Alert, Map<RULE_GROUP, List<Alert>>> alertMap = filterAlertByAlertType(alertSet);
        HtmlBuilder htmlText = new HtmlBuilder();
        for (Alert alertType : alertMap.keySet()) {
            if (alertMap.containsKey(alertType)) {
                Map<RULE_GROUP, List<Alert>> filteredAlert = alertMap.get(alertType);
                // Empty groups are skipped, heading included, because getChildAlertType returns an
                // empty map for an empty list. The X entry always holds an OTHER key, so it passes
                // here and relies on the list-size check further down.
                if (filteredAlert != null && filteredAlert.size() > 0) {
                    // Only groups A to D have a case here. E and X get no heading, so their items
                    // are appended straight after whatever came before.
                    switch (alertType) {
                        // Group A shows the same heading whatever isFru returns. For FRU users
                        // group A is already merged into B and never reaches this switch.
                        case ALERT_GROUP_A:
                            if (App.getCredentials().isFru()) {
                                htmlText.h6().font(HEADING_COLOR, language.getText(R.string.alert_mo_refer)).append("</h6>");
                            } else {
                                htmlText.h6().font(HEADING_COLOR, language.getText(R.string.alert_mo_refer)).append("</h6>");
                            }

                            break;
                        // B and D both use the alert_obg heading for FRU users and separate
                        // headings otherwise.
                        case ALERT_GROUP_B:
                            if (App.getCredentials().isFru()) {
                                htmlText.h6().font(HEADING_COLOR, language.getText(R.string.alert_obg)).append("</h6>");
                            } else {
                                htmlText.h6().font(HEADING_COLOR, language.getText(R.string.alert_mo)).append("</h6>");
                            }

                            break;
                        case ALERT_GROUP_C:
                            htmlText.h6().font(HEADING_COLOR, language.getText(R.string.alert_advice)).append("</h6>");
                            break;
                        case ALERT_GROUP_D:
                            if (App.getCredentials().isFru()) {
                                htmlText.h6().font(HEADING_COLOR, language.getText(R.string.alert_obg)).append("</h6>");
                            } else {
                                htmlText.h6().font(HEADING_COLOR, language.getText(R.string.alert_mo_goi)).append("</h6>");
                            }
                            break;

                    }

                    // Rule-group sections always come in the order OC, POH, PMH, then OTHER,
                    // whatever the key order of the HashMap. Each of the first three gets a grey
                    // bold bulleted label followed by a comma-joined line.
                    if (filteredAlert.containsKey(RULE_GROUP.OC)) {
                        List<Alert> alerts = filteredAlert.get(RULE_GROUP.OC);
                        if (alerts != null && alerts.size() > 0) {
                            htmlText.font(SUB_HEADING_COLOR, "\u2022 " + "<b>" + language.getText(R.string.other_complaints) +  "</b>");
                            htmlText.br();
                            htmlText.append(getHtmlText(alerts, Separator.COMMA, objCase));
                        }
                    }

                    if (filteredAlert.containsKey(RULE_GROUP.POH)) {
                        List<Alert> alerts = filteredAlert.get(RULE_GROUP.POH);
                        if (alerts != null && alerts.size() > 0) {
                            htmlText.font(SUB_HEADING_COLOR, "\u2022 " + "<b>" + language.getText(R.string.previous_obstetric_history) + "</b>");
                            htmlText.br();
                            htmlText.append(getHtmlText(alerts, Separator.COMMA, objCase));
                        }
                    }

                    if (filteredAlert.containsKey(RULE_GROUP.PMH)) {
                        List<Alert> alerts = filteredAlert.get(RULE_GROUP.PMH);
                        if (alerts != null && alerts.size() > 0) {
                            htmlText.font(SUB_HEADING_COLOR, "\u2022 " + "<b>" + language.getText(R.string.past_medical_history) + "</b>");
                            htmlText.br();
                            htmlText.append(getHtmlText(alerts, Separator.COMMA, objCase));
                        }
                    }

                    // OTHER items get no label and use the caller's separator instead of COMMA;
                    // this is the only place the separator argument takes effect.
                    if (filteredAlert.containsKey(RULE_GROUP.OTHER)) {
                        List<Alert> alerts = filteredAlert.get(RULE_GROUP.OTHER);
                        if (alerts != null && alerts.size() > 0) {
                            htmlText.append(getHtmlText(alerts, separator, objCase));
                        }
                    }
                }
            }
        }
        // build() turns the accumulated HTML into a Spanned, which the subclass receives before
        // buildMessage returns.
        onMessageBuild(htmlText.build());

    }

    /**
     * Mirrors the Case overload step for step, except that item text is tag-filled from
     * referralSlip. Any change to the headings or the section order has to be made in both
     * overloads to keep the two messages alike.
     */
    public void buildMessage(EnumSet<Alert> alertSet, HashMap<Alert, String> alertHashMap, HashMap<Notification, String> notificationHashMap, HashMap<HighRisk, String> highRiskHashMap, Separator separator, ReferralSlip referralSlip) {

        Map<Alert, Map<RULE_GROUP, List<Alert>>> alertMap = filterAlertByAlertType(alertSet);
        HtmlBuilder htmlText = new HtmlBuilder();
        for (Alert alertType : alertMap.keySet()) {
            if (alertMap.containsKey(alertType)) {
                Map<RULE_GROUP, List<Alert>> filteredAlert = alertMap.get(alertType);
                if (filteredAlert != null && filteredAlert.size() > 0) {
                    switch (alertType) {
                        case ALERT_GROUP_A:
                            if (App.getCredentials().isFru()) {
                                htmlText.h6().font(HEADING_COLOR, language.getText(R.string.alert_mo_refer)).append("</h6>");
                            } else {
                                htmlText.h6().font(HEADING_COLOR, language.getText(R.string.alert_mo_refer)).append("</h6>");
                            }

                            break;
                        case ALERT_GROUP_B:
                            if (App.getCredentials().isFru()) {
                                htmlText.h6().font(HEADING_COLOR, language.getText(R.string.alert_obg)).append("</h6>");
                            } else {
                                htmlText.h6().font(HEADING_COLOR, language.getText(R.string.alert_mo)).append("</h6>");
                            }

                            break;
                        case ALERT_GROUP_C:
                            htmlText.h6().font(HEADING_COLOR, language.getText(R.string.alert_advice)).append("</h6>");
                            break;
                        case ALERT_GROUP_D:
                            if (App.getCredentials().isFru()) {
                                htmlText.h6().font(HEADING_COLOR, language.getText(R.string.alert_obg)).append("</h6>");
                            } else {
                                htmlText.h6().font(HEADING_COLOR, language.getText(R.string.alert_mo_goi)).append("</h6>");
                            }
                            break;

                    }
                    if (filteredAlert.containsKey(RULE_GROUP.OC)) {
                        List<Alert> alerts = filteredAlert.get(RULE_GROUP.OC);
                        if (alerts != null && alerts.size() > 0) {
                            htmlText.font(SUB_HEADING_COLOR, "\u2022 " + "<b>" + language.getText(R.string.other_complaints) + "</b>");
                            htmlText.br();
                            htmlText.append(getHtmlText(alerts, Separator.COMMA, referralSlip));
                        }
                    }

                    if (filteredAlert.containsKey(RULE_GROUP.POH)) {
                        List<Alert> alerts = filteredAlert.get(RULE_GROUP.POH);
                        if (alerts != null && alerts.size() > 0) {
                            htmlText.font(SUB_HEADING_COLOR, "\u2022 " + "<b>" + language.getText(R.string.previous_obstetric_history) + "</b>");
                            htmlText.br();
                            htmlText.append(getHtmlText(alerts, Separator.COMMA, referralSlip));
                        }
                    }

                    if (filteredAlert.containsKey(RULE_GROUP.PMH)) {
                        List<Alert> alerts = filteredAlert.get(RULE_GROUP.PMH);
                        if (alerts != null && alerts.size() > 0) {
                            htmlText.font(SUB_HEADING_COLOR, "\u2022 " + "<b>" + language.getText(R.string.past_medical_history) + "</b>");
                            htmlText.br();
                            htmlText.append(getHtmlText(alerts, Separator.COMMA, referralSlip));
                        }
                    }

                    // As in the Case overload, this is where the caller's separator is applied, to
                    // the unlabelled OTHER items.
                    if (filteredAlert.containsKey(RULE_GROUP.OTHER)) {
                        List<Alert> alerts = filteredAlert.get(RULE_GROUP.OTHER);
                        if (alerts != null && alerts.size() > 0) {
                            htmlText.append(getHtmlText(alerts, separator, referralSlip));
                        }
                    }
                }
            }
        }
        onMessageBuild(htmlText.build());

    }

    private String getHeadingForAlerts(int resourceID, boolean isUrgent) {
        String text = null;
        return text;
    }

    // Groups alerts by their parent alert group; for FRU users group A is merged into group B.
    private Map<Alert, Map<RULE_GROUP, List<Alert>>> filterAlertByAlertType(EnumSet<Alert> alertSet) {
        // LinkedHashMap keeps insertion order, and buildMessage renders groups in that order, so
        // changing the order of the put calls below changes the layout of the message.
        Map<Alert, Map<RULE_GROUP, List<Alert>>> hashMap = new LinkedHashMap<>();
        List<Alert> alerts1 = new ArrayList<>();
        List<Alert> alerts2 = new ArrayList<>();
        List<Alert> alerts3 = new ArrayList<>();
        List<Alert> alerts4 = new ArrayList<>();
        List<Alert> alerts5 = new ArrayList<>();
        List<Alert> alerts6 = new ArrayList<>();
        // An alert is filed by its children. For each child that is one of the group alerts A to
        // E, the parent alert itself is added to that group's list, so an alert with two group
        // children appears in two groups. Children that are not group alerts are ignored.
        for (Alert alert : alertSet) {
            if (alert.hasChildren()) {
                for (Alert alertChild : alert.getChildren()) {
                    switch (alertChild) {
                        case ALERT_GROUP_A:
                            alerts1.add(alert);
                            break;
                        case ALERT_GROUP_B:
                            alerts2.add(alert);
                            break;
                        case ALERT_GROUP_C:
                            alerts3.add(alert);
                            break;
                        case ALERT_GROUP_D:
                            alerts4.add(alert);
                            break;
                        case ALERT_GROUP_E:
                            alerts5.add(alert);
                            break;
                    }
                }
            } else {

                // Alerts without children go to the ungrouped list, except ALERT_OBG and
                // ALERT_REFER, which never appear in the message.
                if (alert != Alert.ALERT_OBG && alert != Alert.ALERT_REFER)
                alerts6.add(alert);
            }
        }

        // Group C is inserted first, so its section leads the message.
        hashMap.put(Alert.ALERT_GROUP_C, getChildAlertType(alerts3));

            // For FRU users, group A's alerts are appended to B's list and no A entry is added.
            // They therefore render under B's heading, after B's own alerts within each rule
            // group.
            if (App.getCredentials().isFru()) {
                alerts2.addAll(alerts1);
                Map<RULE_GROUP, List<Alert>> childMap = new HashMap<>(getChildAlertType(alerts2));
                hashMap.put(Alert.ALERT_GROUP_B, childMap);
            } else {
                hashMap.put(Alert.ALERT_GROUP_B, getChildAlertType(alerts2));
                hashMap.put(Alert.ALERT_GROUP_A, getChildAlertType(alerts1));
            }

        hashMap.put(Alert.ALERT_GROUP_D, getChildAlertType(alerts4));
        hashMap.put(Alert.ALERT_GROUP_E, getChildAlertType(alerts5));
        // Ungrouped alerts skip rule-group splitting and go under OTHER in the X entry, which is
        // added even when the list is empty.
        Map<RULE_GROUP, List<Alert>> map = new HashMap<>();
        map.put(RULE_GROUP.OTHER, alerts6);
        hashMap.put(Alert.ALERT_GROUP_X, map);


        return hashMap;
    }

    // Splits alerts into rule groups by the segment contained in the alert name.
    private Map<RULE_GROUP, List<Alert>> getChildAlertType(List<Alert> alerts) {
        // A rule-group key is created only when its first alert arrives, so a group absent from
        // the input has no key. Within each list, alerts keep their input order.
        Map<RULE_GROUP, List<Alert>> childAlertMap = new HashMap<>();
        for (Alert alert : alerts) {
            // Checks run in the order OC, PMH, POH. A name containing both _OC_ and _PMH_ is filed
            // only under OC. The underscores on both sides are part of the match, so a name that
            // merely ends in _OC falls through to OTHER.
            if (alert.name().contains("_OC_")) {
                if (childAlertMap.containsKey(RULE_GROUP.OC)) {
                    childAlertMap.get(RULE_GROUP.OC).add(alert);
                } else {
                    List<Alert> oc = new ArrayList<>();
                    oc.add(alert);
                    childAlertMap.put(RULE_GROUP.OC, oc);
                }
            } else if (alert.name().contains("_PMH_")) {
                if (childAlertMap.containsKey(RULE_GROUP.PMH)) {
                    childAlertMap.get(RULE_GROUP.PMH).add(alert);
                } else {
                    List<Alert> pmh = new ArrayList<>();
                    pmh.add(alert);
                    childAlertMap.put(RULE_GROUP.PMH, pmh);
                }
            } else if (alert.name().contains("_POH_")) {
                if (childAlertMap.containsKey(RULE_GROUP.POH)) {
                    childAlertMap.get(RULE_GROUP.POH).add(alert);
                } else {
                    List<Alert> poh = new ArrayList<>();
                    poh.add(alert);
                    childAlertMap.put(RULE_GROUP.POH, poh);
                }
            } else {
                if (childAlertMap.containsKey(RULE_GROUP.OTHER)) {
                    childAlertMap.get(RULE_GROUP.OTHER).add(alert);
                } else {
                    List<Alert> other = new ArrayList<>();
                    other.add(alert);
                    childAlertMap.put(RULE_GROUP.OTHER, other);
                }
            }

        }
        return childAlertMap;
    }

    /**
     * Called once at the end of each buildMessage call with the built text, which may be empty.
     */
    protected abstract void onMessageBuild(Spanned message);

}
