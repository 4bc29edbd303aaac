package com.calronix.vision.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Log;

import com.calronix.vision.VisionApplication;

public class DisplayUtils {

    private static final String TAG = "DisplayUtils";

    /**
     * Logs and returns the screen density in dots per inch.
     */
    public static int getDpiInfo(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        Log.d(TAG, "densityDpi=" + metrics.densityDpi + ", density=" + metrics.density);
        return metrics.densityDpi;
    }

    /**
     * Returns the display size in pixels and stores the channel icon size derived from it
     * (a thirteenth of each side, as PlayerActivity does).
     */
    public static Point getDisplayInfo(Activity activity) {
        Point size = new Point();
        // getSize gives the area left to the app, which can leave out the navigation bar.
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        Log.d(TAG, "display=" + size.x + "x" + size.y);
        // Integer division: a 1920x1080 display gives icons of 147x83. Each call overwrites the
        // stored size.
        VisionApplication.CHANNEL_ICON_SIZE_WIDTH = size.x / 13;
        VisionApplication.CHANNEL_ICON_SIZE_HEIGHT = size.y / 13;
        return size;
    }

    /**
     * True when the screen is wider than 16:9, so a 16:9 picture can be zoomed to the full width.
     */
    public static boolean isSupportWideScreen(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Sides are ordered so that portrait and landscape give the same answer.
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        // Compares long/short with 16/9 without division. 2560x1080 gives 23040 > 17280, true.
        // 1920x1080 gives 17280, not greater, false.
        return longSide * 9 > shortSide * 16;
    }
}
