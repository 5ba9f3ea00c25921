// Stands in for Compose's Composer.Companion under the name ComposerDefaults: holds the Empty marker.
package unnamed;

public final class ComposerDefaults {
    public static final ComposerEmptyValue EMPTY = ComposerEmptyValue.EMPTY;

    private ComposerDefaults() {
    }
}
