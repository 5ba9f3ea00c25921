package unnamed;

/** An update put off until a ClickAction (kind 12) applies it on its thread: the action it holds runs once. */
public final class PendingUpdate {
    public Runnable action;

    public PendingUpdate(Runnable action) {
        this.action = action;
    }

    /** Runs the update's action once; a later apply does nothing. */
    public static void apply(PendingUpdate update) {
        Runnable action = update.action;
        update.action = null;
        if (action != null) {
            action.run();
        }
    }
}
