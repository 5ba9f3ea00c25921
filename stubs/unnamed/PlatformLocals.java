// Stands in for Compose's AndroidCompositionLocals under the name PlatformLocals: context is LocalContext.
package unnamed;

public final class PlatformLocals {
    public static final FlowHolder context = CompositionLocals.LocalContext;

    private PlatformLocals() {
    }
}
