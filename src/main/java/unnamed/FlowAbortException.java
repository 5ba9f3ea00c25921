/*
 * CancellationException that stops a flow once no more elements are needed and carries the
 * SuspendAction it belongs to.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public final transient SuspendAction collector;

    public FlowAbortException(SuspendAction suspendAction) {
        super("Flow was aborted, no more elements needed");
        this.collector = suspendAction;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // With an empty stack trace, no frames are captured each time the exception is created.
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
