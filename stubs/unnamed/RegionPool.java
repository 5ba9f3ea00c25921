// Stands in for the pool of scratch paths Compose's outline hit test takes its paths from, under the name RegionPool.
package unnamed;

import java.util.ArrayList;

public final class RegionPool {
    private static final ArrayList<PathRegion> FREE = new ArrayList<>();

    private RegionPool() {
    }

    /** An empty path, reused when one was released. */
    public static synchronized PathRegion obtain() {
        return FREE.isEmpty() ? new bf() : FREE.remove(FREE.size() - 1);
    }

    static synchronized void recycle(PathRegion path) {
        if (FREE.size() < 8 && !FREE.contains(path)) {
            FREE.add(path);
        }
    }

    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }
}
