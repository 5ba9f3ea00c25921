/*
 * Magnifier adapter whose accept takes a packed source center and a packed magnifier center and
 * shows the platform magnifier for them.
 */
package unnamed;

import android.widget.Magnifier;

public final class MagnifierWrapper2 extends MagnifierWrapper {
    public MagnifierWrapper2(Magnifier magnifier) {
        super(magnifier);
    }

    @Override
    public final void accept(long sourceCenter, long magnifierCenter) {
        if (!Float.isNaN(Float.NaN)) {
            this.magnifier.setZoom(Float.NaN);
        }
        Magnifier magnifier = this.magnifier;
        // Positions pack x in the high and y in the low 32 bits; both NaN marks an unspecified position.
        if ((0x7fffffff7fffffffL & magnifierCenter) != 9205357640488583168L) {
            magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 0xffffffffL)),
                    Float.intBitsToFloat((int) (magnifierCenter >> 32)), Float.intBitsToFloat((int) (magnifierCenter & 0xffffffffL)));
        } else {
            // The two-argument platform show lets the platform place the magnifier window itself,
            // relative to the source point.
            magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 0xffffffffL)));
        }
    }
}
