// Stands in for Material 3's CircularProgressIndicator under the name ProgressIndicator: a round mark of the indicator
// size in the colour (the spinning arc is not drawn).
package unnamed;

public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    /**
     * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize); defaults bits 2 to 5
     * leave the stroke width, track colour, cap and gap at their defaults, which this mark does not use.
     */
    public static void show(Modifier2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1573520366);
        Modifier2 mark = LayoutUtils.thenElement(IconSet.size(modifier == null ? DefaultModifier.instance : modifier, 40.0F),
                new BackgroundElement(ColorUtils.withAlpha(color, 0.6F), null, new CornerShape(20.0F), 2));
        RowComponents.centred(mark, composer, c -> {
        });
        composer.endReplaceGroup();
    }
}
