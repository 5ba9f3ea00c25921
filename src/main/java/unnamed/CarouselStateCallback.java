package unnamed;

/** A hero carousel page's focus callback (CarouselItemContent): focused holds whether the page has the focus, within whether it or a node inside has it. */
public final class CarouselStateCallback implements th2 {
    public final boolean selected;
    public final qe2 density;
    public final String key;
    public final d94 pagerState;
    public final d94 focused;
    public final d94 within;

    public CarouselStateCallback(boolean selected, qe2 density, String key, d94 pagerState, d94 focused, d94 within) {
        this.selected = selected;
        this.density = density;
        this.key = key;
        this.pagerState = pagerState;
        this.focused = focused;
        this.within = within;
    }

    @Override
    public Object a(Object state) {
        FocusState focus = (FocusState) state;
        focused.setValue(focus.isFocused());
        within.setValue(focus.hasFocus());
        return o57.a;
    }
}
