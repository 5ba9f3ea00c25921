// Stands in for Compose's SpanStyle under the name KeyPart: the class each span style is (see SpanStyle).
package unnamed;

public final class KeyPart extends SpanStyle {
    /** A span style with nothing set. */
    public static final KeyPart EMPTY = new KeyPart(UNSPECIFIED_COLOR, 0L, null, null, null, null, null, 0L, UNSPECIFIED_COLOR, 0, null);

    public KeyPart(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis,
            FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, long background, int decoration, Shadow shadow) {
        super(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, background, decoration, shadow);
    }
}
