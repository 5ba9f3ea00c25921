// Stands in for Coil's Uri helpers: a URI's path segments and path.
package unnamed;

import java.util.List;

public final class UriUtils {
    private UriUtils() {
    }

    public static List getPathSegments(ImageUri uri) {
        return uri.pathSegments();
    }

    public static String getPath(ImageUri uri) {
        return uri.path;
    }
}
