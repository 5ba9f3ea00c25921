// Stands in for Compose's State under the name z64 (the states of the compact runtime core implement it).
package unnamed;

public interface z64 extends androidx.compose.runtime.State {
}
