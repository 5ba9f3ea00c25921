// Stands in for kotlin's SuspendLambda under the app's renamed name SuspendBlock, whose continuations are Resumable.
package unnamed;

public abstract class SuspendBlock extends SuspendLambda {

    public SuspendBlock(int arity, ResumableCallback completion) {
        super(arity, completion);
    }

    public Resumable create(Resumable completion, Object value) {
        throw new UnsupportedOperationException("create(Resumable, Object) has not been overridden");
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return create((Resumable) Continuation.of(completion), value);
    }
}
