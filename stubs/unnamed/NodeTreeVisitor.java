// Stands in for jsoup's NodeVisitor under the member name visitNode (head); tail does nothing.
package unnamed;

import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

public interface NodeTreeVisitor extends NodeVisitor {
    void visitNode(Node node, int depth);

    @Override
    default void head(Node node, int depth) {
        visitNode(node, depth);
    }
}
