package unnamed;

/** Fills the arguments of the change last pushed on an OperationStack. */
public final class OperationArgs {
    private OperationArgs() {
    }

    /** Object argument index of the last pushed change. */
    public static void setObject(OperationStack operations, int index, Object value) {
        ListOp op = operations.opCodes[operations.opCodesSize - 1];
        if (index < 0 || index >= op.objectCount) {
            throw new IndexOutOfBoundsException(op.name() + " has no object argument " + index);
        }
        operations.objectArgs[operations.objectArgsSize - op.objectCount + index] = value;
    }

    /** Int argument index of the last pushed change. */
    public static void setInt(OperationStack operations, int index, int value) {
        ListOp op = operations.opCodes[operations.opCodesSize - 1];
        if (index < 0 || index >= op.intCount) {
            throw new IndexOutOfBoundsException(op.name() + " has no int argument " + index);
        }
        operations.intArgs[operations.intArgsSize - op.intCount + index] = value;
    }
}
