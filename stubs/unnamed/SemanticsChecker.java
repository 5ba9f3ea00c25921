// Stands in for Compose's semantics change check (AndroidComposeViewAccessibilityDelegateCompat's semanticsChangeChecker): after a layout pass of the host view it looks for semantics changes to report; checkScheduled is set while a check is posted.
package unnamed;

public final class SemanticsChecker {
    public final ComposeHostView hostView;
    public boolean checkScheduled;
    /** How many checks ran; the compact core reports no accessibility events, so a check only counts. */
    public int checks;

    public SemanticsChecker(ComposeHostView hostView) {
        this.hostView = hostView;
    }

    public void checkForSemanticsChanges() {
        checks++;
    }
}
