/*
 * Four-argument content callback that casts its inputs, unboxes the flags and returns the unit
 * value without drawing anything. A wrong argument type throws ClassCastException, and INSTANCE is
 * a shared object.
 */
package unnamed;

public final class NoOpAction implements ComposableItem {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ContentScope scope = (ContentScope) obj;
        ContentPadding padding = (ContentPadding) obj2;
        UiComposer composer = (UiComposer) obj3;
        ((Number) obj4).intValue();
        return UnitValue.INSTANCE;
    }
}
