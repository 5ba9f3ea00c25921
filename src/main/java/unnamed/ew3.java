/*
 * Contract whose e, f and g default to null, leaving a, b, c and d to implementers.
 */
package unnamed;

import java.util.Map;

public interface ew3 {
    default th2 e() {
        return null;
    }

    default hi2 f() {
        return null;
    }

    default th2 g() {
        return null;
    }

    void a();

    int b();

    int c();

    Map d();
}
