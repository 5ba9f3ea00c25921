// Stands in for the default object of a Compose CompositionLocal under the obfuscated name so (DefaultValueSupplier kind 27
// gives it): one shared instance.
package unnamed;

public final class so {
    public static final so a = new so();

    private so() {
    }
}
