// Stands in for Compose's rememberCoroutineScope under the helper name ScopeSupport (the remembered scope the composable keeps),
// as the focus registry its caller (ComposableLambda2 case 14, a dialog's focus group) shows its group over.
package unnamed;

public final class ScopeSupport {
    private ScopeSupport() {
    }

    /** rememberCoroutineScope() as its caller inlines it: a focus registry over the composition's context, put into the caller's slot. */
    public static PageFocusScope rememberScope(Composer composer) {
        PageFocusScope scope = new PageFocusScope(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(composer.getApplyCoroutineContext()));
        composer.updateRememberedValue(scope);
        return scope;
    }
}
