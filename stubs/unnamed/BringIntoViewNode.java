// Stands in for Compose's BringIntoViewModifierNode: a node that brings a descendant's bounds into view (its coordinates and
// its bounds provider), suspending until it has (apply returns COROUTINE_SUSPENDED while it waits).
package unnamed;

public interface BringIntoViewNode {
    Object apply(Invalidator coordinates, BoundsSource boundsProvider, CoroutineFrame continuation);
}
