// Stands in for Guava's SettableFuture as Media3's OkHttpDataSource waits on its call (NetworkHolder is the call's callback): the response or a kotlin.Result.Failure holding the IOException, set once (Dispatch).
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

public class MediaRequest {
    /** null until set; then the response, or a Result.Failure. */
    volatile Object value;

    /** Waits for the outcome: the response, or the call's IOException thrown. */
    public Object get() throws IOException {
        synchronized (this) {
            while (value == null) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new InterruptedIOException();
                }
            }
        }
        Object result = value;
        if (result instanceof kotlin.Result.Failure) {
            Throwable failure = ((kotlin.Result.Failure) result).exception;
            throw failure instanceof IOException ? (IOException) failure : new IOException(failure);
        }
        return result;
    }

    public boolean isDone() {
        return value != null;
    }
}
