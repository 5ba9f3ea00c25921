// Stands in for Material 3's Typography under the name ThemeTokens (see Typography; z37, each typography, is one); textStyle is the style a chip's label takes (labelLarge).
package unnamed;

public abstract class ThemeTokens extends ThemeSpec {
    public final aq6 textStyle;

    protected ThemeTokens(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge, TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium, TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge, TextStyle labelMedium, TextStyle labelSmall) {
        super(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
        this.textStyle = this.labelLarge;
    }
}
