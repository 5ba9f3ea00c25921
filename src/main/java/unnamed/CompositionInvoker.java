/*
 * A composable lambda: when invoked with a composer and a change mask, it renders curvePoints
 * using modifier and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CompositionInvoker implements SuspendFunction2 {
    public final Modifier2 modifier;
    public final CurvePoints curvePoints;

    /**
     * A value of 0 takes the first branch; any other value takes the default branch.
     */
    public final int kind;

    public CompositionInvoker(CurvePoints curvePoints, Modifier2 modifier, int i, int kind) {
        this.kind = kind;
        this.curvePoints = curvePoints;
        this.modifier = modifier;
    }

    /**
     * Both kinds render curvePoints with modifier the same way. $changed is only checked to be a
     * non-null Integer, and a fixed updateChangedFlags(1) is always passed on.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        Modifier2 modifier = this.modifier;
        CurvePoints curvePoints = this.curvePoints;

        switch (kind) {
            case 0:
                // Passing a composer that is not a UiComposer throws ClassCastException, and a
                // $changed that is not an Integer fails the same way. A null $changed throws
                // NullPointerException at the getClass call.
                UiComposer composer = (UiComposer) $composer;
                ((Integer) $changed).getClass();
                UiHelpers.renderCurvePoints(curvePoints, modifier, composer, CommonUtilsKt.updateChangedFlags(1));
                return unit;
            default:
                UiComposer composer2 = (UiComposer) $composer;
                ((Integer) $changed).getClass();
                UiHelpers.renderCurvePoints(curvePoints, modifier, composer2, CommonUtilsKt.updateChangedFlags(1));
                return unit;
        }
    }
}
