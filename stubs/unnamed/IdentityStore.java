// Stands in for Compose's FocusOwner under the name IdentityStore, whose move is moveFocus (see FocusOwner).
package unnamed;

public interface IdentityStore {
    boolean moveFocus(int direction, boolean wrapAround);

    default boolean move(int direction, boolean wrapAround) {
        return moveFocus(direction, wrapAround);
    }
}
