package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Puts a theme in place for its content.
 */
public final class ThemeProviders {
    private ThemeProviders() {
    }

    /** The content sees theme as its typography (MaterialTheme(typography = theme) { content }). */
    public static void ProvideContent(ThemeSpec theme, ComposableLambdaImpl content, Composer composer, int changed) {
        fq0.d(TypographyLocals.LOCAL_TYPOGRAPHY.provides(theme), (Function2) content, composer, changed & 0x70);
    }
}
