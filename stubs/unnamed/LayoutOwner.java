// Stands in for Compose's LayoutNodeSubcompositionsState owner under the name LayoutOwner: the layout node it lays out.
package unnamed;

public interface LayoutOwner extends LayoutSource {
    PlaybackNode getLayoutNode();
}
