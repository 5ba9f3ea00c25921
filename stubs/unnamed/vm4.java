// Stands in for Compose's MutableState under the name vm4 (the states of the compact runtime core implement it).
package unnamed;

public interface vm4 extends androidx.compose.runtime.MutableState, nd6 {
}
