/*
 * Groups a session's retry limit, retry flag and config with mutable complete and pending flags, a
 * state flow from n95.z(null) and a yc2 queue, all made at construction.
 */
package unnamed;

public final class SessionState {

    public boolean isComplete;

    public boolean isPending;

    public final int retryLimit;
    public final boolean allowRetry;
    public final ir0 config;

    public final kk4 stateFlow;

    public final yc2 queue;

    public SessionState(int retryLimit, boolean allowRetry, ir0 config) {
        super();
        this.retryLimit = retryLimit;
        this.allowRetry = allowRetry;
        this.config = config;
        this.stateFlow = n95.z(null);
        this.queue = new yc2();
    }

}
