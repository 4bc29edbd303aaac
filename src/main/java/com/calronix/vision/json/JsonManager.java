/*
 * Turns JSON response text into lists of value objects for live channels, EPG programs, EPG
 * channels, EPG dates and playable channels. Every parse method is static and stands alone: it
 * builds a JSONObject from the text, walks a named array, skips JSON-null entries, and takes each
 * field only when its key is present, otherwise keeping a default. Logos come from
 * ChannelMapper.findLogo, and EPG status codes become drawable resource ids. The two channel-list
 * parsers reset and may set the shared static VisionApplication.hasZeroChannel flag and put a
 * number-0 entry at index 0. Malformed text or a wrongly typed value surfaces as JSONException.
 */
package com.calronix.vision.json;

import android.app.Activity;

import com.calronix.vision.R;
import com.calronix.vision.VisionApplication;
import com.calronix.vision.test.ChannelMapper;
import com.calronix.vision.utils.DateFormater;
import com.calronix.vision.vos.ChannelInfo;
import com.calronix.vision.vos.EpgChannelInfo;
import com.calronix.vision.vos.EpgChannelTimeInfo;
import com.calronix.vision.vos.EpgChannelTimeInfo_v2;
import com.calronix.vision.vos.EpgDateInfo;
import com.calronix.vision.vos.LiveChannelInfo;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonManager {

	/**
	 * Holds the single instance, created on the first getManager call and returned on every later
	 * call.
	 */
	private static JsonManager manager = null;
	
	/**
	 * Private so that instances come only from getManager; the parse methods are static and need
	 * no instance.
	 */
	private JsonManager()
	{}
	
	public static JsonManager getManager() {
		if(manager == null){
			manager = new JsonManager();
		}
		return manager;
	}
	
	/**
	 * Reads the top-level "channels" array. Real channels start at index 1, so a response with 3
	 * channels gives a list of 4.
	 */
	public static ArrayList<LiveChannelInfo> parseGetLiveChannelInfos(String data, String lang) throws JSONException
	{
		ArrayList<LiveChannelInfo> channelList = new ArrayList<LiveChannelInfo>();
		// Added before parsing, so the placeholder is present even when "channels" is empty. A
		// missing "channels" key throws, and no list is returned.
		channelList.add(new LiveChannelInfo("", 0, 0, "", "", "", "", "", ""));
		
		JSONObject jsonObject = new JSONObject(data);
		JSONArray jsonArr = jsonObject.getJSONArray("channels");
		for(int i=0; i<jsonArr.length(); i++)
		{
			if(!jsonArr.isNull(i)){
				JSONObject jsonObject2 = jsonArr.getJSONObject(i);
				
				int channel_no = 0, channel_icon_resource = 0;
				String channel_name = "", url = "", url_adaptive = "", url_fhd = "", url_hd = "", url_sd = "";
				
				if(jsonObject2.has("channel_number"))
				{
					channel_no = jsonObject2.getInt("channel_number");
					// The logo is looked up by number only when "channel_number" exists; otherwise
					// the icon stays 0.
					channel_icon_resource = ChannelMapper.findLogo(channel_no, lang);
				}
				
				if(jsonObject2.has("program_name"))
				{
					channel_name = jsonObject2.getString("program_name");
				}
				
				if(jsonObject2.has("url"))
				{
					url = jsonObject2.getString("url");
				}
				
				if(jsonObject2.has("url_adaptive"))
				{
					url_adaptive = jsonObject2.getString("url_adaptive");
				}
				
				if(jsonObject2.has("url_FHD"))
				{
					url_fhd = jsonObject2.getString("url_FHD");
				}
				
				if(jsonObject2.has("url_HD"))
				{
					url_hd = jsonObject2.getString("url_HD");
				}
				
				if(jsonObject2.has("url_SD"))
				{
					url_sd = jsonObject2.getString("url_SD");
				}
				
				channelList.add(new LiveChannelInfo("", channel_no, channel_icon_resource, channel_name,
													url, url_adaptive, url_fhd, url_hd, url_sd));
			}
		}
		return channelList;
	}
	/**
	 * "channel_number" is read once from the top level and stamped onto every program. It is 0
	 * when absent.
	 */
	public static ArrayList<EpgChannelTimeInfo> parseGetEpgTimeInfos(String data, String lang) throws JSONException
	{
		ArrayList<EpgChannelTimeInfo> timeList = new ArrayList<EpgChannelTimeInfo>();
		
		int channel_no = 0;
		
		JSONObject jsonObject = new JSONObject(data);
		if(jsonObject.has("channel_number"))
		{
			channel_no = jsonObject.getInt("channel_number");
		}
		JSONArray jsonArr = jsonObject.getJSONArray("programs");
		for(int i=0; i<jsonArr.length(); i++)
		{
			if(!jsonArr.isNull(i)){
				JSONObject jsonObject2 = jsonArr.getJSONObject(i);
				
				// program_url defaults to null, unlike the other text fields, which default to "".
				String time = "", title = "", program_url = null, summary = "";
				int type = 0, status = 0;				
				
				if(jsonObject2.has("start_date"))
				{
					// DateFormater reduces "start_date" to an HH:mm display string.
					time = DateFormater.parseDateToHHmm(jsonObject2.getString("start_date"));
				}
				
				if(jsonObject2.has("program_name"))
				{
					title = jsonObject2.getString("program_name");
				}
				
				// The JSON-null check keeps program_url null instead of reading a null value as
				// text.
				if(jsonObject2.has("url") && !jsonObject2.isNull("url"))
				{
					program_url = jsonObject2.getString("url");
				}
				
				if(jsonObject2.has("description"))
				{
					// A description equal to "null" in any letter case becomes an empty summary.
					if(jsonObject2.getString("description").equalsIgnoreCase("null")){
						summary = "";	
					}
					else{
						summary = jsonObject2.getString("description");
					}
				}
				
				if(jsonObject2.has("status"))
				{
					status =  jsonObject2.getInt("status");
					
					// Only status 0, 1 and 3 map to icons. Any other status, for example 2, leaves
					// type 0, while the raw status is still stored.
					if(status == 0)
						type = R.drawable.icon_pre;
					else if(status == 1)
						type = R.drawable.bt_live_n;
					else if(status == 3)
						type = R.drawable.bt_vod_n;					
				}
				
				timeList.add(new EpgChannelTimeInfo(time, title, type, program_url, summary, channel_no, status, false));
			}
		}
		return timeList;
	}
	
	/**
	 * Works like parseGetEpgTimeInfos but reads "start_time" and "seq" and keeps no channel
	 * number. Status 1 maps to bt_live_epg here instead of bt_live_n.
	 */
	public static ArrayList<EpgChannelTimeInfo_v2> parseGetEpgList(String data, String lang) throws JSONException
	{
		ArrayList<EpgChannelTimeInfo_v2> epgList = new ArrayList<EpgChannelTimeInfo_v2>();		
		
		JSONObject jsonObject = new JSONObject(data);
		
		JSONArray jsonArr = jsonObject.getJSONArray("programs");
		for(int i=0; i<jsonArr.length(); i++)
		{
			if(!jsonArr.isNull(i)){
				JSONObject jsonObject2 = jsonArr.getJSONObject(i);
				
				// seq stays -1 when the key is absent, which keeps it apart from a real sequence
				// of 0.
				int seq = -1, type = 0, state = 0;
				String start_time = "", program_name  = "", summary = "";
				
				if(jsonObject2.has("seq"))
				{
					seq = jsonObject2.getInt("seq");
				}
				
				if(jsonObject2.has("start_time"))
				{
					start_time = DateFormater.parseDateToHHmm(jsonObject2.getString("start_time"));
				}
				
				if(jsonObject2.has("program_name"))
				{
					program_name = jsonObject2.getString("program_name");
				}
				
				if(jsonObject2.has("description"))
				{
					if(jsonObject2.getString("description").equalsIgnoreCase("null")){
						summary = "";	
					}
					else{
						summary = jsonObject2.getString("description");
					}
				}
				
				if(jsonObject2.has("status"))
				{
					state =  jsonObject2.getInt("status");
					
					if(state == 0)
						type = R.drawable.icon_pre;
					else if(state == 1)
						type = R.drawable.bt_live_epg;
					else if(state == 3)
						type = R.drawable.bt_vod_n;					
				}
				
				epgList.add(new EpgChannelTimeInfo_v2(seq, start_time, program_name, type, summary, state, false));
			}
		}
		return epgList;
	}
	
	/**
	 * Reads the "channels" array into EPG channel entries. "favorite" is read as an int and
	 * defaults to 0.
	 */
	public static ArrayList<EpgChannelInfo> parseGetEpgChannelInfos(String data, String lang) throws JSONException
	{
		ArrayList<EpgChannelInfo> epgChannelList = new ArrayList<EpgChannelInfo>();
		
		JSONObject jsonObject = new JSONObject(data);
		JSONArray jsonArr = jsonObject.getJSONArray("channels");
		for(int i=0; i<jsonArr.length(); i++)
		{
			if(!jsonArr.isNull(i)){
				JSONObject jsonObject2 = jsonArr.getJSONObject(i);
				
				int fav = 0, channel_no = 0, channel_icon_resource = 0;
				String channel_name = "";
				String channelId = null;
				
				if(jsonObject2.has("favorite"))
				{
					fav = jsonObject2.getInt("favorite");
				}
				
				if(jsonObject2.has("channel_number"))
				{
					channel_no = jsonObject2.getInt("channel_number");
					// The logo is looked up by channel number, as in parseGetLiveChannelInfos.
					channel_icon_resource = ChannelMapper.findLogo(channel_no, lang);
				}
				
				if(jsonObject2.has("channel_name"))
				{
					channel_name = jsonObject2.getString("channel_name");
				}
				
				// "channel_id" becomes the channel's id. It is null when absent
				// or JSON null.
				if(jsonObject2.has("channel_id") && !jsonObject2.isNull("channel_id"))
				{
					channelId = jsonObject2.getString("channel_id");			
				}
				
				// The last two arguments are always false and "", whatever the JSON holds.
				epgChannelList.add(new EpgChannelInfo(fav, channel_no, channel_name, channel_icon_resource,
													  channelId, false, ""));
			}
		}
		return epgChannelList;
	}
	
	/**
	 * Reads the "dates" array. utc_time defaults to 0, and both text fields stay null when absent
	 * or JSON null.
	 */
	public static ArrayList<EpgDateInfo> parseGetEpgDateInfos(String data) throws JSONException
	{
		ArrayList<EpgDateInfo> dateList = new ArrayList<EpgDateInfo>();
		
		JSONObject jsonObject = new JSONObject(data);
		JSONArray jsonArr = jsonObject.getJSONArray("dates");
		for(int i=0; i<jsonArr.length(); i++)
		{
			if(!jsonArr.isNull(i)){
				JSONObject jsonObject2 = jsonArr.getJSONObject(i);
				
				long utc_time = 0;
				String formatted_time = null;
				String date_time = null;
				
				if(jsonObject2.has("utc_time"))
				{
					utc_time = jsonObject2.getLong("utc_time");
				}

				if(jsonObject2.has("formatted_time") && !jsonObject2.isNull("formatted_time"))
				{
					formatted_time = jsonObject2.getString("formatted_time");
				}
				
				if(jsonObject2.has("date_time") && !jsonObject2.isNull("date_time"))
				{
					date_time = jsonObject2.getString("date_time");
				}
				
				dateList.add(new EpgDateInfo(utc_time, formatted_time, date_time, false));
			}
		}
		return dateList;
	}
	
	/**
	 * Builds the playable channel list. It reads an optional "guide" object for lang, then each
	 * channel under "channels", composing four quality URLs per channel from region base URLs.
	 */
	public static ArrayList<ChannelInfo> parseChannelInfos(String data, String lang, Activity activity) throws JSONException
	{
		ArrayList<ChannelInfo> channelList = new ArrayList<ChannelInfo>();
		boolean zero_channel=false;

        // The flag is reset first so that it reflects only this response. It turns true below if
        // any channel has number 0.
        VisionApplication.hasZeroChannel = false;
		JSONObject jsonObject = new JSONObject(data);
		
		String guidMapItem ="";
		ArrayList<String> guidMapItems = new ArrayList<String>();
		if(jsonObject.has("guide")){
			// "guide" is read as a string and parsed again into its own object.
			JSONObject jsonObjectGuid = new JSONObject(jsonObject.getString("guide"));
			// Only KR, JP, PH and CN, in any case, select a single guide entry. Any other lang
			// leaves guidMapItem as "".
			if(lang.equalsIgnoreCase("KR") && jsonObjectGuid.has("kr") && !jsonObjectGuid.isNull("kr")){
				guidMapItem = jsonObjectGuid.getString("kr");
			}else if(lang.equalsIgnoreCase("JP") && jsonObjectGuid.has("jp") && !jsonObjectGuid.isNull("jp")){
				guidMapItem = jsonObjectGuid.getString("jp");
			}else if(lang.equalsIgnoreCase("PH") && jsonObjectGuid.has("ph") && !jsonObjectGuid.isNull("ph")){
				guidMapItem = jsonObjectGuid.getString("ph");
			}
			else if(lang.equalsIgnoreCase("CN") && jsonObjectGuid.has("cn") && !jsonObjectGuid.isNull("cn")){
				guidMapItem = jsonObjectGuid.getString("cn");
			}
			
			if(lang.equalsIgnoreCase("KR") && jsonObjectGuid.has("kr_list") && !jsonObjectGuid.isNull("kr_list")){
				JSONArray jsonArrayKr = jsonObjectGuid.getJSONArray("kr_list");
				for(int i=0; i<jsonArrayKr.length(); i++)
				{
					// Each element is cast to String, so a non-string element throws
					// ClassCastException instead of being skipped.
					String urlItem = (String) jsonArrayKr.get(i);
					if(urlItem != null){
						guidMapItems.add(urlItem);
					}
				}
			}else if(lang.equalsIgnoreCase("JP") && jsonObjectGuid.has("jp_list") && !jsonObjectGuid.isNull("jp_list")){
				JSONArray jsonArrayJp = jsonObjectGuid.getJSONArray("jp_list");
				for(int i=0; i<jsonArrayJp.length(); i++)
				{
					String urlItem = (String) jsonArrayJp.get(i);
					if(urlItem != null){
						guidMapItems.add(urlItem);
					}
				}
			}else if(lang.equalsIgnoreCase("PH") && jsonObjectGuid.has("ph_list") && !jsonObjectGuid.isNull("ph_list")){
				JSONArray jsonArrayPh = jsonObjectGuid.getJSONArray("ph_list");
				for(int i=0; i<jsonArrayPh.length(); i++)
				{
					String urlItem = (String) jsonArrayPh.get(i);
					if(urlItem != null){
						guidMapItems.add(urlItem);
					}
				}
			}
			else if(lang.equalsIgnoreCase("CN") && jsonObjectGuid.has("cn_list") && !jsonObjectGuid.isNull("cn_list")){
				JSONArray jsonArrayCn = jsonObjectGuid.getJSONArray("cn_list");
				for(int i=0; i<jsonArrayCn.length(); i++)
				{
					String urlItem = (String) jsonArrayCn.get(i);
					if(urlItem != null){
						guidMapItems.add(urlItem);
					}
				}
			}
			
			// Reversed so that the last listed item comes first, e.g. ["a","b","c"] becomes
			// ["c","b","a"]. This also runs on an empty list when no language list matched.
			Collections.reverse(guidMapItems);
		}
		
		JSONArray jsonArr = jsonObject.getJSONArray("channels");
		for(int i=0; i<jsonArr.length(); i++)
		{
			if(!jsonArr.isNull(i)){
				JSONObject jsonObject2 = jsonArr.getJSONObject(i);
				
				int number = 0, icon = 0;
				String channel_id = "", channel_name = "", url_fhd = "", url_hd = "", url_sd = "", url_zm = "";
				String channel_logo = "";
				
				if(jsonObject2.has("channel_number"))
				{
					number = jsonObject2.getInt("channel_number");
					// Sets both the local flag, which decides the placeholder below, and the
					// shared application flag.
					if(number == 0){
						zero_channel = true;
                        VisionApplication.hasZeroChannel= true;
					}
				}
				
				if(jsonObject2.has("channel_id"))
				{
					channel_id = jsonObject2.getString("channel_id");
					// Unlike the EPG parsers, the logo is found by channel_id here, not by number.
					icon = ChannelMapper.findLogo(channel_id, lang);
					
					if(lang.equalsIgnoreCase("JP"))
					{
						// Each URL is the region base, a playlist path, then cid, quality and
						// ccode. For channel_id "101" and lang "KR", the HD URL is playUrl_kr_hd +
						// "/live_playlist.m3u8?cid=101&r=HD&ccode=KR". ccode keeps the caller's
						// letter case.
						url_fhd = VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=" + channel_id + "&r=FHD&ccode=" + lang;						
						url_hd = VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=" + channel_id + "&r=HD&ccode=" + lang;
						url_sd = VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=" + channel_id + "&r=SD&ccode=" + lang;	
						url_zm = VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=" + channel_id + "&r=ZM&ccode=" + lang;
					}
					else if(lang.equalsIgnoreCase("KR"))
					{
						url_fhd = VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=" + channel_id + "&r=FHD&ccode=" + lang;						
						url_hd = VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=" + channel_id + "&r=HD&ccode=" + lang;
						url_sd = VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=" + channel_id + "&r=SD&ccode=" + lang;
						url_zm = VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=" + channel_id + "&r=ZM&ccode=" + lang;
					}else if(lang.equalsIgnoreCase("PH"))
					{
						// PH alone uses the live_playlist_settop.m3u8 path. A lang outside the
						// four regions leaves all four URLs as "".
						url_fhd = VisionApplication.PlayUrlInfos.playUrl_ph_fhd + "/live_playlist_settop.m3u8?cid=" + channel_id + "&r=FHD&ccode=" + lang;						
						url_hd = VisionApplication.PlayUrlInfos.playUrl_ph_hd + "/live_playlist_settop.m3u8?cid=" + channel_id + "&r=HD&ccode=" + lang;
						url_sd = VisionApplication.PlayUrlInfos.playUrl_ph_sd + "/live_playlist_settop.m3u8?cid=" + channel_id + "&r=SD&ccode=" + lang;	
						url_zm = VisionApplication.PlayUrlInfos.playUrl_ph_zm + "/live_playlist_settop.m3u8?cid=" + channel_id + "&r=ZM&ccode=" + lang;
					}
					else if(lang.equalsIgnoreCase("CN"))
					{
						url_fhd = VisionApplication.PlayUrlInfos.playUrl_cn_fhd + "/live_playlist.m3u8?cid=" + channel_id + "&r=FHD&ccode=" + lang;						
						url_hd = VisionApplication.PlayUrlInfos.playUrl_cn_hd + "/live_playlist.m3u8?cid=" + channel_id + "&r=HD&ccode=" + lang;
						url_sd = VisionApplication.PlayUrlInfos.playUrl_cn_sd + "/live_playlist.m3u8?cid=" + channel_id + "&r=SD&ccode=" + lang;	
						url_zm = VisionApplication.PlayUrlInfos.playUrl_cn_zm + "/live_playlist.m3u8?cid=" + channel_id + "&r=ZM&ccode=" + lang;
					}
				}
				
				if(jsonObject2.has("channel_name"))
				{
					channel_name = jsonObject2.getString("channel_name");
				}
				
				if(jsonObject2.has("icon_url"))
				{
					channel_logo = jsonObject2.getString("icon_url");
				}
				
				// Every channel gets the same guidMapItem and the same guidMapItems list object.
				channelList.add(new ChannelInfo(number, icon, channel_id, channel_name, url_fhd, url_hd,
												url_sd, url_zm, channel_logo, guidMapItem, guidMapItems));
			}
		}
		// A number-0 entry is placed at index 0 only when no parsed channel had number 0. If one
		// did, that real channel keeps its own position.
		if(!zero_channel){
			channelList.add(0,new ChannelInfo(0, 0, "",
					"","","","","","", guidMapItem, guidMapItems));
		}
		return channelList;
	}
	
	/**
	 * Bangla Channel List Parser
	 * */
	public static ArrayList<ChannelInfo> parseBanglaChannelInfos(String data, String guidMapUrl ) throws JSONException
	{
		ArrayList<ChannelInfo> channelList = new ArrayList<ChannelInfo>();

        // The flag is reset and never set true in this method, so it stays false after this call.
        VisionApplication.hasZeroChannel = false;
		JSONObject jsonObject = new JSONObject(data);
		// This format uses "live_channels", "stream_url", "name" and "poster" instead of the keys
		// read by parseChannelInfos.
		JSONArray jsonArr = jsonObject.getJSONArray("live_channels");
		for(int i=0; i<jsonArr.length(); i++)
		{
			if(!jsonArr.isNull(i)){
				JSONObject jsonObjectTemp = jsonArr.getJSONObject(i);
				
				// Numbers come from array position plus one, so a skipped null entry leaves a gap.
				// With a null at index 1, the numbers are 1 and 3.
				int number = i+1, icon = 0;
				String channel_id = "", channel_name = "",  url_zm = "";
				String channel_logo = "";
				
				
				if(jsonObjectTemp.has("channel_id"))
				{
					channel_id = jsonObjectTemp.getString("channel_id");
				}
				
				if(jsonObjectTemp.has("stream_url"))
				{
					url_zm = jsonObjectTemp.getString("stream_url");
				}
				
				if(jsonObjectTemp.has("name"))
				{
					channel_name = jsonObjectTemp.getString("name");
				}
				
				if(jsonObjectTemp.has("poster"))
				{
					channel_logo = jsonObjectTemp.getString("poster");
				}
				
				// The single stream_url fills all four quality slots, and the icon is always 0.
				// Each channel gets its own new empty guide list along with guidMapUrl.
				channelList.add(new ChannelInfo(number, icon, channel_id, channel_name, url_zm, url_zm,
						url_zm, url_zm, channel_logo, guidMapUrl, new ArrayList<String>()));
			}
		}
		
		// The placeholder is always inserted at index 0. When no entries are null, each channel's
		// list index then equals its number.
		channelList.add(0,new ChannelInfo(0, 0, "",
				"","","","","","", guidMapUrl, new ArrayList<String>()));
		
		return channelList;
	}
}
