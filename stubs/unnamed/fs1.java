// Stands in for Compose's DrawModifierNode under the obfuscated name fs1: a node of a modifier chain that draws (o0 is its draw), around its content.
package unnamed;

public interface fs1 {
    void o0(g83 scope);
}
