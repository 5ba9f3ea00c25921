package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Thrown from inside a long operation (a sort) when its cancel check reports true.
 */
public final class OperationCancelledException extends CancellationException {
    public OperationCancelledException() {
        super();
    }
}
