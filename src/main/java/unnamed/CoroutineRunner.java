package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Static helpers shared by the player copies and the app: logging and the background and main executors. */
public final class CoroutineRunner {
    /** A response's cache control, parsed from its headers (OkHttp's CacheControl.parse, merged in here). */
    public static CacheControl L(HeaderList headers) {
        return CacheControl.parse(headers);
    }

    /** The stack trace of an exception that records none. */
    public static final StackTraceElement[] DEFAULT_STACK = new StackTraceElement[0];
    private static Executor backgroundExecutor;
    private static Executor mainThreadExecutor;

    private CoroutineRunner() {
    }

    /** One shared background thread for short tasks off the calling thread. */
    public static synchronized Executor executor() {
        if (backgroundExecutor == null) {
            backgroundExecutor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "ExoPlayer:BackgroundExecutor"));
        }
        return backgroundExecutor;
    }

    /** Runs tasks on the main thread. */
    public static synchronized Executor mainExecutor() {
        if (mainThreadExecutor == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            mainThreadExecutor = handler::post;
        }
        return mainThreadExecutor;
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /**
     * A picker's current choice as a line of text (its label, "-" when none is chosen), dimmed while
     * the picker is disabled. Restarts through ComposeContentLambda2 kind 0.
     */
    public static void e(boolean enabled, Modifier2 modifier, RenditionPickerScope scope, bj2 composer, int changed) {
        composer.startRestartGroup(-1398231551);
        int dirty = changed | (composer.changed(enabled) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changed(scope) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            String label = scope.selectedLabel();
            Modifier2 shown = enabled ? modifier : (Modifier2) UiLayers.alpha(modifier, 0.38F);
            TextViews.text(label != null ? label : "-", shown, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 65532);
        } else {
            composer.skipToGroupEnd();
        }
        Recomposer scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposeContentLambda2(enabled, modifier, scope, changed);
        }
    }

    /**
     * A media card's menu style: with onMenuClick, the menu key on the card runs it (the modifier) and the action is kept
     * for the card's menu; without, StyleHolder.DEFAULT.
     */
    public static StyleHolder rememberStyle(rh2 onMenuClick, Composer composer, int changed) {
        if (onMenuClick == null) {
            return StyleHolder.DEFAULT;
        }
        boolean actionChanged = composer.changed(onMenuClick);
        Object remembered = composer.rememberedValue();
        if (actionChanged || remembered == ComposerEmptyValue.EMPTY) {
            kotlin.jvm.functions.Function1 onKey = event -> {
                android.view.KeyEvent key = ((KeyEventHolder) event).nativeKeyEvent;
                if (key.getKeyCode() == android.view.KeyEvent.KEYCODE_MENU && key.getAction() == android.view.KeyEvent.ACTION_DOWN) {
                    onMenuClick.invoke();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            };
            remembered = new StyleHolder(KeyModifiers.onKeyEvent(DefaultModifier.instance, onKey), onMenuClick);
            composer.updateRememberedValue(remembered);
        }
        return (StyleHolder) remembered;
    }

    /** The modifier with a key handler (Modifier.onKeyEvent). */
    public static Modifier2 withCallback(t34 modifier, th2 onKeyEvent) {
        return KeyModifiers.onKeyEvent(modifier, onKeyEvent);
    }

    /**
     * AnimatedContent (AnimatedContentHost) under the merged name LazyList, as the detail page's episodes section calls it:
     * content of target, keyed by contentKey, with transitionSpec between targets.
     */
    public static void LazyList(Object target, androidx.compose.ui.Modifier modifier, Callback transitionSpec, Object contentAlignment,
            String label, Callback contentKey, ComposableItem content, Composer composer, int changed, int defaults) {
        AnimatedContentHost.AnimatedContent(target, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer,
                changed, defaults);
    }
}
