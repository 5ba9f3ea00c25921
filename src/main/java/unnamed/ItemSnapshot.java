package unnamed;

/** An item's state at one moment, as a SnapshotMatcher reads it. */
public interface ItemSnapshot {
}
