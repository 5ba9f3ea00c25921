// Stands in for Compose's MagnifierElement under the obfuscated name ks3: a text magnifier over the point sourceCenter gives, onSizeChanged told its size, made by factory. Its node keeps these; the platform magnifier is shown only while a touch selection handle is dragged, which a D-pad TV never does.
package unnamed;

import java.util.Objects;

public final class ks3 extends y34 {
    public final rh2 sourceCenter;
    public final th2 onSizeChanged;
    public final ds4 factory;

    public ks3(rh2 sourceCenter, th2 onSizeChanged, ds4 factory) {
        this.sourceCenter = sourceCenter;
        this.onSizeChanged = onSizeChanged;
        this.factory = factory;
    }

    public static final class MagnifierNode extends LayoutNode2 {
        public rh2 sourceCenter;
        public th2 onSizeChanged;
        public ds4 factory;
    }

    @Override
    public s34 f() {
        MagnifierNode node = new MagnifierNode();
        h(node);
        return node;
    }

    @Override
    public void h(s34 node) {
        MagnifierNode magnifier = (MagnifierNode) node;
        magnifier.sourceCenter = sourceCenter;
        magnifier.onSizeChanged = onSizeChanged;
        magnifier.factory = factory;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ks3 && ((ks3) o).sourceCenter == sourceCenter && ((ks3) o).onSizeChanged == onSizeChanged
                && ((ks3) o).factory == factory;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceCenter, onSizeChanged, factory);
    }
}
