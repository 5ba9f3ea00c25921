package unnamed;

/**
 * The hero carousel page's effect (CarouselItemContent), run again when the page's focus, its selection, enabled or its
 * key change: the selected page holding the focus (focused) brings the home list (listState) back to its top, where
 * the hero lies.
 */
public final class CarouselSelectionEffect implements hi2 {
    public final boolean selected;
    public final qe2 density;
    public final String key;
    public final d94 pagerState;
    public final d94 listState;
    public final d94 focused;
    public final d94 selectedState;

    public CarouselSelectionEffect(boolean selected, qe2 density, String key, d94 pagerState, d94 listState, d94 focused, d94 selectedState, Object continuation) {
        this.selected = selected;
        this.density = density;
        this.key = key;
        this.pagerState = pagerState;
        this.listState = listState;
        this.focused = focused;
        this.selectedState = selectedState;
    }

    @Override
    public Object l(Object scope, Object continuation) {
        if (selected && Boolean.TRUE.equals(focused.getValue()) && listState.getValue() instanceof Scheduler) {
            ((Scheduler) listState.getValue()).scheduleAt(0);
        }
        return o57.a;
    }
}
