package unnamed;

/** A hero carousel page's click (the centre key on it, CarouselItemContent): the page's item goes to onClick (its details). */
public final class CarouselClick implements rh2 {
    public final th2 onClick;
    public final MediaItem item;
    public final d94 pagerState;
    public final boolean selected;

    public CarouselClick(th2 onClick, MediaItem item, d94 pagerState, boolean selected) {
        this.onClick = onClick;
        this.item = item;
        this.pagerState = pagerState;
        this.selected = selected;
    }

    @Override
    public Object b() {
        return onClick.a(item);
    }
}
