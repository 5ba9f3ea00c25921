/*
 * Continuation state for SubtitleSearchService.searchSubtitles: on resume it stores the result,
 * sets the sign bit of label and calls the search again with itself.
 */
package unnamed;

public final class SuspendingContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SubtitleSearchService.searchSubtitles(null, null, null, null, this);
    }

    public SuspendingContinuation4(Continuation continuation) {
        super(continuation);
    }
}
