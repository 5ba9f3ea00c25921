package unnamed;

/**
 * The status of a resource's running transfer, by resource id in ResourcesViewModel.statuses.
 */
public final class TransferStatus {
    public final TransferPhase phase;

    public TransferStatus(TransferPhase phase) {
        this.phase = phase;
    }
}
