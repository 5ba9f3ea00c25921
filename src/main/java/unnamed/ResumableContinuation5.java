/*
 * The continuation for PlexLibrarySource.resolveServer: on resume it stores the incoming value and
 * re-enters resolveServer with itself.
 */
package unnamed;

public final class ResumableContinuation5 extends ChainedContinuation2 {
    public int label;

    public Object input;

    public Lockable scope;

    public final PlexLibrarySource owner;

    public ResumableContinuation5(PlexLibrarySource plexLibrarySource, ChainedContinuation2 completion) {
        super(completion);
        this.owner = plexLibrarySource;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // Marks the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveServer(this);
    }
}
