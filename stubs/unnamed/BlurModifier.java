// Stands in for the haze library's hazeEffect modifier under the name BlurModifier: a panel blurring the state's area (see BlurLocals); this host draws it unblurred.
package unnamed;

public final class BlurModifier extends AbstractStateHolder {
    public final BlurState state;

    public BlurModifier(BlurState state) {
        this.state = state;
    }

    @Override
    public LayoutNode2 getState() {
        return new BlurNode();
    }

    @Override
    public void setState(LayoutNode2 node) {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurModifier && ((BlurModifier) o).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }

    static final class BlurNode extends LayoutNode2 {
    }
}
