// Stands in for Compose's IntrinsicsMeasureScope: the measure scope of an intrinsic measurement, whose layout results are only read for their size.
package unnamed;

import java.util.Map;

/**
 * Forwards density and layout direction unchanged; layout clamps negative sizes to 0 and returns a
 * result holding those sizes and the alignment lines, never running the placement block.
 */
public final class MeasureScopeAdapter implements MeasureScope {
    public final he1 density;
    public final LayoutDirection layoutDirection;

    public MeasureScopeAdapter(he1 density, LayoutDirection layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public float a() {
        return density.a();
    }

    @Override
    public float Y() {
        return density.Y();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public ConnectionState2 layout(int width, int height, Map alignmentLines, kotlin.jvm.functions.Function1 placementBlock) {
        int w = Math.max(width, 0);
        int h = Math.max(height, 0);
        Map lines = alignmentLines;
        return new ConnectionState2() {
            @Override
            public int getBytesSent() {
                return w;
            }

            @Override
            public int getStatus() {
                return h;
            }

            @Override
            public Map getHeaders() {
                return lines;
            }

            @Override
            public void close() {
            }
        };
    }
}
