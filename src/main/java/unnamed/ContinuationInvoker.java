/*
 * Holds the state of a suspended LibraryManager.refresh call. Resuming stores the result, flags
 * label and calls refresh again with null and this object.
 */
package unnamed;

public final class ContinuationInvoker extends Continuation2 {
    public SnapshotStateRecord savedSnapshot;
    public int label;
    public Object result;
    public final LibraryManager owner;
    public Reader2 reader;

    public ContinuationInvoker(LibraryManager libraryManager, Continuation2 continuation) {
        super(continuation);
        this.owner = libraryManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return LibraryManager.refresh(this.owner, null, this);
    }
}
