// Stands in for AndroidSVG's Path base (a graphics element): an SVG element (see SvgNode).
package unnamed;

public abstract class NamedSource extends SvgNode {
}
