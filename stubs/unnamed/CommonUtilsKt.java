// Stands in for Compose's composable-lambda helpers under the merged helper name CommonUtilsKt: the lambda remembered at a call site
// (rememberComposableLambda under its several names), the changed-flag bits of a parameter slot, and media3's computeBitrate.
package unnamed;

import java.util.ArrayList;

public final class CommonUtilsKt {
    private static final int CHANGED_LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;
    private static final int CHANGED_MASK = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);

    private CommonUtilsKt() {
    }

    /** The composable lambda remembered here for the key, holding the latest block (rememberComposableLambda). */
    public static ComposableLambdaImpl rememberFlowState(int key, Object block, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerEmptyValue.EMPTY) {
            ComposableLambdaImpl lambda = new ComposableLambdaImpl(key, true, (SuspendFunction1) block);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        ComposableLambdaImpl lambda = (ComposableLambdaImpl) slot;
        update(lambda, (SuspendFunction1) block);
        return lambda;
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return rememberFlowState(key, block, composer);
    }

    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        return rememberFlowState(key, block, composer);
    }

    public static ComposableLambdaImpl wrapComposable(int key, Object block, Composer composer) {
        return rememberFlowState(key, block, composer);
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return rememberFlowState(key, block, composer);
    }

    public static ComposableLambdaImpl rememberComposable(int key, Object block, Composer composer) {
        return rememberFlowState(key, block, composer);
    }

    /** A new block replaces the old one; the scopes that ran the old one (when tracked) are composed again. */
    static void update(ComposableLambdaImpl lambda, SuspendFunction1 block) {
        if (lambda.block == block) {
            return;
        }
        boolean first = lambda.block == null;
        lambda.block = block;
        if (first || !lambda.tracked) {
            return;
        }
        if (lambda.scope != null) {
            lambda.scope.invalidate();
            lambda.scope = null;
        }
        ArrayList scopes = lambda.trackedScopes;
        if (scopes != null) {
            for (Object scope : scopes) {
                ((Recomposer) scope).invalidate();
            }
            scopes.clear();
        }
    }

    /** Media3's average bitrate of a stream: bits per second of its bytes over its duration, rounded half up (unset for no duration). */
    public static int computeBitrate(long bytes, long durationUs) {
        if (durationUs <= 0) {
            return Integer.MIN_VALUE + 1;
        }
        return new java.math.BigDecimal(bytes).multiply(java.math.BigDecimal.valueOf(8_000_000L))
                .divide(java.math.BigDecimal.valueOf(durationUs), java.math.RoundingMode.HALF_UP).intValue();
    }

    /** The two-bit parameter state (1 same, 2 different) in the three-bit slot of parameter slot, after the force bit. */
    public static int shiftByDigit(int bits, int slot) {
        return bits << (slot * 3 + 1);
    }

    /** The changed flags a restart passes on: a parameter that was different is the same now; same and static stay. */
    /** Kotlin's Double.roundToLong(): the nearest long, halves rounded up; NaN cannot be rounded. */
    public static long roundToLong(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    public static int updateChangedFlags(int flags) {
        int low = flags & CHANGED_LOW_BITS;
        int high = flags & CHANGED_HIGH_BITS;
        return (flags & CHANGED_MASK) | (low | (high >> 1)) | ((low << 1) & high);
    }

    /** Compose's ColorSpace.adapt to D50, which the colour spaces here already convert through (merged into this helper class). */
    public static ColorSpaceModel normalizeColorSpace(ColorSpaceModel space) { return space; }

    /** Writes a whole sample to a track output (Media3 helper merged into this class): see SampleOutputs. */
    public static void sendSampleBuffer(TrackOutput output, byte[] data, int offset, int length, long timeUs, int flags) { SampleOutputs.sendSampleBuffer(output, data, offset, length, timeUs, flags); }

    /** The same for a track output under its shortened member names (mw6). */
    public static void sendSampleBuffer(mw6 output, byte[] data, int offset, int length, long timeUs, int flags) {
        BitReader sample = new BitReader(offset + length, data);
        sample.setPosition(offset);
        output.e(length, sample);
        output.a(timeUs, flags, length, 0, null);
    }

    /** The app's labeled action merged into this class (SwitchLambda3 case 4): its label as a focusable line that runs action on click. */
    public static void labeledAction(String label, ItemIcon icon, rh2 action, androidx.compose.runtime.Composer composer, int changed) {
        SheetHost.action(label, action, (Composer) composer);
    }

    /** The kept state of kind's favorites, made from its entry of byKind on first use and then reused. */
    public static FavoriteKindState findFavoriteState(java.util.Map byKind, java.util.LinkedHashMap kept,
            com.renvorio.capyplayer.tv.core.model.ContentKind kind) {
        FavoriteKindState state = (FavoriteKindState) kept.get(kind);
        if (state == null) {
            state = new FavoriteKindState(byKind.get(kind));
            kept.put(kind, state);
        }
        return state;
    }

    /**
     * Compose's synthesizeTypeface: a font lighter than 600 asked for at 600 or more is made bold
     * when synthesis allows weight (bit 1), and an upright font asked for italic is slanted when it
     * allows style (bit 2).
     */
    public static Object applyFontAdjustments(int synthesis, Object typeface, FontFile font, FontWeight weight, int style) {
        if (!(typeface instanceof android.graphics.Typeface)) {
            return typeface;
        }
        boolean bold = (synthesis & 1) != 0 && font.weight.weight < 600 && weight.weight >= 600;
        boolean italic = (synthesis & 2) != 0 && style == FontStyle.ITALIC;
        if (!bold && !italic) {
            return typeface;
        }
        return android.graphics.Typeface.create((android.graphics.Typeface) typeface, bold ? 700 : font.weight.weight, italic);
    }
}
