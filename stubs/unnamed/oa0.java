// Stands in for kotlinx's CancellableContinuationImpl under the obfuscated name oa0 (r initCancellability, u invokeOnCancellation,
// q getResult): the served one.
package unnamed;

public class oa0 extends kotlinx.coroutines.CancellableContinuationImpl implements ResultSink {

    public oa0(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final void r() {
        initCancellability();
    }

    public final void u(kotlin.jvm.functions.Function1 handler) {
        invokeOnCancellation(handler);
    }

    public final Object q() {
        return getResult();
    }
}
