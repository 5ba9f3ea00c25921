// Stands in for Compose's soft keyboard helpers under the obfuscated name ck4: g is WindowInsets.isImeVisible, f the
// keyboard controller's hide. A TV host driven by D-pad keys shows no soft keyboard over the composition.
package unnamed;

public final class ck4 {
    private ck4() {
    }

    public static boolean g(Composer composer) {
        return false;
    }

    public static rh2 f(Composer composer) {
        return () -> kotlin.Unit.INSTANCE;
    }
}
