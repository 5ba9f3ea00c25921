// Stands in for Compose's ProvidableCompositionLocal made by staticCompositionLocalOf, under the name LocalProvider.
package unnamed;

import kotlin.jvm.functions.Function0;

public class LocalProvider extends SharedFlowBase {
    /** LocalLifecycleOwner: the lifecycle owner (a Context2) that the content is shown under; the host provides it. */
    public static final LocalProvider LOCAL_PAYLOAD = new LocalProvider(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });

    public LocalProvider(Function0 defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public Subscription createSubscription(Object value) {
        return new Subscription(this, value, value == null, null, null, null, true);
    }
}
