// Stands in for Compose's ModifierNodeElement under the obfuscated name y34: f makes the node, h updates it (see StateSlot).
package unnamed;

public abstract class y34 implements StateSlot {
    public abstract s34 f();

    public abstract void h(s34 node);

    @Override
    public final ElementNode getState() {
        return f();
    }

    @Override
    public final void setState(LayoutNode2 node) {
        h(node);
    }
}
