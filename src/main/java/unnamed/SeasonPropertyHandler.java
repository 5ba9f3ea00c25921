package unnamed;

/**
 * The season selector's measure block in the detail page's episodes section (SeasonListComposable, kind 7):
 * the selector is measured as it is, and takes its height less the part the page's collapse fraction moves
 * away (the pair's first times the fraction, as IndexedMeasureBlock counts it).
 */
public final class SeasonPropertyHandler implements TriFunction {
    public final int kind;
    public final FlagState fraction;
    public final AnimatedPair selectorHeight;

    public SeasonPropertyHandler(int kind, FlagState fraction, AnimatedPair selectorHeight) {
        this.kind = kind;
        this.fraction = fraction;
        this.selectorHeight = selectorHeight;
    }

    @Override
    public Object invoke(Object scope, Object measurable, Object constraints) {
        MeasuredNode node = ((Measurable) measurable).t(((ConstraintsHolder) constraints).a);
        float shown = ((Number) this.fraction.value).floatValue();
        int hidden = MediaUtils.roundFloatToInt(this.selectorHeight.first.getFloatValue() * shown);
        return ((fw3) scope).I(node.width, Math.max(0, node.height - hidden), py1.k, new m0(node, 6));
    }
}
