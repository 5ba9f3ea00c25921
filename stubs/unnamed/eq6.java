// Stands in for Compose's TextUnitType equality under the obfuscated name eq6 (see TextUnits): a is equals.
package unnamed;

public final class eq6 extends TextUnits {
    private eq6() {
    }
}
