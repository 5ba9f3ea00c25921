// Stands in for Kotlin's kotlin.Unit under the app's renamed name UnitMarker: its fields are kotlin.Unit.INSTANCE.
package unnamed;

import kotlin.Unit;

public final class UnitMarker {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitMarker() {
    }
}
