// Stands in for Compose's FontSynthesis: which of weight (1) and style (2) the platform may fake when a font lacks them; 65535 (All) is the default.
package unnamed;

public final class FontSynthesis {
    public static final int NONE = 0;
    public static final int WEIGHT = 1;
    public static final int STYLE = 2;
    public static final int ALL = 65535;
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontSynthesis && ((FontSynthesis) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
