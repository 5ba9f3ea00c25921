// Stands in for Coil's Uri: a URI string (data) taken apart into scheme, authority, path, query and fragment; MediaPath is the class made.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ImageUri {
    public final String data;
    public final String scheme;
    public final String authority;
    public final String path;
    public final String query;
    public final String fragment;

    ImageUri(String data, String scheme, String authority, String path, String query, String fragment) {
        this.data = data;
        this.scheme = scheme;
        this.authority = authority;
        this.path = path;
        this.query = query;
        this.fragment = fragment;
    }

    /** The path's segments, empty ones left out. */
    public final List pathSegments() {
        ArrayList segments = new ArrayList();
        if (this.path != null) {
            for (String segment : this.path.split("/")) {
                if (!segment.isEmpty()) {
                    segments.add(segment);
                }
            }
        }
        return segments;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ImageUri && ((ImageUri) other).data.equals(this.data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return this.data;
    }
}
