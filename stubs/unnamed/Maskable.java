// Stands in for AndroidSVG's NotDirectlyRendered: an SVG element drawn only where another refers to it (a mask).
package unnamed;

public interface Maskable {
}
