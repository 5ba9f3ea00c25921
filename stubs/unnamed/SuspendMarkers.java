// Stands in for kotlin's COROUTINE_SUSPENDED marker under the app's renamed name SuspendMarkers: the served marker, so suspension is seen both ways.
package unnamed;

public final class SuspendMarkers {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarkers() {
    }
}
