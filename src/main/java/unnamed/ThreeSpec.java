package unnamed;

public final class ThreeSpec extends PathCommand {

    /**
     * Shared instance that passes 3 to the base constructor.
     */
    public static final ThreeSpec DEFAULT = new ThreeSpec(3);

    public ThreeSpec(int dim) {
        super(dim);
    }
}
