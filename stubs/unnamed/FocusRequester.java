// Stands in for Compose's FocusRequester: asks for focus for the focus target that the focusRequester modifier it is given to stands before; re2 is its other name.
package unnamed;

import java.util.ArrayList;

public class FocusRequester {
    /** The attached focusRequester nodes given this requester. */
    final ArrayList<FocusRequesterNode> nodes = new ArrayList<>();

    /** Focuses the first target that one of this requester's modifiers stands before. */
    public boolean requestFocus() {
        if (nodes.isEmpty()) {
            throw new IllegalStateException("FocusRequester is not initialized. Here are some possible fixes:\n"
                    + "1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n"
                    + "2. Did you forget to add a Modifier.focusRequester() ?\n"
                    + "3. Are you attempting to request focus during composition? Focus requests should be made in\n"
                    + "response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }");
        }
        for (FocusRequesterNode node : new ArrayList<>(nodes)) {
            for (df2 target : node.targets()) {
                if (target.requestFocus()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets the focused target keep focus when asked to move it; false when it is not focused. */
    public boolean captureFocus() {
        for (FocusRequesterNode node : nodes) {
            for (df2 target : node.targets()) {
                if (target.focusState == FocusStatus.Active) {
                    target.setState(FocusStatus.Captured);
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets a captured target give focus up again. */
    public boolean freeFocus() {
        for (FocusRequesterNode node : nodes) {
            for (df2 target : node.targets()) {
                if (target.focusState == FocusStatus.Captured) {
                    target.setState(FocusStatus.Active);
                    return true;
                }
            }
        }
        return false;
    }
}
