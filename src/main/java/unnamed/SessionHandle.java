package unnamed;

/**
 * A playback session's handle as its posted stop reads it (ClickAction kind 6): while the session
 * is active, its owner's controller is moved to state 3 (ended) without a notification.
 */
public final class SessionHandle {
    /** Whether the session is still the current one. */
    public static final class State {
        public volatile boolean active = true;
    }

    /** The controller's playback state and whether listeners were told of the last change. */
    public static final class Controller {
        public int state;
        public boolean notified;

        public void setState(int state, boolean notify) {
            this.state = state;
            this.notified = notify;
        }
    }

    public static final class Owner {
        public final Controller controller = new Controller();
    }

    public final State state = new State();
    public final Owner owner;

    public SessionHandle(Owner owner) {
        this.owner = owner;
    }
}
