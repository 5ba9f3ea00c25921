// Stands in for Compose's FocusManager interface under the name FocusSource (FocusOwner is the one).
package unnamed;

public interface FocusSource {
}
