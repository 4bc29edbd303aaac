// Stand-in for the ExoPlayer r2.0/2.1-era player library (not served by any registry): it plays nothing.
package com.google.android.exoplayer2.ui;

/** Only the resize modes the app switches between; SimpleExoPlayerView keeps the chosen one. */
public final class AspectRatioFrameLayout {

    public static final int RESIZE_MODE_FIT = 0;
    public static final int RESIZE_MODE_FIXED_WIDTH = 1;

    private AspectRatioFrameLayout() {
    }
}
