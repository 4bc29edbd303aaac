package com.calronix.vision.vos;

/**
 * One row of the EPG channel list. icon is a drawable resource id (0 when none), id is the
 * channel id sent to the EPG requests.
 */
public class EpgChannelInfo {

	int favorite;
	int number;
	String name;
	int icon;
	String id;
	boolean selected;
	String iconUrl;

	/**
	 * Values are stored as given. Nothing is checked, so name, id and iconUrl may be null.
	 */
	public EpgChannelInfo(int favorite, int number, String name, int icon, String id, boolean selected, String iconUrl) {
		this.favorite = favorite;
		this.number = number;
		this.name = name;
		this.icon = icon;
		this.id = id;
		this.selected = selected;
		this.iconUrl = iconUrl;
	}

	public int getNumber() {
		return number;
	}

	public String getName() {
		return name;
	}

	public String getId() {
		return id;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * The only field that changes after construction. The list highlights a channel by flipping
	 * this in place.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
