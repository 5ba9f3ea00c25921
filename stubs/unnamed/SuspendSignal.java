// Stands in for kotlin's COROUTINE_SUSPENDED marker under the app's renamed name SuspendSignal: the served marker, so suspension is seen both ways.
package unnamed;

public final class SuspendSignal {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendSignal() {
    }
}
