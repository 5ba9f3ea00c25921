// Stands in for Compose's FocusState: whether a focus target (or a node seeing the targets below it) is focused, has a focused node inside, or holds focus captured.
package unnamed;

public interface FocusState {
    boolean isFocused();

    boolean getHasFocus();

    /** getHasFocus under the name callers use. */
    default boolean hasFocus() {
        return getHasFocus();
    }

    boolean isCaptured();
}
