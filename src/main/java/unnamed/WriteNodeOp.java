package unnamed;

/** Makes sure the root group is started before a node is written. */
public final class WriteNodeOp extends ListOp {
    public static final WriteNodeOp INSTANCE = new WriteNodeOp();

    private WriteNodeOp() {
        super(0, 0);
    }
}
