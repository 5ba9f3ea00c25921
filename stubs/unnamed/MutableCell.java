// Stands in for Compose's MutableState under the name MutableCell (the states of the compact runtime core implement it).
package unnamed;

public interface MutableCell extends androidx.compose.runtime.MutableState, ReadCell {
}
