// Stands in for Compose's Composer.Empty: the marker a composer returns for a slot that holds nothing yet.
package unnamed;

/**
 * The one Empty object is the real runtime's Composer.Empty, made from this class (see Composer$Companion$Empty$1 in
 * stubs); EMPTY and its other names are kept in EmptyMarker, so that making it doesn't need them first.
 */
public abstract class ComposerEmptyValue extends l97 implements EmptyMarker, EmptySlot, EmptyToken, SlotMarker {
    protected ComposerEmptyValue() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
