// Stands in for Compose's merged helpers under the obfuscated name jc5; here only g, the Offset(x, y) constructor
// (x in the high 32 bits, y in the low). H is the hero panel's width.
package unnamed;

public final class jc5 {
    private jc5() {
    }

    public static long g(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** rememberTextMeasurer(). */
    public static TextMeasurer B(Composer composer) {
        return TextMeasurers.remember(composer);
    }

    /** The collapsing header's scroll connection for a list: remembered per list state; while disabled it takes no offset. */
    public static s17 C(pd3 listState, boolean enabled, Composer composer, int changed) {
        composer.startReplaceGroup(-1380624157);
        Object slot = composer.rememberedValue();
        if (!(slot instanceof s17) || ((s17) slot).listState != listState) {
            slot = new s17(listState);
            composer.updateRememberedValue(slot);
        }
        ((s17) slot).enabled = enabled;
        composer.endReplaceGroup();
        return (s17) slot;
    }

    /**
     * Text(text, style, modifier, color, maxLines, overflow): a set bit of defaults leaves the parameter at its default
     * (bit 2 the empty modifier, 3 the style's colour, 4 no line limit, 5 clipping).
     */
    public static void f(String text, aq6 style, androidx.compose.ui.Modifier modifier, long color, int maxLines, int overflow,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int mask = 0;
        if ((defaults & 4) != 0 || modifier == null) {
            mask |= 2;
        }
        if ((defaults & 8) != 0) {
            mask |= 4;
        }
        if ((defaults & 16) != 0) {
            mask |= 8192;
        }
        if ((defaults & 32) != 0) {
            mask |= 2048;
        }
        NoteTextKt.text(text, (t34) modifier, color, 0L, 0L, null, 0L, overflow, true, maxLines, 1, null, style, (Composer) composer, 0, 0,
                mask | 8 | 128 | 512 | 1024 | 4096 | 16384 | 32768);
    }

    /**
     * A width that follows its target (the home hero's panel: its width while selected, else 0) within the bound (the
     * box's width); the compact core does not animate, so it is the target at once. A set bit of defaults leaves that
     * parameter at 0.
     */
    public static float H(float first, float second, androidx.compose.runtime.Composer composer, int defaults) {
        float target = (defaults & 1) != 0 ? 0.0F : first;
        float bound = (defaults & 2) != 0 ? 0.0F : second;
        return Math.min(target, bound);
    }
}
