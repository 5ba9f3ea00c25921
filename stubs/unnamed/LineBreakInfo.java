// Stands in for Compose's LineBreak (a packed value class) under the name LineBreakInfo; 1 is the single-line (Simple) packing.
package unnamed;

public final class LineBreakInfo {
    public final int value;

    public LineBreakInfo(int value) {
        this.value = value;
    }
}
