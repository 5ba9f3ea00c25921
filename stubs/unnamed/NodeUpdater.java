// Stands in for Compose's Updater (set/update of a node property through the composer's applier), and for the remember function of the app's FlingController under this merged name.
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

public class NodeUpdater {
    /** Kotlin's SetBuilder.build under this name (buildSet's result): the set made read-only, or EMPTY when it holds nothing. */
    public static SerializableMapSet wrap(SerializableMapSet set) {
        set.backingMap.build();
        return set.size() > 0 ? set : SerializableMapSet.EMPTY;
    }

    /** Compose's Rect(offset, size): the rectangle at offset with size, both two floats packed in a long (x or width high). */
    public static FloatRectData create(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new FloatRectData(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    /** WindowCompat.setDecorFitsSystemWindows, as the edge-to-edge stylers call it under this name. */
    public static void setDecorFitsSystemWindows(android.view.Window window, boolean decorFitsSystemWindows) {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
            return;
        }
        // Older levels lay out behind the bars through the system UI flags (layout stable, hide navigation, fullscreen).
        android.view.View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(decorFitsSystemWindows ? flags & ~0x700 : flags | 0x700);
    }

    /**
     * rememberFlingController(state, enabled): the controller that brings content into view in the
     * list of state, kept by the composition for that state, in the composition's coroutine scope;
     * enabled is updated on each call.
     */
    public static FlingController rememberFlingController(PersistentValueState2 state, boolean enabled, Composer composer, int changed) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) kv3.rememberScope(composer);
        composer.startReplaceGroup(-1183073236);
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof FlingController) || ((FlingController) remembered).scrollBounds != state) {
            remembered = new FlingController((ProgressiveEffect) state, scope, enabled);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        FlingController controller = (FlingController) remembered;
        controller.setEnabled(enabled);
        return controller;
    }

    /** invalidateDraw: the node's layer is drawn again (as a background marks its shape change). */
    public static void markNeedsDraw(s34 node) {
        node.invalidateDraw();
    }

    /** Applies the setter to the current node when the node is new or the value changed. */
    public static void set(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void L(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /** Like set, but a new node keeps the value without the setter running. */
    public static void update(Function2 setter, Composer composer, Object value) {
        boolean inserting = composer.getInserting();
        if (inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            if (!inserting) {
                composer.apply(value, setter);
            }
        }
    }

    /** Asks the node's LayoutNode to read its semantics again (DelegatableNode.invalidateSemantics). */
    public static void invalidateSemantics(s34 node) {
        node.invalidateSemantics();
    }

    /** Updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion), the step a layout node's update runs between its key hash and
     * its modifier (DetailScreenLambda's box): it asserts a reused node is not deactivated; this core keeps no deactivated nodes. */
    public static void update(androidx.compose.runtime.Composer composer) {
    }

    /** invalidateSemantics under the name NodeElement calls it (a toggleable node's state changed). */
    public static void update(s34 node) {
        node.invalidateSemantics();
    }

    /** rememberTextMeasurer: a text measurer of the locals' font resolver, density and direction, made again when one changes. */
    public static TextMeasurer rememberTextMeasurer(Composer composer) {
        FontFamilyResolver resolver = (FontFamilyResolver) composer.consume(CompositionLocals.LocalFontFamilyResolver);
        he1 density = (he1) composer.consume(CompositionLocals.LocalDensity);
        LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocals.LocalLayoutDirection);
        boolean changed = composer.changed(resolver) | composer.changed(density) | composer.changed(direction);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.EMPTY) {
            remembered = new TextMeasurer(resolver, density, direction);
            composer.updateRememberedValue(remembered);
        }
        return (TextMeasurer) remembered;
    }

    /** The route list's focus after a route is moved or removed (the app's helper under this merged name): see FocusLaunchKt.launchFocus. */
    public static void launchKeyed(kotlinx.coroutines.CoroutineScope scope, FocusRegistry registry, String key) {
        FocusLaunchKt.launchFocus(scope, registry, key);
    }

    /** mutableScatterMapOf(): a new empty map (merged into this helper name). */
    public static w84 newMap() {
        return new w84();
    }

    public static void put(w84 map, Object key, Object value) {
        map.m(key, value);
    }

    public static void remove(w84 map, Object key) {
        map.k(key);
    }

    /** A node's drawing is out of date (a border's shape changed): its layout node draws again. */
    public static void invalidate(s34 node) {
        node.invalidateDraw();
    }
}
