/*
 * Resumes a suspended MoviePilotSubscriptionStore.buildAuthHeaders call: invokeSuspend stores the
 * delivered result, sets label's top bit, then re-enters buildAuthHeaders with null and false
 * arguments and itself as continuation.
 */
package unnamed;

public final class AuthHeadersContinuation extends ChainedContinuation {
    public boolean spilledFlag;
    public Object result;
    public int label;
    public final MoviePilotSubscriptionStore store;

    public AuthHeadersContinuation(MoviePilotSubscriptionStore store, ChainedContinuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.store.buildAuthHeaders(null, false, false, this);
    }
}
