/*
 * Runnable with two behaviours chosen by kind. Kind 0 releases the owner's context, then its
 * resources lease, then quits the timer HandlerThread with quitSafely. Any other kind calls
 * owner.postFrame.
 */
package unnamed;

import android.os.HandlerThread;

public final class TeardownTask implements Runnable {
    public final int kind;
    public final DanmakuController owner;

    public TeardownTask(DanmakuController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The nested finally blocks run each later step even if an earlier one throws. The
                // lease is released and the thread quit after context.release fails, and
                // quitSafely runs even if the lease release fails. The return inside try runs both
                // finally blocks first.
                try {
                    owner.context.release();
                    return;
                } finally {
                    try {
                        owner.context.resources.lease.release();
                    } finally {
                        ((HandlerThread) owner.timer$delegate.getValue()).quitSafely();
                    }
                }
            default:
                owner.postFrame();
                return;
        }
    }
}
