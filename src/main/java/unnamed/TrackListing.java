package unnamed;

import java.util.List;

/** An item's tracks: the primary selection, all tracks and the label shown for them. */
public final class TrackListing {
    public final TrackSelection primary;
    public final List tracks;
    public final String label;

    public TrackListing(TrackSelection primary, List tracks, String label) {
        this.primary = primary;
        this.tracks = tracks;
        this.label = label;
    }
}
