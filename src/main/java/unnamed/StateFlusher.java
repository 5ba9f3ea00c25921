/*
 * Sends message 2 through the holder's messenger when a frame is pending, when the holder is
 * attached (after a null check on surface), or when it is forced; otherwise it does nothing.
 */
package unnamed;

public final class StateFlusher {
    public final FrameHolder holder;

    public StateFlusher(FrameHolder hifiState) {
        this.holder = hifiState;
    }

    public final void flush() {
        FrameHolder frameHolder = this.holder;
        if (!frameHolder.pending) {
            if (frameHolder.attached) {
                frameHolder.surface.getClass();
            } else if (!frameHolder.forced) {
                return;
            }
        }
        frameHolder.messenger.send(2);
    }
}
