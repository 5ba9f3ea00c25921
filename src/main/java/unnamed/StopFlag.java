/*
 * Single volatile flag, so a write is seen by other threads' reads.
 */
package unnamed;

public final class StopFlag {
    public volatile boolean stopped;
}
