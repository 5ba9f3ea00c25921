/*
 * Draws a tag's text through TextLabel.draw in the caption style of the font set that the composer
 * provides under TypographyLocal.
 */
package unnamed;

/** A small tag chip: its text. */
public final class Chips {
    private Chips() {
    }

    public static void tag(String text, androidx.compose.ui.Modifier modifier, Object icon, Composer composer, int changed, int defaults) {
        TextLabel.draw(text, modifier, 0L, 0L, 0L, null, 0L, 0, false, 1, 1, null, ((FontSet) composer.current(TypographyLocal.KEY)).captionStyle,
                composer, 0, 0, 0x7ea);
    }
}
