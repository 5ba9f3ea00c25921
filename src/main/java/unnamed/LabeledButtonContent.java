/*
 * Draws a labeled button's content as one row inside the text button's content padding: an
 * optional icon tinted with the current content color, then a column of the text over an optional
 * secondary text, then an optional percentage. The fields are set once at construction and read
 * each time invoke runs.
 */
package unnamed;

import kotlin.Unit;

/**
 * The content of UiComponents.showLabeledButton (a row content): the icon when there is one, the text over the
 * secondary text, and the fraction as a percentage when there is one. Kind 1 is the only one UiComponents makes.
 */
public final class LabeledButtonContent implements TriFunction {
    public final Float fraction;
    public final IconPainter icon;
    public final String text;
    public final String secondaryText;
    public final int kind;

    public LabeledButtonContent(Float fraction, IconPainter icon, String text, String secondaryText, int kind) {
        this.fraction = fraction;
        this.icon = icon;
        this.text = text;
        this.secondaryText = secondaryText;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        RowComponents.row(RowComponents.paddingOf(EmptyModifier.INSTANCE, TextButtonDefaults.contentPadding),
                ListStyleDefaults.iconSpacing, c, row -> {
                    // The text styles come from the composition local, read once per row so that
                    // all three texts use the same set.
                    ThemeTextStyles styles = (ThemeTextStyles) row.consume(CacheHolder.cache);
                    if (icon != null) {
                        Icons.icon(icon, null, IconSet.size(EmptyModifier.INSTANCE, ListStyleDefaults.iconSize),
                                ((Color) row.consume(ContentColorLocals.LOCAL)).value, row, 0);
                    }
                    RowComponents.column(EmptyModifier.INSTANCE, row, col -> {
                        RowComponents.text(text, styles.labelLarge, 1, col);
                        if (secondaryText != null) {
                            RowComponents.text(secondaryText, styles.bodySmall, 1, col);
                        }
                    });
                    if (fraction != null) {
                        // For example, a fraction of 0.426 gives 42.6, which rounds to 43 and is
                        // drawn as "43%". A value above 1 shows more than 100%.
                        RowComponents.text(Math.round(fraction * 100.0F) + "%", styles.labelMedium, 1, row);
                    }
                });
        return Unit.INSTANCE;
    }
}
