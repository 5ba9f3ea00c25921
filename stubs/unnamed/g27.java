// Stands in for one slot of a focus slot host under the obfuscated name g27 (ComposeContentLambda2 kind 1 shows it): its content, the requester of its focus group, and what its keys do (onKey, null: nothing).
package unnamed;

public class g27 {
    /** The slot's focus group's requester. */
    public final FocusRequester e;
    /** The slot's content (composer, changed). */
    public final hi2 c;
    /** Handles a key event the slot gets (true: consumed), or null. */
    public Callback onKey;

    public g27(FocusRequester e, hi2 c) {
        this.e = e;
        this.c = c;
    }
}
