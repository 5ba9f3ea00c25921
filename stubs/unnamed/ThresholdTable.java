// Stands in for Compose's visibility thresholds map (VisibilityThresholdsKt) under the name ThresholdTable: the smallest
// change an animation of each converter's type still shows (IntSize: one pixel each way).
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ThresholdTable {
    private ThresholdTable() {
    }

    public static final Map thresholds = Collections.singletonMap(ConverterSpec.INT_SIZE, new PackedSize(4294967297L));
}
