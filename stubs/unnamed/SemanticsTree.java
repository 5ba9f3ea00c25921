// Stands in for Compose's SemanticsOwner under the name SemanticsTree: the semantics tree of a host, merged (as accessibility shows it) or not.
package unnamed;

public final class SemanticsTree {
    public final ComposeHostView host;

    public SemanticsTree(ComposeHostView host) {
        this.host = host;
    }

    public SemanticsNode rootNode() {
        return SemanticsNode.of(host.root, true);
    }

    /** SemanticsOwner.rootSemanticsNode under the name the content capture check reads. */
    public SemanticsNode getRoot() {
        return rootNode();
    }

    public SemanticsNode unmergedRootNode() {
        return SemanticsNode.of(host.root, false);
    }
}
