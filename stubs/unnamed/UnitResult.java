// Stands in for Kotlin's kotlin.Unit under the app's renamed name UnitResult: its fields are kotlin.Unit.INSTANCE.
package unnamed;

import kotlin.Unit;

public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
