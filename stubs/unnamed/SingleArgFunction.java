// Stands in for kotlin.jvm.functions.Function1 under the name SingleArgFunction: call is its invoke (a suspend lambda's invoke with its completion).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface SingleArgFunction extends Function1 {
    Object call(Object arg);

    @Override
    default Object invoke(Object arg) {
        return call(arg);
    }
}
