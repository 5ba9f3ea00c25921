/*
 * Adapts a HeaderController into a two-argument callback that draws IconLibraryStatusText, using
 * the first argument, cast to bj2, as the composer. The kind set in the constructor picks one of
 * two branches, and both do the same thing. A first argument that is not a bj2, or a second that
 * is not an Integer, fails its cast before anything is drawn.
 */
package unnamed;

import kotlin.Unit;

public final class ActionInvoker implements SuspendFunction2 {
    public final int kind;
    public final HeaderController controller;

    public ActionInvoker(HeaderController headerController, int i, int i2) {
        this.kind = i2;
        this.controller = headerController;
    }

    /**
     * Both kinds draw IconLibraryStatusText with updateChangedFlags(1), not the passed Integer, which is
     * only null-checked.
     */
    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = o57.a;
        switch (this.kind) {
            case 0:
                bj2 composer = (bj2) obj;
                ((Integer) obj2).getClass();
                IconPackHelpersKt.IconLibraryStatusText(this.controller, composer, CommonUtilsKt.updateChangedFlags(1));
                return unit;
            default:
                bj2 composer2 = (bj2) obj;
                ((Integer) obj2).getClass();
                IconPackHelpersKt.IconLibraryStatusText(this.controller, composer2, CommonUtilsKt.updateChangedFlags(1));
                return unit;
        }
    }
}
