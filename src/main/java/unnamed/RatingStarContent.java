/*
 * Content callback that draws a star icon sized by $starSize and tinted by $tintColor, with a
 * localized description.
 */
package unnamed;

public final class RatingStarContent implements hi2 {

    public final float $starSize;
    public final long $tintColor;

    public RatingStarContent(long tintColor, float starSize) {
        this.$starSize = starSize;
        this.$tintColor = tintColor;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        bj2 composer2 = (bj2) composer;
        int flags = (Integer) changed;

        // U receives flags & 1 and whether flags & 3 differs from 2 (with flags 2, that second
        // argument is false); only a true result draws, otherwise X is called.
        if (composer2.U(flags & 1, (flags & 3) != 2)) {
            q34 modifierCompanion = q34.b;
            t34 sizeModifier = g86.k(modifierCompanion, this.$starSize);
            RatingCache defaultOptions = ContentHelper.defaultOptions;
            // The description comes from LocalizedStrings, with "Rating" as the English fallback.
            String description = LocalizedStrings.stringResource("\u8bc4\u5206", "Rating", composer2);
            ComposeHelpers2.StyledText(MaterialIcon.STAR, sizeModifier, description, this.$tintColor, composer2, 6, 0);
        } else {
            composer2.X();
        }

        return o57.a;
    }

}
