// Stands in for Kotlin's kotlin.Unit under the app's renamed name UnitValue: its fields are kotlin.Unit.INSTANCE.
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    public static final Unit instance = Unit.INSTANCE;

    public static final Unit VALUE = Unit.INSTANCE;

    private UnitValue() {
    }
}
