/*
 * Builds fixed live-channel tables as ArrayLists of LiveChannelInfo, choosing the JP or KR set by
 * a case-insensitive match on the language code passed in. Both live builders put an all-empty
 * placeholder at index 0 and then add channels in a fixed order. Each channel carries an id, a
 * number, a drawable resource, an empty string and five stream URLs, each built by joining a base
 * address to a playlist path and query. The deprecated builder takes every base from
 * VisionApplication.PLAY_URL. The Ver2 builder takes the ZM, FHD, HD and SD bases from per-country
 * fields of VisionApplication.PlayUrlInfos and keeps PLAY_URL for the adaptive URL. Nothing is
 * kept between calls: each call returns a new list, and the EpgChannelInfo lookup returns null.
 */
package com.calronix.vision.net;

import com.calronix.vision.R;
import com.calronix.vision.VisionApplication;
import com.calronix.vision.vos.EpgChannelInfo;
import com.calronix.vision.vos.LiveChannelInfo;

import java.util.ArrayList;

/**
 * Holds only static builders and no fields, so callers need no instance and calls share no state.
 * Each result list is created inside the call and handed wholly to the caller.
 */
public class LocalDataGenerator {

	/**
	 * Returns the first-generation channel table, in which all five URLs of every channel start
	 * from the single base VisionApplication.PLAY_URL. The annotation only makes the compiler warn
	 * callers; the method still runs. Its ids, numbers, drawables and query strings match
	 * getLiveChannelInfos_Ver2 entry for entry. A null userLanguage throws NullPointerException at
	 * the first equalsIgnoreCase call. Any code other than JP or KR yields an empty list, not
	 * null.
	 */
	@Deprecated
	public static ArrayList<LiveChannelInfo> getLiveChannelInfos(String userLanguage) {
		// A new list is made on every call and nothing caches it, so a caller may sort, trim or
		// extend it without changing what the next call returns.
		ArrayList<LiveChannelInfo> infos = new ArrayList<LiveChannelInfo>();

		// equalsIgnoreCase makes jp, Jp and JP all select this table. The test is on the whole
		// string, so a value such as ja or JP with trailing characters fails here, fails the KR
		// test too, and returns the empty list.
		if(userLanguage.equalsIgnoreCase("JP"))  {

            // Index 0 is a placeholder: its id, string and URL arguments are all empty and both
            // int arguments are 0. Because it takes index 0, every JP channel after it sits at the
            // index equal to its channel number. BS291 with number 1 is at index 1, and so on up
            // to CS312 with number 45 at index 45, giving 46 elements in all.
            infos.add(new LiveChannelInfo("", 0, 0, "", "", "", "", "", ""));

            // First real channel, at index 1. All five URLs share the query values cid=BS291 and
            // ccode=JP. The ZM, FHD, HD and SD URLs point at live_playlist.m3u8 with r set to that
            // tier. The adaptive URL points at live_adaptive.m3u8 and has no r parameter. Changing
            // the id means editing the first argument and all five URLs, because nothing derives
            // one from the other.
            infos.add(new LiveChannelInfo(
					"BS291", 1, R.drawable.ch_1, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS291&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=BS291&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=BS291&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS291&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS291&r=SD&ccode=JP"));

			// Index 2, number 2. The id BS292 differs from CS292 at index 33 only in its prefix,
			// so a lookup by id must compare the whole string and not just the digits.
			infos.add(new LiveChannelInfo(
					"BS292", 2, R.drawable.ch_2, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS292&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=BS292&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=BS292&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS292&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS292&r=SD&ccode=JP"));

			// Index 3, number 3, drawable ch_3. Like BS292, this id has a CS counterpart with the
			// same digits, CS294 at index 35.
			infos.add(new LiveChannelInfo(
					"BS294", 3, R.drawable.ch_3, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS294&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=BS294&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=BS294&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS294&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS294&r=SD&ccode=JP"));

			// Index 4, number 4. The fourth constructor argument is the empty string in every
			// entry of both tables, placeholder included.
			infos.add(new LiveChannelInfo(
					"BS295", 4, R.drawable.ch_4, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS295&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=BS295&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=BS295&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS295&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS295&r=SD&ccode=JP"));

			// Index 5, number 5. The ids so far rise by their digits (291, 292, 294, 295, 296),
			// but the entries that follow show that list order follows the number argument, not
			// the id.
			infos.add(new LiveChannelInfo(
					"BS296", 5, R.drawable.ch_5, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS296&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=BS296&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=BS296&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS296&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS296&r=SD&ccode=JP"));

			// Index 6, number 6, the last of the BS29x group. After it the id digits drop to
			// BS101, which shows again that order is set by the number.
			infos.add(new LiveChannelInfo(
					"BS298", 6, R.drawable.ch_6, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS298&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=BS298&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=BS298&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS298&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS298&r=SD&ccode=JP"));

			// Index 7, number 7. Worked example: its FHD URL is PLAY_URL followed by
			// /live_playlist.m3u8?cid=BS101&r=FHD&ccode=JP.
			infos.add(new LiveChannelInfo(
					"BS101", 7, R.drawable.ch_7, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS101&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=BS101&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=BS101&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS101&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS101&r=SD&ccode=JP"));

			// Index 8, number 8, drawable ch_8. In the JP table the drawable suffix tracks the
			// channel number, not the id digits, so ch_8 belongs to BS103.
			infos.add(new LiveChannelInfo(
					"BS103", 8, R.drawable.ch_8, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS103&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=BS103&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=BS103&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS103&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS103&r=SD&ccode=JP"));

			// Index 9, number 9. From here through BS181 the id digits rise by tens (141, 151,
			// 161, 171, 181) while the numbers rise by one, from 9 to 13.
			infos.add(new LiveChannelInfo(
					"BS141", 9, R.drawable.ch_9, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS141&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=BS141&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=BS141&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS141&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS141&r=SD&ccode=JP"));

			// Index 10, number 10, drawable ch_10: the first two-digit channel number in the JP
			// table.
			infos.add(new LiveChannelInfo(
					"BS151", 10, R.drawable.ch_10, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS151&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=BS151&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=BS151&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS151&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS151&r=SD&ccode=JP"));

			// Index 11, number 11. The list is kept in number order. Inserting a channel before
			// this point would shift every later index by one unless all later numbers were
			// renumbered to keep index equal to number.
			infos.add(new LiveChannelInfo(
					"BS161", 11, R.drawable.ch_11, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS161&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=BS161&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=BS161&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS161&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS161&r=SD&ccode=JP"));

			// Index 12, number 12, drawable ch_12. Removing any earlier real entry would leave
			// number 12 at index 11, so using a JP number as an index would then pick the wrong
			// channel.
			infos.add(new LiveChannelInfo(
					"BS171", 12, R.drawable.ch_12, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS171&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=BS171&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=BS171&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS171&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS171&r=SD&ccode=JP"));

			// Index 13, number 13, the end of the BS141 to BS181 run whose id digits step by ten.
			infos.add(new LiveChannelInfo(
					"BS181", 13, R.drawable.ch_13, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS181&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=BS181&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=BS181&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS181&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS181&r=SD&ccode=JP"));

			// Index 14, number 14. BS200, BS201 and BS202 take numbers 14, 15 and 16 in turn.
			infos.add(new LiveChannelInfo(
					"BS200", 14, R.drawable.ch_14, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS200&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=BS200&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=BS200&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS200&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS200&r=SD&ccode=JP"));

			// Index 15, number 15. Worked example: its SD URL is PLAY_URL followed by
			// /live_playlist.m3u8?cid=BS201&r=SD&ccode=JP.
			infos.add(new LiveChannelInfo(
					"BS201", 15, R.drawable.ch_15, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS201&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=BS201&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=BS201&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS201&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS201&r=SD&ccode=JP"));

			// Index 16, number 16, the last BS id before the first CS id. The prefix changes here
			// while the number keeps counting up by one.
			infos.add(new LiveChannelInfo(
					"BS202", 16, R.drawable.ch_16, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS202&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=BS202&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=BS202&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS202&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS202&r=SD&ccode=JP"));

			// Index 17, number 17, the first CS id. The builder handles BS and CS ids the same
			// way: the prefix appears only in the id string and in each cid query value.
			infos.add(new LiveChannelInfo(
					"CS218", 17, R.drawable.ch_17, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS218&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=CS218&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=CS218&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS218&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS218&r=SD&ccode=JP"));

			// Index 18, number 18. The ids in this CS run rise but skip values (218, 223, 240),
			// while the numbers stay consecutive.
			infos.add(new LiveChannelInfo(
					"CS223", 18, R.drawable.ch_18, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS223&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=CS223&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=CS223&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS223&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS223&r=SD&ccode=JP"));

			// Index 19, number 19, drawable ch_19, the last of the first CS run.
			infos.add(new LiveChannelInfo(
					"CS240", 19, R.drawable.ch_19, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS240&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=CS240&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=CS240&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS240&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS240&r=SD&ccode=JP"));

			// Index 20, number 20. The prefix returns to BS, and the next ids fall to 242, 243,
			// 244 and 245 for numbers 21 to 24, so id order and number order disagree at this
			// point.
			infos.add(new LiveChannelInfo(
					"BS255", 20, R.drawable.ch_20, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS255&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=BS255&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=BS255&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS255&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS255&r=SD&ccode=JP"));

			// Index 21, number 21. Its id is lower than BS255 just before it, so sorting the list
			// by id would reorder these entries and break index equals number.
			infos.add(new LiveChannelInfo(
					"BS242", 21, R.drawable.ch_21, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS242&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=BS242&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=BS242&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS242&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS242&r=SD&ccode=JP"));

			// Index 22, number 22, drawable ch_22. The value cid=BS243 must appear in all five
			// URLs of this row.
			infos.add(new LiveChannelInfo(
					"BS243", 22, R.drawable.ch_22, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS243&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=BS243&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=BS243&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS243&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS243&r=SD&ccode=JP"));

			// Index 23, number 23. Worked example: its adaptive URL is PLAY_URL followed by
			// /live_adaptive.m3u8?cid=BS244&ccode=JP, the only one of its five URLs without an r
			// parameter.
			infos.add(new LiveChannelInfo(
					"BS244", 23, R.drawable.ch_23, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS244&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=BS244&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=BS244&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS244&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS244&r=SD&ccode=JP"));

			// Index 24, number 24, closing the BS242 to BS245 run.
			infos.add(new LiveChannelInfo(
					"BS245", 24, R.drawable.ch_24, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS245&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=BS245&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=BS245&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS245&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS245&r=SD&ccode=JP"));

			// Index 25, number 25. CS ids resume with 250, 262, 254 and 257 for numbers 25 to 28,
			// again not in id order.
			infos.add(new LiveChannelInfo(
					"CS250", 25, R.drawable.ch_25, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS250&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=CS250&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=CS250&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS250&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS250&r=SD&ccode=JP"));

			// Index 26, number 26. CS262 comes before CS254 in the list, so any id-based sort
			// would move it away from the index that equals its number.
			infos.add(new LiveChannelInfo(
					"CS262", 26, R.drawable.ch_26, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS262&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=CS262&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=CS262&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS262&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS262&r=SD&ccode=JP"));

			// Index 27, number 27, drawable ch_27, with cid=CS254 in each URL.
			infos.add(new LiveChannelInfo(
					"CS254", 27, R.drawable.ch_27, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS254&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=CS254&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=CS254&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS254&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS254&r=SD&ccode=JP"));

			// Index 28, number 28, the last of the CS250 to CS257 group.
			infos.add(new LiveChannelInfo(
					"CS257", 28, R.drawable.ch_28, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS257&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=CS257&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=CS257&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS257&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS257&r=SD&ccode=JP"));

			// Index 29, number 29. BS241 has the lowest digits of the BS24x ids, yet it comes
			// after BS242 to BS245 and after BS255.
			infos.add(new LiveChannelInfo(
					"BS241", 29, R.drawable.ch_29, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS241&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=BS241&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=BS241&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS241&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS241&r=SD&ccode=JP"));

			// Index 30, number 30, the first id with digits above 300.
			infos.add(new LiveChannelInfo(
					"CS305", 30, R.drawable.ch_30, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS305&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=CS305&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=CS305&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS305&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS305&r=SD&ccode=JP"));

			// Index 31, number 31, drawable ch_31.
			infos.add(new LiveChannelInfo(
					"CS325", 31, R.drawable.ch_31, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS325&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=CS325&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=CS325&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS325&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS325&r=SD&ccode=JP"));

			// Index 32, number 32. The CS305, CS325, CS329 run rises by id, but the next entry
			// drops to CS292.
			infos.add(new LiveChannelInfo(
					"CS329", 32, R.drawable.ch_32, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS329&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=CS329&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=CS329&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS329&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS329&r=SD&ccode=JP"));

			// Index 33, number 33. This id shares its digits with BS292 at index 2; the two rows
			// differ in every cid value and in their drawables.
			infos.add(new LiveChannelInfo(
					"CS292", 33, R.drawable.ch_33, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS292&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=CS292&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=CS292&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS292&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS292&r=SD&ccode=JP"));

			// Index 34, number 34. The CS292, CS293, CS294 run takes numbers 33 to 35.
			infos.add(new LiveChannelInfo(
					"CS293", 34, R.drawable.ch_34, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS293&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=CS293&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=CS293&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS293&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS293&r=SD&ccode=JP"));

			// Index 35, number 35. Its counterpart with the same digits is BS294 at index 3.
			infos.add(new LiveChannelInfo(
					"CS294", 35, R.drawable.ch_35, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS294&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=CS294&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=CS294&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS294&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS294&r=SD&ccode=JP"));

			// Index 36, number 36. Of the nine entries after it, eight have CS ids and one, BS251
			// at index 42, has a BS id.
			infos.add(new LiveChannelInfo(
					"BS236", 36, R.drawable.ch_36, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS236&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=BS236&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=BS236&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS236&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS236&r=SD&ccode=JP"));

			// Index 37, number 37, drawable ch_37.
			infos.add(new LiveChannelInfo(
					"CS330", 37, R.drawable.ch_37, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS330&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=CS330&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=CS330&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS330&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS330&r=SD&ccode=JP"));

			// Index 38, number 38.
			infos.add(new LiveChannelInfo(
					"CS349", 38, R.drawable.ch_38, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS349&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=CS349&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=CS349&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS349&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS349&r=SD&ccode=JP"));

			// Index 39, number 39. CS314 after it has lower digits, another place where list order
			// departs from id order.
			infos.add(new LiveChannelInfo(
					"CS354", 39, R.drawable.ch_39, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS354&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=CS354&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=CS354&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS354&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS354&r=SD&ccode=JP"));

			// Index 40, number 40, drawable ch_40, with cid=CS314 in every URL.
			infos.add(new LiveChannelInfo(
					"CS314", 40, R.drawable.ch_40, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS314&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=CS314&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=CS314&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS314&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS314&r=SD&ccode=JP"));

			// Index 41, number 41. CS363 has the highest id digits in the JP table.
			infos.add(new LiveChannelInfo(
					"CS363", 41, R.drawable.ch_41, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS363&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=CS363&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=CS363&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS363&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS363&r=SD&ccode=JP"));

			// Index 42, number 42, a BS id placed among CS ids.
			infos.add(new LiveChannelInfo(
					"BS251", 42, R.drawable.ch_42, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS251&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=BS251&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=BS251&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS251&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=BS251&r=SD&ccode=JP"));

			// Index 43, number 43. CS310, CS311 and CS312 close the table as numbers 43 to 45.
			infos.add(new LiveChannelInfo(
					"CS310", 43, R.drawable.ch_43, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS310&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=CS310&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=CS310&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS310&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS310&r=SD&ccode=JP"));

			// Index 44, number 44.
			infos.add(new LiveChannelInfo(
					"CS311", 44, R.drawable.ch_44, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS311&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=CS311&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=CS311&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS311&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS311&r=SD&ccode=JP"));

			// Index 45, number 45, the last JP entry. The JP list holds 46 elements counting the
			// placeholder, and its highest channel number equals its last index.
			infos.add(new LiveChannelInfo(
					"CS312", 45, R.drawable.ch_45, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS312&r=ZM&ccode=JP",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=CS312&ccode=JP",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=CS312&r=FHD&ccode=JP", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS312&r=HD&ccode=JP",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=CS312&r=SD&ccode=JP"));



		} else if(userLanguage.equalsIgnoreCase("KR")) {

            // Same all-empty placeholder at index 0 as in the JP table. Here it only shifts the
            // channels by one. KR numbers are not consecutive: GW005 with number 5 sits at index
            // 1, and PU185 with number 185 at index 41. A KR channel therefore cannot be found by
            // using its number as an index.
            infos.add(new LiveChannelInfo("", 0, 0, "", "", "", "", "", ""));

            // Index 1 holds channel number 5, so from here on a KR channel's index and number
            // differ. The id digits equal the number (GW005 is 5), and the drawable is ch_kr_
            // followed by that same number. Every KR entry keeps this pattern.
            infos.add(new LiveChannelInfo(
					"GW005", 5, R.drawable.ch_kr_5, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW005&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=GW005&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=GW005&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW005&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW005&r=SD&ccode=KR"));

			// Index 2, number 7. Numbers step by two here (5, 7, 9, 11), so the gap between index
			// and number keeps growing.
			infos.add(new LiveChannelInfo(
					"GW007", 7, R.drawable.ch_kr_7, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW007&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=GW007&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=GW007&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW007&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW007&r=SD&ccode=KR"));

			// Index 3, number 9. Worked example: its HD URL is PLAY_URL followed by
			// /live_playlist.m3u8?cid=GW009&r=HD&ccode=KR. Every KR URL ends in ccode=KR, as every
			// JP URL ends in ccode=JP.
			infos.add(new LiveChannelInfo(
					"GW009", 9, R.drawable.ch_kr_9, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW009&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=GW009&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=GW009&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW009&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW009&r=SD&ccode=KR"));

			// Index 4, number 11, the first two-digit KR number. The id pads the number to three
			// digits, so 11 appears as GW011.
			infos.add(new LiveChannelInfo(
					"GW011", 11, R.drawable.ch_kr_11, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW011&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=GW011&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=GW011&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW011&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW011&r=SD&ccode=KR"));

			// Index 5, number 14. GW014, GW015 and GW016 then run consecutively at indexes 5 to 7.
			infos.add(new LiveChannelInfo(
					"GW014", 14, R.drawable.ch_kr_14, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW014&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=GW014&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=GW014&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW014&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW014&r=SD&ccode=KR"));

			// Index 6, number 15, drawable ch_kr_15. All five URLs must carry cid=GW015; nothing
			// keeps them in step with the id argument.
			infos.add(new LiveChannelInfo(
					"GW015", 15, R.drawable.ch_kr_15, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW015&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=GW015&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=GW015&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW015&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW015&r=SD&ccode=KR"));

			// Index 7, number 16, the end of the first run of GW ids before a WO id interrupts it.
			infos.add(new LiveChannelInfo(
					"GW016", 16, R.drawable.ch_kr_16, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW016&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=GW016&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=GW016&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW016&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW016&r=SD&ccode=KR"));

			// Index 8, number 17. The prefix switches to WO between GW016 and GW018, so the list
			// is ordered by number only and the prefix does not group entries.
			infos.add(new LiveChannelInfo(
					"WO017", 17, R.drawable.ch_kr_17, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=WO017&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=WO017&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=WO017&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=WO017&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=WO017&r=SD&ccode=KR"));

			// Index 9, number 18. GW ids resume right after WO017.
			infos.add(new LiveChannelInfo(
					"GW018", 18, R.drawable.ch_kr_18, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW018&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=GW018&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=GW018&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW018&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW018&r=SD&ccode=KR"));

			// Index 10, number 19, the last GW id in the table.
			infos.add(new LiveChannelInfo(
					"GW019", 19, R.drawable.ch_kr_19, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW019&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=GW019&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=GW019&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW019&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=GW019&r=SD&ccode=KR"));

			// Index 11, number 22. Numbers 20 and 21 have no entry, so the number steps by 3 here
			// while the index steps by 1.
			infos.add(new LiveChannelInfo(
					"ET022", 22, R.drawable.ch_kr_22, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=ET022&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=ET022&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=ET022&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=ET022&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=ET022&r=SD&ccode=KR"));

			// Index 12, number 23. NS023 and NS024 are the only NS ids.
			infos.add(new LiveChannelInfo(
					"NS023", 23, R.drawable.ch_kr_23, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=NS023&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=NS023&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=NS023&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=NS023&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=NS023&r=SD&ccode=KR"));

			// Index 13, number 24. After it the numbers jump by 14 to 38.
			infos.add(new LiveChannelInfo(
					"NS024", 24, R.drawable.ch_kr_24, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=NS024&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=NS024&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=NS024&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=NS024&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=NS024&r=SD&ccode=KR"));

			// Index 14, number 38, the start of the MO038 to MO040 run.
			infos.add(new LiveChannelInfo(
					"MO038", 38, R.drawable.ch_kr_38, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=MO038&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=MO038&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=MO038&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=MO038&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=MO038&r=SD&ccode=KR"));

			// Index 15, number 39. Worked example: its adaptive URL is PLAY_URL followed by
			// /live_adaptive.m3u8?cid=MO039&ccode=KR.
			infos.add(new LiveChannelInfo(
					"MO039", 39, R.drawable.ch_kr_39, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=MO039&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=MO039&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=MO039&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=MO039&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=MO039&r=SD&ccode=KR"));

			// Index 16, number 40, the end of the MO run. The next number is 53.
			infos.add(new LiveChannelInfo(
					"MO040", 40, R.drawable.ch_kr_40, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=MO040&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=MO040&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=MO040&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=MO040&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=MO040&r=SD&ccode=KR"));

			// Index 17, number 53, the first of ten SP ids, which take indexes 17 to 26.
			infos.add(new LiveChannelInfo(
					"SP053", 53, R.drawable.ch_kr_53, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP053&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=SP053&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=SP053&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP053&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP053&r=SD&ccode=KR"));

			// Index 18, number 54. Number 55 is skipped after it.
			infos.add(new LiveChannelInfo(
					"SP054", 54, R.drawable.ch_kr_54, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP054&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=SP054&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=SP054&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP054&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP054&r=SD&ccode=KR"));

			// Index 19, number 56, with cid=SP056 in every URL.
			infos.add(new LiveChannelInfo(
					"SP056", 56, R.drawable.ch_kr_56, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP056&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=SP056&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=SP056&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP056&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP056&r=SD&ccode=KR"));

			// Index 20, number 57, drawable ch_kr_57.
			infos.add(new LiveChannelInfo(
					"SP057", 57, R.drawable.ch_kr_57, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP057&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=SP057&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=SP057&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP057&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP057&r=SD&ccode=KR"));

			// Index 21, number 58.
			infos.add(new LiveChannelInfo(
					"SP058", 58, R.drawable.ch_kr_58, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP058&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=SP058&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=SP058&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP058&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP058&r=SD&ccode=KR"));

			// Index 22, number 59.
			infos.add(new LiveChannelInfo(
					"SP059", 59, R.drawable.ch_kr_59, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP059&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=SP059&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=SP059&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP059&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP059&r=SD&ccode=KR"));

			// Index 23, number 60. The id still pads to three digits, as SP060.
			infos.add(new LiveChannelInfo(
					"SP060", 60, R.drawable.ch_kr_60, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP060&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=SP060&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=SP060&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP060&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP060&r=SD&ccode=KR"));

			// Index 24, number 61. Number 62 has no entry.
			infos.add(new LiveChannelInfo(
					"SP061", 61, R.drawable.ch_kr_61, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP061&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=SP061&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=SP061&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP061&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP061&r=SD&ccode=KR"));

			// Index 25, number 63.
			infos.add(new LiveChannelInfo(
					"SP063", 63, R.drawable.ch_kr_63, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP063&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=SP063&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=SP063&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP063&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP063&r=SD&ccode=KR"));

			// Index 26, number 64, the last SP id.
			infos.add(new LiveChannelInfo(
					"SP064", 64, R.drawable.ch_kr_64, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP064&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=SP064&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=SP064&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP064&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=SP064&r=SD&ccode=KR"));

			// Index 27, number 72. ET ids are spread out (22, 72, 97) rather than grouped, again
			// because order follows the number.
			infos.add(new LiveChannelInfo(
					"ET072", 72, R.drawable.ch_kr_72, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=ET072&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=ET072&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=ET072&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=ET072&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=ET072&r=SD&ccode=KR"));

			// Index 28, number 73, the first of the WO073 to WO084 group. The numbers in this
			// group are 73, 80, 82 and 84.
			infos.add(new LiveChannelInfo(
					"WO073", 73, R.drawable.ch_kr_73, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=WO073&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=WO073&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=WO073&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=WO073&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=WO073&r=SD&ccode=KR"));

			// Index 29, number 80.
			infos.add(new LiveChannelInfo(
					"WO080", 80, R.drawable.ch_kr_80, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=WO080&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=WO080&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=WO080&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=WO080&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=WO080&r=SD&ccode=KR"));

			// Index 30, number 82.
			infos.add(new LiveChannelInfo(
					"WO082", 82, R.drawable.ch_kr_82, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=WO082&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=WO082&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=WO082&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=WO082&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=WO082&r=SD&ccode=KR"));

			// Index 31, number 84, the last WO id.
			infos.add(new LiveChannelInfo(
					"WO084", 84, R.drawable.ch_kr_84, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=WO084&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=WO084&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=WO084&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=WO084&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=WO084&r=SD&ccode=KR"));

			// Index 32, number 97, the largest two-digit KR number. From the next entry on, the
			// numbers have three digits of their own.
			infos.add(new LiveChannelInfo(
					"ET097", 97, R.drawable.ch_kr_97, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=ET097&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=ET097&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=ET097&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=ET097&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=ET097&r=SD&ccode=KR"));

			// Index 33, number 131, the first three-digit number. The drawable is ch_kr_131.
			infos.add(new LiveChannelInfo(
					"DO131", 131, R.drawable.ch_kr_131, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=DO131&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=DO131&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=DO131&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=DO131&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=DO131&r=SD&ccode=KR"));

			// Index 34, number 144.
			infos.add(new LiveChannelInfo(
					"DO144", 144, R.drawable.ch_kr_144, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=DO144&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=DO144&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=DO144&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=DO144&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=DO144&r=SD&ccode=KR"));

			// Index 35, number 150, the first of four ED ids at indexes 35 to 38.
			infos.add(new LiveChannelInfo(
					"ED150", 150, R.drawable.ch_kr_150, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=ED150&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=ED150&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=ED150&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=ED150&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=ED150&r=SD&ccode=KR"));

			// Index 36, number 152.
			infos.add(new LiveChannelInfo(
					"ED152", 152, R.drawable.ch_kr_152, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=ED152&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=ED152&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=ED152&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=ED152&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=ED152&r=SD&ccode=KR"));

			// Index 37, number 159.
			infos.add(new LiveChannelInfo(
					"ED159", 159, R.drawable.ch_kr_159, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=ED159&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=ED159&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=ED159&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=ED159&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=ED159&r=SD&ccode=KR"));

			// Index 38, number 160, the end of the ED group.
			infos.add(new LiveChannelInfo(
					"ED160", 160, R.drawable.ch_kr_160, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=ED160&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=ED160&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=ED160&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=ED160&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=ED160&r=SD&ccode=KR"));

			// Index 39, number 180. PU180, PU184 and PU185 close the KR table.
			infos.add(new LiveChannelInfo(
					"PU180", 180, R.drawable.ch_kr_180, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=PU180&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=PU180&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=PU180&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=PU180&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=PU180&r=SD&ccode=KR"));

			// Index 40, number 184, the second-to-last KR entry. PU185 after it takes index 41.
			infos.add(new LiveChannelInfo(
					"PU184", 184, R.drawable.ch_kr_184, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=PU184&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=PU184&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=PU184&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=PU184&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=PU184&r=SD&ccode=KR"));

			// Last KR entry, so the table holds 42 items including the placeholder.
			infos.add(new LiveChannelInfo(
					"PU185", 185, R.drawable.ch_kr_185, "",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=PU185&r=ZM&ccode=KR",VisionApplication.PLAY_URL+"/live_adaptive.m3u8?cid=PU185&ccode=KR",VisionApplication.PLAY_URL+"/live_playlist.m3u8?cid=PU185&r=FHD&ccode=KR", VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=PU185&r=HD&ccode=KR",
					VisionApplication.PLAY_URL + "/live_playlist.m3u8?cid=PU185&r=SD&ccode=KR"));


		}

		// Reached after either filled branch and also when neither code matched, in which case the
		// list is still empty. The result is never null.
		return infos;
	}


	/**
	 * Builds the same JP and KR tables as the deprecated builder, with the same ids, numbers,
	 * drawables and query strings. Here the ZM, FHD, HD and SD URLs start from per-country,
	 * per-tier bases in VisionApplication.PlayUrlInfos, while the adaptive URL still starts from
	 * PLAY_URL. Those fields are read on each call, so the URLs reflect their values at that
	 * moment. A null field would be joined as the text null in front of the path. Null and
	 * unmatched input behave as in the deprecated builder.
	 */
	public static ArrayList<LiveChannelInfo> getLiveChannelInfos_Ver2(String userLanguage) {
		// Same creation as the deprecated builder written with diamond syntax: a new, caller-owned
		// list on every call.
		ArrayList<LiveChannelInfo> infos = new ArrayList<>();

		// Same case-insensitive JP test as the deprecated builder, so both methods select the same
		// table for the same input.
		if(userLanguage.equalsIgnoreCase("JP"))  {

            // Placeholder kept at index 0 so that JP indexes equal channel numbers, as in the
            // deprecated table. Code that switches between the two builders sees the same
            // positions.
            infos.add(new LiveChannelInfo("", 0, 0, "", "", "", "", "", ""));

            // Index 1. Four of the five URLs now start from a JP tier base: ZM from playUrl_jp_zm,
            // FHD from playUrl_jp_fhd, HD from playUrl_jp_hd and SD from playUrl_jp_sd, each
            // followed by the same path and query as before. The adaptive URL alone keeps
            // PLAY_URL, so its host can differ from the other four.
            infos.add(new LiveChannelInfo(
					"BS291", 1, R.drawable.ch_1, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=BS291&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=BS291&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=BS291&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=BS291&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd +"/live_playlist.m3u8?cid=BS291&r=SD&ccode=JP"));

			// Index 2, number 2. The tier in the field name and the r value are matched by hand.
			// Pairing playUrl_jp_hd with r=FHD, for example, would still build a string, and
			// nothing here would catch it.
			infos.add(new LiveChannelInfo(
					"BS292", 2, R.drawable.ch_2, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=BS292&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=BS292&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=BS292&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=BS292&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=BS292&r=SD&ccode=JP"));

			// Index 3, number 3. Worked example: the ZM URL is playUrl_jp_zm followed by
			// /live_playlist.m3u8?cid=BS294&r=ZM&ccode=JP.
			infos.add(new LiveChannelInfo(
					"BS294", 3, R.drawable.ch_3, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=BS294&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=BS294&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=BS294&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=BS294&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=BS294&r=SD&ccode=JP"));

			// Index 4, number 4. Only the jp fields are used in this branch and only the kr fields
			// in the KR branch, so changing a JP base leaves every KR URL unchanged.
			infos.add(new LiveChannelInfo(
					"BS295", 4, R.drawable.ch_4, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=BS295&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=BS295&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=BS295&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=BS295&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=BS295&r=SD&ccode=JP"));

			// Index 5, number 5, drawable ch_5, the same resource as in the deprecated table.
			infos.add(new LiveChannelInfo(
					"BS296", 5, R.drawable.ch_5, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=BS296&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=BS296&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=BS296&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=BS296&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=BS296&r=SD&ccode=JP"));

			// Index 6, number 6. The argument order is id, number, drawable, empty string, then
			// the ZM, adaptive, FHD, HD and SD URLs, the same as in the deprecated builder, so
			// both fill the same constructor positions.
			infos.add(new LiveChannelInfo(
					"BS298", 6, R.drawable.ch_6, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=BS298&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=BS298&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=BS298&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=BS298&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=BS298&r=SD&ccode=JP"));

			// Index 7, number 7. The drop from BS298 to BS101 in id digits matches the deprecated
			// table, since order follows the number.
			infos.add(new LiveChannelInfo(
					"BS101", 7, R.drawable.ch_7, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=BS101&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=BS101&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=BS101&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=BS101&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=BS101&r=SD&ccode=JP"));

			// Index 8, number 8. Worked example: its FHD URL is playUrl_jp_fhd followed by
			// /live_playlist.m3u8?cid=BS103&r=FHD&ccode=JP.
			infos.add(new LiveChannelInfo(
					"BS103", 8, R.drawable.ch_8, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=BS103&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=BS103&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=BS103&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=BS103&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=BS103&r=SD&ccode=JP"));

			// Index 9, number 9, the start of the BS141 to BS181 run.
			infos.add(new LiveChannelInfo(
					"BS141", 9, R.drawable.ch_9, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=BS141&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=BS141&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=BS141&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=BS141&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=BS141&r=SD&ccode=JP"));

			// Index 10, number 10. Each tier base is read again for every entry, so all 45 JP
			// channels share whatever value a field holds when the method runs.
			infos.add(new LiveChannelInfo(
					"BS151", 10, R.drawable.ch_10, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=BS151&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=BS151&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=BS151&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=BS151&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=BS151&r=SD&ccode=JP"));

			// Index 11, number 11. Adding a channel means adding rows to both builders to keep the
			// two tables aligned by index.
			infos.add(new LiveChannelInfo(
					"BS161", 11, R.drawable.ch_11, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=BS161&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=BS161&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=BS161&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=BS161&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=BS161&r=SD&ccode=JP"));

			// Index 12, number 12, drawable ch_12.
			infos.add(new LiveChannelInfo(
					"BS171", 12, R.drawable.ch_12, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=BS171&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=BS171&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=BS171&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=BS171&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=BS171&r=SD&ccode=JP"));

			// Index 13, number 13, the end of the run whose id digits step by ten.
			infos.add(new LiveChannelInfo(
					"BS181", 13, R.drawable.ch_13, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=BS181&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=BS181&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=BS181&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=BS181&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=BS181&r=SD&ccode=JP"));

			// Index 14, number 14. Worked example: its HD URL is playUrl_jp_hd followed by
			// /live_playlist.m3u8?cid=BS200&r=HD&ccode=JP.
			infos.add(new LiveChannelInfo(
					"BS200", 14, R.drawable.ch_14, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=BS200&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=BS200&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=BS200&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=BS200&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=BS200&r=SD&ccode=JP"));

			// Index 15, number 15. Worked example: its SD URL is playUrl_jp_sd followed by
			// /live_playlist.m3u8?cid=BS201&r=SD&ccode=JP.
			infos.add(new LiveChannelInfo(
					"BS201", 15, R.drawable.ch_15, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=BS201&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=BS201&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=BS201&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=BS201&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=BS201&r=SD&ccode=JP"));

			// Index 16, number 16, the last BS id before the first CS run.
			infos.add(new LiveChannelInfo(
					"BS202", 16, R.drawable.ch_16, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=BS202&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=BS202&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=BS202&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=BS202&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=BS202&r=SD&ccode=JP"));

			// Index 17, number 17, the first CS id. The prefix changes nothing in how the URLs are
			// built.
			infos.add(new LiveChannelInfo(
					"CS218", 17, R.drawable.ch_17, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=CS218&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=CS218&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=CS218&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=CS218&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=CS218&r=SD&ccode=JP"));

			// Index 18, number 18.
			infos.add(new LiveChannelInfo(
					"CS223", 18, R.drawable.ch_18, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=CS223&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=CS223&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=CS223&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=CS223&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=CS223&r=SD&ccode=JP"));

			// Index 19, number 19, the end of the first CS run.
			infos.add(new LiveChannelInfo(
					"CS240", 19, R.drawable.ch_19, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=CS240&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=CS240&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=CS240&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=CS240&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=CS240&r=SD&ccode=JP"));

			// Index 20, number 20. The BS255 then BS242 to BS245 order is kept as in the
			// deprecated table.
			infos.add(new LiveChannelInfo(
					"BS255", 20, R.drawable.ch_20, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=BS255&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=BS255&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=BS255&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=BS255&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=BS255&r=SD&ccode=JP"));

			// Index 21, number 21.
			infos.add(new LiveChannelInfo(
					"BS242", 21, R.drawable.ch_21, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=BS242&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=BS242&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=BS242&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=BS242&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=BS242&r=SD&ccode=JP"));

			// Index 22, number 22, drawable ch_22.
			infos.add(new LiveChannelInfo(
					"BS243", 22, R.drawable.ch_22, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=BS243&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=BS243&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=BS243&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=BS243&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=BS243&r=SD&ccode=JP"));

			// Index 23, number 23. Worked example: its adaptive URL is PLAY_URL followed by
			// /live_adaptive.m3u8?cid=BS244&ccode=JP, identical to the deprecated table's.
			infos.add(new LiveChannelInfo(
					"BS244", 23, R.drawable.ch_23, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=BS244&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=BS244&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=BS244&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=BS244&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=BS244&r=SD&ccode=JP"));

			// Index 24, number 24, closing the BS242 to BS245 run.
			infos.add(new LiveChannelInfo(
					"BS245", 24, R.drawable.ch_24, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=BS245&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=BS245&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=BS245&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=BS245&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=BS245&r=SD&ccode=JP"));

			// Index 25, number 25. The CS ids 250, 262, 254 and 257 follow, out of id order.
			infos.add(new LiveChannelInfo(
					"CS250", 25, R.drawable.ch_25, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=CS250&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=CS250&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=CS250&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=CS250&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=CS250&r=SD&ccode=JP"));

			// Index 26, number 26.
			infos.add(new LiveChannelInfo(
					"CS262", 26, R.drawable.ch_26, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=CS262&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=CS262&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=CS262&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=CS262&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=CS262&r=SD&ccode=JP"));

			// Index 27, number 27.
			infos.add(new LiveChannelInfo(
					"CS254", 27, R.drawable.ch_27, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=CS254&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=CS254&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=CS254&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=CS254&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=CS254&r=SD&ccode=JP"));

			// Index 28, number 28.
			infos.add(new LiveChannelInfo(
					"CS257", 28, R.drawable.ch_28, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=CS257&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=CS257&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=CS257&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=CS257&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=CS257&r=SD&ccode=JP"));

			// Index 29, number 29. BS241 comes late despite its low digits.
			infos.add(new LiveChannelInfo(
					"BS241", 29, R.drawable.ch_29, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=BS241&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=BS241&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=BS241&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=BS241&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=BS241&r=SD&ccode=JP"));

			// Index 30, number 30, the first id with digits above 300.
			infos.add(new LiveChannelInfo(
					"CS305", 30, R.drawable.ch_30, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=CS305&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=CS305&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=CS305&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=CS305&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=CS305&r=SD&ccode=JP"));

			// Index 31, number 31.
			infos.add(new LiveChannelInfo(
					"CS325", 31, R.drawable.ch_31, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=CS325&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=CS325&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=CS325&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=CS325&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=CS325&r=SD&ccode=JP"));

			// Index 32, number 32.
			infos.add(new LiveChannelInfo(
					"CS329", 32, R.drawable.ch_32, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=CS329&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=CS329&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=CS329&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=CS329&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=CS329&r=SD&ccode=JP"));

			// Index 33, number 33. Its id shares digits with BS292 at index 2, so the whole id
			// string tells them apart.
			infos.add(new LiveChannelInfo(
					"CS292", 33, R.drawable.ch_33, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=CS292&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=CS292&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=CS292&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=CS292&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=CS292&r=SD&ccode=JP"));

			// Index 34, number 34.
			infos.add(new LiveChannelInfo(
					"CS293", 34, R.drawable.ch_34, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=CS293&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=CS293&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=CS293&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=CS293&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=CS293&r=SD&ccode=JP"));

			// Index 35, number 35. It shares digits with BS294 at index 3.
			infos.add(new LiveChannelInfo(
					"CS294", 35, R.drawable.ch_35, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=CS294&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=CS294&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=CS294&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=CS294&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=CS294&r=SD&ccode=JP"));

			// Index 36, number 36.
			infos.add(new LiveChannelInfo(
					"BS236", 36, R.drawable.ch_36, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=BS236&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=BS236&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=BS236&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=BS236&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=BS236&r=SD&ccode=JP"));

			// Index 37, number 37.
			infos.add(new LiveChannelInfo(
					"CS330", 37, R.drawable.ch_37, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=CS330&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=CS330&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=CS330&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=CS330&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=CS330&r=SD&ccode=JP"));

			// Index 38, number 38.
			infos.add(new LiveChannelInfo(
					"CS349", 38, R.drawable.ch_38, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=CS349&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=CS349&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=CS349&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=CS349&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=CS349&r=SD&ccode=JP"));

			// Index 39, number 39. CS314 after it has lower digits.
			infos.add(new LiveChannelInfo(
					"CS354", 39, R.drawable.ch_39, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=CS354&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=CS354&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=CS354&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=CS354&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=CS354&r=SD&ccode=JP"));

			// Index 40, number 40.
			infos.add(new LiveChannelInfo(
					"CS314", 40, R.drawable.ch_40, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=CS314&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=CS314&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=CS314&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=CS314&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=CS314&r=SD&ccode=JP"));

			// Index 41, number 41, the highest id digits in the JP table.
			infos.add(new LiveChannelInfo(
					"CS363", 41, R.drawable.ch_41, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=CS363&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=CS363&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=CS363&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=CS363&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=CS363&r=SD&ccode=JP"));

			// Index 42, number 42, a BS id among CS ids.
			infos.add(new LiveChannelInfo(
					"BS251", 42, R.drawable.ch_42, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=BS251&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=BS251&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=BS251&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=BS251&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=BS251&r=SD&ccode=JP"));

			// Index 43, number 43. CS310, CS311 and CS312 take the last three numbers.
			infos.add(new LiveChannelInfo(
					"CS310", 43, R.drawable.ch_43, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=CS310&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=CS310&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=CS310&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=CS310&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=CS310&r=SD&ccode=JP"));

			// Index 44, number 44.
			infos.add(new LiveChannelInfo(
					"CS311", 44, R.drawable.ch_44, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=CS311&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=CS311&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=CS311&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=CS311&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=CS311&r=SD&ccode=JP"));

			// Index 45, number 45, the last JP entry. As in the deprecated table, the list holds
			// 46 elements with the placeholder.
			infos.add(new LiveChannelInfo(
					"CS312", 45, R.drawable.ch_45, "",
					VisionApplication.PlayUrlInfos.playUrl_jp_zm + "/live_playlist.m3u8?cid=CS312&r=ZM&ccode=JP",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=CS312&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_fhd + "/live_playlist.m3u8?cid=CS312&r=FHD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_hd + "/live_playlist.m3u8?cid=CS312&r=HD&ccode=JP",
					VisionApplication.PlayUrlInfos.playUrl_jp_sd + "/live_playlist.m3u8?cid=CS312&r=SD&ccode=JP"));



		} else if(userLanguage.equalsIgnoreCase("KR")) {

            // Same all-empty placeholder at index 0 as in every table here. KR indexes stay
            // one-based positions, not channel numbers.
            infos.add(new LiveChannelInfo("", 0, 0, "", "", "", "", "", ""));

            // Index 1 holds number 5, as in the deprecated KR table. The ZM, FHD, HD and SD URLs
            // start from the four kr fields of PlayUrlInfos. The adaptive URL starts from PLAY_URL
            // as in the JP branch, so both countries share that one base.
            infos.add(new LiveChannelInfo(
					"GW005", 5, R.drawable.ch_kr_5, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=GW005&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=GW005&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=GW005&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=GW005&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=GW005&r=SD&ccode=KR"));

			// Index 2, number 7. Worked example: the ZM URL is playUrl_kr_zm followed by
			// /live_playlist.m3u8?cid=GW007&r=ZM&ccode=KR.
			infos.add(new LiveChannelInfo(
					"GW007", 7, R.drawable.ch_kr_7, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=GW007&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=GW007&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=GW007&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=GW007&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=GW007&r=SD&ccode=KR"));

			// Index 3, number 9.
			infos.add(new LiveChannelInfo(
					"GW009", 9, R.drawable.ch_kr_9, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=GW009&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=GW009&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=GW009&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=GW009&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=GW009&r=SD&ccode=KR"));

			// Index 4, number 11. The three-digit padding of the id matches the deprecated table.
			infos.add(new LiveChannelInfo(
					"GW011", 11, R.drawable.ch_kr_11, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=GW011&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=GW011&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=GW011&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=GW011&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=GW011&r=SD&ccode=KR"));

			// Index 5, number 14.
			infos.add(new LiveChannelInfo(
					"GW014", 14, R.drawable.ch_kr_14, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=GW014&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=GW014&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=GW014&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=GW014&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=GW014&r=SD&ccode=KR"));

			// Index 6, number 15. Worked example: its FHD URL is playUrl_kr_fhd followed by
			// /live_playlist.m3u8?cid=GW015&r=FHD&ccode=KR.
			infos.add(new LiveChannelInfo(
					"GW015", 15, R.drawable.ch_kr_15, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=GW015&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=GW015&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=GW015&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=GW015&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=GW015&r=SD&ccode=KR"));

			// Index 7, number 16.
			infos.add(new LiveChannelInfo(
					"GW016", 16, R.drawable.ch_kr_16, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=GW016&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=GW016&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=GW016&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=GW016&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=GW016&r=SD&ccode=KR"));

			// Index 8, number 17, the WO id between GW016 and GW018.
			infos.add(new LiveChannelInfo(
					"WO017", 17, R.drawable.ch_kr_17, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=WO017&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=WO017&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=WO017&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=WO017&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=WO017&r=SD&ccode=KR"));

			// Index 9, number 18.
			infos.add(new LiveChannelInfo(
					"GW018", 18, R.drawable.ch_kr_18, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=GW018&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=GW018&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=GW018&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=GW018&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=GW018&r=SD&ccode=KR"));

			// Index 10, number 19, the last GW id.
			infos.add(new LiveChannelInfo(
					"GW019", 19, R.drawable.ch_kr_19, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=GW019&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=GW019&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=GW019&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=GW019&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=GW019&r=SD&ccode=KR"));

			// Index 11, number 22. Numbers 20 and 21 have no entry.
			infos.add(new LiveChannelInfo(
					"ET022", 22, R.drawable.ch_kr_22, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=ET022&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=ET022&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=ET022&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=ET022&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=ET022&r=SD&ccode=KR"));

			// Index 12, number 23.
			infos.add(new LiveChannelInfo(
					"NS023", 23, R.drawable.ch_kr_23, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=NS023&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=NS023&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=NS023&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=NS023&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=NS023&r=SD&ccode=KR"));

			// Index 13, number 24. The next number jumps to 38.
			infos.add(new LiveChannelInfo(
					"NS024", 24, R.drawable.ch_kr_24, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=NS024&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=NS024&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=NS024&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=NS024&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=NS024&r=SD&ccode=KR"));

			// Index 14, number 38.
			infos.add(new LiveChannelInfo(
					"MO038", 38, R.drawable.ch_kr_38, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=MO038&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=MO038&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=MO038&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=MO038&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=MO038&r=SD&ccode=KR"));

			// Index 15, number 39. Worked example: its HD URL is playUrl_kr_hd followed by
			// /live_playlist.m3u8?cid=MO039&r=HD&ccode=KR.
			infos.add(new LiveChannelInfo(
					"MO039", 39, R.drawable.ch_kr_39, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=MO039&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=MO039&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=MO039&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=MO039&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=MO039&r=SD&ccode=KR"));

			// Index 16, number 40.
			infos.add(new LiveChannelInfo(
					"MO040", 40, R.drawable.ch_kr_40, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=MO040&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=MO040&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=MO040&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=MO040&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=MO040&r=SD&ccode=KR"));

			// Index 17, number 53, the first of ten SP ids at indexes 17 to 26.
			infos.add(new LiveChannelInfo(
					"SP053", 53, R.drawable.ch_kr_53, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=SP053&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=SP053&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=SP053&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=SP053&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=SP053&r=SD&ccode=KR"));

			// Index 18, number 54.
			infos.add(new LiveChannelInfo(
					"SP054", 54, R.drawable.ch_kr_54, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=SP054&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=SP054&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=SP054&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=SP054&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=SP054&r=SD&ccode=KR"));

			// Index 19, number 56.
			infos.add(new LiveChannelInfo(
					"SP056", 56, R.drawable.ch_kr_56, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=SP056&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=SP056&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=SP056&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=SP056&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=SP056&r=SD&ccode=KR"));

			// Index 20, number 57.
			infos.add(new LiveChannelInfo(
					"SP057", 57, R.drawable.ch_kr_57, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=SP057&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=SP057&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=SP057&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=SP057&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=SP057&r=SD&ccode=KR"));

			// Index 21, number 58.
			infos.add(new LiveChannelInfo(
					"SP058", 58, R.drawable.ch_kr_58, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=SP058&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=SP058&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=SP058&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=SP058&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=SP058&r=SD&ccode=KR"));

			// Index 22, number 59.
			infos.add(new LiveChannelInfo(
					"SP059", 59, R.drawable.ch_kr_59, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=SP059&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=SP059&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=SP059&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=SP059&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=SP059&r=SD&ccode=KR"));

			// Index 23, number 60.
			infos.add(new LiveChannelInfo(
					"SP060", 60, R.drawable.ch_kr_60, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=SP060&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=SP060&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=SP060&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=SP060&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=SP060&r=SD&ccode=KR"));

			// Index 24, number 61.
			infos.add(new LiveChannelInfo(
					"SP061", 61, R.drawable.ch_kr_61, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=SP061&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=SP061&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=SP061&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=SP061&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=SP061&r=SD&ccode=KR"));

			// Index 25, number 63.
			infos.add(new LiveChannelInfo(
					"SP063", 63, R.drawable.ch_kr_63, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=SP063&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=SP063&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=SP063&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=SP063&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=SP063&r=SD&ccode=KR"));

			// Index 26, number 64, the last SP id.
			infos.add(new LiveChannelInfo(
					"SP064", 64, R.drawable.ch_kr_64, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=SP064&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=SP064&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=SP064&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=SP064&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=SP064&r=SD&ccode=KR"));

			// Index 27, number 72.
			infos.add(new LiveChannelInfo(
					"ET072", 72, R.drawable.ch_kr_72, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=ET072&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=ET072&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=ET072&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=ET072&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=ET072&r=SD&ccode=KR"));

			// Index 28, number 73, the first of the WO073 to WO084 group.
			infos.add(new LiveChannelInfo(
					"WO073", 73, R.drawable.ch_kr_73, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=WO073&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=WO073&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=WO073&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=WO073&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=WO073&r=SD&ccode=KR"));

			// Index 29, number 80.
			infos.add(new LiveChannelInfo(
					"WO080", 80, R.drawable.ch_kr_80, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=WO080&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=WO080&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=WO080&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=WO080&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=WO080&r=SD&ccode=KR"));

			// Index 30, number 82.
			infos.add(new LiveChannelInfo(
					"WO082", 82, R.drawable.ch_kr_82, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=WO082&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=WO082&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=WO082&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=WO082&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=WO082&r=SD&ccode=KR"));

			// Index 31, number 84.
			infos.add(new LiveChannelInfo(
					"WO084", 84, R.drawable.ch_kr_84, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=WO084&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=WO084&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=WO084&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=WO084&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=WO084&r=SD&ccode=KR"));

			// Index 32, number 97. Worked example: its SD URL is playUrl_kr_sd followed by
			// /live_playlist.m3u8?cid=ET097&r=SD&ccode=KR.
			infos.add(new LiveChannelInfo(
					"ET097", 97, R.drawable.ch_kr_97, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=ET097&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=ET097&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=ET097&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=ET097&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=ET097&r=SD&ccode=KR"));

			// Index 33, number 131, the first three-digit number.
			infos.add(new LiveChannelInfo(
					"DO131", 131, R.drawable.ch_kr_131, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=DO131&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=DO131&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=DO131&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=DO131&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=DO131&r=SD&ccode=KR"));

			// Index 34, number 144.
			infos.add(new LiveChannelInfo(
					"DO144", 144, R.drawable.ch_kr_144, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=DO144&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=DO144&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=DO144&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=DO144&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=DO144&r=SD&ccode=KR"));

			// Index 35, number 150, the first of the four ED ids.
			infos.add(new LiveChannelInfo(
					"ED150", 150, R.drawable.ch_kr_150, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=ED150&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=ED150&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=ED150&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=ED150&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=ED150&r=SD&ccode=KR"));

			// Index 36, number 152.
			infos.add(new LiveChannelInfo(
					"ED152", 152, R.drawable.ch_kr_152, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=ED152&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=ED152&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=ED152&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=ED152&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=ED152&r=SD&ccode=KR"));

			// Index 37, number 159.
			infos.add(new LiveChannelInfo(
					"ED159", 159, R.drawable.ch_kr_159, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=ED159&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=ED159&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=ED159&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=ED159&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=ED159&r=SD&ccode=KR"));

			// Index 38, number 160.
			infos.add(new LiveChannelInfo(
					"ED160", 160, R.drawable.ch_kr_160, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=ED160&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=ED160&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=ED160&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=ED160&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=ED160&r=SD&ccode=KR"));

			// Index 39, number 180.
			infos.add(new LiveChannelInfo(
					"PU180", 180, R.drawable.ch_kr_180, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=PU180&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=PU180&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=PU180&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=PU180&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=PU180&r=SD&ccode=KR"));

			// Index 40, number 184. PU185 after it takes index 41.
			infos.add(new LiveChannelInfo(
					"PU184", 184, R.drawable.ch_kr_184, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=PU184&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=PU184&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=PU184&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=PU184&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=PU184&r=SD&ccode=KR"));

			// Last KR entry: 42 items including the placeholder.
			infos.add(new LiveChannelInfo(
					"PU185", 185, R.drawable.ch_kr_185, "",
					VisionApplication.PlayUrlInfos.playUrl_kr_zm + "/live_playlist.m3u8?cid=PU185&r=ZM&ccode=KR",
					VisionApplication.PLAY_URL + "/live_adaptive.m3u8?cid=PU185&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_fhd + "/live_playlist.m3u8?cid=PU185&r=FHD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_hd + "/live_playlist.m3u8?cid=PU185&r=HD&ccode=KR",
					VisionApplication.PlayUrlInfos.playUrl_kr_sd + "/live_playlist.m3u8?cid=PU185&r=SD&ccode=KR"));

		}

		// Returns the filled JP or KR list, or an empty one when neither code matched. Any
		// non-empty result starts with the placeholder, so the first real channel is always at
		// index 1.
		return infos;
	}


	/**
	 * Takes a language code but never reads it, and returns null for every input, JP and KR
	 * included. A caller must test the result for null before iterating. No EpgChannelInfo object
	 * is built anywhere in this class.
	 */
	public static ArrayList<EpgChannelInfo> getChannelInfos(String userLanguage) {
		// No list is created here, so unlike the live-channel builders there is no empty-list
		// result for unmatched input.
		return null;
	}
	
}
