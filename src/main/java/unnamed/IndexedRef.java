package unnamed;

public final class IndexedRef {
    public final Builder handle;
    public final int index;

    public IndexedRef(Builder handle, int index) {
        // Throws NullPointerException at once if handle is null.
        handle.getClass();
        this.handle = handle;
        this.index = index;
    }
}
