// Stands in for AndroidSVG's SVGParseException: an SVG document that can't be built, as an element refusing a child.
package unnamed;

public class ContentException extends Exception {
    public ContentException(String message) {
        super(message);
    }
}
