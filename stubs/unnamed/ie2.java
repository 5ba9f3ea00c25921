// Stands in for Compose's FocusOwnerImpl under the obfuscated name ie2, whose f is the focused target (see FocusOwner).
package unnamed;

public interface ie2 extends fe2 {
    df2 getActiveFocusTarget();

    default df2 f() {
        return getActiveFocusTarget();
    }
}
