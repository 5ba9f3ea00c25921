// Stands in for the merged helper class Delay under its obfuscated name zn0: O materializes a modifier, w makes a composed one, l adds a suppressed exception.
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

    public static void l(Throwable exception, Throwable suppressed) {
        Delay.addSuppressed(exception, suppressed);
    }
}
