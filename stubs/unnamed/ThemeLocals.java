// Stands in for Material's LocalColorScheme under the name ThemeLocals: the colour scheme local (am0.a) under each name it is read by.
package unnamed;

public final class ThemeLocals {
    public static final SharedFlowBase LOCAL = am0.a;
    public static final SharedFlowBase LocalThemeColors = am0.a;
    public static final SharedFlowBase COLORS = am0.a;
    public static final SharedFlowBase LOCAL_COLORS = am0.a;
    /** The typography local (see TypographyLocals), under the name UiUtils reads its ThemeTokens by. */
    public static final LocalProvider LOCAL_TOKENS = TypographyLocals.LOCAL_TYPOGRAPHY;

    private ThemeLocals() {
    }
}
