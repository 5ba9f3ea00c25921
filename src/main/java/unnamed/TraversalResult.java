/*
 * Three outcomes for a traversal step: continue, skip the subtree, or cancel.
 */
package unnamed;

public enum TraversalResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal;

    TraversalResult() {
    }
}
