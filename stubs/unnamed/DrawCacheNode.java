// Stands in for Compose's CacheDrawModifierNode as the border node delegates to it: invalidating its cache redraws the node that owns it.
package unnamed;

public final class DrawCacheNode {
    private final s34 owner;

    public DrawCacheNode(s34 owner) {
        this.owner = owner;
    }

    public void invalidateDrawCache() {
        owner.invalidateDraw();
    }
}
