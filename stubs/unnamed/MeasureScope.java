// Stands in for Compose's MeasureScope: the scope a measure block runs in (a density with a layout direction) and that makes its result; fw3 holds the short names.
package unnamed;

import java.util.Map;

public interface MeasureScope extends fw3, IntrinsicMeasureScope {
    /** The result of a measured layout of the given size, whose placement block places the children. */
    ConnectionState2 layout(int width, int height, Map alignmentLines, kotlin.jvm.functions.Function1 placementBlock);

    @Override
    default ew3 I(int width, int height, Map alignmentLines, th2 placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }

    default ConnectionState2 layout(int width, int height, Map alignmentLines, Callback placementBlock) {
        return layout(width, height, alignmentLines, (kotlin.jvm.functions.Function1) placementBlock);
    }

    default int c0(float dp) {
        return t0(dp);
    }
}
