// Stands in for kotlin's ContinuationImpl under the obfuscated name oz0 (q invokeSuspend): the first commit's copy, ChainedContinuation2.
package unnamed;

public abstract class oz0 extends ChainedContinuation2 {

    public oz0(nz0 completion) {
        super(completion);
    }

    public abstract Object q(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return q(result);
    }
}
