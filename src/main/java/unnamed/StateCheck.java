/*
 * Supplies a boolean about the source's task. Variant 0 returns true when the current value equals
 * the target value. Any other variant returns false only when the task has stopped and has reached
 * its target.
 */
package unnamed;

public final class StateCheck implements Supplier2 {
    public final int variant;
    public final AsyncTaskOwner source;

    public StateCheck(AsyncTaskOwner source, int i) {
        this.variant = i;
        this.source = source;
    }

    @Override // unnamed.Supplier2
    public final Object invoke() {
        boolean z = true;
        switch (this.variant) {
            case 0:
                return this.source.task().current.value() != this.source.task().target.getValue() ? false : z;
            default:
                return !this.source.task().isRunning() && this.source.task().current.value() == this.source.task().target.getValue() ? false : z;
        }
    }
}
