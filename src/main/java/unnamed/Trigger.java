package unnamed;

/** Something a screen fires on an event it is handed (a scroll to run, a focus to move): fire runs it. */
public interface Trigger {
    void fire();
}
