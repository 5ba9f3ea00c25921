/*
 * CancellationException whose stack trace is always a preset array chosen by stackTraceKind: 0, 1,
 * or any other value.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class ScopedCancellationException extends CancellationException {
    public final int stackTraceKind;

    public ScopedCancellationException(String message, int stackTraceKind) {
        super(message);
        this.stackTraceKind = stackTraceKind;
        // Throwable's constructor already called this override while stackTraceKind was still 0;
        // calling it again applies the chosen kind.
        this.fillInStackTrace();
    }

    @Override
    public final Throwable fillInStackTrace() {
        switch (this.stackTraceKind) {
            case 0:
                this.setStackTrace(CoroutineSentinels.EMPTY_STACK);
                return this;
            case 1:
                this.setStackTrace(PosterCardRenderer.DEFAULT_STACK);
                return this;
            default:
                this.setStackTrace(CoroutineRunner.DEFAULT_STACK);
                return this;
        }
    }
}
