// Stands in for the merged helper class Delay under its obfuscated name zn0: O materializes a modifier, w makes a composed one, l adds a suppressed exception, G finds the root coordinates of a coordinator.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class zn0 {
    private zn0() {
    }

    public static Modifier2 O(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return Delay.materialize(composer, modifier);
    }

    public static Modifier2 materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return Delay.materialize(composer, modifier);
    }

    public static Modifier2 w(androidx.compose.ui.Modifier modifier, Function3 factory) {
        return Delay.composed(modifier, factory);
    }

    /** findRootCoordinates: the outermost coordinates of the tree the coordinator is in. */
    public static d93 G(fe4 coordinator) {
        Invalidator root = coordinator;
        for (Invalidator parent = root.getParentLayoutCoordinates(); parent != null; parent = parent.getParentLayoutCoordinates()) {
            root = parent;
        }
        return root;
    }

    public static void l(Throwable exception, Throwable suppressed) {
        Delay.addSuppressed(exception, suppressed);
    }
}
