// Stands in for Compose's FocusState (ResultValue is its other name): whether a focus target (or a node seeing the targets below it) is focused, has a focused node inside, or holds focus captured.
// (ScreenLambda2's and TrackSelectionRunner's FocusState, with focusedKey/setFocusedKey, is the focus registry: FocusRegistry.)
package unnamed;

public interface FocusState extends ResultValue {
    boolean isFocused();

    boolean getHasFocus();

    /** getHasFocus under the name callers use. */
    default boolean hasFocus() {
        return getHasFocus();
    }

    boolean isCaptured();

    /** isFocused under the name the state setters read it (StateSetterAction, ResultValue). */
    @Override
    default Object valueOrNull() {
        return isFocused();
    }

    /** getHasFocus under the name the state setters read it (StateSetterAction kind 9: the controls overlay's episode row). */
    @Override
    default Object currentValue() {
        return getHasFocus();
    }
}
