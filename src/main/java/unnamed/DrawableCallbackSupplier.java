/*
 * Hands a drawable to an optional callback when invoked and returns Unit. The three switch
 * branches on kind run identical code, so every kind behaves the same way.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Unit;

public final class DrawableCallbackSupplier implements Supplier2 {

    /**
     * Selects a branch in invoke; listed values and unlisted ones through default all lead to the
     * same callback call.
     */
    public final int kind;
    public final Drawable drawable;
    public final Callback callback;

    public DrawableCallbackSupplier(Callback cb, Drawable d, int kind) {
        this.kind = kind;
        this.callback = cb;
        this.drawable = d;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.kind) {
            case 0: {
                unit = UnitValue.INSTANCE;
                Callback cb = this.callback;
                // With a null callback, invoke does nothing but still returns UnitValue.INSTANCE.
                if (cb != null) {
                    cb.accept(this.drawable);
                }
                return unit;
            }
            default: {
                unit = UnitValue.INSTANCE;
                Callback cb2 = this.callback;
                if (cb2 != null) {
                    cb2.accept(this.drawable);
                }
                return unit;
            }
            case 1: {
                unit = UnitValue.INSTANCE;
                Callback cb3 = this.callback;
                if (cb3 != null) {
                    cb3.accept(this.drawable);
                }
                return unit;
            }
        }
    }
}
