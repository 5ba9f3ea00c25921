// Stands in for Media3's MediaItem: one item a player plays, with where its media is, the part to play, live settings and the app's metadata.
package unnamed;

import java.util.Objects;

public final class MediaItem2 {
    public final String mediaId;
    public final ClippingConfig clippingConfig;
    /** Null for an item that only names its media by id. */
    public final LocalConfiguration localConfiguration;
    public final CaptionStyle liveConfiguration;
    public final DefaultValue mediaMetadata;

    public MediaItem2(String mediaId, ClippingConfig clippingConfig, LocalConfiguration localConfiguration, CaptionStyle liveConfiguration, DefaultValue mediaMetadata) {
        this.mediaId = mediaId;
        this.clippingConfig = clippingConfig;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
    }

    /** MediaItem's constructor as the compiled builder calls it, with the media metadata (mediaMetadata here holds the request metadata: the app's extras); the media metadata is not kept. */
    public MediaItem2(String mediaId, ClippingConfig clippingConfig, LocalConfiguration localConfiguration, CaptionStyle liveConfiguration, Object mediaMetadata,
            DefaultValue requestMetadata) {
        this(mediaId, clippingConfig, localConfiguration, liveConfiguration, requestMetadata);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItem2)) {
            return false;
        }
        MediaItem2 other = (MediaItem2) obj;
        return mediaId.equals(other.mediaId) && clippingConfig.equals(other.clippingConfig) && Objects.equals(localConfiguration, other.localConfiguration)
                && liveConfiguration.equals(other.liveConfiguration) && Objects.equals(mediaMetadata, other.mediaMetadata);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mediaId, clippingConfig, localConfiguration, liveConfiguration, mediaMetadata);
    }
}
