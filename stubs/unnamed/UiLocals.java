// Stands in for Compose UI's LocalDensity and LocalLayoutDirection under the merged name UiLocals (see CompositionLocals).
package unnamed;

public final class UiLocals {
    public static final SharedFlowBase density = CompositionLocals.LocalDensity;
    public static final SharedFlowBase DENSITY = CompositionLocals.LocalDensity;
    public static final SharedFlowBase layoutDirection = CompositionLocals.LocalLayoutDirection;

    private UiLocals() {
    }
}
