// Stands in for Compose UI's LocalDensity and LocalLayoutDirection under the merged name UiLocals (see CompositionLocals), and
// for the app's local of whether content may be edited (EDIT_ENABLED) merged into it.
package unnamed;

public final class UiLocals {
    public static final SharedFlowBase density = CompositionLocals.LocalDensity;
    public static final SharedFlowBase DENSITY = CompositionLocals.LocalDensity;
    public static final SharedFlowBase layoutDirection = CompositionLocals.LocalLayoutDirection;
    /** Whether the content under it may be edited (the resources panel turns it off for its list while a resource is selected); on unless provided. */
    public static final SharedFlowBase EDIT_ENABLED = new LocalProvider(() -> Boolean.TRUE);

    private UiLocals() {
    }
}
