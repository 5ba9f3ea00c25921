// Stands in for Compose's ContentDrawScope under the name HandlerTarget, as the draw nodes (BackHandlerCallback.setHandler) take it: proceed() draws the content they draw around.
package unnamed;

public interface HandlerTarget extends g83 {
    default void proceed() {
        drawContent();
    }
}
