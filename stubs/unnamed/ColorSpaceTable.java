// Stands in for Compose's ColorSpaces as the colour animation reads it: labSpace is Oklab, the space colours animate in.
package unnamed;

public final class ColorSpaceTable {
    public static final ColorSpaceModel labSpace = ColorSpaceModels.OKLAB;

    private ColorSpaceTable() {
    }
}
