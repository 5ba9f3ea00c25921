package unnamed;

/** The media information and track listings of items by key (AppSuspendTask modes 5 and 6); null when unknown. */
public interface MediaInfoRepository {
    MediaInfo findInfo(String key);

    TrackListing findTracks(String key);
}
