package unnamed;

/** Skips count nodes (int: count). */
public final class SkipOp extends ListOp {
    public static final SkipOp INSTANCE = new SkipOp();

    private SkipOp() {
        super(1, 0);
    }
}
