package unnamed;

/**
 * The layer block of the detail page's episodes section (SeasonListComposable): as the page's collapse
 * fraction (a Float FlagState) grows, the season selector (its height in the pair's first) and the episodes
 * under it move up by that height times the fraction; the selector, the form made with the pair first, also
 * fades out with it.
 */
public final class SeasonClickHandler implements Callback {
    public final AnimatedPair selectorHeight;
    public final FlagState fraction;
    public final boolean fades;

    public SeasonClickHandler(AnimatedPair selectorHeight, FlagState fraction) {
        this.selectorHeight = selectorHeight;
        this.fraction = fraction;
        this.fades = true;
    }

    public SeasonClickHandler(FlagState fraction, AnimatedPair selectorHeight) {
        this.selectorHeight = selectorHeight;
        this.fraction = fraction;
        this.fades = false;
    }

    @Override
    public Object invoke(Object layer) {
        float shown = ((Number) this.fraction.value).floatValue();
        Controller2 controller = (Controller2) layer;
        controller.setTranslationY(-this.selectorHeight.first.getFloatValue() * shown);
        if (this.fades) {
            controller.setAlpha(1.0F - shown);
        }
        return kotlin.Unit.INSTANCE;
    }
}
