package unnamed;

/** Makes sure the group at an anchor is started before its slots are written (object: NodeValues). */
public final class WriteNodesOp extends ListOp {
    public static final WriteNodesOp INSTANCE = new WriteNodesOp();

    private WriteNodesOp() {
        super(0, 1);
    }
}
