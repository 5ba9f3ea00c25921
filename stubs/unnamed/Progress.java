// Stands in for Compose's SeekableTransitionState.SeekingAnimationState under the name Progress: how far the animation ran
// (elapsed), its total and remaining duration (ms), the spec it waits to run with (pending, null for none) and the
// fraction tracker its remaining time is read from (tracker.valueAt(0): the fraction done).
package unnamed;

public class Progress {
    public long elapsed;
    public long total;
    public long remaining;
    public Object pending;
    public final Tracker tracker = new Tracker();

    /** The fraction of the animation done, per channel (0 is the only one). */
    public static final class Tracker {
        public final float[] values = new float[1];

        public float valueAt(int index) {
            return values[index];
        }
    }
}
