// Stands in for Compose's State under the name nd6 (the states of the compact runtime core implement it).
package unnamed;

public interface nd6 extends androidx.compose.runtime.State {
}
