// Another name of AndroidSVG's SvgPaint (see SvgPaint), as ArgbColor extends it.
package unnamed;

public abstract class StyleValue extends SvgPaint {
}
