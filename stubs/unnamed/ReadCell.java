// Stands in for Compose's State under the name ReadCell (the states of the compact runtime core implement it).
package unnamed;

public interface ReadCell extends androidx.compose.runtime.State {
}
