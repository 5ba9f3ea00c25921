// Stands in for a merged helper class under the obfuscated name mt: onFocusChanged (K) and a warning log (v).
package unnamed;

import android.util.Log;
import kotlin.jvm.functions.Function1;

public final class mt {
    private mt() {
    }

    /** onFocusChanged: calls the callback with the focus state inside each time it changes. */
    public static t34 K(t34 modifier, Function1 onFocusChanged) {
        return FocusModifiers.onFocusChanged(modifier, onFocusChanged);
    }

    /** Logs a warning under the tag. */
    public static void v(String tag, String message) {
        Log.w(tag, message);
    }
}
