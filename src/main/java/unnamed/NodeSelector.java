/*
 * Matches result nodes by a fixed kind. Kind 0 matches a node that is not a ResultSource, or one
 * whose items list is empty. Kind 1 matches nodes with no parent. Any other kind never matches,
 * though toString names it "target".
 */
package unnamed;

public final class NodeSelector implements FormatMatcher {
    public final int kind;

    public NodeSelector(int i) {
        this.kind = i;
    }

    @Override
    public final boolean matches(ResultNode node) {
        int i = this.kind;
        switch (i) {
            case 0:
                if (!(node instanceof ResultSource) || ((ResultSource) node).getItems().size() == 0) {
                    return true;
                }
                break;
            case 1:
                return node.parent != null ? false : true;
        }
        return false;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "empty";
            case 1:
                return "root";
            default:
                return "target";
        }
    }
}
