// Stands in for Compose's outer NodeCoordinator as its lookahead root asks it under the name OuterCoordinator: its lookahead layer.
package unnamed;

public interface OuterCoordinator {
    LookaheadLayer getLookaheadLayer();
}
