/*
 * Holds one channel's data as set by its constructor or setters: number, an int icon, id, name,
 * four stream URLs, an icon URL, a guide URL and a list of guide URLs. Each field has a plain
 * getter and setter with no checks, so nulls are stored as given, and toString prints every field.
 */
package com.calronix.vision.vos;

import java.util.ArrayList;

public class ChannelInfo {
	

	    /**
	     * Fields are protected, so subclasses and classes in this package can read or change them
	     * without going through the setters.
	     */
	    protected int channelNumber;
	    protected int channelIcon;
	    protected String channelId;
	    protected String channelName;
	    protected String urlFhd;
	    protected String urlHd;
	    protected String urlSd;
	    protected String urlZm;
	    protected String iconUrl;
	    protected String guideUrl;
	    protected ArrayList<String> guideUrls;

	    /**
	     * Eight of the eleven parameters are Strings in a fixed order (channelId, channelName,
	     * urlFhd, urlHd, urlSd, urlZm, iconUrl, guideUrl), so swapping two of them still compiles;
	     * check call sites when changing this list.
	     */
	    public ChannelInfo(int channelNumber, int channelIcon, String channelId, String channelName, String urlFhd, String urlHd, String urlSd, String urlZm, String iconUrl, String guideUrl, ArrayList<String> guideUrls) {
	        this.channelNumber = channelNumber;
	        this.channelIcon = channelIcon;
	        this.channelId = channelId;
	        this.channelName = channelName;
	        this.urlFhd = urlFhd;
	        this.urlHd = urlHd;
	        this.urlSd = urlSd;
	        this.urlZm = urlZm;
	        this.iconUrl = iconUrl;
	        this.guideUrl = guideUrl;
	        // The list is kept by reference, not copied, so later changes the caller makes to it
	        // show up here.
	        this.guideUrls = guideUrls;
	    }

	    public int getChannelNumber() {
	        return channelNumber;
	    }

	    public void setChannelNumber(int channelNumber) {
	        this.channelNumber = channelNumber;
	    }

	    public int getChannelIcon() {
	        return channelIcon;
	    }

	    public void setChannelIcon(int channelIcon) {
	        this.channelIcon = channelIcon;
	    }

	    public String getChannelId() {
	        return channelId;
	    }

	    public void setChannelId(String channelId) {
	        this.channelId = channelId;
	    }

	    public String getChannelName() {
	        return channelName;
	    }

	    public void setChannelName(String channelName) {
	        this.channelName = channelName;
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

	    public String getUrlZm() {
	        return urlZm;
	    }

	    public void setUrlZm(String urlZm) {
	        this.urlZm = urlZm;
	    }

	    public String getIconUrl() {
	        return iconUrl;
	    }

	    public void setIconUrl(String iconUrl) {
	        this.iconUrl = iconUrl;
	    }

	    public String getGuideUrl() {
	        return guideUrl;
	    }

	    public void setGuideUrl(String guideUrl) {
	        this.guideUrl = guideUrl;
	    }

	    /**
	     * Returns the stored list itself, so a caller that modifies it changes this channel's
	     * guide URLs.
	     */
	    public ArrayList<String> getGuideUrls() {
	        return guideUrls;
	    }

	    public void setGuideUrls(ArrayList<String> guideUrls) {
	        this.guideUrls = guideUrls;
	    }

	    @Override
	    public String toString() {
	        // String fields are wrapped in single quotes and null prints as null; guideUrls uses
	        // the list's own format, e.g. channelNumber 5 with guideUrls holding a and b gives
	        // "ChannelInfo{channelNumber=5, ..., guideUrls=[a, b]}".
	        return "ChannelInfo{" +
	                "channelNumber=" + channelNumber +
	                ", channelIcon=" + channelIcon +
	                ", channelId='" + channelId + '\'' +
	                ", channelName='" + channelName + '\'' +
	                ", urlFhd='" + urlFhd + '\'' +
	                ", urlHd='" + urlHd + '\'' +
	                ", urlSd='" + urlSd + '\'' +
	                ", urlZm='" + urlZm + '\'' +
	                ", iconUrl='" + iconUrl + '\'' +
	                ", guideUrl='" + guideUrl + '\'' +
	                ", guideUrls=" + guideUrls +
	                '}';
	    }
	
	

	
}
