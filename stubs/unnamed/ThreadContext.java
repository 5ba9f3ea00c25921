// Stands in for kotlinx's EventLoop under the app's renamed name: the loop a thread runs blocking coroutines on.
package unnamed;

public interface ThreadContext {

    /** Runs the next due task; the time until the one after, 0 when there is one now, Long.MAX_VALUE when none. */
    long processNextEvent();
}
