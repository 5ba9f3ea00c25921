package unnamed;

/**
 * A bound reference to a no-argument method (Kotlin's receiver::method), told apart by kind. Kind 25 is
 * PlaybackController::skip (the controls overlay's Skip button, SkipSegmentContent).
 */
public final class BoundMethodReference extends ti2 implements rh2 {
    public final int kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int adaptedFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, adaptedFlags);
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (this.kind != 25) {
            throw new IllegalStateException("BoundMethodReference kind " + this.kind);
        }
        ((PlaybackController) this.receiver).skip();
        return kotlin.Unit.INSTANCE;
    }
}
