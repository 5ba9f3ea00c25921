package unnamed;

/**
 * What brings content into view by scrolling (Compose's ContentInViewNode): whether its scrolling
 * is reversed and the scroll logic (ScrollFlingHelper) it scrolls through.
 */
public class ScrollController {
    public final ScrollFlingHelper flingHelper;
    public boolean reverseDirection;

    public ScrollController(ScrollFlingHelper flingHelper, boolean reverseDirection) {
        this.flingHelper = flingHelper;
        this.reverseDirection = reverseDirection;
    }
}
