/*
 * Receives player, adaptive-source and DRM-session callbacks and writes most of them to the
 * Android log under one tag. Two source callbacks also feed the CheckListener given at
 * construction: each finished load forwards its load time, and a load error is checked for an HTTP
 * refusal. The track selector is only read when tracks change, to count renderers.
 */
package com.calronix.vision;

import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;

/**
 * Logs player and HLS source events. A finished load reports its duration to the CheckListener;
 * a load refused with HTTP 401 or 403 reports an authentication error.
 */
public class EventLogger implements ExoPlayer.EventListener, AdaptiveMediaSourceEventListener,
        DefaultDrmSessionManager.EventListener {

    private static final String TAG = "EventLogger";

    /**
     * Read only in onTracksChanged; a null mapped info from it is logged as 0 renderers.
     */
    private final MappingTrackSelector trackSelector;
    private final CheckListener checkListener;

    public EventLogger(MappingTrackSelector trackSelector, CheckListener checkListener) {
        this.trackSelector = trackSelector;
        this.checkListener = checkListener;
    }

    // ExoPlayer.EventListener

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Log.d(TAG, "loading [" + isLoading + "]");
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.d(TAG, "state [" + playWhenReady + ", " + playbackState + "]");
    }

    @Override
    public void onPositionDiscontinuity() {
        Log.d(TAG, "positionDiscontinuity");
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {
        Log.d(TAG, "timelineChanged");
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        // e.type is the ExoPlaybackException category, and the exception itself is passed so its
        // stack trace is logged too.
        Log.e(TAG, "playerFailed [type " + e.type + "]", e);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        Log.d(TAG, "tracksChanged [" + (mappedTrackInfo == null ? 0 : mappedTrackInfo.length) + " renderers]");
    }

    // AdaptiveMediaSourceEventListener

    @Override
    public void onLoadCompleted(long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        // Only the duration is forwarded; elapsedRealtimeMs and bytesLoaded are dropped, and the
        // listener is called once per completed load.
        checkListener.loadedTime(loadDurationMs);
    }

    @Override
    public void onLoadError(IOException error, boolean wasCanceled) {
        Log.e(TAG, "loadError", error);
        // Only an invalid-response exception carries a status code, so timeouts and other
        // IOExceptions are logged but never reported as auth errors. wasCanceled is not consulted,
        // so a canceled load that got a 403 still reports one.
        if (error instanceof HttpDataSource.InvalidResponseCodeException) {
            int responseCode = ((HttpDataSource.InvalidResponseCodeException) error).responseCode;
            if (responseCode == 401 || responseCode == 403) {
                checkListener.gotAuthError();
            }
        }
    }
}
