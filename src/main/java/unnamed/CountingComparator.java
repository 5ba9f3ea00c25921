/*
 * Comparator that passes each comparison to a two-argument callback, whose result must be a
 * Number, and aborts the sort by throwing OperationCancelledException once the cancel signal
 * reports true.
 */
package unnamed;

import java.util.Comparator;

public final class CountingComparator implements Comparator {
    public final IntBox counter;
    public final CancelSignal cancelCheck;
    public final BiCallback delegate;

    public CountingComparator(IntBox counter, CancelSignal cancelCheck, BiCallback delegate) {
        this.counter = counter;
        this.cancelCheck = cancelCheck;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // polls for cancellation once every 256 comparisons
        if ((this.counter.value++ & 0xff) == 0 && (Boolean) this.cancelCheck.get()) {
            throw new OperationCancelledException();
        }
        return ((Number) this.delegate.invoke(obj, obj2)).intValue();
    }
}
