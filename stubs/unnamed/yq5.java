// Stands in for AndroidSVG's Rect base (a graphics element) under an obfuscated name: an SVG element (see SvgNode).
package unnamed;

public abstract class yq5 extends SvgNode {
}
