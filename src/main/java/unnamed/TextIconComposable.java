/*
 * Composable lambda that draws a component's icon from its label, with the kind chosen at
 * construction. Kind 0 takes a Modifier from the caller and applies it to the icon. Every other
 * kind runs in a ColumnScope and draws the icon at a fixed size of 32.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextIconComposable implements Function3 {
    public final int kind;
    public final Component config;

    public TextIconComposable(Component component, int i) {
        this.kind = i;
        this.config = component;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer bj;
        switch (this.kind) {
            case 0:
                Modifier t2 = (Modifier) obj;
                Composer bj2 = (Composer) obj2;
                int i = ((Integer) obj3).intValue();
                t2.getClass();
                // When the caller gave no change bits for the modifier, they are worked out here:
                // 4 if it changed and 2 if it did not.
                if ((i & 6) == 0) {
                    i |= bj2.changed(t2) ? 4 : 2;
                }
                if (bj2.shouldExecute(i & 1, (i & 19) != 18)) {
                    // The modifier's change bits are shifted left by 3 into the second parameter's
                    // slot; for example, 4 becomes 32 after masking with 112.
                    ComponentIcons.ComponentIcon(this.config.label, t2, null, null, bj2, (i << 3) & 112, 12);
                } else {
                    bj2.skipToGroupEnd();
                }
                break;
            default:
                ColumnScope r = (ColumnScope) obj;
                bj = (Composer) obj2;
                int i2 = ((Integer) obj3).intValue();
                r.getClass();
                if (bj.shouldExecute(i2 & 1, (i2 & 17) != 16)) {
                    String str = this.config.label;
                    IconStyle style = IconDefaults.STYLE;
                    // The flags are 0 because the modifier is a fixed value and no change bits are
                    // passed through.
                    ComponentIcons.ComponentIcon(str, SizeModifiers.size(ModifierCompanion.INSTANCE, 32.0f), null, null, bj, 0, 12);
                } else {
                    bj.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
