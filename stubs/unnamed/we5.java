// Stands in for OkHttp's RouteDatabase under its obfuscated name, and for Compose's SoftwareKeyboardControllerCompat of a view
// under the same name (its controller is the first commit's Request, in keyboard).
package unnamed;

import android.view.View;

public final class we5 extends RouteLedger {
    public final Request keyboard;

    public we5(int mask) {
        super(mask);
        this.keyboard = null;
    }

    public we5(View view) {
        super(0);
        this.keyboard = new Request(view);
    }
}
