// Stands in for Compose's TextUnit helpers under the name UnitChecks (see TextUnits).
package unnamed;

public final class UnitChecks extends TextUnits {
    private UnitChecks() {
    }
}
