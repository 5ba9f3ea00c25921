// Stands in for Compose's FocusManager (the value of LocalFocusManager) under the obfuscated name fe2 (see FocusOwner).
package unnamed;

public interface fe2 {
    boolean moveFocus(int direction);

    boolean clearFocus(boolean force);
}
