// Stands in for kotlinx.coroutines.DisposableHandle under the app's renamed name Cleanable, whose dispose is run.
package unnamed;

public interface Cleanable extends DisposableHandle, Runnable {

    @Override
    default void dispose() {
        run();
    }
}
