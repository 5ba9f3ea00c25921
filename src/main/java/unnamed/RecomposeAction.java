package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block a composable leaves in its scope: recomposing runs the same content again with
 * the changed flags it was first called with. Variant 9 is SpacerComponent.Content.
 */
public final class RecomposeAction implements Function2 {
    public final int changed;
    public final int variant;
    public final Object target;

    public RecomposeAction(int changed, int variant, Object target) {
        this.changed = changed;
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        bj2 composer = (bj2) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 9:
                ((SpacerComponent) this.target).Content(CommonUtilsKt.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no restart block for variant " + this.variant);
        }
    }
}
