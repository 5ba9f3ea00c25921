/*
 * Counts blocks running through runTracked and, once disposed is true, returns null without
 * running new ones. The count changes under this object's lock; blocks run outside it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class RefCountedResource {
    public final ReleaseAction releaseAction;
    public int activeCount;
    public boolean disposed;
    public final ResourceOwner owner;

    public RefCountedResource(ResourceOwner owner, ReleaseAction releaseAction) {
        this.owner = owner;
        this.releaseAction = releaseAction;
    }

    public final Object runTracked(Supplier2 block) {
        synchronized (this) {
            if (this.disposed) {
                return null;
            }
            this.activeCount++;
        }
        try {
            return block.get();
        } finally {
            synchronized (this) {
                this.activeCount--;
                // Only the block whose exit brings the count to zero after disposal posts the
                // release, and since this runs in finally, a throwing block counts too.
                if (this.disposed && this.activeCount == 0) {
                    postRelease();
                }
            }
        }
    }

    public final void postRelease() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new ClickAction(4, this));
    }

}
