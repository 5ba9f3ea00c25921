// Stands in for Coil's Extras keys that requests and options read: SIZE the largest bitmap decoded (maxBitmapSize), TRANSFORMATIONS the transformations, ALLOW_REUSE whether a file's last change goes into its memory cache key.
package unnamed;

import java.util.Collections;

public final class RequestKeys {
    public static final ua1 SIZE = new ua1(new d86(new ko1(4096), new ko1(4096)));
    public static final ua1 TRANSFORMATIONS = new ua1(Collections.emptyList());
    public static final ua1 ALLOW_REUSE = new ua1(Boolean.TRUE);

    private RequestKeys() {
    }
}
