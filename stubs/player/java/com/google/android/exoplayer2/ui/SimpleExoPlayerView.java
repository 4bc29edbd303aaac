// Stand-in for the ExoPlayer r2.0/2.1-era player library (not served by any registry): it plays nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * The player view: a FrameLayout whose controller is the PlaybackControlView child declared
 * inside it in XML (found in onFinishInflate). It shows no video. A touch toggles the controller.
 */
public class SimpleExoPlayerView extends FrameLayout {

    private PlaybackControlView controller;
    private boolean useController = true;
    private int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;

    public SimpleExoPlayerView(Context context) {
        super(context);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The controller is only looked up among the XML children, so without a
        // PlaybackControlView child it stays null and calls such as setPlayer throw
        // NullPointerException, unlike the library view, which builds its own controller.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof PlaybackControlView) {
                controller = (PlaybackControlView) getChildAt(i);
                break;
            }
        }
    }

    public PlaybackControlView getController() {
        return controller;
    }

    public void setPlayer(SimpleExoPlayer player) {
        // In this stub the player only reaches the controller; the library view also renders the
        // player's video.
        controller.setPlayer(player);
    }

    public void setControllerVisibilityListener(PlaybackControlView.VisibilityListener listener) {
        controller.setVisibilityListener(listener);
    }

    public boolean getUseController() {
        return useController;
    }

    /** Turning the controller off hides it; showController() then does nothing. */
    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController) {
            controller.hide();
        }
    }

    public void showController() {
        if (useController) {
            controller.show();
        }
    }

    public void hideController() {
        controller.hide();
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setResizeMode(int resizeMode) {
        // The mode is only stored here, while the library view applies it to its video layout.
        this.resizeMode = resizeMode;
    }

    public boolean dispatchMediaKeyEvent(KeyEvent event) {
        return useController && controller.dispatchMediaKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!useController || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (controller.getVisibility() == VISIBLE) {
            controller.hide();
        } else {
            controller.show();
        }
        return true;
    }
}
