// Stand-in for the ExoPlayer r2.0/2.1-era player library (not served by any registry): it plays nothing.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultTrackSelector trackSelector,
            DefaultLoadControl loadControl, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
            @SimpleExoPlayer.ExtensionRendererMode int extensionRendererMode) {
        // All arguments are ignored, unlike the library.
        return new SimpleExoPlayer();
    }
}
