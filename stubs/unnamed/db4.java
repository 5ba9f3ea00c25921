// Stands in for a merged semantics-block lambda of Compose's copies under the obfuscated name db4 (kind 14: the properties of content that is not active, hideFromAccessibility); the stand-in has no accessibility tree, so the block sets nothing.
package unnamed;

public final class db4 implements th2 {
    public final int kind;

    public db4(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object semanticsReceiver) {
        return kotlin.Unit.INSTANCE;
    }
}
