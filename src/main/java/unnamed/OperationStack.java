package unnamed;

import java.util.Arrays;

/**
 * The recorded changes of a ListWriter in order (Compose's Operations): the kinds in opCodes and,
 * behind them, each change's int and object arguments in intArgs and objectArgs. push reserves the
 * argument slots of the kind pushed, which the caller then fills (see OperationArgs).
 */
public final class OperationStack {
    public ListOp[] opCodes = new ListOp[16];
    public int opCodesSize;
    public int[] intArgs = new int[16];
    public int intArgsSize;
    public Object[] objectArgs = new Object[16];
    public int objectArgsSize;

    public void push(ListOp op) {
        if (opCodesSize == opCodes.length) {
            opCodes = Arrays.copyOf(opCodes, opCodesSize * 2);
        }
        opCodes[opCodesSize++] = op;
        if (intArgsSize + op.intCount > intArgs.length) {
            intArgs = Arrays.copyOf(intArgs, Math.max(intArgs.length * 2, intArgsSize + op.intCount));
        }
        intArgsSize += op.intCount;
        if (objectArgsSize + op.objectCount > objectArgs.length) {
            objectArgs = Arrays.copyOf(objectArgs, Math.max(objectArgs.length * 2, objectArgsSize + op.objectCount));
        }
        objectArgsSize += op.objectCount;
    }

    public boolean isEmpty() {
        return opCodesSize == 0;
    }

    public int size() {
        return opCodesSize;
    }

    /** The last pushed change's kind, or null when none is recorded. */
    public ListOp peek() {
        return opCodesSize == 0 ? null : opCodes[opCodesSize - 1];
    }

    public void clear() {
        Arrays.fill(objectArgs, 0, objectArgsSize, null);
        Arrays.fill(opCodes, 0, opCodesSize, null);
        opCodesSize = 0;
        intArgsSize = 0;
        objectArgsSize = 0;
    }
}
