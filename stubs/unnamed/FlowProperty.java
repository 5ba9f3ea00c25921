// Stands in for Compose's State under the name FlowProperty (the states of the compact runtime core implement it).
package unnamed;

public interface FlowProperty extends androidx.compose.runtime.State {
}
