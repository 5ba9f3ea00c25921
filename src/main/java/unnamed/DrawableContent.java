/*
 * Three-argument composable content that draws its drawable through MagnifierMode.DEFAULT. invoke
 * takes a PackedColor, a UiComposer and an int flags value. It either renders or skips the current
 * group, and always returns UnitResult.INSTANCE. Index 0 and the default branch run identical
 * steps.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Unit;

public final class DrawableContent implements TriFunction {
    public final int index;
    public final Drawable drawable;

    public DrawableContent(Drawable drawable, int i) {
        this.index = i;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        Unit unit = UnitResult.INSTANCE;
        Drawable drawable;
        switch (i) {
            case 0: {
                long j = ((PackedColor) obj).value;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The second argument is false only when bit 16 is set and bit 1 is clear. For
                // example, flags 16 gives 16 & 17 = 16, so it is false, while flags 17 or 0 give
                // true. The low flag bit goes in as the first argument. When shouldExecute returns
                // false, the group is skipped instead of rendered.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    drawable = this.drawable;
                    MagnifierMode magnifierMode = MagnifierMode.DEFAULT;
                    magnifierMode.render(drawable, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                long j2 = ((PackedColor) obj).value;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    drawable = this.drawable;
                    MagnifierMode magnifierMode = MagnifierMode.DEFAULT;
                    magnifierMode.render(drawable, composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
