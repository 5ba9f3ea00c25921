package unnamed;

/**
 * A handle on a resource that can be let go of (Releasable2 adds release()).
 */
public interface ResourceHandle {
}
