// Stands in for Coil's SizeResolver: gives the size to load an image at, as a suspend function (f takes the continuation and returns the Size, or COROUTINE_SUSPENDED); i86 is the name its resolvers implement.
package unnamed;

public interface SizeResolver {
    default Object f(nz0 continuation) {
        return f((ResumableCallback) continuation);
    }

    default Object f(ResumableCallback continuation) {
        return f(Continuation.of(continuation));
    }
}
