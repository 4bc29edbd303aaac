// Stand-in for the ExoPlayer r2.0/2.1-era player library (not served by any registry): it plays nothing.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the state the app sets and reads (play-when-ready, volume, position, the prepared source,
 * listeners). No media is loaded, so the position moves only by seeks and nothing is buffered.
 */
public class SimpleExoPlayer {

    public @interface ExtensionRendererMode {
    }

    public static final int EXTENSION_RENDERER_MODE_OFF = 0;
    public static final int EXTENSION_RENDERER_MODE_ON = 1;
    public static final int EXTENSION_RENDERER_MODE_PREFER = 2;

    /** Renderer order of the real player: video, audio, text. */
    private static final int[] RENDERER_TYPES = {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT};

    private final CopyOnWriteArraySet<ExoPlayer.EventListener> listeners = new CopyOnWriteArraySet<>();
    private VideoRendererEventListener videoDebugListener;
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private float volume = 1f;
    private int windowIndex;
    private long positionMs;
    private long bufferedPositionMs;

    SimpleExoPlayer() {
    }

    /**
     * Listeners are stored but never called, unlike the library, which reports state changes to
     * them.
     */
    public void addListener(ExoPlayer.EventListener listener) {
        listeners.add(listener);
    }

    public void setVideoDebugListener(VideoRendererEventListener listener) {
        videoDebugListener = listener;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    /**
     * resetState is ignored; the library clears the timeline and track selections with it.
     */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        this.mediaSource = mediaSource;
        if (resetPosition) {
            windowIndex = 0;
            positionMs = 0;
        }
    }

    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
    }

    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    /** Nothing is loaded, so the buffered position stays 0. */
    public long getBufferedPosition() {
        return bufferedPositionMs;
    }

    /** No timeline is ever loaded, so no window is seekable. */
    public boolean isCurrentWindowSeekable() {
        return false;
    }

    public int getRendererType(int index) {
        return RENDERER_TYPES[index];
    }

    public void release() {
        listeners.clear();
        videoDebugListener = null;
        mediaSource = null;
    }
}
