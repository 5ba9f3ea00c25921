// Stands in for Kotlin's kotlin.Unit under the app's renamed name o57: its fields are kotlin.Unit.INSTANCE.
package unnamed;

import kotlin.Unit;

public final class o57 {
    public static final Unit a = Unit.INSTANCE;

    public static final Unit VALUE = Unit.INSTANCE;

    private o57() {
    }
}
