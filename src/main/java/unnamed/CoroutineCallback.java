/*
 * Callback contract with three operations: a retry check, execution and value transformation.
 */
package unnamed;

public interface CoroutineCallback {

    boolean shouldRetry(Throwable throwable);

    Object execute(ResumableCallback runnable, Object lifecycleScope);

    Object transform(Object replacement);
}
