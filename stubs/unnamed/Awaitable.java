// Stands in for the awaiting side of a completable deferred (a waiter of PaintHolder's permit queue): suspends until it is completed.
package unnamed;

import kotlin.coroutines.Continuation;

public interface Awaitable {
    Object await(Continuation continuation);
}
