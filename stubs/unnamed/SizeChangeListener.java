// Stands in for Compose's LayoutAwareModifierNode under the name SizeChangeListener: a node told the new size of the layer it measures in.
package unnamed;

public interface SizeChangeListener extends DelegatableNode {
    /** The layer's new size, width in the high 32 bits. */
    void onSizeChanged(long size);
}
