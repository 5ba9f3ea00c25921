// Stands in for Compose's TextDecoration: a mask of underline (1) and line-through (2).
package unnamed;

/**
 * Compose's TextDecoration has no applyTo; here it sets paint flags.
 */
public final class TextDecorationStyle {
    public static final TextDecorationStyle NONE = new TextDecorationStyle(0);
    public static final TextDecorationStyle UNDERLINE = new TextDecorationStyle(1);
    public static final TextDecorationStyle LINE_THROUGH = new TextDecorationStyle(2);

    public final int mask;

    public TextDecorationStyle(int mask) {
        this.mask = mask;
    }

    public void applyTo(android.graphics.Paint paint) {
        paint.setUnderlineText((mask & 1) != 0);
        paint.setStrikeThruText((mask & 2) != 0);
    }
}
