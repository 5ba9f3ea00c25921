// Stands in for AndroidSVG's NotDirectlyRendered as markers and symbols implement it: an SVG element drawn only where another refers to it, known by its tag name.
package unnamed;

public interface StyledElement {
    String nodeName();
}
