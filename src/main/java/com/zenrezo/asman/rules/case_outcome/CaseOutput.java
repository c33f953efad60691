/*
 * Carries three enum sets (alerts, notifications, high risks) and three maps from each enum's
 * values to strings. Getters hand out the stored objects themselves and setters swap them by
 * reference, so callers share and can change the same collections. No code here keeps a set and
 * its map in step.
 */
package com.zenrezo.asman.rules.case_outcome;

import java.util.EnumSet;
import java.util.HashMap;

public class CaseOutput {

	/**
	 * The maps are package-private, so code in this package can reach them without the getters;
	 * each starts empty.
	 */
	HashMap<Alert, String> mapAlertGenerator = new HashMap<>(); 
	HashMap<Notification, String> mapNotificationGenerator = new HashMap<>();
	HashMap<HighRisk, String> mapHighRiskGenerator = new HashMap<>();
	
	/**
	 * Each set starts as an empty EnumSet, so its getter returns null only after a setter was
	 * given null.
	 */
	@SuppressWarnings("unused")
	private EnumSet<Alert> alerts = EnumSet.noneOf(Alert.class);
	@SuppressWarnings("unused")
	private EnumSet<Notification> notifications = EnumSet.noneOf(Notification.class);
	@SuppressWarnings("unused")
	private EnumSet<HighRisk> highRisks = EnumSet.noneOf(HighRisk.class);
	
	
	public EnumSet<Alert> getAlerts() {
		return alerts;
	}
	/**
	 * The given set is stored without a copy, so later changes by the caller show through
	 * getAlerts.
	 */
	public void setAlerts(EnumSet<Alert> alerts) {
		this.alerts = alerts;
	}
	public EnumSet<Notification> getNotifications() {
		return notifications;
	}
	public void setNotifications(EnumSet<Notification> notifications) {
		this.notifications = notifications;
	}
	public EnumSet<HighRisk> getHighRisks() {
		return highRisks;
	}
	public void setHighRisks(EnumSet<HighRisk> highRisks) {
		this.highRisks = highRisks;
	}
	public HashMap<Alert, String> getMapAlertGenerator() {
		return mapAlertGenerator;
	}
	public void setMapAlertGenerator(HashMap<Alert, String> mapAlertGenerator) {
		this.mapAlertGenerator = mapAlertGenerator;
	}
	public HashMap<Notification, String> getMapNotificationGenerator() {
		return mapNotificationGenerator;
	}
	public void setMapNotificationGenerator(HashMap<Notification, String> mapNotificationGenerator) {
		this.mapNotificationGenerator = mapNotificationGenerator;
	}
	public HashMap<HighRisk, String> getMapHighRiskGenerator() {
		return mapHighRiskGenerator;
	}
	public void setMapHighRiskGenerator(HashMap<HighRisk, String> mapHighRiskGenerator) {
		this.mapHighRiskGenerator = mapHighRiskGenerator;
	}
}
