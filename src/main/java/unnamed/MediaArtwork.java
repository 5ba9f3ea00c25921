package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One piece of artwork of a media item: its image URL and its kind ("image", "poster", ...).
 */
@Sourced
public final class MediaArtwork {
    public final String url;
    public final String type;

    public MediaArtwork(String url, String type) {
        url.getClass();
        type.getClass();
        this.url = url;
        this.type = type;
    }

    // Deserialization constructor: both fields are required.
    public MediaArtwork(String url, int seen, String type) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, MediaArtworkSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaArtwork && url.equals(((MediaArtwork) other).url) && type.equals(((MediaArtwork) other).type);
    }

    @Override
    public int hashCode() {
        return url.hashCode() * 31 + type.hashCode();
    }

    @Override
    public String toString() {
        return "MediaArtwork(url=" + url + ", type=" + type + ")";
    }
}
