// Stands in for Compose's Composer.Companion under the name ComposerSlots: Empty, the marker of an unset slot (see ComposerEmptyValue).
package unnamed;

public final class ComposerSlots {
    public static final ComposerEmptyValue EMPTY = ComposerEmptyValue.EMPTY;

    private ComposerSlots() {
    }
}
