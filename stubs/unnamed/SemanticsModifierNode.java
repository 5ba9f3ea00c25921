// Stands in for Compose's SemanticsModifierNode: a node that sets semantics properties of its layout node; b06 and ScreenCapability are the same capability under the first commit's member names.
package unnamed;

public interface SemanticsModifierNode {
    /** Sets this node's properties on the configuration of its layout node. */
    default void applySemantics(SemanticsConfig config) {
    }

    /** Whether the semantics of the nodes inside merge into this one (mergeDescendants). */
    default boolean getShouldMergeDescendantSemantics() {
        return false;
    }

    /** Whether the semantics of the nodes inside are dropped (clearAndSetSemantics). */
    default boolean getShouldClearDescendantSemantics() {
        return false;
    }
}
