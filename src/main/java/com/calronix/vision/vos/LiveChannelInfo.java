/*
 * Holds one live channel's id, number, int icon, title and five stream URLs, set through the
 * constructor or the setters with no checks.
 */
package com.calronix.vision.vos;

public class LiveChannelInfo {
	/**
	 * Fields are private, unlike those of ChannelInfo, so the getters and setters are the only way
	 * to reach them.
	 */
	private String id;
	private int number;
	private int icon;
	private String title;
	private String url;
	private String urladaptive;

	private String urlFhd;
	private String urlHd;
	private String urlSd;

	/**
	 * Seven of the nine parameters are Strings, in the order id, title, url, urladaptive, urlFhd,
	 * urlHd, urlSd, so swapping two of them compiles without error.
	 */
	public LiveChannelInfo(String id, int number, int icon, String title, String url, String urladaptive, String urlFhd,
			String urlHd, String urlSd) {

		this.id = id;
		this.number = number;
		this.icon = icon;
		this.title = title;
		this.url = url;
		this.urladaptive = urladaptive;

		this.urlFhd = urlFhd;
		this.urlHd = urlHd;
		this.urlSd = urlSd;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrladaptive() {
		return urladaptive;
	}

	public void setUrladaptive(String urladaptive) {
		this.urladaptive = urladaptive;
	}

	public String getUrlFhd() {
		return urlFhd;
	}

	public void setUrlFhd(String urlFhd) {
		this.urlFhd = urlFhd;
	}

	public String getUrlHd() {
		return urlHd;
	}

	public void setUrlHd(String urlHd) {
		this.urlHd = urlHd;
	}

	public String getUrlSd() {
		return urlSd;
	}

	public void setUrlSd(String urlSd) {
		this.urlSd = urlSd;
	}

	@Override
	public String toString() {
		// id is left out of the output, so two channels differing only in id print the same text.
		return "LiveChannelInfo{" + "number=" + number + ", icon=" + icon + ", title='" + title + '\'' + ", url='" + url
				+ '\'' + ", urladaptive='" + urladaptive + '\'' + ", urlFhd='" + urlFhd + '\'' + ", urlHd='" + urlHd
				+ '\'' + ", urlSd='" + urlSd + '\'' + '}';
	}
}
