/*
 * Mutable holder that pairs a millisecond timestamp with a dispatcher reference.
 */
package unnamed;

public final class TimedEntry extends CoroutineHelper {

    public long timestampMs;
    public DispatcherRef entry;
}
