// Stands in for the merged static helpers named MediaUtils; here kotlinx.serialization's nullable serializer (BuiltinSerializersKt.getNullable), Compose's effects under the names its callers use, Media3's Ac3Util.parseAc3SyncframeSize and Kotlin's roundToLong; and the statusLabel composable (a status line) of the app that R8 merged into it.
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
    /** LaunchedEffect(vararg keys, block): restarts block whenever one of keys changes. */
    public static void effect(Object[] keys, kotlin.jvm.functions.Function2 block, Composer composer) {
        EffectsKt.launchedEffectKeys(keys, block, composer);
    }

    public static void launchedEffectThreeKeys(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 block, Composer composer) {
        EffectsKt.launchedEffectKeys(new Object[] {key1, key2, key3}, block, composer);
    }
    private static final int[] AC3_SAMPLE_RATE_BY_FSCOD = {48000, 44100, 32000};
    private static final int[] AC3_BITRATE_BY_HALF_FRMSIZECOD = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    private static final int[] AC3_SYNCFRAME_SIZE_WORDS_BY_HALF_FRMSIZECOD_44_1 = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};

    /** The size in bytes of the AC-3 or E-AC-3 syncframe whose header starts data, or -1 when it can't be told. */
    public static int frameSizeFromHeader(byte[] data) {
        if (data.length < 6) {
            return -1;
        }
        if (((data[5] & 0xF8) >> 3) > 10) {
            int frmsiz = ((data[2] & 0x07) << 8) | (data[3] & 0xFF);
            return (frmsiz + 1) * 2;
        }
        int fscod = (data[4] & 0xC0) >> 6;
        int frmsizecod = data[4] & 0x3F;
        int half = frmsizecod / 2;
        if (fscod >= AC3_SAMPLE_RATE_BY_FSCOD.length || half >= AC3_BITRATE_BY_HALF_FRMSIZECOD.length) {
            return -1;
        }
        int sampleRate = AC3_SAMPLE_RATE_BY_FSCOD[fscod];
        if (sampleRate == 44100) {
            return 2 * (AC3_SYNCFRAME_SIZE_WORDS_BY_HALF_FRMSIZECOD_44_1[half] + (frmsizecod % 2));
        }
        int bitrate = AC3_BITRATE_BY_HALF_FRMSIZECOD[half];
        return sampleRate == 32000 ? 6 * bitrate : 4 * bitrate;
    }

    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * A status line: the title in the body style, in the error colour while selected (a failed state;
     * bit 2 of defaults leaves it at false). Recomposes itself (as ComposeLambda3 kind 2 does).
     */
    public static void statusLabel(String title, boolean selected, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(1460117358);
        boolean failed = (defaults & 2) == 0 && selected;
        ThemeColors colors = (ThemeColors) composer.l(am0.a);
        cp6.b(title, null, failed ? colors.getError() : colors.getOnSurfaceVariant(), 0L, 0L, null, 0L, 2, false, 2, 0, null,
                ((z37) composer.l(a47.a)).bodySmall, composer, 0, 3120, 55290);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                statusLabel(title, selected, (Composer) restartComposer, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** Compose's padding(start, top, end, bottom) in its default-mask form (see Effects.padding). */
    public static Modifier2 padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Effects.padding(modifier, start, top, end, bottom, mask);
    }

    /** The app's settings group heading under the name ComposeScreenLambda's AI provider pages call it (SectionHeading.show). */
    public static void sectionTitle(String title, boolean first, Composer composer, int changed, int defaults) {
        SectionHeading.show(title, first, composer, changed, defaults);
    }
}
