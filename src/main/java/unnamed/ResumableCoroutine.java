/*
 * State for a suspended awaitPressAndDrag call: the gesture scope, pointer change and drag
 * tracker, plus the resume label and the last result kept between suspensions.
 */
package unnamed;

public final class ResumableCoroutine extends ChainedContinuation2 {
    public GestureScope scope;
    public PointerChange change;
    public DragTracker tracker;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, and awaitPressAndDrag is
        // re-entered with null arguments while this object carries the state.
        this.label |= Integer.MIN_VALUE;
        return IconPackHelpersKt.awaitPressAndDrag(null, null, null, this);
    }

    public ResumableCoroutine(ResumableCallback resumableCallback) {
        super(resumableCallback);
    }
}
