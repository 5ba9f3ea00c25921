package unnamed;

/** The gradient brushes of the app's gradient surfaces (the exit button's background). */
public final class GradientDefaults {
    /** No gradient: both ends transparent. */
    public static final BrushSpec DEFAULT_BRUSH = new BrushSpec(0L, 0L);

    private GradientDefaults() {
    }

    /** The vertical gradient from start to end, remembered while the two colours stay the same. */
    public static BrushSpec brush(long start, long end, Composer composer, int changed, int defaults) {
        boolean invalid = composer.changed(start) | composer.changed(end);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposerEmptyValue.EMPTY) {
            remembered = new BrushSpec(start, end);
            composer.updateRememberedValue(remembered);
        }
        return (BrushSpec) remembered;
    }
}
