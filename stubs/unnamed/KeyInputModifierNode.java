// Stands in for Compose's KeyInputModifierNode: a node given the key events of the focused node inside it, first on the way in (onPreKeyEvent, from the root) and then on the way out (onKeyEvent, from the focused node); true consumes the event.
package unnamed;

public interface KeyInputModifierNode {
    boolean onKeyEvent(KeyEventHolder event);

    default boolean onPreKeyEvent(KeyEventHolder event) {
        return false;
    }
}
