package com.calronix.vision.vos;

/**
 * One programme of the EPG time table. seq is -1 when the server sent none; type is a drawable
 * resource id for the status (0 when none); status 1 is live, 3 is recorded.
 */
public class EpgChannelTimeInfo_v2 {

	int seq;
	String startTime;
	String title;
	int type;
	String summary;
	int status;
	boolean selected;

	/**
	 * Stored as passed: startTime must already be in display form, such as "19:30".
	 */
	public EpgChannelTimeInfo_v2(int seq, String startTime, String title, int type, String summary, int status, boolean selected) {
		this.seq = seq;
		this.startTime = startTime;
		this.title = title;
		this.type = type;
		this.summary = summary;
		this.status = status;
		this.selected = selected;
	}

	/**
	 * The VOD URL for a recorded row carries this value as seq.
	 */
	public int getSeq() {
		return seq;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	public int getStatus() {
		return status;
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * Only selected changes after construction.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
