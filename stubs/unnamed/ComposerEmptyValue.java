// Stands in for Compose's Composer.Empty: the marker a composer returns for a slot that holds nothing yet.
package unnamed;

public final class ComposerEmptyValue extends l97 implements EmptyMarker, EmptySlot, EmptyToken {
    public static final ComposerEmptyValue EMPTY = new ComposerEmptyValue();
    public static final ComposerEmptyValue INSTANCE = EMPTY;
    public static final ComposerEmptyValue VALUE = EMPTY;
    public static final ComposerEmptyValue a = EMPTY;
    public static final ComposerEmptyValue empty = EMPTY;
    public static final ComposerEmptyValue value = EMPTY;

    private ComposerEmptyValue() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
