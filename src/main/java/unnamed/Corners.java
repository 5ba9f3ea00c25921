package unnamed;

/** The design system's corner shapes: ROUNDED, the rounding of a card's image and logo (8 dp). */
public final class Corners {
    public static final ShapeSpec ROUNDED = new CornerShape(8f);

    private Corners() {
    }
}
