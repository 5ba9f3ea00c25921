// Stands in for kotlinx.coroutines' DiagnosticCoroutineContextException under the obfuscated name ao1: added as a suppressed exception, it names the coroutine context a failure happened in, with no stack trace of its own.
package unnamed;

public final class ao1 extends RuntimeException {
    private final transient x01 context;

    public ao1(x01 context) {
        this.context = context;
    }

    @Override
    public String getLocalizedMessage() {
        return String.valueOf(context);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
