// Stands in for Compose's FocusProperties as a focusProperties block receives it under the name FocusPoint: whether the
// node can take focus.
package unnamed;

public class FocusPoint {
    public boolean canFocus = true;
}
