/*
 * Resumption frame for delegate.getServerUrl: invokeSuspend saves the resumed value in result,
 * sets the top bit of stateFlags, and calls getServerUrl again, passing this frame back in.
 */
package unnamed;

public final class ContinuationState2 extends ChainedContinuation2 {
    public int stateFlags;

    public final PlexLibrarySource delegate;

    public Object result;

    public ContinuationState2(PlexLibrarySource delegate, ChainedContinuation2 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.stateFlags |= 0x80000000;
        return delegate.getServerUrl(this);
    }
}
