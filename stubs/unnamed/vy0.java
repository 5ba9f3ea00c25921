// Stands in for kotlin's ContinuationImpl under the obfuscated name vy0 (r invokeSuspend). Built on the first commit's copy, ChainedContinuation2.
package unnamed;

public abstract class vy0 extends ChainedContinuation2 {

    public vy0(uy0 completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return r(result);
    }
}
