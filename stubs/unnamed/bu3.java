package unnamed;

// Stands in for a merged holder class: here the lifecycle's AtomicReference wrapper (field l).
public final class bu3 {
    public final Object l;

    public bu3(Object l) {
        this.l = l;
    }
}
