/*
 * Continuation frame for TmdbRecommendationSource.requestList: invokeSuspend stores the resumed
 * value, sets the top bit of label and calls requestList again with two nulls and this frame.
 */
package unnamed;

public final class FetchContinuation3 extends ChainedContinuation2 {
    public Object result;
    public int label;
    public final TmdbRecommendationSource owner;

    public FetchContinuation3(TmdbRecommendationSource owner, ChainedContinuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ApiErrorException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.requestList(null, null, this);
    }
}
