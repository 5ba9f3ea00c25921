// Stands in for kotlinx.coroutines.sync.Mutex under the app's renamed name MutexHolder.
package unnamed;

public interface MutexHolder extends kotlinx.coroutines.sync.Mutex {
}
