// Stands in for the text measurements ComposeHelpers2.textSpacing reads: a font size (a packed TextUnit) and the scale it is divided by.
package unnamed;

public class TextMetrics {
    public final long fontSize;
    public final float scale;

    public TextMetrics(long fontSize, float scale) {
        this.fontSize = fontSize;
        this.scale = scale;
    }
}
