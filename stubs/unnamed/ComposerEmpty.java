// Stands in for Compose's Composer.Companion under the name ComposerEmpty: holds the Empty marker.
package unnamed;

public final class ComposerEmpty {
    public static final ComposerEmptyValue EMPTY = ComposerEmptyValue.EMPTY;

    private ComposerEmpty() {
    }
}
