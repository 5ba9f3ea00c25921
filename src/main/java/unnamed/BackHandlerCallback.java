/*
 * An element node that takes a handler target; its onBack does nothing unless overridden.
 */
package unnamed;

public interface BackHandlerCallback extends ElementNode {
    default void onBack() {
    }

    void setHandler(HandlerTarget target);
}
