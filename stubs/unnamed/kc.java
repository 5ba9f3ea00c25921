// Stands in for Compose's AndroidComposeView under the obfuscated name kc: the class the host views are (see ComposeHostView).
package unnamed;

public class kc extends ComposeHostView {
    public kc(android.content.Context context) {
        super(context);
    }

    /** Whether the platform's autofill is used (Build.VERSION.SDK_INT >= 26 and its flag): the compact host has none. */
    public static boolean d() {
        return false;
    }

    /** The autofill manager of the view: none in the compact host. */
    public nb getAutofillManager_2() {
        return null;
    }
}
