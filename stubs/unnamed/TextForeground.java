// Stands in for Compose's TextForegroundStyle: the colour of a text, or the brush (k50) and alpha it is painted with.
package unnamed;

public interface TextForeground {
    k50 getBrush();

    float getAlpha();

    long getColor();

    /** A foreground of one colour; Unspecified colours give UnspecifiedForeground. */
    static TextForeground ofColor(long color) {
        if (color == ol0.Unspecified) {
            return UnspecifiedForeground.INSTANCE;
        }
        return new TextForeground() {
            @Override
            public k50 getBrush() {
                return null;
            }

            @Override
            public float getAlpha() {
                return ol0.alpha(color);
            }

            @Override
            public long getColor() {
                return color;
            }
        };
    }
}
