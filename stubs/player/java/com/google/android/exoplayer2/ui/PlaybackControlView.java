// Stand-in for the ExoPlayer r2.0/2.1-era player library (not served by any registry): it plays nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * The player's controller, declared in XML as a child of SimpleExoPlayerView with the app's own
 * controls inside it. show() and hide() set its visibility and tell the VisibilityListener; once
 * shown it hides itself after the show timeout.
 */
public class PlaybackControlView extends FrameLayout {

    public interface VisibilityListener {

        void onVisibilityChange(int visibility);

        void onChannelUp();

        void onChannelDown();
    }

    private static final int FAST_FORWARD_MS = 15000;
    private static final int REWIND_MS = 5000;

    private VisibilityListener visibilityListener;
    private SimpleExoPlayer player;
    private int showTimeoutMs = 5000;

    private final Runnable hideAction = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public PlaybackControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVisibilityListener(VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }

    public void setShowTimeoutMs(int showTimeoutMs) {
        this.showTimeoutMs = showTimeoutMs;
    }

    /** Shows the controller (telling the listener if it was hidden) and restarts the hide timeout. */
    public void show() {
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChange(VISIBLE);
            }
        }
        removeCallbacks(hideAction);
        if (showTimeoutMs > 0) {
            postDelayed(hideAction, showTimeoutMs);
        }
    }

    public void hide() {
        removeCallbacks(hideAction);
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChange(GONE);
            }
        }
    }

    /** Play/pause, fast-forward and rewind keys act on the player; returns whether it handled the key. */
    boolean dispatchMediaKeyEvent(KeyEvent event) {
        if (player == null) {
            return false;
        }
        int keyCode = event.getKeyCode();
        boolean handled = keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
                || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
                || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE;
        if (handled && event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                    // No upper bound here: the library caps a fast-forward at the duration.
                    player.seekTo(player.getCurrentPosition() + FAST_FORWARD_MS);
                    break;
                case KeyEvent.KEYCODE_MEDIA_REWIND:
                    player.seekTo(Math.max(0, player.getCurrentPosition() - REWIND_MS));
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    player.setPlayWhenReady(!player.getPlayWhenReady());
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    player.setPlayWhenReady(true);
                    break;
                default:
                    player.setPlayWhenReady(false);
                    break;
            }
        }
        return handled;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(hideAction);
    }
}
