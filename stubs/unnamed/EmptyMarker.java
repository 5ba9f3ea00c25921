// Stands in for Compose's Composer.Empty sentinel under the name EmptyMarker (the one marker: see ComposerEmptyValue).
package unnamed;

public interface EmptyMarker {
    ComposerEmptyValue EMPTY = (ComposerEmptyValue) androidx.compose.runtime.Composer.Companion.getEmpty();
    ComposerEmptyValue INSTANCE = EMPTY;
    ComposerEmptyValue VALUE = EMPTY;
    ComposerEmptyValue a = EMPTY;
    ComposerEmptyValue empty = EMPTY;
    ComposerEmptyValue value = EMPTY;
}
