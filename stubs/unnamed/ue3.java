package unnamed;

// Stands in for lifecycle's LifecycleCoroutineScopeImpl under its obfuscated name: the renamed
// copy LifecycleScope.
public class ue3 extends LifecycleScope {
    public ue3(ef3 lifecycle, kotlin.coroutines.CoroutineContext context) {
        super((Payload) lifecycle, CoroutineContext.of(context));
    }
}
