// Stands in for Compose's Composer.Empty sentinel under the name EmptyMarker (the one marker: see ComposerEmptyValue).
package unnamed;

public interface EmptyMarker {
}
