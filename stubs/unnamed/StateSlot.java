// Stands in for Compose's ModifierNodeElement: a modifier element that makes a node (getState, Compose's create) and updates it when an unequal element of its class takes its place (setState, Compose's update).
package unnamed;

public interface StateSlot extends ComposableElement {
    ElementNode getState();

    void setState(LayoutNode2 node);
}
