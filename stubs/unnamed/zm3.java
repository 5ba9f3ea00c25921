// Stands in for a Compose CompositionLocal under the obfuscated name zm3 (DefaultValueSupplier's default kind reads it);
// nothing provides a value to it, and its default is null.
package unnamed;

public final class zm3 {
    public static final LocalProvider a = new LocalProvider(() -> null);

    private zm3() {
    }
}
