package unnamed;

/**
 * Spacing of the main screen's parts, in dp.
 */
public final class Spacing {
    /** The least height of the clock in the top bar. */
    public static final float clockHeight = 36.0F;
    /** The clock's padding on its left and right. */
    public static final float clockPadding = 12.0F;
    /** The padding inside the exit button (a label's side padding, as the detail screen's play label has it). */
    public static final float contentPadding = Dimens.labelHorizontalPadding;
    /** The gap between the exit button's logo and its title (a label's icon gap). */
    public static final float iconSpacing = Dimens.labelIconGap;

    private Spacing() {
    }
}
