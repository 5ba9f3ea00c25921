package unnamed;

/** A resource a ResourceHolder keeps while its composable is shown: closed when it leaves (CleanupTask kind 4). */
public interface ClosableResource extends AutoCloseable {
    @Override
    void close();
}
