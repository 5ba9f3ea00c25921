package unnamed;

/**
 * A scheduled item's holder as its step runs it (ByteFormatter's default kind): while attached
 * (isReady) and not finished, a pending item finishes the state; else the source is dropped and
 * the state either finishes (no callback) or is scheduled again with the controller's callback.
 */
public final class PlaybackHolder {
    /** The step state: finished once done; pending, source and callback of its next run. */
    public static final class State {
        public boolean finished;
        public Object pending;
        public Object source;
        public Callback callback;
        public PlaybackHolder scheduledFor;
        public long deadline;
        public long delay;

        public void finish() {
            finished = true;
        }

        public void schedule(PlaybackHolder holder, long deadline, long delay) {
            this.scheduledFor = holder;
            this.deadline = deadline;
            this.delay = delay;
        }
    }

    /** What the holder's controller offers the step: the callback to run next, or an item pending. */
    public interface Controller {
        Callback getCallback();

        Object getPending();
    }

    public final State state = new State();
    public final Controller controller;
    public boolean ready = true;

    public PlaybackHolder(Controller controller) {
        this.controller = controller;
    }

    public boolean isReady() {
        return ready;
    }
}
