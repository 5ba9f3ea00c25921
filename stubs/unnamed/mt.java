// Stands in for a merged helper class under the obfuscated name mt: onFocusChanged (K), a warning log (v), the least interactive size (D) and a focus registry's provider (l).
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

    /** LocalMinimumInteractiveComponentSize: the least size of a control a user can press, in dp. */
    public static float D(androidx.compose.runtime.Composer composer) {
        return 48.0F;
    }
    /** Shows content (a composable lambda) with the focus registry that provider gives as its items' (FocusRegistry.LOCAL_REGISTRY). */
    public static void l(kotlin.jvm.functions.Function0 provider, Object content, androidx.compose.runtime.Composer composer, int changed) {
        LocalProviders.provide(FocusRegistry.LOCAL_REGISTRY.provides(provider.invoke()), (kotlin.jvm.functions.Function2) content,
                (Composer) composer, 0);
    }
    /** Logs a warning under the tag. */
    public static void v(String tag, String message) {
        Log.w(tag, message);
    }
}
