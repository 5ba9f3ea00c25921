/*
 * Continuation for PlexLibrarySource.fetchChildren: invokeSuspend stores the delivered value in
 * result, sets the sign bit of label and calls fetchChildren again with null and this object.
 */
package unnamed;

public final class ResumeContinuation2 extends ChainedContinuation2 {

    public final PlexLibrarySource owner;

    public int label;

    public Object result;

    public ResumeContinuation2(PlexLibrarySource plexLibrarySource, ChainedContinuation2 continuation) {
        super(continuation);
        this.owner = plexLibrarySource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchChildren(null, this);
    }
}
