package unnamed;

/** Sends a SyncPayload (AppSuspendTask modes 24 and 25). */
public interface SyncCoordinator {
    Object sync(SyncPayload payload, boolean force);
}
