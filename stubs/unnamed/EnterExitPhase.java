// Stands in for Compose's EnterExitState: where content that appears and disappears stands in its enter/exit transition.
package unnamed;

public enum EnterExitPhase implements MatchKey {
    /** Before the content enters. */
    PreEnter,
    /** Entered and shown. */
    Visible,
    /** After the content has left. */
    PostExit
}
