// Stands in for AndroidSVG's Line base (a graphics element): an SVG element (see SvgNode).
package unnamed;

public abstract class SeriesBase extends SvgNode {
}
