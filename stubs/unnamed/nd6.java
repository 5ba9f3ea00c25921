// Stands in for Compose's State under the name nd6 (the states of the compact runtime core implement it); FlowSource is its other name.
package unnamed;

public interface nd6 extends FlowSource {
}
