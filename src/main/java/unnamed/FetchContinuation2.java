/*
 * Keeps saved locals and the resumed result for ResourceFetcher.fetch. invokeSuspend records the
 * value, sets label's sign bit, and calls fetch again with null arguments and this object.
 */
package unnamed;

public final class FetchContinuation2 extends ChainedContinuation2 {
    public int I$0;
    public int I$1;
    public Object L$0;
    public PendingFetch L$1;
    public Object result;
    public final ResourceFetcher owner;
    public int label;

    public FetchContinuation2(ResourceFetcher resourceFetcher, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.owner = resourceFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ResourceFetcher.fetch(this.owner, null, null, this);
    }
}
