/*
 * Supplier that reads one value from a FadeCurve on every call: mode 0 returns the state's active
 * value, mode 1 its expanded value, and any other mode the visible value of the current layout
 * state.
 */
package unnamed;

public final class StateValueProvider implements ClickAction2 {
    public final int mode;
    public final FadeCurve curve;

    public StateValueProvider(FadeCurve fadeCurve, int i) {
        this.mode = i;
        this.curve = fadeCurve;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        FadeCurve fadeCurve = this.curve;
        switch (i) {
            case 0:
                return fadeCurve.getState().active;
            case 1:
                return fadeCurve.getState().expanded;
            default:
                return ((LayoutInfo2) fadeCurve.layoutState.getValue()).visible;
        }
    }
}
