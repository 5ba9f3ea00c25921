/*
 * Resume holder for RestoreController.runRestore: invokeSuspend stores the result, sets the top
 * bit of label and re-enters runRestore with the controller and itself.
 */
package unnamed;

public final class RestoreContinuation extends ChainedContinuation2 {
    public RestoreStage stage;
    public Object result;
    public int label;
    public final RestoreController controller;

    public RestoreContinuation(RestoreController controller, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RestoreController.runRestore(this.controller, this);
    }
}
