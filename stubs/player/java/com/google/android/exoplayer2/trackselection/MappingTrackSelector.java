// Stand-in for the ExoPlayer r2.0/2.1-era player library (not served by any registry): it plays nothing.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class MappingTrackSelector {

    /** The track groups mapped to each renderer. */
    public static final class MappedTrackInfo {

        /** The number of renderers. */
        public final int length;
        private final TrackGroupArray[] trackGroups;

        public MappedTrackInfo(TrackGroupArray[] trackGroups) {
            this.trackGroups = trackGroups;
            this.length = trackGroups.length;
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return trackGroups[rendererIndex];
        }
    }

    /** No media is loaded, so no tracks are ever mapped. */
    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return null;
    }
}
