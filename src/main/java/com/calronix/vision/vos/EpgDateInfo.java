/*
 * Holds one date entry: a long utcTime, two strings formattedTime and dateTime, and a selected
 * flag, all given to the constructor and each with a getter and setter.
 */
package com.calronix.vision.vos;

public class EpgDateInfo {

	  /**
	   * Fields have no access modifier, so classes in this package can read and write them
	   * directly, bypassing the setters.
	   */
	  long utcTime;
	    String formattedTime;
	    String dateTime;
	    boolean selected;

	    public EpgDateInfo(long utcTime, String formattedTime, String dateTime, boolean selected) {
	        this.utcTime = utcTime;
	        this.formattedTime = formattedTime;
	        this.dateTime = dateTime;
	        this.selected = selected;
	    }

	    public long getUtcTime() {
	        return utcTime;
	    }

	    public void setUtcTime(long utcTime) {
	        this.utcTime = utcTime;
	    }

	    public String getFormattedTime() {
	        return formattedTime;
	    }

	    public void setFormattedTime(String formattedTime) {
	        this.formattedTime = formattedTime;
	    }

	    public String getDateTime() {
	        return dateTime;
	    }

	    public void setDateTime(String dateTime) {
	        this.dateTime = dateTime;
	    }

	    public boolean isSelected() {
	        return selected;
	    }

	    public void setSelected(boolean selected) {
	        this.selected = selected;
	    }
	
	
}
