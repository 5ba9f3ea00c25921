package unnamed;

/** What gives an item snapshot (SnapshotSourceImpl). */
public interface SnapshotSource {
}
