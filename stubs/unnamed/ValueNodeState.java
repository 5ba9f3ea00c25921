// Stands in for Compose's FocusableNode under the name ValueNodeState (ValueNodeElement's node, made with an interaction source, Focusability.Always and no focus callback): FocusModifiers' focusable node, whose setValue is update(interactionSource).
package unnamed;

public final class ValueNodeState extends FocusModifiers.FocusableNode {
    public ValueNodeState(EventEmitter interactionSource, int focusability, Object onFocusChange) {
        super(focusability != df2.NEVER, interactionSource);
    }

    /** Moves the focus interaction to another source (an Unfocus to the old one, a Focus to the new one while focused). */
    public void setValue(EventEmitter interactionSource) {
        if (this.interactionSource != interactionSource) {
            emitFocus(false);
            this.interactionSource = interactionSource;
            emitFocus(focusState.isFocused());
        }
    }
}
