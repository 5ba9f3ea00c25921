// Stands in for Compose's FontStyle: 0 normal, 1 italic.
package unnamed;

/**
 * A style code: 0 normal, 1 italic; other codes print Invalid.
 */
public final class FontStyle {
    public static final int NORMAL = 0;
    public static final int ITALIC = 1;
    public final int value;

    public FontStyle(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontStyle && ((FontStyle) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return value == ITALIC ? "Italic" : value == NORMAL ? "Normal" : "Invalid";
    }
}
