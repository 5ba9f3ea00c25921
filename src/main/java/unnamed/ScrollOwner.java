package unnamed;

/**
 * The nested-scroll scope of a scroll's logic (ScrollingLogic's NestedScrollScope): scrolling by
 * an offset goes through the nested-scroll parents and the logic's latest scroll scope.
 */
public class ScrollOwner {
    public final ScrollFlingHelper flingHelper;

    public ScrollOwner(ScrollFlingHelper flingHelper) {
        this.flingHelper = flingHelper;
    }

    /** Scrolls by offset (packed x and y) from source (1 user input, 2 fling); returns what was consumed. */
    public long scrollBy(long offset, int source) {
        return flingHelper.computeFlingDistance(flingHelper.getDecay(), offset, source);
    }
}
