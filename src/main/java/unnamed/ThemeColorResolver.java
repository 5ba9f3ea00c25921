/*
 * Maps colours to theme colours in two ways. resolveColor reads the current ThemeColors from the
 * composition; if the given colour equals one of twelve scheme colours, checked in a fixed order,
 * it returns the colour paired with that one, and otherwise ColorValue.g. A result of 16 is then
 * replaced by the colour in ContentColors.current. colorOf returns the scheme colour for a
 * ColorRole, chosen by its ordinal, without any composition.
 */
package unnamed;

public abstract class ThemeColorResolver {

    /**
     * Composition local read by resolveColor through composer.l; the default comes from
     * the dark TV colour scheme (am0.darkColorScheme, ServiceFactory(19)).
     */
    public static final RatingCache LocalThemeColors = new RatingCache(am0::darkColorScheme);

    /**
     * Must be called during composition, because it reads composition locals. The first match
     * wins; for example, a colour equal to themeColor.k() yields the value held in themeColor.b.
     * Some colours are read through state holders with getValue and others through accessor
     * methods, and both give a long colour value.
     */
    public static final long resolveColor(long color, Composer composer) {
        long result;
        long resolved;
        // Opens a group that the s(false) call just before returning closes; there is one return,
        // so every call keeps them paired.
        composer.d0(1837505952);
        ThemeColors themeColor = (ThemeColors)composer.l(LocalThemeColors);
        if (ColorValue.c(color, themeColor.k())) {
            resolved = ((ColorValue)themeColor.b.getValue()).a;
        } else if (ColorValue.c(color, themeColor.m())) {
            resolved = ((ColorValue)themeColor.g.getValue()).a;
        } else if (ColorValue.c(color, ((ColorValue)themeColor.j.getValue()).a)) {
            resolved = ((ColorValue)themeColor.k.getValue()).a;
        } else if (ColorValue.c(color, themeColor.a())) {
            resolved = themeColor.f();
        } else if (ColorValue.c(color, themeColor.c())) {
            resolved = ((ColorValue)themeColor.x.getValue()).a;
        } else if (ColorValue.c(color, themeColor.o())) {
            resolved = themeColor.i();
        } else if (ColorValue.c(color, themeColor.p())) {
            resolved = themeColor.j();
        } else if (ColorValue.c(color, ((ColorValue)themeColor.c.getValue()).a)) {
            resolved = themeColor.g();
        } else if (ColorValue.c(color, themeColor.n())) {
            resolved = themeColor.h();
        } else if (ColorValue.c(color, ((ColorValue)themeColor.l.getValue()).a)) {
            resolved = ((ColorValue)themeColor.m.getValue()).a;
        } else if (ColorValue.c(color, ((ColorValue)themeColor.y.getValue()).a)) {
            resolved = ((ColorValue)themeColor.z.getValue()).a;
        } else if (ColorValue.c(color, themeColor.e())) {
            resolved = themeColor.d();
        } else {
            resolved = ColorValue.g;
        }

        // No match: fall back to the color provided by the surrounding composition
        if (resolved == 16L) {
            result = ((ColorValue)composer.l(ContentColors.current)).a;
        } else {
            result = resolved;
        }

        composer.s(false);
        return result;
    }

    /**
     * A plain lookup: each role ordinal from 0 to 28 selects one scheme colour, and any other
     * ordinal calls IllegalStates.f() and returns 0 if that call returns.
     */
    public static final long colorOf(ThemeColors colors, ColorRole role) {
        long color;
        // The cases follow ColorRole's declaration order, so inserting or reordering ColorRole
        // constants changes which colour each case returns.
        switch (role.ordinal()) {
            case 0:
                color = colors.a();
                break;
            case 1:
                color = colors.c();
                break;
            case 2:
                color = ((ColorValue)colors.y.getValue()).a;
                break;
            case 3:
                color = colors.d();
                break;
            case 4:
                color = ((ColorValue)colors.e.getValue()).a;
                break;
            case 5:
                color = colors.e();
                break;
            case 6:
                color = colors.f();
                break;
            case 7:
                color = ((ColorValue)colors.x.getValue()).a;
                break;
            case 8:
                color = ((ColorValue)colors.z.getValue()).a;
                break;
            case 9:
                color = ((ColorValue)colors.b.getValue()).a;
                break;
            case 10:
                color = colors.g();
                break;
            case 11:
                color = ((ColorValue)colors.g.getValue()).a;
                break;
            case 12:
                color = colors.h();
                break;
            case 13:
                color = colors.i();
                break;
            case 14:
                color = colors.j();
                break;
            case 15:
                color = ((ColorValue)colors.k.getValue()).a;
                break;
            case 16:
                color = ((ColorValue)colors.m.getValue()).a;
                break;
            case 17:
                color = colors.b();
                break;
            case 18:
                color = ((ColorValue)colors.B.getValue()).a;
                break;
            case 19:
                color = colors.k();
                break;
            case 20:
                color = ((ColorValue)colors.c.getValue()).a;
                break;
            case 21:
                color = colors.l();
                break;
            case 22:
                color = colors.m();
                break;
            case 23:
                color = colors.n();
                break;
            case 24:
                color = colors.o();
                break;
            case 25:
                color = ((ColorValue)colors.t.getValue()).a;
                break;
            case 26:
                color = colors.p();
                break;
            case 27:
                color = ((ColorValue)colors.j.getValue()).a;
                break;
            case 28:
                color = ((ColorValue)colors.l.getValue()).a;
                break;
            default:
                IllegalStates.f();
                color = 0L;
        }

        return color;
    }
}
