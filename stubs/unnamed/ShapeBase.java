// Stands in for AndroidSVG's Circle base (a graphics element): an SVG element (see SvgNode).
package unnamed;

public abstract class ShapeBase extends SvgNode {
}
