// Stands in for Compose's AndroidAutofillManager under the obfuscated name nb: the bounds it reports (p, a reused Rect), the
// semantics tree it reads them from (n), the platform manager (k) and the view they belong to (m). The compact host has no
// autofill, so none is made (kc.getAutofillManager_2 gives null).
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class nb {
    public final Rect p = new Rect();
    public fg5 n;
    public Platform k;
    public View m;

    /** The platform autofill manager: g(view, virtualId, bounds) reports a node's new bounds. */
    public interface Platform {
        void g(View view, int virtualId, Rect bounds);
    }
}
