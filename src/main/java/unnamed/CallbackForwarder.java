/*
 * Turns one input value into an emission on the wrapped Callback, with the behavior fixed by the
 * variant number given at construction. Variant 0 wraps a MediaIdentity together with the shared
 * holder in a MediaIdentityCallback and emits that. Any other variant treats the input as a
 * String, resets the holder to false and emits the string unchanged.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackForwarder implements Callback {
    public final int variant;
    public final Callback callback;
    public final MutableValueHolder flag;

    public CallbackForwarder(Callback callback, MutableValueHolder mutableValueHolder, int i) {
        this.variant = i;
        this.callback = callback;
        this.flag = mutableValueHolder;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableValueHolder mutableValueHolder = this.flag;
        Callback callback = this.callback;
        switch (i) {
            case 0:
                MediaIdentity mediaIdentity = (MediaIdentity) obj;
                // getClass() here only forces a NullPointerException on a null argument.
                mediaIdentity.getClass();
                callback.emit(new MediaIdentityCallback(mediaIdentity, mutableValueHolder, 0));
                return unit;
            default:
                String str = (String) obj;
                str.getClass();
                // The flag is cleared before the emit, so the receiver already sees false.
                mutableValueHolder.setValue(Boolean.FALSE);
                callback.emit(str);
                return unit;
        }
    }
}
