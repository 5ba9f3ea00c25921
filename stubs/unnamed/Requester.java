// Stands in for Compose's FocusRequester under the name Requester, as a focus effect calls it: request moves the focus to its node.
package unnamed;

public class Requester extends FocusRequester {
    public static void request(Requester requester) {
        requester.requestFocus();
    }
}
