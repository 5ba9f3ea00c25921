package unnamed;

/** Whether a running piece of work has finished (SwitchLambda2 kind 12 reads done). */
public final class ProgressState {
    public boolean done;
}
