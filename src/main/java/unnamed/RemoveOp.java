package unnamed;

/** Removes count nodes starting at index (ints: index, count). */
public final class RemoveOp extends ListOp {
    public static final RemoveOp INSTANCE = new RemoveOp();

    private RemoveOp() {
        super(2, 0);
    }
}
