// Stands in for OkHttp's ConnectPlan.ConnectResult: the plan tried, the plan to try next, and the failure.
package unnamed;

public final class ConnectionResult {
    public final ScopeHandle handle;
    public final ScopeHandle next;
    public final Throwable failure;

    public ConnectionResult(ScopeHandle handle, ScopeHandle next, Throwable failure) {
        this.handle = handle;
        this.next = next;
        this.failure = failure;
    }

    /** mask bit 2 leaves next out and bit 4 the failure, as the original's default arguments did. */
    public ConnectionResult(ScopeHandle handle, ScopeHandle next, int mask) {
        this(handle, (mask & 2) != 0 ? null : next, null);
    }
}
