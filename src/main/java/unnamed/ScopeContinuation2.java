/*
 * Suspension state for getContinueWatching on its source. Resuming stores the result, sets the
 * sign bit in resultFlags rather than in label, and re-enters getContinueWatching with 0 and
 * itself.
 */
package unnamed;

public final class ScopeContinuation2 extends ChainedContinuation2 {
    public int label;
    public Object result;
    public int resultFlags;
    public final PlexLibrarySource source;

    public ScopeContinuation2(PlexLibrarySource librarySource, ChainedContinuation2 continuation) {
        super(continuation);
        this.source = librarySource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.source.getContinueWatching(0, this);
    }
}
