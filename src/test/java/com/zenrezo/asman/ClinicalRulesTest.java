/*
 * Each test builds a Case by hand, runs it through the rules with run, and checks which alerts,
 * notifications and high risks come out. run subclasses Rules anonymously, and its onReceiveEvent
 * copies the three reported sets into an Outcome. That Outcome is read as soon as executeByVitals
 * returns, so every assertion relies on the callback having fired during that call. withFhr1
 * supplies a fetal heart reading for the partogram table test. The last test calls
 * VitalInputValidation directly, with no rules run.
 */
package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.data_model.CaseMonitoringData;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseMonitoring;
import com.zenrezo.asman.rules.RCase;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.VitalInputValidation;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;

import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The clinical rules at their thresholds, run as the screens run them (Rules.executeByVitals on
 * an RCase of the case), and the vital entry checks.
 */
@RunWith(RobolectricTestRunner.class)
public class ClinicalRulesTest {

  /** What one run of the rules raised. */
  private static final class Outcome {
    /**
     * These sets stay null until onReceiveEvent assigns them, so a run that never reports fails
     * its assertions with a NullPointerException.
     */
    EnumSet<Alert> alerts;
    EnumSet<Notification> notifications;
    EnumSet<HighRisk> highRisks;
  }

  /**
   * The option is passed through unchanged and selects the check within the rule type, such as
   * Rules.Partogram.FHR or Rules.PNC.BABY. Admission runs pass null.
   */
  private static <T> Outcome run(Case aCase, Rules.RulesTypes type, T option) {
    Outcome outcome = new Outcome();
    new Rules() {
      @Override
      public void onReceiveEvent(EnumSet<Alert> alert, EnumSet<Notification> notification, EnumSet<HighRisk> highRisk,
                                 HashMap<Alert, String> alertMessages, HashMap<Notification, String> notificationMessages,
                                 HashMap<HighRisk, String> highRiskMessages) {
        // The message maps are dropped, because the tests check only which members each set
        // contains.
        outcome.alerts = alert;
        outcome.notifications = notification;
        outcome.highRisks = highRisk;
      }
    }.executeByVitals(new RCase(aCase), type, option);
    return outcome;
  }

  /**
   * Builds a case whose monitoring holds a single ACTIVE ip_fhr1 reading, with the rate stored as
   * a string.
   */
  private static Case withFhr1(int rate) {
    CaseMonitoringData reading = new CaseMonitoringData();
    reading.setVital_code("ip_fhr1");
    reading.setVital_v(String.valueOf(rate));
    reading.setActive_status(AppConstants.ActiveStatus.ACTIVE.name());
    CaseMonitoring monitoring = new CaseMonitoring();
    monitoring.setIp_fhr1(Collections.singletonList(reading));
    Case aCase = new Case();
    aCase.setCase_monitorings(monitoring);
    return aCase;
  }

  @Test
  public void fetalHeartRateAlertsOutside120To160AndNotifiesOutside100To179() {
    // The three arrays are read in parallel by index. For example, 119 alerts because it is below
    // 120, but it does not notify because it is not below 100. 180 does both.
    int[] rates = {99, 100, 119, 120, 160, 161, 179, 180};
    boolean[] alert = {true, true, true, false, false, true, true, true};
    boolean[] notify = {true, false, false, false, false, false, false, true};
    for (int i = 0; i < rates.length; i++) {
      Outcome o = run(withFhr1(rates[i]), Rules.RulesTypes.PARTOGRAM, Rules.Partogram.FHR);
      assertEquals("alert at " + rates[i], alert[i], o.alerts.contains(Alert.ALERT_FET_PDIS1));
      assertEquals("notification at " + rates[i], notify[i], o.notifications.contains(Notification.NOTIF_FED_PDIS1));
    }
    // A case with no monitoring readings raises no FHR alert.
    assertTrue(run(new Case(), Rules.RulesTypes.PARTOGRAM, Rules.Partogram.FHR).alerts.isEmpty());
  }

  @Test
  public void bloodPressureAndTemperatureThresholds() {
    Case aCase = new Case();
    // 139/89 sits just under both limits, so neither the BP alert nor shock is raised.
    aCase.setIp_bp(139, 89);
    Outcome normal = run(aCase, Rules.RulesTypes.PARTOGRAM, Rules.Partogram.BP);
    assertFalse(normal.alerts.contains(Alert.ALERT_BP_ECM));
    assertFalse(normal.alerts.contains(Alert.ALERT_SHOCK));

    // Either limit alone is enough: systolic 140 or diastolic 90 raises ALERT_BP_ECM, and systolic
    // 161 raises ALERT_BP_SECM.
    aCase.setIp_bp(140, 80);
    assertTrue(run(aCase, Rules.RulesTypes.PARTOGRAM, Rules.Partogram.BP).alerts.contains(Alert.ALERT_BP_ECM));
    aCase.setIp_bp(120, 90);
    assertTrue(run(aCase, Rules.RulesTypes.PARTOGRAM, Rules.Partogram.BP).alerts.contains(Alert.ALERT_BP_ECM));
    aCase.setIp_bp(161, 80);
    assertTrue(run(aCase, Rules.RulesTypes.PARTOGRAM, Rules.Partogram.BP).alerts.contains(Alert.ALERT_BP_SECM));

    aCase.setIp_bp(85, 55);
    Outcome shock = run(aCase, Rules.RulesTypes.PARTOGRAM, Rules.Partogram.BP);
    assertTrue(shock.alerts.containsAll(EnumSet.of(Alert.ALERT_SHOCK, Alert.ALERT_SHOCK_BP)));
    assertTrue(shock.notifications.contains(Notification.NOTIF_SHOCK));

    // The same case still carries its 85/55 pressure here. The temperature limit falls between
    // 100.3, which is silent, and 100.5, which alerts.
    aCase.setIp_temp(100.3);
    assertFalse(run(aCase, Rules.RulesTypes.PARTOGRAM, Rules.Partogram.TEMP).alerts.contains(Alert.ALERT_TEMP));
    aCase.setIp_temp(100.5);
    assertTrue(run(aCase, Rules.RulesTypes.PARTOGRAM, Rules.Partogram.TEMP).alerts.contains(Alert.ALERT_TEMP));
  }

  @Test
  public void admissionAgeAndAnaemiaRaiseTheirHighRisks() {
    Case aCase = new Case();
    aCase.setAge(19);
    aCase.setHg(9.5);
    Outcome o = run(aCase, Rules.RulesTypes.ADMISSION, null);
    assertTrue(o.alerts.contains(Alert.ALERT_TEENAGE));
    assertTrue(o.highRisks.contains(HighRisk.HR_MANM));
    assertFalse(o.highRisks.contains(HighRisk.HR_SANM));

    // The case is reused, so the Hg of 9.5 is overwritten. Age 35 drops the teenage alert, while
    // gravida "1" and Hg 6.9 raise HR_PRIMIGRAVIDA and HR_SANM.
    aCase.setAge(35);
    aCase.setGravida("1");
    aCase.setHg(6.9);
    o = run(aCase, Rules.RulesTypes.ADMISSION, null);
    assertFalse(o.alerts.contains(Alert.ALERT_TEENAGE));
    assertTrue(o.highRisks.containsAll(EnumSet.of(HighRisk.HR_PRIMIGRAVIDA, HighRisk.HR_SANM)));
  }

  @Test
  public void poorBreastFeedingInPncRaisesTheFeedingAlert() {
    Case aCase = new Case();
    // With one delivery recorded, 864 raises ALERT_BABY_FEED and 137 does not.
    aCase.getCase_delivery_note().setNo_of_deliveries(1);
    aCase.setPnc_such_bf1(864);
    assertTrue(run(aCase, Rules.RulesTypes.PNC, Rules.PNC.BABY).alerts.contains(Alert.ALERT_BABY_FEED));
    aCase.setPnc_such_bf1(137);
    assertFalse(run(aCase, Rules.RulesTypes.PNC, Rules.PNC.BABY).alerts.contains(Alert.ALERT_BABY_FEED));
  }

  @Test
  public void entryChecksRejectOutOfRangeVitals() {
    // The isNotValid methods return true when a value is rejected. FHR is accepted from 50 to 220
    // inclusive, and cervix dilation 10 passes while 10.5 fails. isValidAge returns a result
    // object: 9 is refused and 10 accepted.
    VitalInputValidation check = new VitalInputValidation();
    assertTrue(check.isNotValidFHR(49));
    assertFalse(check.isNotValidFHR(50));
    assertFalse(check.isNotValidFHR(220));
    assertTrue(check.isNotValidFHR(221));
    assertTrue(check.isNotValidTemperature(92.9f));
    assertFalse(check.isNotValidTemperature(98.6f));
    assertTrue(check.isNotValidTemperature(111.1f));
    assertTrue(check.isNotValidPulse(39));
    assertFalse(check.isNotValidPulse(40));
    assertTrue(check.isNotValidBloodPressureS(221));
    assertTrue(check.isNotValidBloodPressureD(39));
    assertTrue(check.isNotValidCervixDilation(10.5f));
    assertFalse(check.isNotValidCervixDilation(10f));
    assertTrue(check.isNotValidContractions(6));
    assertFalse(check.isValidAge(9).isValid());
    assertTrue(check.isValidAge(10).isValid());
  }
}
