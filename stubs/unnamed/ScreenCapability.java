// Stands in for Compose's SemanticsModifierNode under the name ScreenCapability, with the first commit's member names: bindSurface sets the properties, isLive merges the descendants' semantics, isSeekable clears them, isVisible is isImportantForBounds.
package unnamed;

public interface ScreenCapability extends SemanticsModifierNode {
    void bindSurface(ActionDispatcher2 receiver);

    default boolean isLive() {
        return false;
    }

    default boolean isSeekable() {
        return false;
    }

    /** isImportantForBounds: whether the node's bounds count for the semantics node it belongs to. */
    default boolean isVisible() {
        return true;
    }

    @Override
    default void applySemantics(SemanticsConfig config) {
        bindSurface(config);
    }

    @Override
    default boolean getShouldMergeDescendantSemantics() {
        return isLive();
    }

    @Override
    default boolean getShouldClearDescendantSemantics() {
        return isSeekable();
    }
}
