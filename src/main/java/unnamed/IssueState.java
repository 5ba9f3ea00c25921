package unnamed;

/**
 * Where a feedback ticket stands on the feedback backend: being created (PENDING), open, answered
 * by the developers, closed, or not created (FAILED). Replies are offered only to tickets that are
 * neither pending nor failed.
 */
public enum IssueState {
    PENDING,
    OPEN,
    REPLIED,
    CLOSED,
    FAILED;

    /** The state a backend status name stands for (any case); an unknown name is OPEN. */
    public static IssueState of(String name) {
        for (IssueState state : values()) {
            if (state.name().equalsIgnoreCase(name)) {
                return state;
            }
        }
        return OPEN;
    }
}
