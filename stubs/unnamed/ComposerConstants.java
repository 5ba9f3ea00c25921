// Stands in for Compose's Composer.Companion under the name ComposerConstants: holds the Empty marker.
package unnamed;

public final class ComposerConstants {
    public static final ComposerEmptyValue EMPTY = ComposerEmptyValue.EMPTY;

    private ComposerConstants() {
    }
}
