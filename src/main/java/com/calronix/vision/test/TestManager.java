/*
 * Supplies fixed placeholder data. Three methods return new empty lists of live channels, EPG
 * channels and EPG time entries, and one returns six preset date labels. Each call builds a fresh
 * ArrayList, so a caller can modify the result without affecting later calls.
 */
package com.calronix.vision.test;

import com.calronix.vision.vos.EpgChannelInfo;
import com.calronix.vision.vos.EpgChannelTimeInfo;
import com.calronix.vision.vos.LiveChannelInfo;

import java.util.ArrayList;

public class TestManager {

	/**
	 * No entries are added, so callers get a list of size 0.
	 */
	public static final ArrayList<LiveChannelInfo> getDummyLiveChannelList() {
		ArrayList<LiveChannelInfo> liveChannelList = new ArrayList<LiveChannelInfo>();
		return liveChannelList;
	}

	public static final ArrayList<EpgChannelInfo> getDummyChannelList() {
		ArrayList<EpgChannelInfo> channelList = new ArrayList<EpgChannelInfo>();
		return channelList;
	}
	
	
	public static final ArrayList<EpgChannelTimeInfo> getDummyChannelTimeInfo() {
		ArrayList<EpgChannelTimeInfo> channelTimeList = new ArrayList<EpgChannelTimeInfo>();
		return channelTimeList;
	}
	
	public static final ArrayList<String> getDummyChannelDateInfo() {
		ArrayList<String> channelDateList = new ArrayList<String>();
		channelDateList.add("今日");
		channelDateList.add("2月15日, 水曜日");
		channelDateList.add("2月14日, 火曜日");
		channelDateList.add("2月13日, 月曜日");
		channelDateList.add("2月12日, 日曜日");
		channelDateList.add("2月11日, 土曜日");
		return channelDateList;
	}
		
}
