// Stands in for the base of a cancellable task's result (see CancellableTask): state holds where the task stands.
package unnamed;

public abstract class TaskResult {
    public volatile Object state;

    public abstract boolean isCancelled();
}
