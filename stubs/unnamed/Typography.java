// Stands in for Material 3's Typography: the fifteen text styles of a theme (display, headline, title, body and label, each large, medium and small), under their readable names, their short names (a to o, in that order) and the names callers give some of them; TypographySet, TypeScale, ThemeTextStyles, ThemeSpec and z37 are the names under it, and z37 is the class each typography is made of.
package unnamed;

public abstract class Typography extends FontSet {
    public final aq6 displayLarge;
    public final aq6 displayMedium;
    public final aq6 displaySmall;
    public final aq6 headlineLarge;
    public final aq6 headlineMedium;
    public final aq6 headlineSmall;
    public final aq6 titleLarge;
    public final aq6 titleMedium;
    public final aq6 titleSmall;
    public final aq6 bodyLarge;
    public final aq6 bodyMedium;
    public final aq6 bodySmall;
    public final aq6 labelLarge;
    public final aq6 labelMedium;
    public final aq6 labelSmall;
    // The short names, in the same order.
    public final aq6 a;
    public final aq6 b;
    public final aq6 c;
    public final aq6 d;
    public final aq6 e;
    public final aq6 f;
    public final aq6 g;
    public final aq6 h;
    public final aq6 i;
    public final aq6 j;
    public final aq6 k;
    public final aq6 l;
    public final aq6 m;
    public final aq6 n;
    public final aq6 o;
    // The names callers give some of the styles.
    public final aq6 caption;
    public final aq6 hintStyle;
    public final aq6 body;
    public final aq6 secondaryStyle;
    public final aq6 title;
    public final aq6 headline;
    public final aq6 headlineStyle;
    public final aq6 labelStyle;
    public final aq6 buttonStyle;
    public final aq6 smallStyle;
    public final aq6 primaryStyle;
    public final aq6 densePrimaryStyle;
    public final aq6 denseSecondaryStyle;

    protected Typography(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge, TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium, TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge, TextStyle labelMedium, TextStyle labelSmall) {
        // FontSet's styles: title titleMedium, heading titleSmall, body bodyMedium, caption bodySmall.
        super((aq6) titleMedium, (aq6) titleSmall, (aq6) bodyMedium, (aq6) bodySmall);
        this.displayLarge = this.a = (aq6) displayLarge;
        this.displayMedium = this.b = (aq6) displayMedium;
        this.displaySmall = this.c = (aq6) displaySmall;
        this.headlineLarge = this.d = (aq6) headlineLarge;
        this.headlineMedium = this.e = (aq6) headlineMedium;
        this.headlineSmall = this.f = (aq6) headlineSmall;
        this.titleLarge = this.g = (aq6) titleLarge;
        this.titleMedium = this.h = (aq6) titleMedium;
        this.titleSmall = this.i = (aq6) titleSmall;
        this.bodyLarge = this.j = (aq6) bodyLarge;
        this.bodyMedium = this.k = (aq6) bodyMedium;
        this.bodySmall = this.l = (aq6) bodySmall;
        this.labelLarge = this.m = (aq6) labelLarge;
        this.labelMedium = this.n = (aq6) labelMedium;
        this.labelSmall = this.o = (aq6) labelSmall;
        this.caption = this.bodySmall;
        this.hintStyle = this.bodySmall;
        this.body = this.bodyMedium;
        this.secondaryStyle = this.bodyMedium;
        this.title = this.titleMedium;
        this.headline = this.headlineSmall;
        this.headlineStyle = this.headlineSmall;
        this.labelStyle = this.labelMedium;
        this.buttonStyle = this.labelLarge;
        this.smallStyle = this.labelSmall;
        this.primaryStyle = this.bodyLarge;
        this.densePrimaryStyle = this.titleSmall;
        this.denseSecondaryStyle = this.bodySmall;
    }

    /** The styles of Material 3's type scale (TextStyles holds them, in the order of their tokens). */
    public static z37 defaults() {
        return new z37(TextStyles.bodyStyle, TextStyles.captionStyle, TextStyles.labelStyle, TextStyles.overlineStyle, TextStyles.buttonStyle, TextStyles.mediumStyle, TextStyles.navigationStyle, TextStyles.tooltipStyle, TextStyles.errorStyle, TextStyles.headlineStyle, TextStyles.titleStyle, TextStyles.subtitleStyle, TextStyles.smallStyle, TextStyles.largeStyle, TextStyles.displayStyle);
    }
}
