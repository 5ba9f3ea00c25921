// Stands in for Compose animation's EnterExitState under the name Visibility: where content of an AnimatedVisibility or
// AnimatedContent is in its enter/exit transition (before entering, shown, after leaving).
package unnamed;

public enum Visibility {
    PreEnter,
    Visible,
    PostExit
}
