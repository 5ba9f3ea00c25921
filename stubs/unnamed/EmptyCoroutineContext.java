// Stands in for kotlin's EmptyCoroutineContext under its own name: the first commit's copy, my1.
package unnamed;

public final class EmptyCoroutineContext {
    public static final my1 INSTANCE = my1.k;

    private EmptyCoroutineContext() {
    }
}
