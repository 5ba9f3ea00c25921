// Stands in for Compose's TextUnit helpers under the name PackedValues (see TextUnits).
package unnamed;

public final class PackedValues extends TextUnits {
    private PackedValues() {
    }
}
