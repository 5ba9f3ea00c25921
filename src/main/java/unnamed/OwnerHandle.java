package unnamed;

/**
 * A held owner that LifecycleHolder releases when playback starts or stops.
 */
public interface OwnerHandle {
    void release();
}
