// Stands in for Compose's Composer.Companion under the name pt0: holds the Empty marker.
package unnamed;

public final class pt0 {
    public static final ComposerEmptyValue a = ComposerEmptyValue.EMPTY;

    private pt0() {
    }
}
