// Stands in for the merged static helpers named MediaUtils; here kotlinx.serialization's nullable serializer (BuiltinSerializersKt.getNullable), and Compose's effects under the names its callers use.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class MediaUtils {
    /** Compose's DisposableEffectScope that disposable effects run their block with (compose-runtime). */
    public static final EffectScope effectScope = new EffectScope();

    private MediaUtils() {
    }

    /** Kotlin's Float.roundToInt(). */
    public static int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** rememberCoroutineScope(). */
    public static RememberedCoroutineScope createCompositionScope(Composer composer) {
        return Effects.createCompositionScope(composer);
    }

    /** SideEffect(effect): runs after every composition that applies. */
    public static void sideEffect(kotlin.jvm.functions.Function0 effect, Composer composer) {
        composer.recordSideEffect(effect);
    }

    /** DisposableEffect(key1, key2, effect). */
    public static void disposableEffect(Object key1, Object key2, Callback effect, Composer composer) {
        Effects.disposableEffectOnKeys(new Object[] {key1, key2}, effect, composer);
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffectOneKey(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        EffectsKt.launchedEffect(block, composer, key);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchedEffectTwoKeys(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Composer composer) {
        EffectsKt.launchedEffect(key1, key2, block, composer);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void launchedEffectThreeKeys(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 block, Composer composer) {
        EffectsKt.launchedEffectKeys(new Object[] {key1, key2, key3}, block, composer);
    }
}
