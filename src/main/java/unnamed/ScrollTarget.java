package unnamed;

/** What a scroll container scrolls: its scroll state. */
public final class ScrollTarget {
    public final aw5 state;

    public ScrollTarget(aw5 state) {
        this.state = state;
    }
}
