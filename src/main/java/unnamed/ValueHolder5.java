/*
 * Holds one CompletionCallback, fixed at construction and never replaced.
 */
package unnamed;

public final class ValueHolder5 {
    public final CompletionCallback source;

    public ValueHolder5(CompletionCallback completionCallback) {
        this.source = completionCallback;
    }
}
