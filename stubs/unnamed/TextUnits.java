// Stands in for Compose's TextUnit helpers: a text length packed in a long, its unit type in bits 32-39 (0 unspecified, 1 sp, 2 em) and its value as float bits in the low word; PackedUnits, TextUnitUtils, PackedValues, UnitChecks and eq6 are its other names.
package unnamed;

public class TextUnits {
    protected TextUnits() {
    }

    public static final long UNIT_MASK = 0xFF00000000L;
    public static final long UNSPECIFIED = 0L;
    public static final long SP = 0x100000000L;
    public static final long EM = 0x200000000L;
    /** TextUnit.Unspecified: no unit, value NaN. */
    public static final long UNSPECIFIED_VALUE = pack(UNSPECIFIED, Float.NaN);

    /** The unit types by their index (unspecified, sp, em). */
    public static final TextUnitKind[] units = {new TextUnitKind(UNSPECIFIED), new TextUnitKind(SP), new TextUnitKind(EM)};

    /** A length of the given unit type (its bits in place) and value. */
    public static long pack(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long sp(double value) {
        return pack(SP, (float) value);
    }

    public static long sp(float value) {
        return pack(SP, value);
    }

    public static long spInt(int value) {
        return pack(SP, value);
    }

    public static long em(double value) {
        return pack(EM, (float) value);
    }

    public static long getType(long textUnit) {
        return textUnit & UNIT_MASK;
    }

    public static float getValue(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }

    public static float floatValue(long textUnit) {
        return getValue(textUnit);
    }

    public static boolean isUnspecified(long textUnit) {
        return getType(textUnit) == UNSPECIFIED;
    }

    public static boolean isSp(long textUnit) {
        return getType(textUnit) == SP;
    }

    public static boolean isEm(long textUnit) {
        return getType(textUnit) == EM;
    }

    /** Two lengths (or two unit types) are the same. */
    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean a(long a, long b) {
        return a == b;
    }

    /** The unit types under the name b. */
    public static final TextUnitKind[] b = units;

    /** format under the name d. */
    public static String d(long textUnit) {
        return format(textUnit);
    }

    /** Fails unless the length has a unit. */
    public static void checkUnit(long textUnit) {
        if (isUnspecified(textUnit)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    public static void require(String message) {
        throw new IllegalStateException(message);
    }

    /** The length as text: 16.0.sp, 1.5.em or Unspecified. */
    public static String format(long textUnit) {
        long type = getType(textUnit);
        if (type == SP) {
            return getValue(textUnit) + ".sp";
        }
        if (type == EM) {
            return getValue(textUnit) + ".em";
        }
        return "Unspecified";
    }

    /** The length in pixels: sp through the density's font scale, em relative to fontSizePx. */
    public static float toPx(long textUnit, he1 density, float fontSizePx) {
        long type = getType(textUnit);
        if (type == SP) {
            return density.A0(textUnit);
        }
        if (type == EM) {
            return getValue(textUnit) * fontSizePx;
        }
        return Float.NaN;
    }

    /** The length in pixels with the composition's density (sp only; em needs a font size). */
    public static float toPx(long textUnit, Composer composer) {
        return toPx(textUnit, (he1) composer.consume(CompositionLocals.LOCAL_DENSITY), Float.NaN);
    }
}
