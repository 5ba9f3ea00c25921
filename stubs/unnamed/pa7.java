// Stands in for androidx.core's ViewCompat reflection holder under the obfuscated name pa7 (a the View field ViewCompat
// looks up lazily; never looked up here, so null).
package unnamed;

import java.lang.reflect.Field;

public final class pa7 {
    private pa7() {
    }

    public static Field a;
}
