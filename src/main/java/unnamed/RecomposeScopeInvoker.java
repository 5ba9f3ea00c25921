/*
 * Composable callback that re-runs StyledText with the icon, modifier, label, seed and flags
 * captured at construction; it returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class RecomposeScopeInvoker implements SuspendFunction2 {
    public final MaterialIcon provider;
    public final Modifier2 holder;
    public final String label;
    public final long seed;
    public final int flags;
    public final int changed;

    public RecomposeScopeInvoker(MaterialIcon materialIcon, Modifier2 modifier2, String str, long j, int i, int i2) {
        this.provider = materialIcon;
        this.holder = modifier2;
        this.label = str;
        this.seed = j;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored flags before spreadBits transforms them; the stored
        // changed value is passed through unmodified.
        int i = PairFactory.spreadBits(this.flags | 1);
        ComposeHelpers2.StyledText(this.provider, this.holder, this.label, this.seed, composer, i, this.changed);
        return Unit.INSTANCE;
    }
}
