// Stands in for Compose's SeekableTransitionState as its total-duration observer reads it (ModeDispatcher kind 24): the total
// duration (ms), the observer told on each update (listener, with payload), and the running seek animation (progress, null
// when none); reset ends it, start begins one over the whole duration. currentState is the state it rests at (a NavHost's
// content compares its entry with it: ItemRenderer kind 2).
package unnamed;

public class SeekableTransition {
    public long duration;
    public Listener listener;
    public Object payload;
    public Progress progress;
    /** The state the transition rests at (currentState), which a NavHost's content compares its entry with. */
    public final MutableValueHolder currentState = ComposeHelpers2.mutableStateOf(null);

    /** Ends the running animation (endAllAnimations). */
    public void reset() {
        progress = null;
    }

    /** Starts an animation over the current duration from the start. */
    public void start() {
        Progress next = new Progress();
        next.total = duration;
        next.remaining = duration;
        progress = next;
    }
}
