// Stands in for Compose's FocusStateImpl under the name FocusStatus: the focus state of one focus target, in Compose's order (Active, ActiveParent, Captured, Inactive).
package unnamed;

public enum FocusStatus implements FocusState {
    /** Focused. */
    Active,
    /** A focus target inside it is focused. */
    ActiveParent,
    /** Focused, and keeps focus when asked to move it. */
    Captured,
    Inactive;

    @Override
    public boolean isFocused() {
        return this == Active || this == Captured;
    }

    @Override
    public boolean getHasFocus() {
        return this != Inactive;
    }

    @Override
    public boolean isCaptured() {
        return this == Captured;
    }
}
