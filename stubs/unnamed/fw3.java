// Stands in for Compose's MeasureScope under the obfuscated name fw3: I is layout.
package unnamed;

import java.util.Map;

public interface fw3 extends r33 {
    /** The result of a measured layout of the given size, whose children block places them. */
    ew3 I(int width, int height, Map alignmentLines, th2 placementBlock);

    /** I with a placement block written as a plain Callback (DispatchFunction kind 0). */
    default ew3 I(int width, int height, Map alignmentLines, Callback placementBlock) {
        return I(width, height, alignmentLines, placementBlock instanceof th2 ? (th2) placementBlock : (th2) placementBlock::invoke);
    }
}
