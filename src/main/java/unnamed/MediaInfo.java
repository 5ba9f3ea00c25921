package unnamed;

/** An item's media information, as a MediaInfoRepository finds it. */
public interface MediaInfo {
}
