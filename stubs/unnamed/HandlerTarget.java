// Stands in for Compose's ContentDrawScope under the name HandlerTarget, as the draw nodes (BackHandlerCallback.setHandler) take it: proceed() (and fire(), as a Trigger) draws the content they draw around.
package unnamed;

public interface HandlerTarget extends g83, Trigger {
    default void proceed() {
        drawContent();
    }

    /** The app's Trigger, as a drawWithContent block that draws the content only sometimes fires it (StateSetterAction 18, 26). */
    @Override
    default void fire() {
        drawContent();
    }
}
