// Stands in for AndroidSVG's GradientElement: an SVG element (see SvgNode).
package unnamed;

public abstract class SvgGradient extends SvgNode {
}
