// Stands in for kotlin's CoroutineSingletons under the obfuscated name h11: the served suspension marker.
package unnamed;

public final class h11 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private h11() {
    }
}
