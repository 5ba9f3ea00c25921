// Stands in for Compose's State under the name pa6 (the states of the compact runtime core implement it).
package unnamed;

public interface pa6 extends androidx.compose.runtime.State {
}
