// Stands in for activity-compose's BackHandler under the name BackHandlers: while composed and enabled, the back key runs onBack
// instead of going to the activity; the handler composed last wins (ComposeHostView hands the back key to dispatchBack first).
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackHandlers {
    private BackHandlers() {
    }

    /** The composed handlers, oldest first. */
    static final ArrayList<Handler> handlers = new ArrayList<>();

    static final class Handler {
        boolean enabled;
        Function0 onBack;
    }

    /** BackHandler(enabled, onBack); defaults bit 1 leaves it enabled. */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-361453782);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyValue.EMPTY) {
            remembered = new Handler();
            composer.updateRememberedValue(remembered);
        }
        Handler handler = (Handler) remembered;
        handler.enabled = (defaults & 1) != 0 || enabled;
        handler.onBack = onBack;
        EffectsKt.disposableEffect(handler, (Callback) scope -> {
            handlers.add(handler);
            return (DisposeHandle) () -> handlers.remove(handler);
        }, composer);
        composer.endReplaceGroup();
    }

    /** The back key's down or up: with an enabled handler both are taken, and the up runs the newest one. */
    public static boolean dispatchBack(int action) {
        for (int i = handlers.size() - 1; i >= 0; i--) {
            Handler handler = handlers.get(i);
            if (handler.enabled) {
                if (action == android.view.KeyEvent.ACTION_UP) {
                    handler.onBack.invoke();
                }
                return true;
            }
        }
        return false;
    }

    /** The same BackHandler under the name some callers use. */
    public static void handleBack(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        backHandler(enabled, onBack, composer, changed, defaults);
    }
}
