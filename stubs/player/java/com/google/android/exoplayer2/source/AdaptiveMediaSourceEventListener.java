// Stand-in for the ExoPlayer r2.0/2.1-era player library (not served by any registry): it plays nothing.
package com.google.android.exoplayer2.source;

import java.io.IOException;

/** Load events of an adaptive (HLS) source. */
public interface AdaptiveMediaSourceEventListener {

    void onLoadCompleted(long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded);

    void onLoadError(IOException error, boolean wasCanceled);
}
