/*
 * Action that writes a new offset range into the owner's H0() object and then passes that object
 * to the callback held by source, if there is one.
 */
package unnamed;

public final class ResetStateAction2 implements Supplier2 {

    public final StateOwner owner;
    public final long startOffset;
    public final long endOffset;
    public final SourceHolder source;

    public ResetStateAction2(
            StateOwner owner,
            long startOffset,
            long endOffset,
            SourceHolder source) {
        this.owner = owner;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        StateOwner state = this.owner;
        // H0() is called again for each write and for the callback argument. k is cleared and l
        // and m are set before the callback sees the object, and a null from source.k.g() skips
        // the notification.
        state.H0().k = false;
        state.H0().l = this.startOffset;
        state.H0().m = this.endOffset;
        Callback callback = this.source.k.g();
        if (callback != null) {
            callback.a(state.H0());
        }
        return o57.a;
    }
}
