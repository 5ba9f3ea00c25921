// Stands in for Compose's AndroidUiFrameClock: the frame clock on a Choreographer; a cancelled frame wait removes its callback (ActionCallback kind 2). FrameClock is the clock the compact core runs on.
package unnamed;

import android.view.Choreographer;

public final class ChoreographerClock {
    public final Choreographer choreographer;

    public ChoreographerClock(Choreographer choreographer) {
        this.choreographer = choreographer;
    }
}
