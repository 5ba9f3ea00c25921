// Stands in for Compose's State under the name State (the states of the compact runtime core implement it).
package unnamed;

public interface State extends androidx.compose.runtime.State, nd6 {
}
