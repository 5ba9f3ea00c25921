// Stands in for jsoup's LeafNode/Node output under the obfuscated name ae3: x writes the node's opening HTML.
package unnamed;

public abstract class ae3 extends xd4 {
    public abstract void x(id5 accum, uq1 out);
}
