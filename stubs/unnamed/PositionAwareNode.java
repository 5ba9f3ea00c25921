// Stands in for Compose's GlobalPositionAwareModifierNode: a modifier node told its coordinates after its layout node is placed.
package unnamed;

public interface PositionAwareNode {
    void onPositioned(Coordinator coordinates);
}
