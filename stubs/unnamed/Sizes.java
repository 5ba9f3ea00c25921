// Stands in for TV Material's icon size default (IconButtonDefaults/ButtonDefaults.IconSize) under the name Sizes.
package unnamed;

public final class Sizes {
    /** The size of an icon in a button, in dp. */
    public static final float ICON_SIZE = 18f;

    private Sizes() {
    }
}
