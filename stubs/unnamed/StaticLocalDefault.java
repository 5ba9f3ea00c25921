// Stands in for the default object of a static Compose CompositionLocal (DefaultValueSupplier kind 26 gives it, after reading
// wk3.a; that file names it jo, which elsewhere is Coil's AsyncImagePainter.State.Error): one shared instance.
package unnamed;

public final class StaticLocalDefault {
    public static final StaticLocalDefault a = new StaticLocalDefault();

    private StaticLocalDefault() {
    }
}
