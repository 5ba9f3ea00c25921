/*
 * Exposes a scope's parent, disposal state, cancellation and connection results.
 */
package unnamed;

public interface ScopeHandle {
    ScopeHandle getParent();

    Response getScope();

    boolean isDisposed();

    void cancel();

    ConnectionResult getResult();

    ConnectionResult getConnections();
}
