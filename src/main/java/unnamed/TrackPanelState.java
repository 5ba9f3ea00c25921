package unnamed;

import java.util.List;

/** What the track panel shows once its key was looked up (loaded): the info and tracks, or nothing when either is missing. */
public final class TrackPanelState {
    public final MediaInfo info;
    public final TrackSelection primary;
    public final List tracks;
    public final boolean loaded;

    public TrackPanelState(MediaInfo info, TrackSelection primary, List tracks, int defaults) {
        this.info = info;
        this.primary = primary;
        this.tracks = tracks;
        this.loaded = true;
    }
}
