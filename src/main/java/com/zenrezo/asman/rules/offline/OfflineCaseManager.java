/*
 * Derives and fills in fields of a Case sheet in memory before it is saved, with no database
 * access in the code shown. execute stores the case in the caseSheet field, registers this object
 * as the case's property listener and then runs four rules in a fixed order. patchRule1 defaults a
 * new case, and patchRule2 promotes a latent case to active when admission dilation reaches the
 * threshold, copying admission vitals into intrapartum vitals with times, dues and monitoring
 * entries. patchRule3 fills missing due times from measured times, and patchRule4 promotes on
 * intrapartum dilation and advances the stage flags. Every time string is read and written with
 * the shared dateTimeFormatter, and getVitalDueTime offers the same due-time arithmetic as a
 * static helper.
 */
package com.zenrezo.asman.rules.offline;

import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.listener.PropertyChangeListener;
import com.zenrezo.asman.localDB.data_model.CaseMonitoringData;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseMonitoring;
import com.zenrezo.asman.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * this rule take care of all SPOT while creating case sheet(without network)
 * when a case sheet (Case object) is created.
 * !!!!!Doesn't call DB - useful for local case sheet building!!!!
 */
public abstract class OfflineCaseManager implements PropertyChangeListener {

    /**
     * Log tag that onPropertyChange passes to Logger.
     */
    public static final String TAG = "OfflineCaseManager";
    /**
     * Set by execute; patchRule1, patchRule2 and updateCaseMoniteringListData read this field, so
     * calling them before execute dereferences null and throws NullPointerException, while
     * patchRule3 and patchRule4 take the case as an argument instead.
     */
    private Case caseSheet;
    /**
     * Fifteen base vital codes. getVitalDueTime returns a due time for thirteen of them;
     * ip_iv_fluid_name and ip_cont_dur give null there.
     */
    public static String[] caseMRVF = new String[]{"ip_cont",
            "ip_dila",
            "ip_puls",
            "ip_temp",
            "ip_bpmn",
            "ip_bpmx",
            "ip_fhr1",
            "ip_fhr2",
            "ip_fhr3",
            "ip_fhr4",
            "ip_moulding",
            "ip_des_head",
            "ip_amniotic",
            "ip_iv_fluid_name",
            "ip_cont_dur"};
    /**
     * Forty-five codes: the fifteen base codes, then the same codes with a _t suffix, then with a
     * _d suffix, matching the measured-time and due-time fields this class fills.
     */
    public static String[] caseMRVFWithTime = new String[]{"ip_cont",
            "ip_dila",
            "ip_puls",
            "ip_temp",
            "ip_bpmn",
            "ip_bpmx",
            "ip_fhr1",
            "ip_fhr2",
            "ip_fhr3",
            "ip_fhr4",
            "ip_moulding",
            "ip_des_head",
            "ip_amniotic",
            "ip_iv_fluid_name",
            "ip_cont_dur",
            "ip_cont_t",
            "ip_dila_t",
            "ip_puls_t",
            "ip_temp_t",
            "ip_bpmn_t",
            "ip_bpmx_t",
            "ip_fhr1_t",
            "ip_fhr2_t",
            "ip_fhr3_t",
            "ip_fhr4_t",
            "ip_moulding_t",
            "ip_des_head_t",
            "ip_amniotic_t",
            "ip_iv_fluid_name_t",
            "ip_cont_dur_t",
            "ip_cont_d",
            "ip_dila_d",
            "ip_puls_d",
            "ip_demp_d",
            "ip_bpmn_d",
            "ip_bpmx_d",
            "ip_fhr1_d",
            "ip_fhr2_d",
            "ip_fhr3_d",
            "ip_fhr4_d",
            "ip_moulding_d",
            "ip_des_head_d",
            "ip_amniotic_d",
            "ip_iv_fluid_name_d",
            "ip_cont_dur_d"
    };
    /**
     * Every _t and _d value is both parsed and printed with this one pattern, so a stored time in
     * any other form makes DateTime.parse throw IllegalArgumentException; Joda formatters are
     * immutable, so sharing one static instance is sound.
     */
    static DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Dilation threshold tested with >= against adm_dila in patchRule2 and against ip_dila in
     * patchRule4: a dilation of 4 or 5 promotes the case to ACTIVE, and 3 does not.
     */
    private final int ACTIVE_DILA_SIZE = 4;

    /**
     * applies all patch rules to the given case
     *
     * @param caseSheet
     */
    public void execute(Case caseSheet) {
        // Stored before anything else because patchRule1, patchRule2 and the monitoring helper
        // read the field rather than taking a parameter.
        this.caseSheet = caseSheet;
        // enable listener
        this.caseSheet.setPropertyChangeListener(this);
        // Runs only after the listener is registered, so any change notifications Case raises from
        // the setters the rules call reach onPropertyChange.
        updateFieldsBeforeSave();
    }

    /**
     * Only logs the change; fieldName is received but is not part of the logged text.
     */
    @Override
    public void onPropertyChange(String fieldName, Object from, Object to) {

        // Message is the old and new value joined by a comma, so a status change from LATENT to
        // ACTIVE logs "LATENT,ACTIVE".
        Logger.log(TAG, from + "," + to);
    }

    /**
     * Null and the zero-length string count as empty; a string holding only spaces does not.
     */
    private boolean isNullOrEmpty(String data) {
        return data == null || data.length() == 0;
    }

    /**
     * Zero is treated as missing, so a recorded 0.0 is never copied or used to trigger a rule; the
     * null test comes first, so the unboxing in the comparison cannot throw.
     */
    private boolean isNullOrEmpty(Double data) {
        return data == null || data == 0;
    }

    /**
     * Same rule for Integer: null and 0 both count as empty.
     */
    private boolean isNullOrEmpty(Integer data) {
        return data == null || data == 0;
    }

    /**
     * Same rule for Float: null and 0 both count as empty.
     */
    private boolean isNullOrEmpty(Float data) {
        return data == null || data == 0;
    }

    /**
     * apply spot on case sheet, after an activity
     */
    public void updateFieldsBeforeSave() {
        // Order matters: rule 1 gives a new case LATENT status, which both blocks of rule 2
        // require; rule 2 writes due times, so rule 3 only fills the ones still missing; rule 4
        // runs last so it sees the ip_dila and status left by rule 2.
        patchRule1();
        patchRule2();
        patchRule3(caseSheet);
        patchRule4(caseSheet);
    }

    /**
     * Case sheet new, initialize data
     */
    public void patchRule1() {
        // Only cases flagged new are initialised, and the flag is cleared at the end, so a second
        // execute on the same case skips this rule.
        if (caseSheet.isNewCase()) {
            // set case stage
            if (isNullOrEmpty(caseSheet.getCase_stage())) {
                // Stage defaults to ADMISSION only when none was given; an existing stage is kept.
                caseSheet.setCase_stage(AppConstants.CaseStage.ADMISSION.name());
            }
            // set active status
            if (isNullOrEmpty(caseSheet.getActive_status())) {
                // A new case without a status starts as LATENT, the state patchRule2 looks for.
                caseSheet.setActive_status(AppConstants.ActiveStatus.LATENT.name());
            }
            // set admission time - if adm time not given
            if (isNullOrEmpty(caseSheet.getAdm_time())) {
                // The current moment is rendered with java.util.Date.toString and handed to
                // GeneralUtils.convertTime along with the same pattern the formatter uses; this
                // runs only when adm_time is null or empty.
                caseSheet.setAdm_time(GeneralUtils.convertTime(DateTime.now().toDate().toString(), "yyyy-MM-dd HH:mm:ss"));
            }
            // reset all MS flags when dila MS is not set
            if (!caseSheet.isIp_dila_ms()) {
                // When the dilation MS flag is false, all nine MS flags are cleared together; when
                // it is true, every flag is left as the caller set it.
                caseSheet.setIp_cont_ms(false);
                caseSheet.setIp_dila_ms(false);
                caseSheet.setIp_puls_ms(false);
                caseSheet.setIp_temp_ms(false);
                caseSheet.setIp_bp_ms(false);
                caseSheet.setIp_fhr1_ms(false);
                caseSheet.setIp_fhr2_ms(false);
                caseSheet.setIp_fhr3_ms(false);
                caseSheet.setIp_fhr4_ms(false);
            }
            // Clearing the flag makes this initialisation a one-time step per case.
            caseSheet.setNewCase(false);
        }
    }

    /**
     * run latent spot
     */
    public void patchRule2() {

        // base time of the vitals
        DateTime now = DateTime.now();
        // Base time for every vital copied below: adm_dila_t when it is non-null, otherwise the
        // current time printed with the shared pattern; only null falls back to now.
        String nowTime;
        if (caseSheet.getAdm_dila_t() == null) {
            nowTime = dateTimeFormatter.print(now);
        } else {
            nowTime = caseSheet.getAdm_dila_t();
        }

        // to check - MRVF called local(left) or not
        if (isNullOrEmpty(caseSheet.getIp_dila()) && !isNullOrEmpty(caseSheet.getAdm_dila()) && (caseSheet.getAdm_dila() >= ACTIVE_DILA_SIZE)
                && caseSheet.getActive_status() != null
                && caseSheet.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {

            // Reached only when ip_dila is empty, adm_dila is at least 4 and status equals LATENT
            // ignoring case: adm_dila 5 with ip_dila null enters, while adm_dila 3 goes on to the
            // latent copy block below. The flag is held false while the vitals are rewritten and
            // set back to true at the end.
            caseSheet.setNeedExecuteRule(false);

            // all vitals MS goes true
            caseSheet.setActive_status(AppConstants.ActiveStatus.ACTIVE.name());
            // Copied straight from adm_dila_t, which may be null when nowTime fell back to the
            // clock; in that case patchRule4 later fills active_time from ip_dila_t, which is set
            // to nowTime just below.
            caseSheet.setActive_time(caseSheet.getAdm_dila_t());
            // Promotion turns on all nine MS flags, the reverse of the reset in patchRule1.
            caseSheet.setIp_dila_ms(true);
            caseSheet.setIp_cont_ms(true);
            caseSheet.setIp_temp_ms(true);
            caseSheet.setIp_puls_ms(true);
            caseSheet.setIp_bp_ms(true);
            caseSheet.setIp_fhr1_ms(true);
            caseSheet.setIp_fhr2_ms(true);
            caseSheet.setIp_fhr3_ms(true);
            caseSheet.setIp_fhr4_ms(true);

            // copy admission values into the intrapartum vitals
            if (!isNullOrEmpty(caseSheet.getAdm_dila())) {
                // Admission dilation becomes the first intrapartum dilation, stamped with the base
                // time.
                caseSheet.setIp_dila(caseSheet.getAdm_dila());
                caseSheet.setIp_dila_t(nowTime);
                // The due time is the measured time plus the vital's interval, parsed back from
                // the string just stored: a time of 10:00:00 with a 30-minute interval gives a due
                // of 10:30:00. The same sum is printed again for the monitoring entry.
                DateTime nextDueTime = DateTime.parse(caseSheet.getIp_dila_t(), dateTimeFormatter);
                caseSheet.setIp_dila_d(dateTimeFormatter.print(nextDueTime.plusMinutes(AppConstants.IP_INTERVAL_DILA)));

                // Records a single monitoring entry; the numeric value is turned into text by
                // concatenation, so a dilation of 5.0 is stored as "5.0".
                updateCaseMoniteringListData(
                        CaseMonitoring.CaseMonitoringField.IP_DILA,
                        caseSheet.getIp_dila() + "",
                        nowTime,
                        dateTimeFormatter.print(nextDueTime.plusMinutes(AppConstants.IP_INTERVAL_DILA)));
            }
            // Contraction is copied only when both count and duration are present, and both go
            // through one setter.
            if (!isNullOrEmpty(caseSheet.getAdm_cont()) && !isNullOrEmpty(caseSheet.getAdm_cont_dur())) {
                caseSheet.setIp_contraction(caseSheet.getAdm_cont(), caseSheet.getAdm_cont_dur());
                caseSheet.setIp_cont_t(nowTime);
                DateTime nextDueTime = DateTime.parse(caseSheet.getIp_cont_t(), dateTimeFormatter);
                caseSheet.setIp_cont_d(dateTimeFormatter.print(nextDueTime.plusMinutes(AppConstants.IP_INTERVAL_CONT)));

                // The monitoring value joins count and duration with "||", so 3 contractions of 40
                // give "3||40".
                updateCaseMoniteringListData(
                        CaseMonitoring.CaseMonitoringField.IP_CONT,
                        caseSheet.getAdm_cont() + "||" + caseSheet.getAdm_cont_dur(),
                        nowTime,
                        dateTimeFormatter.print(nextDueTime.plusMinutes(AppConstants.IP_INTERVAL_CONT)));
            }
            if (!isNullOrEmpty(caseSheet.getAdm_temp())) {
                // Temperature copy follows the same value, time, due and monitoring pattern with
                // its own interval.
                caseSheet.setIp_temp(caseSheet.getAdm_temp());
                caseSheet.setIp_temp_t(nowTime);

                DateTime nextDueTime = DateTime.parse(caseSheet.getIp_temp_t(), dateTimeFormatter);
                caseSheet.setIp_temp_d(dateTimeFormatter.print(nextDueTime.plusMinutes(AppConstants.IP_INTERVAL_TEMP)));

                updateCaseMoniteringListData(
                        CaseMonitoring.CaseMonitoringField.IP_TEMP,
                        caseSheet.getIp_temp() + "",
                        nowTime,
                        dateTimeFormatter.print(nextDueTime.plusMinutes(AppConstants.IP_INTERVAL_TEMP)));
            }
            // Pulse uses IP_INTERVAL_PLUSE for its due time.
            if (!isNullOrEmpty(caseSheet.getAdm_puls())) {
                caseSheet.setIp_puls(caseSheet.getAdm_puls());
                caseSheet.setIp_puls_t(nowTime);

                DateTime nextDueTime = DateTime.parse(caseSheet.getIp_puls_t(), dateTimeFormatter);
                caseSheet.setIp_puls_d(dateTimeFormatter.print(nextDueTime.plusMinutes(AppConstants.IP_INTERVAL_PLUSE)));

                updateCaseMoniteringListData(
                        CaseMonitoring.CaseMonitoringField.IP_PULS,
                        caseSheet.getIp_puls() + "",
                        nowTime,
                        dateTimeFormatter.print(nextDueTime.plusMinutes(AppConstants.IP_INTERVAL_PLUSE)));
            }
            // Blood pressure needs both maximum and minimum; they share one _t and _d pair, and
            // the monitoring value is "max||min", for example "120||80".
            if (!isNullOrEmpty(caseSheet.getAdm_bpmx()) && !isNullOrEmpty(caseSheet.getAdm_bpmn())) {
                caseSheet.setIp_bp(caseSheet.getAdm_bpmx(), caseSheet.getAdm_bpmn());
                caseSheet.setIp_bp_t(nowTime);

                DateTime nextDueTime = DateTime.parse(caseSheet.getIp_bp_t(), dateTimeFormatter);
                caseSheet.setIp_bp_d(dateTimeFormatter.print(nextDueTime.plusMinutes(AppConstants.IP_INTERVAL_BP)));

                updateCaseMoniteringListData(
                        CaseMonitoring.CaseMonitoringField.IP_BP,
                        caseSheet.getAdm_bpmx() + "||" + caseSheet.getAdm_bpmn(),
                        nowTime,
                        dateTimeFormatter.print(nextDueTime.plusMinutes(AppConstants.IP_INTERVAL_BP)));
            }
            // The four FHR vitals are handled identically and all use IP_INTERVAL_FHR, so the same
            // base time yields the same due for each.
            if (!isNullOrEmpty(caseSheet.getAdm_fhr1())) {
                caseSheet.setIp_fhr1(caseSheet.getAdm_fhr1());
                caseSheet.setIp_fhr1_t(nowTime);

                DateTime nextDueTime = DateTime.parse(caseSheet.getIp_fhr1_t(), dateTimeFormatter);
                caseSheet.setIp_fhr1_d(dateTimeFormatter.print(nextDueTime.plusMinutes(AppConstants.IP_INTERVAL_FHR)));

                updateCaseMoniteringListData(
                        CaseMonitoring.CaseMonitoringField.IP_FHR1,
                        caseSheet.getIp_fhr1() + "",
                        nowTime,
                        dateTimeFormatter.print(nextDueTime.plusMinutes(AppConstants.IP_INTERVAL_FHR)));
            }
            // Second FHR reading, same pattern and interval as FHR1.
            if (!isNullOrEmpty(caseSheet.getAdm_fhr2())) {
                caseSheet.setIp_fhr2(caseSheet.getAdm_fhr2());
                caseSheet.setIp_fhr2_t(nowTime);

                DateTime nextDueTime = DateTime.parse(caseSheet.getIp_fhr2_t(), dateTimeFormatter);
                caseSheet.setIp_fhr2_d(dateTimeFormatter.print(nextDueTime.plusMinutes(AppConstants.IP_INTERVAL_FHR)));

                updateCaseMoniteringListData(
                        CaseMonitoring.CaseMonitoringField.IP_FHR2,
                        caseSheet.getIp_fhr2() + "",
                        nowTime,
                        dateTimeFormatter.print(nextDueTime.plusMinutes(AppConstants.IP_INTERVAL_FHR)));
            }
            // Third FHR reading, same pattern and interval.
            if (!isNullOrEmpty(caseSheet.getAdm_fhr3())) {
                caseSheet.setIp_fhr3(caseSheet.getAdm_fhr3());
                caseSheet.setIp_fhr3_t(nowTime);

                DateTime nextDueTime = DateTime.parse(caseSheet.getIp_fhr3_t(), dateTimeFormatter);
                caseSheet.setIp_fhr3_d(dateTimeFormatter.print(nextDueTime.plusMinutes(AppConstants.IP_INTERVAL_FHR)));

                updateCaseMoniteringListData(
                        CaseMonitoring.CaseMonitoringField.IP_FHR3,
                        caseSheet.getIp_fhr3() + "",
                        nowTime,
                        dateTimeFormatter.print(nextDueTime.plusMinutes(AppConstants.IP_INTERVAL_FHR)));
            }
            // Fourth FHR reading, same pattern and interval.
            if (!isNullOrEmpty(caseSheet.getAdm_fhr4())) {
                caseSheet.setIp_fhr4(caseSheet.getAdm_fhr4());
                caseSheet.setIp_fhr4_t(nowTime);

                DateTime nextDueTime = DateTime.parse(caseSheet.getIp_fhr4_t(), dateTimeFormatter);
                caseSheet.setIp_fhr4_d(dateTimeFormatter.print(nextDueTime.plusMinutes(AppConstants.IP_INTERVAL_FHR)));

                updateCaseMoniteringListData(
                        CaseMonitoring.CaseMonitoringField.IP_FHR4,
                        caseSheet.getIp_fhr4() + "",
                        nowTime,
                        dateTimeFormatter.print(nextDueTime.plusMinutes(AppConstants.IP_INTERVAL_FHR)));
            }
            // Moulding is copied only when the isNullOrEmpty overload for its type reports a
            // value.
            if (!isNullOrEmpty(caseSheet.getAdm_moulding())) {
                caseSheet.setIp_moulding(caseSheet.getAdm_moulding());
                caseSheet.setIp_moulding_t(nowTime);

                DateTime nextDueTime = DateTime.parse(caseSheet.getIp_moulding_t(), dateTimeFormatter);
                caseSheet.setIp_moulding_d(dateTimeFormatter.print(nextDueTime.plusMinutes(AppConstants.IP_INTERVAL_MOULDING)));

                updateCaseMoniteringListData(
                        CaseMonitoring.CaseMonitoringField.IP_MOULDING,
                        caseSheet.getIp_moulding() + "",
                        nowTime,
                        dateTimeFormatter.print(nextDueTime.plusMinutes(AppConstants.IP_INTERVAL_MOULDING)));
            }
            // Head descent follows the same pattern with IP_INTERVAL_DES_HEAD.
            if (!isNullOrEmpty(caseSheet.getAdm_des_head())) {
                caseSheet.setIp_des_head(caseSheet.getAdm_des_head());
                caseSheet.setIp_des_head_t(nowTime);

                DateTime nextDueTime = DateTime.parse(caseSheet.getIp_des_head_t(), dateTimeFormatter);
                caseSheet.setIp_des_head_d(dateTimeFormatter.print(nextDueTime.plusMinutes(AppConstants.IP_INTERVAL_DES_HEAD)));

                updateCaseMoniteringListData(
                        CaseMonitoring.CaseMonitoringField.IP_DES_HEAD,
                        caseSheet.getIp_des_head() + "",
                        nowTime,
                        dateTimeFormatter.print(nextDueTime.plusMinutes(AppConstants.IP_INTERVAL_DES_HEAD)));
            }
            // Amniotic state is written through the setIp_anminiotic setters and recorded under
            // IP_AMNIOTIC.
            if (!isNullOrEmpty(caseSheet.getAdm_amniotic())) {
                caseSheet.setIp_anminiotic(caseSheet.getAdm_amniotic());
                caseSheet.setIp_anminiotic_t(nowTime);

                DateTime nextDueTime = DateTime.parse(caseSheet.getIp_anminiotic_t(), dateTimeFormatter);
                caseSheet.setIp_anminiotic_d(dateTimeFormatter.print(nextDueTime.plusMinutes(AppConstants.IP_INTERVAL_AMNIOTIC)));

                updateCaseMoniteringListData(
                        CaseMonitoring.CaseMonitoringField.IP_AMNIOTIC,
                        caseSheet.getIp_amniotic() + "",
                        nowTime,
                        dateTimeFormatter.print(nextDueTime.plusMinutes(AppConstants.IP_INTERVAL_AMNIOTIC)));
            }

            // Flag restored once every available admission vital has been copied.
            caseSheet.setNeedExecuteRule(true);
        }

        // to check MRVF called local(left) or not
        if (caseSheet.getActive_status() != null && caseSheet.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {

            // Runs only while the case is still LATENT, so it is skipped after the promotion
            // above. It fills intrapartum fields that are empty from admission values but sets no
            // times, dues, MS flags or monitoring entries; contraction needs both admission parts
            // present and both intrapartum parts empty.
            if (!isNullOrEmpty(caseSheet.getAdm_cont()) && !isNullOrEmpty(caseSheet.getAdm_cont_dur()) && isNullOrEmpty(caseSheet.getIp_cont()) && isNullOrEmpty(caseSheet.getIp_cont_dur())) {
                caseSheet.setIp_contraction(caseSheet.getAdm_cont(), caseSheet.getAdm_cont_dur());
            }
            // Here ip_dila is empty and the status is LATENT, so any adm_dila of 4 or more was
            // already taken by the block above; only values below the threshold, such as 2, are
            // copied. Because no ip_dila_t is set, patchRule3 computes no due for it.
            if (!isNullOrEmpty(caseSheet.getAdm_dila()) && isNullOrEmpty(caseSheet.getIp_dila())) {
                caseSheet.setIp_dila(caseSheet.getAdm_dila());
            }
            // Each remaining vital is copied only when the admission value is present and the
            // intrapartum value is still empty, so nothing the user entered is overwritten.
            if (!isNullOrEmpty(caseSheet.getAdm_temp()) && isNullOrEmpty(caseSheet.getIp_temp())) {
                caseSheet.setIp_temp(caseSheet.getAdm_temp());
            }
            if (!isNullOrEmpty(caseSheet.getAdm_puls()) && isNullOrEmpty(caseSheet.getIp_puls())) {
                caseSheet.setIp_puls(caseSheet.getAdm_puls());
            }
            // Blood pressure is copied as a pair, only when both admission parts exist and both
            // intrapartum parts are empty.
            if (!isNullOrEmpty(caseSheet.getAdm_bpmx()) && !isNullOrEmpty(caseSheet.getAdm_bpmn()) && isNullOrEmpty(caseSheet.getIp_bpmx()) && isNullOrEmpty(caseSheet.getIp_bpmn())) {
                caseSheet.setIp_bp(caseSheet.getAdm_bpmx(), caseSheet.getAdm_bpmn());
            }
            // FHR1 through FHR4 are each filled independently from their own admission reading.
            if (!isNullOrEmpty(caseSheet.getAdm_fhr1()) && isNullOrEmpty(caseSheet.getIp_fhr1())) {
                caseSheet.setIp_fhr1(caseSheet.getAdm_fhr1());
            }
            if (!isNullOrEmpty(caseSheet.getAdm_fhr2()) && isNullOrEmpty(caseSheet.getIp_fhr2())) {
                caseSheet.setIp_fhr2(caseSheet.getAdm_fhr2());
            }
            if (!isNullOrEmpty(caseSheet.getAdm_fhr3()) && isNullOrEmpty(caseSheet.getIp_fhr3())) {
                caseSheet.setIp_fhr3(caseSheet.getAdm_fhr3());
            }
            if (!isNullOrEmpty(caseSheet.getAdm_fhr4()) && isNullOrEmpty(caseSheet.getIp_fhr4())) {
                caseSheet.setIp_fhr4(caseSheet.getAdm_fhr4());
            }
            // Moulding follows the same fill-if-empty rule.
            if (!isNullOrEmpty(caseSheet.getAdm_moulding()) && isNullOrEmpty(caseSheet.getIp_moulding())) {
                caseSheet.setIp_moulding(caseSheet.getAdm_moulding());
            }
            if (!isNullOrEmpty(caseSheet.getAdm_des_head()) && isNullOrEmpty(caseSheet.getIp_des_head())) {
                caseSheet.setIp_des_head(caseSheet.getAdm_des_head());
            }
            // Amniotic state is filled only when the intrapartum value is empty.
            if (!isNullOrEmpty(caseSheet.getAdm_amniotic()) && isNullOrEmpty(caseSheet.getIp_amniotic())) {
                caseSheet.setIp_anminiotic(caseSheet.getAdm_amniotic());
            }
        }
    }

    /**
     * calculate all vital due
     *
     * @param data
     */
    public void patchRule3(Case data) {

        // Scratch value reused by every block below; each block overwrites it before reading it.
        DateTime tempTime = null;
        // contraction
        if (!isNullOrEmpty(data.getIp_cont_t()) && isNullOrEmpty(data.getIp_cont_d())) {
            // A due time is computed only when the measured time is set and the due is empty, so
            // an existing due is never recalculated; vitals copied by patchRule2 already carry
            // dues and are skipped.
            tempTime = (DateTime.parse(data.getIp_cont_t(), dateTimeFormatter));
            data.setIp_cont_d(dateTimeFormatter.print(tempTime.plusMinutes(AppConstants.IP_INTERVAL_CONT)));
        }

        // dila
        if (!isNullOrEmpty(data.getIp_dila_t()) && isNullOrEmpty(data.getIp_dila_d())) {
            // Dilation due is measured time plus IP_INTERVAL_DILA.
            tempTime = (DateTime.parse(data.getIp_dila_t(), dateTimeFormatter));
            data.setIp_dila_d(dateTimeFormatter.print(tempTime.plusMinutes(AppConstants.IP_INTERVAL_DILA)));
        }

        // puls
        if (!isNullOrEmpty(data.getIp_puls_t()) && isNullOrEmpty(data.getIp_puls_d())) {
            // Pulse due uses IP_INTERVAL_PLUSE.
            tempTime = (DateTime.parse(data.getIp_puls_t(), dateTimeFormatter));
            data.setIp_puls_d(dateTimeFormatter.print(tempTime.plusMinutes(AppConstants.IP_INTERVAL_PLUSE)));
        }

        // temp
        if (!isNullOrEmpty(data.getIp_temp_t()) && isNullOrEmpty(data.getIp_temp_d())) {
            tempTime = (DateTime.parse(data.getIp_temp_t(), dateTimeFormatter));
            data.setIp_temp_d(dateTimeFormatter.print(tempTime.plusMinutes(AppConstants.IP_INTERVAL_TEMP)));
        }

        // BP
        if (!isNullOrEmpty(data.getIp_bp_t()) && isNullOrEmpty(data.getIp_bp_d())) {
            // One due time covers both blood pressure readings.
            tempTime = (DateTime.parse(data.getIp_bp_t(), dateTimeFormatter));
            data.setIp_bp_d(dateTimeFormatter.print(tempTime.plusMinutes(AppConstants.IP_INTERVAL_BP)));
        }

        //  fhr1
        if (!isNullOrEmpty(data.getIp_fhr1_t()) && isNullOrEmpty(data.getIp_fhr1_d())) {
            // FHR dues all use the shared FHR interval.
            tempTime = (DateTime.parse(data.getIp_fhr1_t(), dateTimeFormatter));
            data.setIp_fhr1_d(dateTimeFormatter.print(tempTime.plusMinutes(AppConstants.IP_INTERVAL_FHR)));
        }

        //  fhr2
        if (!isNullOrEmpty(data.getIp_fhr2_t()) && isNullOrEmpty(data.getIp_fhr2_d())) {
            tempTime = (DateTime.parse(data.getIp_fhr2_t(), dateTimeFormatter));
            data.setIp_fhr2_d(dateTimeFormatter.print(tempTime.plusMinutes(AppConstants.IP_INTERVAL_FHR)));
        }

        //  fhr3
        if (!isNullOrEmpty(data.getIp_fhr3_t()) && isNullOrEmpty(data.getIp_fhr3_d())) {
            tempTime = (DateTime.parse(data.getIp_fhr3_t(), dateTimeFormatter));
            data.setIp_fhr3_d(dateTimeFormatter.print(tempTime.plusMinutes(AppConstants.IP_INTERVAL_FHR)));
        }
        //  fhr4
        if (!isNullOrEmpty(data.getIp_fhr4_t()) && isNullOrEmpty(data.getIp_fhr4_d())) {
            tempTime = (DateTime.parse(data.getIp_fhr4_t(), dateTimeFormatter));
            data.setIp_fhr4_d(dateTimeFormatter.print(tempTime.plusMinutes(AppConstants.IP_INTERVAL_FHR)));
        }
        // moulding
        if (!isNullOrEmpty(data.getIp_moulding_t()) && isNullOrEmpty(data.getIp_moulding_d())) {
            // Moulding due uses IP_INTERVAL_MOULDING.
            tempTime = (DateTime.parse(data.getIp_moulding_t(), dateTimeFormatter));
            data.setIp_moulding_d(dateTimeFormatter.print(tempTime.plusMinutes(AppConstants.IP_INTERVAL_MOULDING)));
        }
        // des_head
        if (!isNullOrEmpty(data.getIp_des_head_t()) && isNullOrEmpty(data.getIp_des_head_d())) {
            tempTime = (DateTime.parse(data.getIp_des_head_t(), dateTimeFormatter));
            data.setIp_des_head_d(dateTimeFormatter.print(tempTime.plusMinutes(AppConstants.IP_INTERVAL_DES_HEAD)));
        }
        // iv fluid
        if (!isNullOrEmpty(data.getIp_iv_fluid_dos_t()) && isNullOrEmpty(data.getIp_iv_fluid_dos_d())) {
            // IV fluid due is read from and written to the ip_iv_fluid_dos fields, a vital that
            // patchRule2 does not copy.
            tempTime = (DateTime.parse(data.getIp_iv_fluid_dos_t(), dateTimeFormatter));
            data.setIp_iv_fluid_dos_d(dateTimeFormatter.print(tempTime.plusMinutes(AppConstants.IP_INTERVAL_IV_FLUID)));
        }
        // amniotic
        if (!isNullOrEmpty(data.getIp_anminiotic_t()) && isNullOrEmpty(data.getIp_anminiotic_d())) {
            // Amniotic due uses IP_INTERVAL_AMNIOTIC.
            tempTime = (DateTime.parse(data.getIp_anminiotic_t(), dateTimeFormatter));
            data.setIp_anminiotic_d(dateTimeFormatter.print(tempTime.plusMinutes(AppConstants.IP_INTERVAL_AMNIOTIC)));
        }
    }

    /**
     * set ms true when dila greater now
     *
     * @param data
     */
    public void patchRule4(Case data) {

        // when dilation reaches 4cm while not active
        if (!isNullOrEmpty(data.getIp_dila()) && data.getIp_dila() >= ACTIVE_DILA_SIZE && !isNullOrEmpty(data.getActive_status()) && !data.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {

            // Reached when ip_dila is at least 4 and the status is present but not ACTIVE ignoring
            // case; a null or empty status is never promoted here. Active time is not set in this
            // block; the next block fills it.
            data.setActive_status(AppConstants.ActiveStatus.ACTIVE.name());
            data.setIp_dila_ms(true);
            data.setIp_cont_ms(true);
            data.setIp_temp_ms(true);
            data.setIp_puls_ms(true);
            data.setIp_bp_ms(true);
            data.setIp_fhr1_ms(true);
            data.setIp_fhr2_ms(true);
            data.setIp_fhr3_ms(true);
            data.setIp_fhr4_ms(true);
        }


        // when active time is null
        if (isNullOrEmpty(data.getActive_time())
                && !isNullOrEmpty(data.getActive_status())
                && data.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
            // Fills a missing active time on an ACTIVE case from ip_dila_t, or from the current
            // time when that is empty; after a rule-2 promotion with no adm_dila_t, this picks up
            // the base time stored in ip_dila_t.
            data.setActive_time((isNullOrEmpty(data.getIp_dila_t()) ? dateTimeFormatter.print(DateTime.now()) : data.getIp_dila_t()));
        }

        // admission finished
        if (data.getIs_adm_finished() != null) {
            // The outer null check lets the Boolean unbox safely; a true flag moves ADMISSION to
            // INTRAPARTUM, and any other stage is left as is.
            if (data.getIs_adm_finished() && data.getCase_stage() != null && (data.getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.ADMISSION.name()))) {

                data.setCase_stage(AppConstants.CaseStage.INTRAPARTUM.name());
            }
        }

        // delivered - post partum
        if (!data.isIs_delivered()) {
            // A POST_DELIVERY stage forces the delivered flag on; nothing here turns it off again.
            if (data.getCase_stage() != null) {
                if (data.getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.POST_DELIVERY.name())) {
                    data.setIs_delivered(true);
                }
            }
        }
    }

    /**
     * Static form of the due arithmetic: the code is lowercased first, so "IP_DILA" and "ip_dila"
     * both match. A start of 10:00:00 with a 15-minute interval returns "... 10:15:00" in the
     * shared pattern; a null code throws NullPointerException.
     */
    public static String getVitalDueTime(String vitalCode, DateTime startTime) {
        switch (vitalCode.toLowerCase()) {
            case "ip_cont":
                return dateTimeFormatter.print(startTime.plusMinutes(AppConstants.IP_INTERVAL_CONT));
            case "ip_dila":
                return dateTimeFormatter.print(startTime.plusMinutes(AppConstants.IP_INTERVAL_DILA));
            case "ip_puls":
                return dateTimeFormatter.print(startTime.plusMinutes(AppConstants.IP_INTERVAL_PLUSE));
            case "ip_temp":
                return dateTimeFormatter.print(startTime.plusMinutes(AppConstants.IP_INTERVAL_TEMP));
            case "ip_bpmn":
                return dateTimeFormatter.print(startTime.plusMinutes(AppConstants.IP_INTERVAL_BP));
            case "ip_bpmx":
                return dateTimeFormatter.print(startTime.plusMinutes(AppConstants.IP_INTERVAL_BP));
            case "ip_fhr1":
                return dateTimeFormatter.print(startTime.plusMinutes(AppConstants.IP_INTERVAL_FHR));
            case "ip_fhr2":
                return dateTimeFormatter.print(startTime.plusMinutes(AppConstants.IP_INTERVAL_FHR));
            case "ip_fhr3":
                return dateTimeFormatter.print(startTime.plusMinutes(AppConstants.IP_INTERVAL_FHR));
            case "ip_fhr4":
                return dateTimeFormatter.print(startTime.plusMinutes(AppConstants.IP_INTERVAL_FHR));
            case "ip_moulding":
                return dateTimeFormatter.print(startTime.plusMinutes(AppConstants.IP_INTERVAL_MOULDING));
            case "ip_des_head":
                return dateTimeFormatter.print(startTime.plusMinutes(AppConstants.IP_INTERVAL_DES_HEAD));
            case "ip_amniotic":
                return dateTimeFormatter.print(startTime.plusMinutes(AppConstants.IP_INTERVAL_AMNIOTIC));
            // IV fluid name, ip_cont_dur and any unknown code have no interval and return null, so
            // callers must handle a null due.
            case "ip_iv_fluid_name":
            default:
                return null;
        }
    }

    /**
     * set vital value, time and due in case monitoring field
     *
     * @param field
     * @param vitalValue
     * @param vitalTime
     * @param vitalDue
     */
    private void updateCaseMoniteringListData(CaseMonitoring
                                                      .CaseMonitoringField field, String vitalValue, String vitalTime, String vitalDue) {

        // Builds one entry whose vital code is the enum name lowercased (IP_DILA becomes
        // "ip_dila") and whose status is always ACTIVE, tied to the case id.
        CaseMonitoringData data = new CaseMonitoringData();
        data.setVital_code(field.name().toLowerCase());
        data.setCase_id(caseSheet.getId());
        data.setActive_status(AppConstants.ActiveStatus.ACTIVE.name());
        data.setVital_v(vitalValue);
        data.setVital_d(vitalDue);
        data.setVital_t(vitalTime);
        // A one-element list is handed to the field's setter as that vital's whole list.
        List<CaseMonitoringData> dataList = new ArrayList<>();
        dataList.add(data);

        // Creates the monitoring container only when absent, so the getter calls in the switch
        // below are non-null and an existing container keeps its other vitals.
        caseSheet.setCase_monitorings(
                caseSheet.getCase_monitorings() == null ? new CaseMonitoring() : caseSheet.getCase_monitorings());

        // Picks the container setter matching the field; there is no default branch, so a field
        // without a case here gets no entry, though the container may still have been created.
        switch (field) {
            case IP_BP:
                caseSheet.getCase_monitorings().setIp_bp(dataList);
                break;
            case IP_CONT:
                caseSheet.getCase_monitorings().setIp_cont(dataList);
                break;
            case IP_DILA:
                caseSheet.getCase_monitorings().setIp_dila(dataList);
                break;
            case IP_FHR1:
                caseSheet.getCase_monitorings().setIp_fhr1(dataList);
                break;
            case IP_FHR2:
                caseSheet.getCase_monitorings().setIp_fhr2(dataList);
                break;
            case IP_FHR3:
                caseSheet.getCase_monitorings().setIp_fhr3(dataList);
                break;
            case IP_FHR4:
                caseSheet.getCase_monitorings().setIp_fhr4(dataList);
                break;
            case IP_TEMP:
                caseSheet.getCase_monitorings().setIp_temp(dataList);
                break;
            case IP_PULS:
                caseSheet.getCase_monitorings().setIp_puls(dataList);
                break;
            case IP_MOULDING:
                caseSheet.getCase_monitorings().setIp_moulding(dataList);
                break;
            case IP_AMNIOTIC:
                caseSheet.getCase_monitorings().setIp_amniotic(dataList);
                break;
            case IP_DES_HEAD:
                caseSheet.getCase_monitorings().setIp_des_head(dataList);
                break;
            case IP_IV_FLUID_NAME:
                caseSheet.getCase_monitorings().setIp_iv_fluid_name(dataList);
                break;
        }
    }
}
