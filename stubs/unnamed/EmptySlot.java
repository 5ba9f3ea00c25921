// Stands in for Compose's Composer.Empty sentinel under the name EmptySlot (the one marker: see ComposerEmptyValue).
package unnamed;

public interface EmptySlot {
}
