// Stands in for Kotlin's kotlin.Unit under the app's renamed name o27: its fields are kotlin.Unit.INSTANCE.
package unnamed;

import kotlin.Unit;

public final class o27 {
    public static final Unit a = Unit.INSTANCE;

    private o27() {
    }
}
