/*
 * Notification template kinds, each tied to a version number read through getVersion(). Every
 * constant passes 1.
 */
package com.telrenor.notification.client.enums;

public enum TemplateEnum {

	OTP(1),
	GENERAL(1),
	LOADS_NOT_CONFIRMED(1),
	LOADS_WITH_NO_BROKERS(1),
	LOADS_WITH_VEHICLE_NOT_AVAILABLE(1),
	LOADS_WITH_TRANSPORTER_NOT_RESPONDING(1),
	LOADS_WITH_RATE_MISMATCH(1),
	LOADS_WITH_CLOSURE_ISSUES(1),
	LOADS_ASSIGNED(1),
	LOADS_WITH_BROKER_NOT_REACHABLE(1);

	/**
	 * The constructor runs after this initializer and always overwrites it.
	 */
	private int version = 1;
	
	private TemplateEnum(int version) {
		this.version = version;
	} 
	
	public int getVersion() {
		return version;
	}
}
