package unnamed;

/** How a scroll container scrolls: reversed or not. */
public final class ScrollOptions {
    public final boolean reverse;

    public ScrollOptions(boolean reverse) {
        this.reverse = reverse;
    }
}
