// Stands in for kotlin.coroutines.CoroutineContext under the app's renamed name ExecutionContext.
package unnamed;

public interface ExecutionContext extends TaskContext, ContextElements, d01 {
}
