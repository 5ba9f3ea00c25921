/*
 * Composable content objects whose invoke branches on kind. Kind 0 runs the stored content itself;
 * every other kind re-enters a MediaUiHelper function with the stored changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content and restart blocks around a composable content, chosen by kind: 0 draws the content (the
 * demo switch's provider content), 6 recomposes MediaUiHelper.demoSwitch and 12
 * MediaUiHelper.provideScrollSpec.
 */
public final class ScrollSpecContent implements SuspendFunction2 {
    public final bs0 content;
    public final int changed;
    public final int kind;

    public ScrollSpecContent(bs0 content, int kind) {
        this(content, 0, kind);
    }

    public ScrollSpecContent(bs0 content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer c = (Composer) composer;
                // Both arguments come from the low two bits of changedArg. For example, changedArg
                // 2 gives (2 & 1) = 0 and (2 & 3) != 2 false.
                if (c.U(((Integer) changedArg) & 1, (((Integer) changedArg) & 3) != 2)) {
                    ((Function2) this.content).invoke(c, 0);
                } else {
                    c.X();
                }
                break;
            }
            case 6:
                // The stored flags are passed on with bit 1 set.
                MediaUiHelper.demoSwitch(this.content, (bj2) composer, CommonUtilsKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                // Any kind other than 0 and 6 lands here, not only 12.
                MediaUiHelper.provideScrollSpec(this.content, (bj2) composer, CommonUtilsKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
