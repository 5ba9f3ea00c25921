package unnamed;

/** What a list's effect completes once the list is no longer active (SuspendWorkLambda kinds 0 and 1). */
public interface CompletionTarget {
    void complete();
}
