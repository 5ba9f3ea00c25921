package unnamed;

/** Inserts the values of an array at the current position (object: Object[] values). */
public final class InsertValuesOp extends ListOp {
    public static final InsertValuesOp INSTANCE = new InsertValuesOp();

    private InsertValuesOp() {
        super(0, 1);
    }
}
