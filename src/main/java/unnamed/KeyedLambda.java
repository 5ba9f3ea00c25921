package unnamed;

import kotlin.Unit;

/**
 * Click actions of lazy list items, told apart by kind. Kind 0 (a card's long click) puts the
 * item's cache key into the holder, which opens its menu; kind 3 hands the clicked server
 * resource to the callback.
 */
public final class KeyedLambda implements rh2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public KeyedLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object b() {
        return invoke();
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableValueHolder) this.second).setValue((String) this.first);
                return Unit.INSTANCE;
            case 3:
                ((Callback) this.first).invoke((MediaServerResource) this.second);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("KeyedLambda kind " + this.kind);
        }
    }
}
