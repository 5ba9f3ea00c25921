// Stands in for the frame block of Compose's animate(initialValue, targetValue, ...) under the obfuscated name ad3 (kind 1): hands each frame's value and velocity to the caller's (value, velocity) block.
package unnamed;

public final class ad3 implements th2 {
    private final int kind;
    private final hi2 block;

    public ad3(int kind, hi2 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object a(Object scope) {
        dj frame = (dj) scope;
        block.l(frame.e.getValue(), frame.f.a(0));
        return kotlin.Unit.INSTANCE;
    }
}
