// Stands in for Compose's FocusRequester under the name FocusTarget (see FocusRequester); request is requestFocus as the compiled calls with default arguments reach it.
package unnamed;

public class FocusTarget extends FocusRequester {
    public static boolean request(FocusTarget target) {
        return target.requestFocus();
    }
}
