// Stands in for Compose's pointerInput modifier under the obfuscated merged helper name uj6: a node holding the gesture handler of its node for its keys. The handler runs when pointer events reach the node; the TV host gets none (it is driven by keys), so it is kept until the keys change.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class uj6 {
    private uj6() {
    }

    /** Modifier.pointerInput(key, handler). */
    public static Modifier2 a(androidx.compose.ui.Modifier modifier, Object key, PointerInputEventHandler handler) {
        return ((Modifier2) modifier).then(new PointerInputElement(key, handler));
    }

    /** The node of pointerInput: the handler for its key. */
    static final class PointerInputNode extends LayoutNode2 {
        Object key;
        PointerInputEventHandler handler;

        PointerInputNode(Object key, PointerInputEventHandler handler) {
            this.key = key;
            this.handler = handler;
        }
    }

    static final class PointerInputElement extends y34 {
        final Object key;
        final PointerInputEventHandler handler;

        PointerInputElement(Object key, PointerInputEventHandler handler) {
            this.key = key;
            this.handler = handler;
        }

        @Override
        public s34 f() {
            return new PointerInputNode(key, handler);
        }

        @Override
        public void h(s34 node) {
            ((PointerInputNode) node).key = key;
            ((PointerInputNode) node).handler = handler;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PointerInputElement && java.util.Objects.equals(((PointerInputElement) o).key, key)
                    && ((PointerInputElement) o).handler == handler;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(key) * 31 + System.identityHashCode(handler);
        }
    }
}
