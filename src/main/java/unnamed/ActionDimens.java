package unnamed;

/**
 * Sizes of the action label (UiComponents.showActionLabel): its collapsed size.
 */
public final class ActionDimens {
    /** Collapsed action label: a square of 56 dp around the 24 dp indicator. */
    public static final float size = 56f;

    private ActionDimens() {
    }
}
