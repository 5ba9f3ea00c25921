package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * One class behind the save functions of several savers, picked by kind (the byte only tells
 * this constructor apart). Kind 8 saves a CyclicCounter as its position.
 */
public final class oh implements Function2 {
    public final int kind;

    public oh(int kind, byte marker) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        switch (this.kind) {
            case 8:
                return ((CyclicCounter) value).cycleCounter.h();
            default:
                throw new IllegalStateException("no saver of kind " + this.kind);
        }
    }
}
