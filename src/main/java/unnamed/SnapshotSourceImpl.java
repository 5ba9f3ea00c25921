package unnamed;

/** A SnapshotSource that takes its snapshot on request. */
public interface SnapshotSourceImpl extends SnapshotSource {
    ItemSnapshot snapshot();
}
