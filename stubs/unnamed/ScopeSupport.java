// Stands in for Compose's rememberCoroutineScope under the helper name ScopeSupport (the remembered scope the composable keeps).
package unnamed;

public final class ScopeSupport {
    private ScopeSupport() {
    }

    /** rememberCoroutineScope(): stored by the caller in its slot. */
    public static RememberedCoroutineScope rememberScope(Composer composer) {
        return EffectsKt.rememberScope(composer);
    }
}
