/*
 * A one-argument callback with two behaviours, chosen by kind. Kind 0 takes a size supplier and
 * builds a ks3 from a transform-origin wrapper, a kind-1 copy of itself and a mode picked by API
 * level. It throws when ns3.a() is false. Any other kind takes a change and converts the two
 * halves of its position to pixels through density. It stores them packed in state and returns
 * Unit.
 */
package unnamed;

import android.os.Build;

public final class MagnifierSetup implements th2 {
    public final int kind;
    public final he1 density;
    public final d94 state;

    public MagnifierSetup(he1 density, d94 state, int kind) {
        this.kind = kind;
        this.density = density;
        this.state = state;
    }

    @Override
    public final Object a(Object obj) {
        int i = this.kind;
        d94 state = this.state;
        he1 density = this.density;
        switch (i) {
            case 0:
                rh2 sourceIntrinsicSize = (rh2) obj;
                SupplierWrapper transformOrigin = new SupplierWrapper(6, sourceIntrinsicSize);
                // Shares this instance's density and state, so the position callback writes into
                // the same state holder.
                MagnifierSetup setup = new MagnifierSetup(density, state, 1);
                if (!ns3.a()) {
                    throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                }
                // API 28 exactly gets ds4.l; every other level that passed the check gets ds4.m.
                ds4 mode = Build.VERSION.SDK_INT == 28 ? ds4.l : ds4.m;
                return ns3.a() ? new ks3(transformOrigin, setup, mode) : q34.b;
            default:
                vr1 change = (vr1) obj;
                long position = change.a;
                int px = density.t0(vr1.b(position));
                // Masking keeps only the low 32 bits, so a negative value such as -1 fills the low
                // half and leaves the high half for px.
                long y = density.t0(vr1.a(position)) & 0xFFFFFFFFL;
                // pack the two pixel values into one long: first in the high half, second in the low half
                state.setValue(new c33((((long) px) << 32) | y));
                return o57.a;
        }
    }
}
