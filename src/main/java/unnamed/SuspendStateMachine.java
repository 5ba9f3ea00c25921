/*
 * Continuation that stores the result it is resumed with and hands itself back to its
 * StateMachine's execute.
 */
package unnamed;

public final class SuspendStateMachine extends ChainedContinuation2 {
    public Object result;
    public int label;
    public final StateMachine stateMachine;

    public SuspendStateMachine(StateMachine stateMachine, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before execute runs; the lower bits are left as they were.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.execute(this);
    }
}
