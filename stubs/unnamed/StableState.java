// Stands in for Compose's State under the name StableState (the states of the compact runtime core implement it).
package unnamed;

public interface StableState extends androidx.compose.runtime.State {
}
