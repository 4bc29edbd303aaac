// Stand-in for the ExoPlayer r2.0/2.1-era player library (not served by any registry): it plays nothing.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.Map;

public final class HttpMediaDrmCallback {

    private final String defaultUrl;
    private final HttpDataSource.Factory dataSourceFactory;
    private final Map<String, String> keyRequestProperties;

    public HttpMediaDrmCallback(String defaultUrl, HttpDataSource.Factory dataSourceFactory,
            Map<String, String> keyRequestProperties) {
        this.defaultUrl = defaultUrl;
        this.dataSourceFactory = dataSourceFactory;
        this.keyRequestProperties = keyRequestProperties;
    }
}
