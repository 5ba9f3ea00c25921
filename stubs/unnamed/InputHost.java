// Stands in for Compose's platform text input host as its session's end reads it: the state of its current input request (ActionCallback kind 0).
package unnamed;

public final class InputHost {
    public final InputSessionState state = new InputSessionState();
}
