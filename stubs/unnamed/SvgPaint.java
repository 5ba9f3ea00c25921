// Stands in for AndroidSVG's SvgPaint: what a fill or stroke paints with (a colour, ArgbColor); StyleValue is its other name.
package unnamed;

public abstract class SvgPaint {
}
