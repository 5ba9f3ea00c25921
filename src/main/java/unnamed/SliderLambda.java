/*
 * Holds the arguments of one ListUtils2.render call so it can be run again with a composer and an
 * int.
 */
package unnamed;

public final class SliderLambda
implements SuspendFunction2 {
    public final CardSize size;
    public final Modifier2 modifier;
    public final float scale;
    public final boolean enabled;
    public final int changed;
    public final int flags;

    public SliderLambda(CardSize cardSize, Modifier2 modifier, float f, boolean bl, int n, int n2) {
        this.size = cardSize;
        this.modifier = modifier;
        this.scale = f;
        this.enabled = bl;
        this.changed = n;
        this.flags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second argument must be an Integer but its value is not read; the captured changed
        // flags are passed instead.
        bj2 composer = (bj2)object;
        ((Integer)object2).getClass();
        // Bit 0 is set on the captured changed flags before they are passed through updateChangedFlags.
        int n2 = CommonUtilsKt.updateChangedFlags(this.changed | 1);
        ListUtils2.render(this.size, this.modifier, this.scale, this.enabled, composer, n2, this.flags);
        return o57.a;
    }
}
