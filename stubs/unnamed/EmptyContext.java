// Stands in for kotlin's EmptyCoroutineContext under the app's renamed name EmptyContext: the first commit's copy, my1, is one.
package unnamed;

public interface EmptyContext extends ExecutionContext {
    my1 INSTANCE = my1.k;
    my1 instance = INSTANCE;
}
