// Stands in for AndroidSVG's SVGAndroidRenderer under the obfuscated name ws5, as lengths read it: its state (a RenderState) while drawing. The first commit has no SVG parser, so no document is drawn.
package unnamed;

public final class ws5 {
    public Object state = new RenderState();

    // As SVG.renderToCanvas sets it up: a the canvas, b the SVG, c the renderer state, d the saved states, e the parent
    // elements, f the matrices of the parents.
    public android.graphics.Canvas a;
    public Object b;
    public us5 c;
    public java.util.Stack<us5> d;
    public java.util.Stack<Object> e;
    public java.util.Stack<Object> f;

    /** Puts style into the state (updateStyle). */
    public void E0(us5 state, qr5 style) {
        state.a = style;
    }

    /** Saves the canvas and the state (statePush). */
    public void v0() {
        a.save();
        d.push(c);
        c = new us5(c);
    }

    /** Restores the canvas and the state saved last (statePop). */
    public void u0() {
        a.restore();
        c = d.pop();
    }

    /**
     * Renders the root element into viewPort: the drawing is clipped to the viewport, and a viewBox is scaled to fill it
     * (preserveAspectRatio other than none is not applied). The element classes of this stand-in draw nothing themselves.
     */
    public void d0(rr5 root, v84 viewPort, v84 viewBox, Object preserveAspectRatio) {
        if (viewPort.d == 0f || viewPort.e == 0f) {
            return;
        }
        c.f = viewPort;
        a.clipRect(viewPort.b, viewPort.c, viewPort.maxX(), viewPort.maxY());
        if (viewBox != null && viewBox.d > 0f && viewBox.e > 0f) {
            a.translate(viewPort.b, viewPort.c);
            a.scale(viewPort.d / viewBox.d, viewPort.e / viewBox.e);
            a.translate(-viewBox.b, -viewBox.c);
        }
    }

    /**
     * Feeds an SVG elliptical arc from (lastX, lastY) to (x, y) to the builder as cubic curves (PathBuilder2.e), after
     * the SVG rules: radii too small to reach are scaled up, zero radii give a line (h), equal end points nothing.
     */
    public static void c(float lastX, float lastY, float rx, float ry, float angle, boolean largeArc, boolean sweep,
            float x, float y, PathBuilder2 builder) {
        if (lastX == x && lastY == y) {
            return;
        }
        if (rx == 0f || ry == 0f) {
            builder.h(x, y);
            return;
        }
        double a = Math.abs(rx);
        double b = Math.abs(ry);
        double phi = Math.toRadians(angle % 360.0);
        double cos = Math.cos(phi);
        double sin = Math.sin(phi);
        // The mid-point between the ends, in the ellipse's own axes.
        double dx = (lastX - x) / 2.0;
        double dy = (lastY - y) / 2.0;
        double x1 = cos * dx + sin * dy;
        double y1 = -sin * dx + cos * dy;
        double reach = (x1 * x1) / (a * a) + (y1 * y1) / (b * b);
        if (reach > 1.0) {
            a *= Math.sqrt(reach);
            b *= Math.sqrt(reach);
        }
        double num = a * a * b * b - a * a * y1 * y1 - b * b * x1 * x1;
        double den = a * a * y1 * y1 + b * b * x1 * x1;
        double coef = den == 0 ? 0 : Math.sqrt(Math.max(0.0, num / den));
        if (largeArc == sweep) {
            coef = -coef;
        }
        double cx1 = coef * a * y1 / b;
        double cy1 = -coef * b * x1 / a;
        double cx = cos * cx1 - sin * cy1 + (lastX + x) / 2.0;
        double cy = sin * cx1 + cos * cy1 + (lastY + y) / 2.0;
        double start = Math.atan2((y1 - cy1) / b, (x1 - cx1) / a);
        double end = Math.atan2((-y1 - cy1) / b, (-x1 - cx1) / a);
        double sweepAngle = end - start;
        if (sweep && sweepAngle < 0) {
            sweepAngle += 2 * Math.PI;
        } else if (!sweep && sweepAngle > 0) {
            sweepAngle -= 2 * Math.PI;
        }
        // At most a quarter turn per curve; k is the length of the control arms for a unit circle.
        int segments = (int) Math.ceil(Math.abs(sweepAngle) / (Math.PI / 2));
        double step = sweepAngle / segments;
        double k = 4.0 / 3.0 * Math.tan(step / 4);
        double t = start;
        for (int i = 0; i < segments; i++) {
            double c1 = Math.cos(t);
            double s1 = Math.sin(t);
            double c2 = Math.cos(t + step);
            double s2 = Math.sin(t + step);
            double[] p = {c1 - k * s1, s1 + k * c1, c2 + k * s2, s2 - k * c2, c2, s2};
            float[] out = new float[6];
            for (int j = 0; j < 6; j += 2) {
                double ex = p[j] * a;
                double ey = p[j + 1] * b;
                out[j] = (float) (cos * ex - sin * ey + cx);
                out[j + 1] = (float) (sin * ex + cos * ey + cy);
            }
            if (i == segments - 1) {
                out[4] = x;
                out[5] = y;
            }
            builder.e(out[0], out[1], out[2], out[3], out[4], out[5]);
            t += step;
        }
    }
}
