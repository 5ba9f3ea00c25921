// Stands in for Compose's FocusOwner under the name FocusManager (FocusOwner is the one): the focus target of the tree's root, and clearing focus.
package unnamed;

public abstract class FocusManager implements FocusSource {
    /** The focus target of the root of the tree (FocusOwner's layoutNode). */
    public df2 rootTarget;

    public abstract boolean clearFocus(boolean force);

    /** Clears focus (Compose's clearFocus(force, ..., focusDirection)): the direction it leaves by does not matter here. */
    public boolean clearFocus(int focusDirection, boolean force) {
        return clearFocus(force);
    }
}
