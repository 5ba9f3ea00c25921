package unnamed;

/** A track selection (the primary one of a TrackListing). */
public interface TrackSelection {
}
