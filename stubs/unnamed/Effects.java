// Stands in for Compose's effects under the merged helper name Effects (one set of effects: see EffectsKt).
package unnamed;

public class Effects extends EffectsKt {
    protected Effects() {
    }

    /** LaunchedEffect(key1, key2, block) under the name the detail page calls it by. */
    public static void launch(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Composer composer) {
        launchedEffect(key1, key2, block, composer);
    }

    /** LaunchedEffect(key1, key2, key3, block) under the name the detail page calls it by. */
    public static void launchWithThreeKeys(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 block, Composer composer) {
        launchedEffectWithKeys(key1, key2, key3, block, composer);
    }

    /** The scope rememberCoroutineScope keeps: a child of the composition's effect context, cancelled when forgotten. */
    public static RememberedCoroutineScope createCompositionScope(Composer composer) {
        return rememberScope(composer);
    }

    public static void launchedEffectOnKey(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        launchedEffect(block, composer, key);
    }

    /** DisposableEffect(keys): runs the effect when remembered for the keys, and disposes its result when forgotten or a key changes. */
    public static void disposableEffectOnKeys(Object[] keys, Callback effect, Composer composer) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmptyValue.EMPTY) {
            composer.updateRememberedValue(new LifecycleResourceHolder(effect));
        }
    }

    /** padding(start, top, end, bottom) with 0 for each side whose mask bit (1, 2, 4, 8) is set. */
    public static Modifier2 padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return (Modifier2) kv3.n0((t34) modifier, start, top, end, bottom, mask);
    }

    /** padding(horizontal, vertical) with the default bits of mask (bit 1: horizontal, bit 2: vertical at 0). */
    public static Modifier2 withPadding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return padding(modifier, h, v, h, v, 0);
    }

    /** padding(horizontal, vertical) under the name padding. */
    public static Modifier2 padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return withPadding(modifier, horizontal, vertical, mask);
    }

    /** LaunchedEffect(key, block) for a block written as a SuspendBlock (each is a two-argument function too). */
    public static void launchedEffect(SuspendBlock block, Composer composer, Object key) {
        launchedEffect((kotlin.jvm.functions.Function2) block, composer, key);
    }

    /** LaunchedEffect(*keys, block) for a SuspendBlock. */
    public static void launchedEffectKeys(Object[] keys, SuspendBlock block, Composer composer) {
        launchedEffectKeys(keys, (kotlin.jvm.functions.Function2) block, composer);
    }

    /** LaunchedEffect(key1, key2, block) for a SuspendBlock. */
    public static void launchedEffect2(Object key1, Object key2, SuspendBlock block, Composer composer) {
        launchedEffect(key1, key2, (kotlin.jvm.functions.Function2) block, composer);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void launchedEffectWithKeys(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 block, Composer composer) {
        kv3.m(key1, key2, key3, block, composer);
    }
}
