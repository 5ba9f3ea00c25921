// Stands in for Compose's State under the name ReadableState (the states of the compact runtime core implement it).
package unnamed;

public interface ReadableState extends androidx.compose.runtime.State {
}
