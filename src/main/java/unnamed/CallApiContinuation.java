/*
 * Holds the suspended state of SubtitleSearchService.callApi; each resume stores the incoming
 * value and re-enters callApi with this object.
 */
package unnamed;

public final class CallApiContinuation extends ChainedContinuation2 {
    public Object result;
    public int label;
    public final SubtitleSearchService service;

    public CallApiContinuation(SubtitleSearchService searchService, ChainedContinuation2 continuation) {
        super(continuation);
        this.service = searchService;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit of label marks a resume; the other callApi arguments are passed as
        // null.
        this.label |= Integer.MIN_VALUE;
        return this.service.callApi(null, null, null, null, this);
    }
}
