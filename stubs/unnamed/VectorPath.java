// Stands in for Compose's VectorPath: a path of an ImageVector (PathNodes), filled and stroked with brushes.
package unnamed;

import java.util.List;

public class VectorPath extends VectorNode {
    public final String name;
    /** The commands of the path (jo4). */
    public final List pathData;
    /** 0 NonZero, 1 EvenOdd. */
    public final int pathFillType;
    public final k50 fill;
    public final float fillAlpha;
    public final k50 stroke;
    public final float strokeAlpha;
    public final float strokeLineWidth;
    public final int strokeLineCap;
    public final int strokeLineJoin;
    public final float strokeLineMiter;
    public final float trimPathStart;
    public final float trimPathEnd;
    public final float trimPathOffset;

    public VectorPath(String name, List pathData, int pathFillType, k50 fill, float fillAlpha, k50 stroke, float strokeAlpha,
            float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter, float trimPathStart,
            float trimPathEnd, float trimPathOffset) {
        this.name = name;
        this.pathData = pathData;
        this.pathFillType = pathFillType;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeLineWidth = strokeLineWidth;
        this.strokeLineCap = strokeLineCap;
        this.strokeLineJoin = strokeLineJoin;
        this.strokeLineMiter = strokeLineMiter;
        this.trimPathStart = trimPathStart;
        this.trimPathEnd = trimPathEnd;
        this.trimPathOffset = trimPathOffset;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VectorPath)) {
            return false;
        }
        VectorPath p = (VectorPath) o;
        return java.util.Objects.equals(name, p.name) && pathData.equals(p.pathData) && pathFillType == p.pathFillType
                && java.util.Objects.equals(fill, p.fill) && fillAlpha == p.fillAlpha && java.util.Objects.equals(stroke, p.stroke)
                && strokeAlpha == p.strokeAlpha && strokeLineWidth == p.strokeLineWidth && strokeLineCap == p.strokeLineCap
                && strokeLineJoin == p.strokeLineJoin && strokeLineMiter == p.strokeLineMiter
                && trimPathStart == p.trimPathStart && trimPathEnd == p.trimPathEnd && trimPathOffset == p.trimPathOffset;
    }

    @Override
    public int hashCode() {
        // Compose's VectorPath hashes every property; this stub leaves out the line cap, join,
        // miter and the three trim values, so paths differing only there share a hash while equals
        // still tells them apart.
        return java.util.Objects.hash(name, pathData, pathFillType, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth);
    }
}
