// Stands in for the predicate of Kotlin's filterIsInstance<Inet4Address>() under the name AddressPredicate.
package unnamed;

import java.net.Inet4Address;
import kotlin.jvm.functions.Function1;

public final class AddressPredicate implements Function1<Object, Boolean> {
    public static final AddressPredicate INSTANCE = new AddressPredicate();

    private AddressPredicate() {
    }

    @Override
    public Boolean invoke(Object value) {
        return value instanceof Inet4Address;
    }
}
