// Stands in for Compose's AndroidComposeView under the obfuscated name kc: the class the host views are (see ComposeHostView).
package unnamed;

public class kc extends ComposeHostView {
    public kc(android.content.Context context) {
        super(context);
    }
}
