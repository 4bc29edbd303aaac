package com.calronix.vision.utils;

import android.app.Activity;
import android.view.View;

public class SystemUIUtil {

    /**
     * Clears every hide flag, so the status and navigation bars show again.
     */
    public static void showDefaultControls(Activity activity) {
        // 0 also drops IMMERSIVE_STICKY, so the bars stay shown instead of hiding again.
        activity.getWindow().getDecorView().setSystemUiVisibility(0);
    }

    /**
     * Hides the status and navigation bars until the user swipes them back in.
     */
    public static void hideDefaultControls(Activity activity) {
        // HIDE_NAVIGATION alone would end at the first touch. With STICKY, a swipe shows the bars
        // only briefly and keeps these flags.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
