package unnamed;

import android.widget.Magnifier;

public class MagnifierWrapper implements LongPairConsumer {

    public final Magnifier magnifier;

    public MagnifierWrapper(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    // The source center packs x and y as float bits in the high and low 32 bits.
    @Override
    public void accept(long sourceCenter, long magnifierCenter) {
        magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 4294967295L)));
    }

    public final void dismiss() {
        magnifier.dismiss();
    }

    public final long getSize() {
        // Width goes in the high 32 bits and height in the low 32. Masking stops a negative height
        // from overwriting the width bits.
        return ((long) magnifier.getWidth() << 32) | (magnifier.getHeight() & 4294967295L);
    }

    public final void update() {
        magnifier.update();
    }
}
