// Stands in for Compose's WindowInsetsHolder companion under the obfuscated name hj7: v is the holders kept per view.
package unnamed;

import java.util.WeakHashMap;

public final class hj7 {
    private hj7() {
    }

    public static final WeakHashMap v = new WeakHashMap();
}
