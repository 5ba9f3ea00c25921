// Stands in for kotlin's SuspendLambda under the app's renamed name: create(completion, value) and invokeSuspend. Built on the
// first commit's copy, IndexedSource.
package unnamed;

public abstract class SuspendLambda extends IndexedSource implements kotlin.coroutines.jvm.internal.SuspendFunction {

    public SuspendLambda(int arity, ResumableCallback completion) {
        super(arity, completion);
    }

    // A lambda that overrides IndexedSource's create(ResumableCallback, Object) instead is created through it (a launch
    // hands its job in as a Continuation); one that overrides neither still fails there.
    public Continuation create(Continuation completion, Object value) {
        return (Continuation) create((ResumableCallback) completion, value);
    }
}
