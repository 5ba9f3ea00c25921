// Stands in for Compose animation's empty frame block under the obfuscated name cv5 (kind 27): the default block of an animation call, which does nothing with the frame.
package unnamed;

public final class cv5 implements th2 {
    private final int kind;

    public cv5(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object frame) {
        return kotlin.Unit.INSTANCE;
    }
}
