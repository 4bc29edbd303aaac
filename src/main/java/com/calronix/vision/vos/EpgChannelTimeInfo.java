package com.calronix.vision.vos;

/**
 * One programme of the older time table (JsonManager.parseGetEpgTimeInfos). type is a drawable
 * resource id for the status (0 when none); url may be null.
 */
public class EpgChannelTimeInfo {

	String time;
	String title;
	int type;
	String url;
	String summary;
	int channelNo;
	int status;
	boolean selected;

	/**
	 * Fields are package-private with no getters, so only code in this package reads them. The
	 * constructor checks nothing.
	 */
	public EpgChannelTimeInfo(String time, String title, int type, String url, String summary, int channelNo, int status, boolean selected) {
		this.time = time;
		this.title = title;
		this.type = type;
		this.url = url;
		this.summary = summary;
		this.channelNo = channelNo;
		this.status = status;
		this.selected = selected;
	}
}
