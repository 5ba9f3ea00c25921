// Stands in for kotlin's ContinuationImpl under the app's renamed name Continuation2.
package unnamed;

public abstract class Continuation2 extends BaseContinuation {

    public Continuation2(ResumableCallback completion) {
        super(completion);
    }
}
