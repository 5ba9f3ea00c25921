// Stands in for Media3's MediaItem.LocalConfiguration: where a media item's media is and what the player needs to load it.
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class LocalConfiguration {
    public final Uri uri;
    public final String mimeType;
    /** The key the media is cached under, or null for the uri. */
    public final String customCacheKey;
    public final List streamKeys;
    public final List subtitleConfigurations;
    /** The app's own object carried with the item into timeline windows. */
    public final Object tag;
    /** How long an image item shows; -9223372036854775807 when unset. */
    public final long imageDurationMs;

    public LocalConfiguration(Uri uri, String mimeType, String customCacheKey, List streamKeys, List subtitleConfigurations, Object tag, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.customCacheKey = customCacheKey;
        this.streamKeys = streamKeys;
        this.subtitleConfigurations = subtitleConfigurations;
        this.tag = tag;
        this.imageDurationMs = imageDurationMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LocalConfiguration)) {
            return false;
        }
        LocalConfiguration other = (LocalConfiguration) obj;
        return uri.equals(other.uri) && Objects.equals(mimeType, other.mimeType) && Objects.equals(customCacheKey, other.customCacheKey)
                && Objects.equals(streamKeys, other.streamKeys) && Objects.equals(subtitleConfigurations, other.subtitleConfigurations)
                && Objects.equals(tag, other.tag) && imageDurationMs == other.imageDurationMs;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uri, mimeType, customCacheKey, streamKeys, subtitleConfigurations, tag, imageDurationMs);
    }
}
