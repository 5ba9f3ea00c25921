// Stands in for Kotlin's progression helper: the last element a stepped range really reaches.
package unnamed;

import kotlin.internal.ProgressionUtilKt;

public final class Progressions {
    private Progressions() {
    }

    public static int p(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
