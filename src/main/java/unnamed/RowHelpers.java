package unnamed;

/** The selectable list rows (TV Material's ListItem with a selected state; ComposeScreenLambda case 8's route rows). */
public final class RowHelpers {
    private RowHelpers() {
    }

    /**
     * A selectable row: the leading content, the headline and the trailing content side by side on the list
     * surface (primary tint while selected); a click runs onClick. The null slots (supporting and overline
     * content, tonal elevation, shape, colours, scale, border) keep their defaults.
     */
    public static void selectableRow(boolean selected, Supplier2 onClick, ComposableLambdaImpl headline, Modifier2 modifier,
            boolean disabled, ComposableLambdaImpl leading, ComposableLambdaImpl trailing, Object supporting, Object overline,
            Object shape, Object colors, Object scale, Object border, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1660781579);
        Modifier2 base = modifier == null ? DefaultModifier.instance : modifier;
        ComposableLambdaImpl content = new ComposableLambdaImpl(-1660781580, false, (ii2) (scope, inner, innerChanged) -> {
            Composer c = (Composer) inner;
            if (leading != null) {
                leading.invoke(c, Integer.valueOf(0));
            }
            if (headline != null) {
                headline.invoke(c, Integer.valueOf(0));
            }
            if (trailing != null) {
                trailing.invoke(c, Integer.valueOf(0));
            }
            return kotlin.Unit.INSTANCE;
        });
        ListStyle style = null;
        if (selected) {
            ThemeColors theme = (ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors);
            style = new ListStyle(theme.primaryColor(), theme.contentColor(), theme.primaryColor(), theme.contentColor());
        }
        ListUtils2.ListItem(onClick, base, !disabled, null, style, null, null, content, composer, 0, 0, 0);
        composer.endReplaceGroup();
    }
}
