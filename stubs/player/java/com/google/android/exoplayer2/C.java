// Stand-in for the ExoPlayer r2.0/2.1-era player library (not served by any registry): it plays nothing.
package com.google.android.exoplayer2;

public final class C {

    public static final int INDEX_UNSET = -1;
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int TRACK_TYPE_VIDEO = 2;
    public static final int TRACK_TYPE_TEXT = 3;

    private C() {
    }
}
