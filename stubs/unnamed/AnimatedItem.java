// Stands in for Compose's SeekableTransitionState.SeekingAnimationState: one animation of a seekable transition's fraction, from start to 1 over target nanoseconds.
package unnamed;

public final class AnimatedItem {
    /** The fraction it has reached. */
    public float progress;
    /** The fraction it started from. */
    public float start;
    /** How long it runs, in nanoseconds. */
    public long target;
    /** How long it has run, in nanoseconds. */
    public long elapsed;
    /** Whether it is finished and is to be dropped. */
    public boolean done;

    public AnimatedItem(float start, long target) {
        this.start = start;
        this.progress = start;
        this.target = target;
    }
}
