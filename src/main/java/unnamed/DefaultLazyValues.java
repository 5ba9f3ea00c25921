/*
 * Holds one shared mutable state, created at class load with keyboard modifiers of 0.
 */
package unnamed;

public abstract class DefaultLazyValues implements LazyValueProvider {
    public static final ParcelableMutableState KEYBOARD_MODIFIERS_STATE;

    static {
        KEYBOARD_MODIFIERS_STATE = ComposeHelpers2.createMutableState(new PointerKeyboardModifiers(0));
    }
}
