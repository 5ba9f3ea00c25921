// Stands in for Compose's TextUnit helpers under the name PackedUnits (see TextUnits).
package unnamed;

public final class PackedUnits extends TextUnits {
    private PackedUnits() {
    }
}
