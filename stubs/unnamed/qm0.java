// Stands in for kotlinx's CoroutineScope helpers under the obfuscated name qm0: ensureActive (C), cancel (m), isActive (J); and Compose's painterResource (P), merged in.
package unnamed;

public final class qm0 {

    private qm0() {
    }

    /** painterResource(id): the drawable of a resource id as a painter. */
    public static Painter P(int id, Composer composer) {
        return PainterResources.painterResource(id, composer);
    }

    /** Throws the job's CancellationException when the scope's job is no longer active. */
    public static void C(kotlinx.coroutines.CoroutineScope scope) {
        kotlinx.coroutines.CoroutineScopeKt.ensureActive(scope);
    }

    public static void m(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    public static boolean J(kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive(scope);
    }
}
