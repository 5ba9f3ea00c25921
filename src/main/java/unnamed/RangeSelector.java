package unnamed;

/** A season's episode-range picker sheet: shown while its state is true; dismiss closes it. */
public final class RangeSelector {
    public final MutableValueHolder visible;

    public RangeSelector(MutableValueHolder visible) {
        this.visible = visible;
    }

    public void dismiss() {
        visible.setValue(Boolean.FALSE);
    }
}
