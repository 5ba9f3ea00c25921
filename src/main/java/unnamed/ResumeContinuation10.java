/*
 * Continuation that, when resumed, stores the result in value, sets the top bit of state, and
 * calls the owner's previewComponent with null and itself.
 */
package unnamed;

public final class ResumeContinuation10 extends ChainedContinuation2 {
    public final ComponentApi owner;
    public Object value;
    public int state;

    public ResumeContinuation10(ComponentApi componentApi, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.owner = componentApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiErrorException {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.previewComponent(null, this);
    }
}
