/*
 * Holds three text values, remainDay, validateDate and callCenter, filled through setters; with no
 * constructor declared, the default one leaves all three null.
 */
package com.calronix.vision.vos;

public class UserStatus {
	String remainDay;
	String validateDate;
	String callCenter;

	public String getRemainDay() {
		return remainDay;
	}

	public void setRemainDay(String remainDay) {
		this.remainDay = remainDay;
	}

	public String getValidateDate() {
		return validateDate;
	}

	public void setValidateDate(String validateDate) {
		this.validateDate = validateDate;
	}

	public String getCallCenter() {
		return callCenter;
	}

	public void setCallCenter(String callCenter) {
		this.callCenter = callCenter;
	}
}
