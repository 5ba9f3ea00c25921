// Stands in for the alignment lambda a spaced arrangement places its children with when they leave room (Arrangement.spacedBy(space, alignment)): (size left over, layout direction) to the offset; kind picks the alignment.
package unnamed;

public class ArrangementAlignment implements kotlin.jvm.functions.Function2 {
    /** 27 aligns to the start; 26 and 28 center. */
    public final int kind;

    public ArrangementAlignment(int kind) {
        this.kind = kind;
    }

    /** The offset of the children within the room left (size), in the direction. */
    public int offset(int size, e93 layoutDirection) {
        switch (kind) {
            case 27:
                return layoutDirection == LayoutDirection.Ltr ? 0 : size;
            case 26:
            case 28:
                return Math.round(size / 2f);
            default:
                throw new IllegalStateException("alignment kind " + kind);
        }
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return offset(((Number) size).intValue(), (e93) layoutDirection);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ArrangementAlignment && ((ArrangementAlignment) o).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
