// Stands in for Compose's RowMeasurePolicy: children side by side, spread by the horizontal arrangement (a) and placed across by the vertical alignment (b) unless their parent data says otherwise (see km0).
package unnamed;

import java.util.List;

public final class iq5 implements LayoutPolicy, RowPolicy, RowMeasure {
    public final HorizontalArrangement a;
    public final rz b;

    public iq5(HorizontalArrangement horizontalArrangement, rz verticalAlignment) {
        this.a = horizontalArrangement;
        this.b = verticalAlignment;
    }

    @Override
    public ew3 e(fw3 scope, List measurables, long constraints) {
        return km0.measureLinear(scope, measurables, constraints, true, null, a, null, b, null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof iq5 && ((iq5) o).a.equals(a) && ((iq5) o).b.equals(b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }
}
