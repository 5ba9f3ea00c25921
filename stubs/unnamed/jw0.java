// Stands in for Compose's Constraints under the obfuscated name jw0 (see ConstraintsHolder).
package unnamed;

public class jw0 extends ConstraintsHolder {
    public jw0(long constraints) {
        super(constraints);
    }
}
