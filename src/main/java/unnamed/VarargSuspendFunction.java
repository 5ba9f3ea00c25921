package unnamed;

/** Function that takes its arguments as an array and runs on the given continuation. */
public interface VarargSuspendFunction extends kotlin.jvm.internal.FunctionBase {
    /**
     * The caller packs arguments positionally into args. Their count and types are up to each
     * implementation.
     */
    Object callWithArgs(Object[] args, ChainedContinuation2 continuation);
}
