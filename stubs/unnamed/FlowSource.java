// Stands in for Compose's State under the name FlowSource (the states of the compact runtime core implement it).
package unnamed;

public interface FlowSource extends androidx.compose.runtime.State {
}
