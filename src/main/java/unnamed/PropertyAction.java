/*
 * Reads one property inside a PrivilegedAction, with the kind choosing which store and key.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.security.Security;

public final class PropertyAction implements PrivilegedAction {
    // 0: security property, 1: system property, anything else: line separator
    public final int kind;

    public PropertyAction(int i) {
        this.kind = i;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        int i = this.kind;
        if (i == 0) {
            return Security.getProperty("org.bouncycastle.dh.allow_unsafe_p_value");
        }
        // Kinds 0 and 1 read the same key from different stores; each lookup returns null when the
        // key is unset.
        return i != 1 ? System.getProperty("line.separator") : System.getProperty("org.bouncycastle.dh.allow_unsafe_p_value");
    }
}
