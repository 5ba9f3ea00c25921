// Stands in for Compose's TextUnit helpers under the name TextUnitUtils (see TextUnits).
package unnamed;

public final class TextUnitUtils extends TextUnits {
    private TextUnitUtils() {
    }
}
