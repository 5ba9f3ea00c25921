// Stands in for Compose's AndroidCompositionLocals and CompositionLocalsKt (merged) under the obfuscated name pu0: the host's locals under the names their readers use (i LocalFocusManager).
package unnamed;

public final class pu0 {
    public static final SharedFlowBase h = CompositionLocals.LocalDensity;
    public static final SharedFlowBase n = CompositionLocals.LocalLayoutDirection;
    public static final SharedFlowBase u = CompositionLocals.windowInfo;
    public static final SharedFlowBase i = CompositionLocals.LocalFocusManager;

    /** Fails for a local that nothing provides. */
    public static void b(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
