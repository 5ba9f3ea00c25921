package unnamed;

import android.net.Uri;

import java.util.Objects;

/**
 * Pairs a Uri with a string key and compares by both.
 */
public final class UriKey {
    public final Uri uri;
    public final String key;

    public UriKey(Uri uri) {
        // The key defaults to the URI's text.
        this(uri, uri.toString());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriKey)) {
            return false;
        }
        UriKey uriKey = (UriKey) obj;
        // Two keys with the same uri but different key strings are not equal; hashCode uses the
        // same two fields, so it stays consistent with equals.
        if (Objects.equals(this.uri, uriKey.uri) && Objects.equals(this.key, uriKey.key)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.uri, this.key);
    }

    public UriKey(Uri uri, String str) {
        this.uri = uri;
        this.key = str;
    }
}
