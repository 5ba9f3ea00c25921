// Stands in for Compose's MeasureScope under the obfuscated name fw3: I is layout.
package unnamed;

import java.util.Map;

public interface fw3 extends r33 {
    /** The result of a measured layout of the given size, whose children block places them. */
    ew3 I(int width, int height, Map alignmentLines, th2 placementBlock);
}
