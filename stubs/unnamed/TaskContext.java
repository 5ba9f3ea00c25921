// Stands in for kotlin.coroutines.CoroutineContext under the app's renamed name TaskContext.
package unnamed;

public interface TaskContext extends x01 {
}
