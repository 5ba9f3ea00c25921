package unnamed;

/**
 * VsyncFrameListener's delayed task (its own name for the DispatchRunnable kind 2 it posts): when
 * no vsync has come for 500 ms, it posts the vsync callback again.
 */
public final class VsyncRepost implements Runnable {
    public final int kind;
    public final VsyncFrameListener listener;

    public VsyncRepost(int kind, VsyncFrameListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        VsyncFrameListener.postVsync(this.listener);
    }
}
