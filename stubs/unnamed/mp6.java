// Stands in for Compose's TextMeasurer.measure with its defaults under the obfuscated name mp6 (see TextMeasurer).
package unnamed;

public final class mp6 {
    private mp6() {
    }

    /** measure(measurer, text, style) with the default bits of mask; the result's c is its packed size. */
    public static TextLayoutInfo a(TextMeasurer measurer, String text, TextStyle style, int mask) {
        return TextMeasurer.measure(measurer, text, style, mask);
    }
}
