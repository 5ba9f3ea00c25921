// Stands in for OkHttp's MediaType under the app's names, parsed by the served okhttp3.MediaType.
package unnamed;

import java.nio.charset.Charset;

public class MediaType {
    public static final MediaTypeCompanion Companion = new MediaTypeCompanion();

    public final String mediaType;
    public final String type;
    public final String subtype;
    public final String charsetName;

    public MediaType(String mediaType, String type, String subtype, String charsetName) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.charsetName = charsetName;
    }

    /** Parses a Content-Type value; throws IllegalArgumentException when it is not one. */
    public static j24 get(String string) {
        okhttp3.MediaType parsed = okhttp3.MediaType.get(string);
        Charset charset = parsed.charset();
        return new j24(string, parsed.type(), parsed.subtype(), charset == null ? null : charset.name());
    }

    /** Like get, but null for a value that is not a media type. */
    public static j24 parse(String string) {
        try {
            return get(string);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The charset parameter, or defaultValue when there is none or it is not supported. */
    public final Charset charset(Charset defaultValue) {
        if (this.charsetName == null) {
            return defaultValue;
        }
        try {
            return Charset.forName(this.charsetName);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    public final Charset charset() {
        return charset(null);
    }

    public final okhttp3.MediaType toOkHttp() {
        return okhttp3.MediaType.get(this.mediaType);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof MediaType && ((MediaType) other).mediaType.equals(this.mediaType);
    }

    @Override
    public final int hashCode() {
        return this.mediaType.hashCode();
    }

    @Override
    public final String toString() {
        return this.mediaType;
    }
}
