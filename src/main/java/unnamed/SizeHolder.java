package unnamed;

/**
 * LOCAL_SCALE: how much a focused card or chip grows inside the content (1 keeps it at its size; the search field
 * provides 1 for its own content).
 */
public final class SizeHolder {
    public static final LocalProvider LOCAL_SCALE = new LocalProvider(() -> 1.1F);

    private SizeHolder() {
    }
}
