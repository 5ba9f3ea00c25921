/*
 * A contract for binding to a Timeline: attach (a no-op by default), detach, and suspending load
 * and process calls.
 */
package unnamed;

public interface StateBinder {
    default void attachTo(Timeline timeline) {
    }

    void detach(Timeline timeline);

    Object load(LoadState item, kotlin.coroutines.Continuation continuation);

    Object process(Timeline timeline, ShaderTarget input, kotlin.coroutines.Continuation continuation);
}
