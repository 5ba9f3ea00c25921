/*
 * Builds the static list a once when the class initializes, from an iterator over a single a11, a
 * new yd, passed through a16.C and then a16.I. Any Throwable while creating that iterator is
 * rethrown as a ServiceConfigurationError with the same message and cause.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class b11 {
    public static final List a;

    // Collects the registered handler implementations once.
    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new a11[]{new yd()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        a = a16.I(a16.C(iterator));
    }
}
