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
}
