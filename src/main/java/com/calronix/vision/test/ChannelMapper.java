/*
 * Maps a channel to the drawable resource ID of its logo, with the channel given either by a
 * numeric index or by a text ID, inside one of two groups picked by the code "JP" or "KR". Both
 * overloads are static lookups written as if/else-if chains. Each returns on the first matching
 * branch and returns 0 when the group or the key is not listed. The two overloads share one set of
 * drawables, so under "JP" both "BS291" and index 1 give ch_1. No state is kept between calls, so
 * they can be called in any order.
 */
package com.calronix.vision.test;

import com.calronix.vision.R;

/**
 * Holds only static methods and no fields. Passing an int selects the index overload, and passing
 * a String selects the ID overload.
 */
public class ChannelMapper {
	
	/**
	 * ch index
	 * 
	 * @param index
	 * @param functionGroup_Language(JP,KR)
	 * @return drawable resource id of the logo, or 0 if none matches
	 */
	public static int findLogo(int index, String functionGroup_Language) {

		// The group code is compared ignoring case, so "jp" also takes this branch. A null code
		// throws NullPointerException here, because the method is called on it. A code other than
		// "JP" or "KR" skips both branches and reaches return 0.
		if (functionGroup_Language.equalsIgnoreCase("JP")) {

			// JP covers every index from 0 to 46 with no gaps. For example, index 12 returns
			// ch_12, while index 47 or any negative index matches nothing and falls through to 0.
			if (index == 0) {
				// Index 0 resolves to ch_kr_0, the same drawable that the KR group returns for
				// index 0.
				return R.drawable.ch_kr_0;
			} else if (index == 1) {
				// From index 1 onward, each index n maps to ch_n. The String overload returns the
				// same ch_ drawables for its JP IDs, so an entry added here needs a matching ID
				// entry there if both lookups are to agree.
				return R.drawable.ch_1;
			} else if (index == 2) {
				return R.drawable.ch_2;
			} else if (index == 3) {
				return R.drawable.ch_3;
			} else if (index == 4) {
				return R.drawable.ch_4;
			} else if (index == 5) {
				return R.drawable.ch_5;
			} else if (index == 6) {
				return R.drawable.ch_6;
			} else if (index == 7) {
				return R.drawable.ch_7;
			} else if (index == 8) {
				return R.drawable.ch_8;
			} else if (index == 9) {
				return R.drawable.ch_9;
			} else if (index == 10) {
				return R.drawable.ch_10;
			} else if (index == 11) {
				return R.drawable.ch_11;
			} else if (index == 12) {
				return R.drawable.ch_12;
			} else if (index == 13) {
				return R.drawable.ch_13;
			} else if (index == 14) {
				return R.drawable.ch_14;
			} else if (index == 15) {
				return R.drawable.ch_15;
			} else if (index == 16) {
				return R.drawable.ch_16;
			} else if (index == 17) {
				return R.drawable.ch_17;
			} else if (index == 18) {
				return R.drawable.ch_18;
			} else if (index == 19) {
				return R.drawable.ch_19;
			} else if (index == 20) {
				return R.drawable.ch_20;
			} else if (index == 21) {
				return R.drawable.ch_21;
			} else if (index == 22) {
				return R.drawable.ch_22;
			} else if (index == 23) {
				return R.drawable.ch_23;
			} else if (index == 24) {
				return R.drawable.ch_24;
			} else if (index == 25) {
				return R.drawable.ch_25;
			} else if (index == 26) {
				return R.drawable.ch_26;
			} else if (index == 27) {
				return R.drawable.ch_27;
			} else if (index == 28) {
				return R.drawable.ch_28;
			} else if (index == 29) {
				return R.drawable.ch_29;
			} else if (index == 30) {
				return R.drawable.ch_30;
			} else if (index == 31) {
				return R.drawable.ch_31;
			} else if (index == 32) {
				return R.drawable.ch_32;
			} else if (index == 33) {
				return R.drawable.ch_33;
			} else if (index == 34) {
				return R.drawable.ch_34;
			} else if (index == 35) {
				return R.drawable.ch_35;
			} else if (index == 36) {
				return R.drawable.ch_36;
			} else if (index == 37) {
				return R.drawable.ch_37;
			} else if (index == 38) {
				return R.drawable.ch_38;
			} else if (index == 39) {
				return R.drawable.ch_39;
			} else if (index == 40) {
				return R.drawable.ch_40;
			} else if (index == 41) {
				return R.drawable.ch_41;
			} else if (index == 42) {
				return R.drawable.ch_42;
			} else if (index == 43) {
				return R.drawable.ch_43;
			} else if (index == 44) {
				return R.drawable.ch_44;
			} else if (index == 45) {
				return R.drawable.ch_45;
			} else if (index == 46) {
				return R.drawable.ch_46;
			}

		} else if (functionGroup_Language.equalsIgnoreCase("KR")) {

			// KR lists only some indices between 0 and 185, and each listed index n returns
			// ch_kr_n. An unlisted index such as 6 or 100 matches no branch and ends at return 0.
			if (index == 0) {
				return R.drawable.ch_kr_0;
			} else if (index == 5) {
				return R.drawable.ch_kr_5;
			} else if (index == 7) {
				return R.drawable.ch_kr_7;
			} else if (index == 9) {
				return R.drawable.ch_kr_9;
			} else if (index == 11) {
				return R.drawable.ch_kr_11;
			} else if (index == 14) {
				return R.drawable.ch_kr_14;
			} else if (index == 15) {
				return R.drawable.ch_kr_15;
			} else if (index == 16) {
				return R.drawable.ch_kr_16;
			} else if (index == 17) {
				return R.drawable.ch_kr_17;
			} else if (index == 18) {
				return R.drawable.ch_kr_18;
			} else if (index == 19) {
				return R.drawable.ch_kr_19;
			} else if (index == 22) {
				return R.drawable.ch_kr_22;
			} else if (index == 23) {
				return R.drawable.ch_kr_23;
			} else if (index == 24) {
				return R.drawable.ch_kr_24;
			} else if (index == 38) {
				return R.drawable.ch_kr_38;
			} else if (index == 39) {
				return R.drawable.ch_kr_39;
			} else if (index == 40) {
				return R.drawable.ch_kr_40;
			} else if (index == 53) {
				return R.drawable.ch_kr_53;
			} else if (index == 54) {
				return R.drawable.ch_kr_54;
			} else if (index == 56) {
				return R.drawable.ch_kr_56;
			} else if (index == 57) {
				return R.drawable.ch_kr_57;
			} else if (index == 58) {
				return R.drawable.ch_kr_58;
			} else if (index == 59) {
				return R.drawable.ch_kr_59;
			} else if (index == 60) {
				return R.drawable.ch_kr_60;
			} else if (index == 61) {
				return R.drawable.ch_kr_61;
			} else if (index == 63) {
				return R.drawable.ch_kr_63;
			} else if (index == 64) {
				return R.drawable.ch_kr_64;
			} else if (index == 72) {
				return R.drawable.ch_kr_72;
			} else if (index == 73) {
				return R.drawable.ch_kr_73;
			} else if (index == 80) {
				return R.drawable.ch_kr_80;
			} else if (index == 82) {
				return R.drawable.ch_kr_82;
			} else if (index == 84) {
				return R.drawable.ch_kr_84;
			} else if (index == 97) {
				return R.drawable.ch_kr_97;
			} else if (index == 131) {
				return R.drawable.ch_kr_131;
			} else if (index == 144) {
				return R.drawable.ch_kr_144;
			} else if (index == 150) {
				return R.drawable.ch_kr_150;
			} else if (index == 152) {
				return R.drawable.ch_kr_152;
			} else if (index == 159) {
				return R.drawable.ch_kr_159;
			} else if (index == 160) {
				return R.drawable.ch_kr_160;
			} else if (index == 180) {
				return R.drawable.ch_kr_180;
			} else if (index == 184) {
				return R.drawable.ch_kr_184;
			} else if (index == 185) {
				return R.drawable.ch_kr_185;
			}

		}

		// Reached when the group code is neither "JP" nor "KR", or when the index has no entry in
		// its group. Android resource IDs are nonzero, so 0 cannot be mistaken for a real
		// drawable, and callers can test for it as "no logo".
		return 0;
	}

	/**
	 * ch id
	 * 
	 * @param channelId
	 * @param functionGroup_Language
	 * @return drawable resource id of the logo, or 0 if none matches
	 */
	public static int findLogo(String channelId, String functionGroup_Language) {

		// Group selection works as in the index overload: matching ignores case, a null code
		// throws, and an unknown code goes straight to return 0. Once a group matches, channelId
		// must not be null, because equalsIgnoreCase is called on it in the first test.
		if (functionGroup_Language.equalsIgnoreCase("JP")) {

			if (channelId.equalsIgnoreCase("")) {
				return R.drawable.ch_kr_0;
			} else if (channelId.equalsIgnoreCase("BS291")) {
				return R.drawable.ch_1;
			} else if (channelId.equalsIgnoreCase("BS292")) {
				return R.drawable.ch_2;
			} else if (channelId.equalsIgnoreCase("BS294")) {
				return R.drawable.ch_3;
			} else if (channelId.equalsIgnoreCase("BS295")) {
				return R.drawable.ch_4;
			} else if (channelId.equalsIgnoreCase("BS296")) {
				return R.drawable.ch_5;
			} else if (channelId.equalsIgnoreCase("BS297")) {
				return R.drawable.ch_6;
			} else if (channelId.equalsIgnoreCase("BS298")) {
				return R.drawable.ch_7;
			} else if (channelId.equalsIgnoreCase("BS101")) {
				return R.drawable.ch_8;
			} else if (channelId.equalsIgnoreCase("BS103")) {
				return R.drawable.ch_9;
			} else if (channelId.equalsIgnoreCase("BS141")) {
				return R.drawable.ch_10;
			} else if (channelId.equalsIgnoreCase("BS151")) {
				return R.drawable.ch_11;
			} else if (channelId.equalsIgnoreCase("BS161")) {
				return R.drawable.ch_12;
			} else if (channelId.equalsIgnoreCase("BS171")) {
				return R.drawable.ch_13;
			} else if (channelId.equalsIgnoreCase("BS181")) {
				return R.drawable.ch_14;
			} else if (channelId.equalsIgnoreCase("BS200")) {
				return R.drawable.ch_15;
			} else if (channelId.equalsIgnoreCase("BS201")) {
				return R.drawable.ch_16;
			} else if (channelId.equalsIgnoreCase("BS202")) {
				return R.drawable.ch_17;
			} else if (channelId.equalsIgnoreCase("CS218")) {
				return R.drawable.ch_18;
			} else if (channelId.equalsIgnoreCase("CS223")) {
				return R.drawable.ch_19;
			} else if (channelId.equalsIgnoreCase("CS240")) {
				return R.drawable.ch_20;
			} else if (channelId.equalsIgnoreCase("BS255")) {
				return R.drawable.ch_21;
			} else if (channelId.equalsIgnoreCase("BS242")) {
				return R.drawable.ch_22;
			} else if (channelId.equalsIgnoreCase("BS243")) {
				return R.drawable.ch_23;
			} else if (channelId.equalsIgnoreCase("BS244")) {
				return R.drawable.ch_24;
			} else if (channelId.equalsIgnoreCase("BS245")) {
				return R.drawable.ch_25;
			} else if (channelId.equalsIgnoreCase("CS250")) {
				return R.drawable.ch_26;
			} else if (channelId.equalsIgnoreCase("CS262")) {
				return R.drawable.ch_27;
			} else if (channelId.equalsIgnoreCase("CS254")) {
				return R.drawable.ch_28;
			} else if (channelId.equalsIgnoreCase("CS257")) {
				return R.drawable.ch_29;
			} else if (channelId.equalsIgnoreCase("BS241")) {
				return R.drawable.ch_30;
			} else if (channelId.equalsIgnoreCase("CS305")) {
				return R.drawable.ch_31;
			} else if (channelId.equalsIgnoreCase("CS325")) {
				return R.drawable.ch_32;
			} else if (channelId.equalsIgnoreCase("CS329")) {
				return R.drawable.ch_33;
			} else if (channelId.equalsIgnoreCase("CS292")) {
				return R.drawable.ch_34;
			} else if (channelId.equalsIgnoreCase("CS293")) {
				return R.drawable.ch_35;
			} else if (channelId.equalsIgnoreCase("CS294")) {
				return R.drawable.ch_36;
			} else if (channelId.equalsIgnoreCase("BS236")) {
				return R.drawable.ch_37;
			} else if (channelId.equalsIgnoreCase("CS330")) {
				return R.drawable.ch_38;
			} else if (channelId.equalsIgnoreCase("CS349")) {
				return R.drawable.ch_39;
			} else if (channelId.equalsIgnoreCase("CS354")) {
				return R.drawable.ch_40;
			} else if (channelId.equalsIgnoreCase("CS314")) {
				return R.drawable.ch_41;
			} else if (channelId.equalsIgnoreCase("CS363")) {
				return R.drawable.ch_42;
			} else if (channelId.equalsIgnoreCase("BS251")) {
				return R.drawable.ch_43;
			} else if (channelId.equalsIgnoreCase("CS310")) {
				return R.drawable.ch_44;
			} else if (channelId.equalsIgnoreCase("CS311")) {
				return R.drawable.ch_45;
			} else if (channelId.equalsIgnoreCase("CS312")) {
				return R.drawable.ch_46;
			}

		} else if (functionGroup_Language.equalsIgnoreCase("KR")) {

			// KR matching also ignores case. Here the three digits of the ID give the drawable
			// number: "GW005" returns ch_kr_5 and "PU185" returns ch_kr_185, the same drawables
			// the index overload returns for 5 and 185.
			if (channelId.equalsIgnoreCase("")) {
				return R.drawable.ch_kr_0;
			} else if (channelId.equalsIgnoreCase("GW005")) {
				return R.drawable.ch_kr_5;
			} else if (channelId.equalsIgnoreCase("GW007")) {
				return R.drawable.ch_kr_7;
			} else if (channelId.equalsIgnoreCase("GW009")) {
				return R.drawable.ch_kr_9;
			} else if (channelId.equalsIgnoreCase("GW011")) {
				return R.drawable.ch_kr_11;
			} else if (channelId.equalsIgnoreCase("GW014")) {
				return R.drawable.ch_kr_14;
			} else if (channelId.equalsIgnoreCase("GW015")) {
				return R.drawable.ch_kr_15;
			} else if (channelId.equalsIgnoreCase("GW016")) {
				return R.drawable.ch_kr_16;
			} else if (channelId.equalsIgnoreCase("WO017")) {
				return R.drawable.ch_kr_17;
			} else if (channelId.equalsIgnoreCase("GW018")) {
				return R.drawable.ch_kr_18;
			} else if (channelId.equalsIgnoreCase("GW019")) {
				return R.drawable.ch_kr_19;
			} else if (channelId.equalsIgnoreCase("ET022")) {
				return R.drawable.ch_kr_22;
			} else if (channelId.equalsIgnoreCase("NS023")) {
				return R.drawable.ch_kr_23;
			} else if (channelId.equalsIgnoreCase("NS024")) {
				return R.drawable.ch_kr_24;
			} else if (channelId.equalsIgnoreCase("MO038")) {
				return R.drawable.ch_kr_38;
			} else if (channelId.equalsIgnoreCase("MO039")) {
				return R.drawable.ch_kr_39;
			} else if (channelId.equalsIgnoreCase("MO040")) {
				return R.drawable.ch_kr_40;
			} else if (channelId.equalsIgnoreCase("SP053")) {
				return R.drawable.ch_kr_53;
			} else if (channelId.equalsIgnoreCase("SP054")) {
				return R.drawable.ch_kr_54;
			} else if (channelId.equalsIgnoreCase("SP056")) {
				return R.drawable.ch_kr_56;
			} else if (channelId.equalsIgnoreCase("SP057")) {
				return R.drawable.ch_kr_57;
			} else if (channelId.equalsIgnoreCase("SP058")) {
				return R.drawable.ch_kr_58;
			} else if (channelId.equalsIgnoreCase("SP059")) {
				return R.drawable.ch_kr_59;
			} else if (channelId.equalsIgnoreCase("SP060")) {
				return R.drawable.ch_kr_60;
			} else if (channelId.equalsIgnoreCase("SP061")) {
				return R.drawable.ch_kr_61;
			} else if (channelId.equalsIgnoreCase("SP063")) {
				return R.drawable.ch_kr_63;
			} else if (channelId.equalsIgnoreCase("SP064")) {
				return R.drawable.ch_kr_64;
			} else if (channelId.equalsIgnoreCase("ET072")) {
				return R.drawable.ch_kr_72;
			} else if (channelId.equalsIgnoreCase("WO073")) {
				return R.drawable.ch_kr_73;
			} else if (channelId.equalsIgnoreCase("WO080")) {
				return R.drawable.ch_kr_80;
			} else if (channelId.equalsIgnoreCase("WO082")) {
				return R.drawable.ch_kr_82;
			} else if (channelId.equalsIgnoreCase("WO084")) {
				return R.drawable.ch_kr_84;
			} else if (channelId.equalsIgnoreCase("ET097")) {
				return R.drawable.ch_kr_97;
			} else if (channelId.equalsIgnoreCase("DO131")) {
				return R.drawable.ch_kr_131;
			} else if (channelId.equalsIgnoreCase("DO144")) {
				return R.drawable.ch_kr_144;
			} else if (channelId.equalsIgnoreCase("ED150")) {
				return R.drawable.ch_kr_150;
			} else if (channelId.equalsIgnoreCase("ED152")) {
				return R.drawable.ch_kr_152;
			} else if (channelId.equalsIgnoreCase("ED159")) {
				return R.drawable.ch_kr_159;
			} else if (channelId.equalsIgnoreCase("ED160")) {
				return R.drawable.ch_kr_160;
			} else if (channelId.equalsIgnoreCase("PU180")) {
				return R.drawable.ch_kr_180;
			} else if (channelId.equalsIgnoreCase("PU184")) {
				return R.drawable.ch_kr_184;
			} else if (channelId.equalsIgnoreCase("PU185")) {
				return R.drawable.ch_kr_185;
			}

		}

		// Reached when the group code matches neither branch, or when the ID is not listed in its
		// group.
		return 0;
	}

}
