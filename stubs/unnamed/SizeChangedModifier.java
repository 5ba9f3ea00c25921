// Stands in for Compose's Modifier.onSizeChanged under the name SizeChangedModifier: a node that tells onSizeChanged the size of
// the layer it is measured in (packed, width in the high 32 bits) whenever the size changes (see SizeChangeListener).
package unnamed;

public final class SizeChangedModifier {
    private SizeChangedModifier() {
    }

    public static Modifier2 onSizeChanged(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onSizeChanged) {
        return ((Modifier2) modifier).then(new SizeElement(onSizeChanged));
    }

    static final class SizeElement extends y34 {
        final kotlin.jvm.functions.Function1 onSizeChanged;

        SizeElement(kotlin.jvm.functions.Function1 onSizeChanged) {
            this.onSizeChanged = onSizeChanged;
        }

        @Override
        public s34 f() {
            return new SizeNode(onSizeChanged);
        }

        @Override
        public void h(s34 node) {
            ((SizeNode) node).onSizeChanged = onSizeChanged;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof SizeElement && ((SizeElement) o).onSizeChanged == onSizeChanged;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onSizeChanged);
        }
    }

    static final class SizeNode extends LayoutNode2 implements SizeChangeListener {
        kotlin.jvm.functions.Function1 onSizeChanged;
        long lastSize = Long.MIN_VALUE;

        SizeNode(kotlin.jvm.functions.Function1 onSizeChanged) {
            this.onSizeChanged = onSizeChanged;
        }

        @Override
        public void onSizeChanged(long size) {
            if (size != lastSize) {
                lastSize = size;
                onSizeChanged.invoke(size);
            }
        }
    }
}
