// Stands in for Compose's Composer.Companion under the name Slots: holds the Empty marker (see SlotMarkers).
package unnamed;

public final class Slots {
    public static final SlotMarker EMPTY = ComposerEmptyValue.EMPTY;

    private Slots() {
    }
}
