// Stand-in for the ExoPlayer r2.0/2.1-era player library (not served by any registry): it plays nothing.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/**
 * Only stores its arguments and creates no DataSource, unlike the library's factory.
 */
public final class DefaultDataSourceFactory implements DataSource.Factory {

    private final Context context;
    private final DefaultBandwidthMeter listener;
    private final DataSource.Factory baseDataSourceFactory;

    public DefaultDataSourceFactory(Context context, DefaultBandwidthMeter listener,
            DataSource.Factory baseDataSourceFactory) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.baseDataSourceFactory = baseDataSourceFactory;
    }
}
