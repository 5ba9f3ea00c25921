package unnamed;

/** The media card's surface looks (ComposeScreenLambda case 5), as Compose TV's CardDefaults gives them. */
public final class IconUtils {
    private IconUtils() {
    }

    /** The card's own scale in every state: none (1), since the card's modifier scales it on focus (LocalizedStrings2.scaleOnFocus). */
    public static ClickableSurfaceScale cardColors() {
        return new ClickableSurfaceScale(1.0F, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * CardDefaults.border(): none at rest, pressed or disabled; focused a 3 dp stroke in the theme's border colour along
     * the card's shape. Bits 1 and 2 of defaults leave the two arguments at these defaults.
     */
    public static ClickableSurfaceBorder cardBorder(boolean unused, Border focusedBorder, Composer composer, int defaults) {
        Border focused = focusedBorder;
        if ((defaults & 2) != 0 || focused == null) {
            long color = ((ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors)).getBorder();
            focused = new Border(MathUtils.scaleDp(color, 3.0F), DefaultShapes.UNSET, 6);
        }
        return new ClickableSurfaceBorder(Border.NONE, focused, focused, Border.NONE, focused);
    }

    /** CardDefaults.glow(): no glow in any state. */
    public static ClickableSurfaceGlow cardGlow() {
        return new ClickableSurfaceGlow(Glow.NONE, Glow.NONE, Glow.NONE);
    }
}
