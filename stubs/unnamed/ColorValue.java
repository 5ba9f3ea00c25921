// Stands in for Compose's Color under the name ColorValue (one colour box: see ol0).
package unnamed;

public class ColorValue extends ol0 {
    public ColorValue(long color) {
        super(color);
    }
}
