/*
 * Adapts a FloatCallback to the ItemPredicate interface: each invoke call casts its argument to
 * Float, hands it to the callback and returns the shared UnitResult.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class FloatCallbackFunction implements ItemPredicate {
    public final int kind;
    public final FloatCallback callback;

    public FloatCallbackFunction(FloatCallback callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override // unnamed.ItemPredicate
    public final Object invoke(Object obj) {
        // Every kind value, including unlisted ones, takes the same path, so kind does not change
        // what this method does.
        switch (this.kind) {
            case 0:
                this.callback.accept((Float) obj);
                Unit unit = UnitResult.INSTANCE;
                return unit;
            case 1:
                this.callback.accept((Float) obj);
                Unit unit2 = UnitResult.INSTANCE;
                return unit2;
            default:
                this.callback.accept((Float) obj);
                Unit unit3 = UnitResult.INSTANCE;
                return unit3;
        }
    }
}
