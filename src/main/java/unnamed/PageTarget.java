package unnamed;

/** The page a pager goes to when its tab row loses focus (SuspendActionContinuation label 21). */
public final class PageTarget {
    public final int page;

    public PageTarget(int page) {
        this.page = page;
    }
}
