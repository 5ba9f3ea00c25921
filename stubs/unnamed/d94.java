// Stands in for Compose's MutableState under the name d94 (the states of the compact runtime core implement it).
package unnamed;

public interface d94 extends androidx.compose.runtime.MutableState {
}
