/*
 * Two-argument callback that renders the poster card at the captured scale with the composer
 * passed as its first argument, then returns the unit value.
 */
package unnamed;

public final class ScaleCallback implements SuspendFunction2 {
    public final float scale;

    public ScaleCallback(float scale, int i) {
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        UiComposer composer = (UiComposer) o;
        int flags = CommonUtilsKt.updateChangedFlags(7);
        PosterCardRenderer.render(scale, composer, flags);
        return UnitValue.INSTANCE;
    }
}
