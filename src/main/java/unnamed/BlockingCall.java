package unnamed;

/** A blocking read run in a coroutine (AppSuspendTask mode 16): cancelling the job interrupts it. */
public final class BlockingCall {
    public final Object source;

    public BlockingCall(Object source) {
        this.source = source;
    }
}
