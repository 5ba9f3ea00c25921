/*
 * A delayed task that, when run, hands its TaskEntry to the ResultSink. The long goes to
 * DelayedTask, and toString appends the sink to the superclass text.
 */
package unnamed;

public final class DispatchTask extends DelayedTask {
    public final TaskEntry entry;
    public final ResultSink dispatcher;

    public DispatchTask(TaskEntry taskEntry, long j, ResultSink resultSink) {
        super(j);
        this.entry = taskEntry;
        this.dispatcher = resultSink;
    }

    @Override
    public final void run() {
        this.dispatcher.accept(this.entry);
    }

    @Override
    public final String toString() {
        return super.toString() + this.dispatcher;
    }
}
