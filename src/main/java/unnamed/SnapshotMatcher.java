package unnamed;

/** Tells whether an item snapshot matches (AppSuspendTask mode 8). */
public interface SnapshotMatcher {
    boolean matches(ItemSnapshot snapshot);
}
