// Stands in for kotlinx's CancellableContinuationImpl under the app's renamed name: the served one; release lets a reusable one go.
package unnamed;

public class CancellableCall extends kotlinx.coroutines.CancellableContinuationImpl {

    public CancellableCall(kotlin.coroutines.Continuation delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    public final void release() {
        releaseClaimedReusableContinuation$kotlinx_coroutines_core();
    }
}
