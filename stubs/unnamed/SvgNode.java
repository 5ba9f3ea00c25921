// Stands in for AndroidSVG's SvgElement: an element of an SVG document, known by its tag name. The copies name the name's getter differently (getTypeName, getTagName, nodeName, shapeName, o, getType, describe); each element overrides one, and each getter gives it. ShapeBase, yq5, SvgGradient, SeriesBase and NamedSource are the element kinds under it.
package unnamed;

public abstract class SvgNode {
    public String getTypeName() {
        return getTagName();
    }

    public String getTagName() {
        return nodeName();
    }

    public String nodeName() {
        return shapeName();
    }

    public String shapeName() {
        return o();
    }

    public String o() {
        return getType();
    }

    public String getType() {
        return describe();
    }

    public String describe() {
        return getTypeName();
    }
}
