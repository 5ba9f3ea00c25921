// Stands in for Compose's KeyInputNode: the node of onKeyEvent and onPreviewKeyEvent, which hands the key events of the focused node inside it to the callbacks (each given a KeyEventHolder, returning whether it consumed the event).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyInputNode extends LayoutNode2 implements KeyInputModifierNode {
    public Function1 onEvent;
    public Function1 onPreEvent;

    public KeyInputNode(Function1 onEvent, Function1 onPreEvent) {
        this.onEvent = onEvent;
        this.onPreEvent = onPreEvent;
    }

    @Override
    public boolean onKeyEvent(KeyEventHolder event) {
        return onEvent != null && Boolean.TRUE.equals(onEvent.invoke(event));
    }

    @Override
    public boolean onPreKeyEvent(KeyEventHolder event) {
        return onPreEvent != null && Boolean.TRUE.equals(onPreEvent.invoke(event));
    }

    /** The element of the key modifiers. */
    static final class KeyElement extends y34 {
        final Function1 onEvent;
        final Function1 onPreEvent;

        KeyElement(Function1 onEvent, Function1 onPreEvent) {
            this.onEvent = onEvent;
            this.onPreEvent = onPreEvent;
        }

        @Override
        public s34 f() {
            return new KeyInputNode(onEvent, onPreEvent);
        }

        @Override
        public void h(s34 node) {
            ((KeyInputNode) node).onEvent = onEvent;
            ((KeyInputNode) node).onPreEvent = onPreEvent;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof KeyElement && ((KeyElement) o).onEvent == onEvent && ((KeyElement) o).onPreEvent == onPreEvent;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onEvent) * 31 + System.identityHashCode(onPreEvent);
        }
    }
}
