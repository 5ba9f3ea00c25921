/*
 * Resume frame for StateDispatcher2.invoke. invokeSuspend stores the incoming result, sets the top
 * bit of label, and calls owner.invoke again with this frame so the call continues from its saved
 * state.
 */
package unnamed;

public final class HandlerContinuation extends ChainedContinuation2 {
    public Object result;
    public int label;
    public final StateDispatcher2 owner;

    public HandlerContinuation(StateDispatcher2 danmakuBottomStatusManager, ResumableCallback completion) {
        super(completion);
        this.owner = danmakuBottomStatusManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags this continuation as resumed
        this.label |= 0x80000000;
        return this.owner.invoke(null, this);
    }
}
