/*
 * Passes each callback target to the stored handler, then calls proceed on the target; handler
 * must be set before setHandler runs.
 */
package unnamed;

public final class ModifierNodeDelegate extends LayoutNode2 implements BackHandlerCallback {
    public Callback handler;

    @Override
    public final void setHandler(HandlerTarget callback) {
        this.handler.invoke(callback);
        callback.proceed();
    }
}
