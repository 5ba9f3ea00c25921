// Stands in for Compose's Composer.Companion under the name Composers: Empty, the marker of an unset slot (see ComposerEmptyValue).
package unnamed;

public final class Composers {
    public static final ComposerEmptyValue EMPTY = EmptyMarker.EMPTY;

    private Composers() {
    }
}
