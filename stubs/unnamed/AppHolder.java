// Stands in for Compose's AndroidCompositionLocals under the name AppHolder: cache is LocalContext.
package unnamed;

public final class AppHolder {
    public static final SharedFlowBase cache = CompositionLocals.LocalContext;

    private AppHolder() {
    }
}
