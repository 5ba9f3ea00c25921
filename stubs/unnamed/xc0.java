// Stands in for the app theme's extra locals under the obfuscated name xc0: b is the style of values beside labels
// (the theme's bodySmall), e the low-effects flag (blur and animations kept plain; false unless the host provides it).
package unnamed;

public final class xc0 {
    private xc0() {
    }

    public static final LocalProvider e = new LocalProvider(() -> Boolean.FALSE);

    public static aq6 b(Composer composer) {
        return ((z37) composer.l(a47.a)).l;
    }
}
