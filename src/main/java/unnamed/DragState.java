package unnamed;

/** Whether a drag gesture is going on (started and not yet ended or cancelled). */
public final class DragState {
    private boolean active;

    public boolean isActive() {
        return active;
    }

    public void start() {
        active = true;
    }

    public void end() {
        active = false;
    }
}
