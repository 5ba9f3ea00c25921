package unnamed;

/** An action put off to run later, on the thread a ClickAction (kind 0) is posted to. */
public interface DeferredAction {
    void execute();
}
