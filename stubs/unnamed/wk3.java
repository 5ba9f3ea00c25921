// Stands in for a static Compose CompositionLocal under the obfuscated name wk3 (DefaultValueSupplier kind 26 reads it before
// it gives StaticLocalDefault.a); nothing provides a value to it, and its default is StaticLocalDefault.a.
package unnamed;

public final class wk3 {
    public static final LocalProvider a = new LocalProvider(() -> StaticLocalDefault.a);

    private wk3() {
    }
}
