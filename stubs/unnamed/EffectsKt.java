// Stands in for Compose's effects (LaunchedEffect, DisposableEffect, rememberCoroutineScope) under the merged helper name EffectsKt.
package unnamed;

import kotlin.jvm.functions.Function2;

public class EffectsKt {
    protected EffectsKt() {
    }

    /** Runs the block in a coroutine while the keys stay equal; new keys cancel it and start it again (the served LaunchedEffect). */
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, CoroutineHelper.adapt(block), composer, 0);
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, CoroutineHelper.adapt(block), composer, 0);
    }

    public static void launchedEffectKeys(Object[] keys, Function2 block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, CoroutineHelper.adapt(block), composer, 0);
    }

    /** Runs the effect when remembered for the key, and disposes its result when forgotten or the key changes. */
    public static void disposableEffect(Object key, Callback effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmptyValue.EMPTY) {
            composer.updateRememberedValue(new LifecycleResourceHolder(effect));
        }
    }

    /** A coroutine scope for the caller to remember: a child of the composition's effect context, cancelled when forgotten. */
    public static RememberedCoroutineScope rememberScope(Composer composer) {
        return new RememberedCoroutineScope(composer.getApplyCoroutineContext());
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void launchedEffect3(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        launchedEffectKeys(new Object[] {key1, key2, key3}, block, composer);
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect1(Function2 block, Composer composer, Object key) {
        launchedEffect(block, composer, key);
    }

    // The padding modifiers as the media rows call them (see IconSet and MediaUtils).

    /** Modifier.padding(horizontal, vertical). */
    public static Modifier2 paddingSymmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return IconSet.paddingDefault(modifier, horizontal, vertical, 0);
    }

    /** Modifier.padding(horizontal, vertical) with 0 for horizontal (mask bit 1) or vertical (bit 2). */
    public static Modifier2 paddingSymmetricDefault(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return IconSet.paddingDefault(modifier, horizontal, vertical, mask);
    }

    /** Modifier.padding(all). */
    public static Modifier2 paddingAll(androidx.compose.ui.Modifier modifier, float all) {
        return IconSet.padding(modifier, all);
    }

    /** Modifier.padding(start, top, end, bottom) with 0 for the sides of mask's bits (1 start, 2 top, 4 end, 8 bottom). */
    public static Modifier2 paddingEdgesDefault(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return MediaUtils.padding(modifier, start, top, end, bottom, mask);
    }

    /** A Column in modifier that scrolls vertically with scrollState; content is its column block. */
    public static void renderScrollColumn(androidx.compose.ui.Modifier modifier, aw5 scrollState, Object content, Composer composer, int changed, int defaults) {
        CommonViews.scrollColumn((Modifier2) modifier, scrollState, content, composer, changed, defaults);
    }

    /** Calls the content block of a layout node the caller emitted, with the content scope (a SettingsScope) as receiver. */
    public static void renderContentScope(Object content, Composer composer, int changed) {
        ((kotlin.jvm.functions.Function3) content).invoke(ComposeScope.INSTANCE, composer, changed);
    }
}
