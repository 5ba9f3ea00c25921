/*
 * Resumption object for PlexLibrarySource.reportPlaying: invokeSuspend stores the incoming result,
 * sets the top bit of label and calls reportPlaying again with null and itself.
 */
package unnamed;

public final class SuspendInvocation extends Continuation2 {
    public final PlexLibrarySource owner;
    public Object result;
    public int label;

    public SuspendInvocation(PlexLibrarySource plexLibrarySource, Continuation2 continuation) {
        super(continuation);
        this.owner = plexLibrarySource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.reportPlaying(null, this);
    }
}
