// Stands in for Compose's Color under the name ColorUtils: the box every other colour name can hold (one colour box: see ol0).
package unnamed;

public class ColorUtils extends ColorValue {
    public ColorUtils(long color) {
        super(color);
    }
}
