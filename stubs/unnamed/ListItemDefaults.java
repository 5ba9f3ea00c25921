// Stands in for Compose TV's ListItemDefaults: the list item's minimum heights, paddings, shapes, colours, borders and glows.
package unnamed;

public final class ListItemDefaults {
    private ListItemDefaults() {
    }

    /** Minimum heights (dp): with leading and trailing content, with one of them, with supporting content, plain; each dense too. */
    public static final float both = 72f;
    public static final float bothDense = 64f;
    public static final float single = 56f;
    public static final float singleDense = 48f;
    public static final float flagged = 64f;
    public static final float flaggedDense = 56f;
    public static final float plain = 48f;
    public static final float plainDense = 40f;

    /** The icon size and corner radius of a list item (dp). */
    public static final ItemSlotToken token = new ItemSlotToken(32f, 8f);

    public static final ContentPadding defaultPadding = new cl4(16f, 12f, 16f, 12f);
    public static final ContentPadding densePadding = new cl4(12f, 10f, 12f, 10f);

    public static ItemShapes defaultShapes() {
        return new ItemShapes(new CornerShape(token.cornerRadius));
    }

    private static long argb(long argb) {
        return argb << 32;
    }

    /**
     * colors(containerColor, contentColor, focusedContainerColor, focusedContentColor, pressedContainerColor,
     * pressedContentColor, selectedContainerColor): set bits of defaults take the dark theme's value for that argument;
     * the other states follow them (selected content is the content colour, disabled fades the content).
     */
    public static ItemColors colors(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor,
            long pressedContainerColor, long pressedContentColor, long selectedContainerColor, Composer composer, int changed, int defaults) {
        long container = (defaults & 1) != 0 ? ol0.Transparent : containerColor;
        long content = (defaults & 2) != 0 ? argb(0xFFE6E1E5L) : contentColor;
        long focusedContainer = (defaults & 4) != 0 ? argb(0xFFE6E1E5L) : focusedContainerColor;
        long focusedContent = (defaults & 8) != 0 ? argb(0xFF313033L) : focusedContentColor;
        long pressedContainer = (defaults & 0x10) != 0 ? focusedContainer : pressedContainerColor;
        long pressedContent = (defaults & 0x20) != 0 ? focusedContent : pressedContentColor;
        long selectedContainer = (defaults & 0x40) != 0 ? argb(0x66938F99L) : selectedContainerColor;
        long disabledContent = argb(0x61E6E1E5L);
        return new ItemColors(container, content, focusedContainer, focusedContent, pressedContainer, pressedContent,
                selectedContainer, content, ol0.Transparent, disabledContent, focusedContainer, focusedContent, pressedContainer,
                pressedContent);
    }

    /** borders(focusedDisabledBorder): no border in any state; a given focused-disabled border is kept (defaults bit 0x40 drops it). */
    public static ItemBorders borders(BorderStyle focusedDisabledBorder, Composer composer, int defaults) {
        BorderStyle none = BorderStyle.NONE;
        BorderStyle focusedDisabled = (defaults & 0x40) != 0 || focusedDisabledBorder == null ? none : focusedDisabledBorder;
        return new ItemBorders(none, none, none, none, none, none, focusedDisabled, none);
    }

    public static ItemGlows glows() {
        GlowStyle none = GlowStyle.NONE;
        return new ItemGlows(none, none, none, none, none, none);
    }
}
