/*
 * Layout node that holds a settable holder and always reports HolderKey.INSTANCE as its value.
 */
package unnamed;

public final class StatefulSurface extends LayoutNode2 implements ValueHolder {

    public BootstrapHandler holder;

    @Override
    public final Object getValue() {
        return HolderKey.INSTANCE;
    }
}
