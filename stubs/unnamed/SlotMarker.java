// Stands in for Compose's Composer.Empty type under the name SlotMarker; ComposerEmptyValue is the one Empty object.
package unnamed;

public interface SlotMarker {
}
