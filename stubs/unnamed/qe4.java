// Stands in for jsoup's NodeVisitor under the obfuscated name qe4: u is called when a node is entered (head), c when it is left (tail).
package unnamed;

public interface qe4 {
    void u(xd4 node, int depth);

    void c(xd4 node, int depth);
}
