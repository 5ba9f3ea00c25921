// Stands in for kotlinx's CancellableContinuationImpl under the app's renamed name: oa0; release lets a reusable one go.
package unnamed;

public class CancellableCall extends oa0 {

    public CancellableCall(kotlin.coroutines.Continuation delegate, int resumeMode) {
        super(resumeMode, delegate);
    }

    public final void release() {
        releaseClaimedReusableContinuation$kotlinx_coroutines_core();
    }
}
