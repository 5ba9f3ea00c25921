/*
 * Resume holder for ActionDispatcher.handleSelection: invokeSuspend records the result, sets the
 * top bit of label and calls handleSelection with a null first argument and itself.
 */
package unnamed;

public final class SyncContinuation extends ChainedContinuation2 {
    public SelectionState selection;
    public String name;
    public Object result;
    public int label;
    public final ActionDispatcher dispatcher;

    public SyncContinuation(ActionDispatcher actionDispatcher, ResumableCallback resumableCallback) {
        super(resumableCallback);
        this.dispatcher = actionDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.handleSelection(null, this);
    }
}
