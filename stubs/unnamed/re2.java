// Stands in for Compose's FocusRequester under the obfuscated name re2 (see FocusRequester).
package unnamed;

public class re2 extends FocusRequester {
    /** requestFocus, as the compiled calls with default arguments reach it. */
    public static boolean a(FocusRequester requester) {
        return requester.requestFocus();
    }
}
