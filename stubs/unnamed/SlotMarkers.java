// Stands in for Compose's Composer.Companion under the name SlotMarkers: holds the Empty marker.
package unnamed;

public final class SlotMarkers {
    public static final ComposerEmptyValue empty = ComposerEmptyValue.EMPTY;

    private SlotMarkers() {
    }

    public static final ComposerEmptyValue EMPTY = ComposerEmptyValue.EMPTY;
}
