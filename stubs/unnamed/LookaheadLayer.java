// Stands in for Compose's LookaheadDelegate under the name LookaheadLayer: the lookahead pass of a coordinator (the compact core makes none).
package unnamed;

public class LookaheadLayer {
    public final Coordinator coordinator;

    public LookaheadLayer(Coordinator coordinator) {
        this.coordinator = coordinator;
    }
}
