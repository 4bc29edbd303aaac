package com.calronix.vision;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;

/**
 * Holds the track selector and the adaptive selection factory of the current player.
 */
public class TrackSelectionHelper {

    /**
     * Both references stay fixed for the helper's life, so a new player needs a new helper.
     */
    private final MappingTrackSelector selector;
    private final TrackSelection.Factory adaptiveVideoTrackSelectionFactory;

    public TrackSelectionHelper(MappingTrackSelector selector,
            TrackSelection.Factory adaptiveVideoTrackSelectionFactory) {
        this.selector = selector;
        this.adaptiveVideoTrackSelectionFactory = adaptiveVideoTrackSelectionFactory;
    }
}
