// Stands in for kotlin's ContinuationImpl under the obfuscated name vy0 (r invokeSuspend).
package unnamed;

public abstract class vy0 extends BaseContinuation {

    public vy0(uy0 completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return r(result);
    }
}
