// Stands in for Compose's AlignmentLine: a line a child reports (a baseline), merged across children by the merger.
package unnamed;

public class AlignmentLine {
    /** The value of a line a child does not have. */
    public static final int Unspecified = Integer.MIN_VALUE;

    public final boolean horizontal;
    public final kotlin.jvm.functions.Function2 merger;

    public AlignmentLine(boolean horizontal, kotlin.jvm.functions.Function2 merger) {
        this.horizontal = horizontal;
        this.merger = merger;
    }

    public int merge(int a, int b) {
        return ((Integer) merger.invoke(a, b)).intValue();
    }
}
