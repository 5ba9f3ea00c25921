// Stands in for AndroidSVG's PreserveAspectRatio: how a viewBox is aligned in its viewport, and whether it is scaled to meet or to slice.
package unnamed;

public final class NodeAttributes {
    public final AspectAlignment alignment;
    public final boolean slice;

    public NodeAttributes(AspectAlignment alignment, boolean slice) {
        this.alignment = alignment;
        this.slice = slice;
    }
}
