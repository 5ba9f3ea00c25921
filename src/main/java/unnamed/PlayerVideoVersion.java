package unnamed;

/**
 * A video version the video panel offers: its media source id and name, size and bitrate, picture
 * size and Dolby Vision flag. A synthetic version is one the player made (a quality), not a source
 * of the server.
 */
public final class PlayerVideoVersion {
    public final String id;
    public final boolean synthetic;
    public final String name;
    public final Long size;
    public final Long bitrate;
    public final Integer width;
    public final Integer height;
    public final boolean dolbyVision;

    public PlayerVideoVersion(String id, boolean synthetic, String name, Long size, Long bitrate, Integer width, Integer height,
            boolean dolbyVision) {
        this.id = id;
        this.synthetic = synthetic;
        this.name = name;
        this.size = size;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.dolbyVision = dolbyVision;
    }

    /** A media source of the item as a version: its first video stream gives the picture size and range. */
    public static PlayerVideoVersion of(MediaVersion source) {
        MediaStreamInfo video = null;
        for (Object stream : source.streams) {
            if (((MediaStreamInfo) stream).type == StreamType.VIDEO) {
                video = (MediaStreamInfo) stream;
                break;
            }
        }
        boolean dolbyVision = video != null && video.videoRange != null && video.videoRange.toUpperCase(java.util.Locale.ROOT).contains("DOVI");
        return new PlayerVideoVersion(source.id, false, source.name, source.size, source.bitrate,
                video != null ? video.width : null, video != null ? video.height : null, dolbyVision);
    }
}
