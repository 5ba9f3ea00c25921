package unnamed;

/** The home page's carousel, as the editor's draft source. */
public final class CarouselSource extends DraftSource {
    public static final CarouselSource INSTANCE = new CarouselSource();

    private CarouselSource() {
    }
}
