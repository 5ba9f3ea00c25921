// Stands in for Coil's Size under the obfuscated name d86 (see TargetSize).
package unnamed;

public final class d86 extends TargetSize {
    public d86(Extent width, Extent height) {
        super(width, height);
    }
}
