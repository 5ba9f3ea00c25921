// Stands in for kotlin's ContinuationImpl under the app's renamed name Continuation2. Built on the first commit's copy, ChainedContinuation2.
package unnamed;

public abstract class Continuation2 extends ChainedContinuation2 {

    public Continuation2(ResumableCallback completion) {
        super(completion);
    }
}
