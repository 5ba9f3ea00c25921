package unnamed;

/**
 * The app's theme around MainActivity's content (SwitchLambda3 case 16): the dark TV colour scheme
 * unless a scheme is given (default bit 1 set), the default shapes and the typography the local
 * holds, applied by AppUtils.UpdateColorScheme.
 */
public final class ThemeWrapper {
    private ThemeWrapper() {
    }

    public static void wrap(yl0 colorScheme, bs0 content, bj2 composer, int changed, int defaults) {
        composer.d0(-1047302671);
        yl0 scheme = colorScheme;
        Object remembered = composer.P();
        if (remembered == pt0.a) {
            // The theme's defaults are built once and kept in the slot, so recompositions reuse them.
            remembered = new Object[]{am0.darkColorScheme(), new c66()};
            composer.n0(remembered);
        }
        Object[] theme = (Object[]) remembered;
        if ((defaults & 1) != 0 || scheme == null) {
            scheme = (yl0) theme[0];
        }
        AppUtils.UpdateColorScheme(scheme, (c66) theme[1], (z37) composer.l(a47.a), content, composer, 0);
        composer.s(false);
    }
}
