/*
 * SVG radial gradient with centre cx, cy, focal point fx, fy and radius r as CssLength values, on
 * top of SvgGradient.
 */
package unnamed;

public final class RadialGradientElement extends SvgGradient {
    public CssLength cx;
    public CssLength cy;
    public CssLength fx;
    public CssLength fy;
    public CssLength r;

    @Override
    public final String getTagName() {
        return "radialGradient";
    }
}
