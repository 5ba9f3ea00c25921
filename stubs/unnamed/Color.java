// Stands in for Compose's Color under the name Color: the most derived colour box, so that a colour made under this name passes under every colour name (see ol0).
package unnamed;

public class Color extends ColorUtils {
    public Color(long color) {
        super(color);
    }
}
