// Stands in for a merged semantics-block lambda of Compose's copies under the obfuscated name z95 (kind 23: the properties of a page that is not shown, hideFromAccessibility); the stand-in has no accessibility tree, so the block sets nothing.
package unnamed;

public final class z95 implements Callback {
    public final int kind;

    public z95(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object semanticsReceiver) {
        return kotlin.Unit.INSTANCE;
    }
}
