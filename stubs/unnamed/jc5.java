// Stands in for Compose's merged helpers under the obfuscated name jc5; here only g, the Offset(x, y) constructor
// (x in the high 32 bits, y in the low). Its Text (f) and animateDpAsState (H) are not written.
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
}
