package unnamed;

/**
 * The home pages' composition locals: openDetails opens an item's detail page; the navigation
 * host provides it.
 */
public final class HomeLocals {
    public static final LocalProvider openDetails = new LocalProvider(() -> {
        throw new IllegalStateException("CompositionLocal openDetails not present");
    });

    private HomeLocals() {
    }
}
