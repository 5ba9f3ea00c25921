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

    /**
     * A choice list (SwitchLambda3 case 1): its title, then each choice as an action that hands the
     * choice to onChange; the chosen one is marked. Bit 4 of defaults leaves enabled at false, which
     * still takes clicks (it only names the list as not yet confirmed).
     */
    public static void a(rz0 target, pz0 chosen, boolean enabled, th2 onChange, androidx.compose.runtime.Composer c, int changed, int defaults) {
        Composer composer = (Composer) c;
        composer.startReplaceGroup(-1089114235);
        SheetHost.column((kotlin.jvm.functions.Function2) (inner, innerChanged) -> {
            SheetHost.text(target.title, (Composer) inner);
            for (pz0 choice : target.choices) {
                String label = choice.equals(chosen) ? "\u2713 " + choice.label : choice.label;
                SheetHost.action(label, () -> onChange.invoke(choice), (Composer) inner);
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** kotlinx.coroutines' delay(timeMillis), called with its continuation. */
    public static Object x(long timeMillis, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }
}
