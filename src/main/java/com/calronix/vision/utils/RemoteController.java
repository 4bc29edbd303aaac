/*
 * Converts digit key codes from a key event into their digit text.
 */
package com.calronix.vision.utils;

import android.view.KeyEvent;

public class RemoteController {
	public static String converToString(int keyCode){
		String rev = "";
		// Only KEYCODE_0 to KEYCODE_9 are mapped, e.g. KEYCODE_7 gives "7"; any other code, such
		// as a letter key, returns an empty string.
		switch(keyCode){
		case KeyEvent.KEYCODE_0:
			rev = "0";
			break;
		case KeyEvent.KEYCODE_1:
			rev = "1";
			break;
		case KeyEvent.KEYCODE_2:
			rev = "2";
			break;
		case KeyEvent.KEYCODE_3:
			rev = "3";
			break;
		case KeyEvent.KEYCODE_4:
			rev = "4";
			break;
		case KeyEvent.KEYCODE_5:
			rev = "5";
			break;
		case KeyEvent.KEYCODE_6:
			rev = "6";
			break;
		case KeyEvent.KEYCODE_7:
			rev = "7";
			break;
		case KeyEvent.KEYCODE_8:
			rev = "8";
			break;
		case KeyEvent.KEYCODE_9:
			rev = "9";
			break;
		}
		return rev;
	}
}
