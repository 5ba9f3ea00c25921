/*
 * Emits a media item to the callback kept in a shared holder, but only when the sig holder is true
 * and the done supplier reports false. Both variants run the identical check, so the variant
 * number does not change the result. The callback is read from its holder on each call, so
 * replacing the holder's value redirects later emissions.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalEmitSupplier implements Supplier2 {
    public final int variant;
    public final Supplier2 done;
    public final MediaItem evt;
    public final MutableValueHolder sig;
    public final MutableValueHolder sink;

    public ConditionalEmitSupplier(Supplier2 supplier2, MediaItem mediaItem, MutableValueHolder mutableValueHolder, MutableValueHolder mutableValueHolder2, int i) {
        this.variant = i;
        this.done = supplier2;
        this.evt = mediaItem;
        this.sig = mutableValueHolder;
        this.sink = mutableValueHolder2;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        MediaItem mediaItem = this.evt;
        MutableValueHolder mutableValueHolder = this.sink;
        Supplier2 supplier2 = this.done;
        MutableValueHolder mutableValueHolder2 = this.sig;
        switch (i) {
            case 0:
                // The done supplier is consulted only when sig is true, because && short-circuits.
                // A null or non-Boolean value in either place fails the cast or the unboxing with
                // an exception.
                if (((Boolean) mutableValueHolder2.getValue()).booleanValue() && !((Boolean) supplier2.get()).booleanValue()) {
                    ((Callback) mutableValueHolder.getValue()).emit(mediaItem);
                }
                return unit;
            default:
                if (((Boolean) mutableValueHolder2.getValue()).booleanValue() && !((Boolean) supplier2.get()).booleanValue()) {
                    ((Callback) mutableValueHolder.getValue()).emit(mediaItem);
                }
                return unit;
        }
    }
}
