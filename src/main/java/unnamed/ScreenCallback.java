/*
 * Screen lifecycle callback that adds a bind step, taking a status line and a dispatcher, and a
 * release step.
 */
package unnamed;

public interface ScreenCallback extends ScreenLifecycle {
    void bind(HttpStatusLine status, Dispatcher2 dispatcher2);

    void release();
}
