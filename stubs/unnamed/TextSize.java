// Stands in for Compose's TextUnit helpers under the name TextSize (see TextUnits): typeOf is the unit type, rawValue the value.
package unnamed;

public final class TextSize extends TextUnits {
    private TextSize() {
    }

    public static long typeOf(long textUnit) {
        return getType(textUnit);
    }

    public static float rawValue(long textUnit) {
        return getValue(textUnit);
    }
}
