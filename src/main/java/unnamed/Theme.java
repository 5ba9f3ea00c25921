package unnamed;

/** The theme as the settings panels read it: its type scale and the app's palette. */
public final class Theme {
    private Theme() {
    }

    public static FontSet typography(Composer composer) {
        return (FontSet) composer.current(TypographyLocal.KEY);
    }

    public static Palette colors(Composer composer) {
        return (Palette) composer.current(PaletteLocal.KEY);
    }
}
