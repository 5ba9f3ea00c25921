package unnamed;

/** Moves count nodes from one index to another (ints: from, to, count). */
public final class MoveOp extends ListOp {
    public static final MoveOp INSTANCE = new MoveOp();

    private MoveOp() {
        super(3, 0);
    }
}
