package unnamed;

/** The local of the theme's type scale (a FontSet), as the settings panels read it. */
public final class TypographyLocal {
    public static final LocalKey KEY = TypographyLocals.LOCAL;

    private TypographyLocal() {
    }
}
