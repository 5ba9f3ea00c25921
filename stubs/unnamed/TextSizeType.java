// Stands in for Compose's TextUnitType under the name TextSizeType (see TextUnits): matches is equality.
package unnamed;

public final class TextSizeType extends TextUnits {
    private TextSizeType() {
    }

    public static boolean matches(long type, long other) {
        return type == other;
    }
}
