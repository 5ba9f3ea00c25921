/*
 * Resume frame for MultiStepCollector.emitIfNewer. It stores the result, sets label's top bit, and
 * re-enters emitIfNewer with null and itself.
 */
package unnamed;

public final class StateContinuation3 extends ChainedContinuation2 {
    public Change state;
    public final MultiStepCollector worker;

    public StateContinuation3(MultiStepCollector worker, ResumableCallback continuation) {
        super(continuation);
        this.worker = worker;
    }

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.emitIfNewer(null, this);
    }
}
