// Stands in for Compose's FocusState: whether a focus target (or a node seeing the targets below it) is focused, has a focused node inside, or holds focus captured.
// (ScreenLambda2's and TrackSelectionRunner's FocusState, with focusedKey/setFocusedKey, is the focus registry: FocusRegistry.)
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
