// Stands in for Compose's Modifier.clip under the name Clip: the content is drawn inside its shape's outline.
package unnamed;

import android.graphics.Canvas;

public final class Clip {
    private Clip() {
    }

    /**
     * This stub clips by setting a path clip on the native canvas while drawing, unlike Compose,
     * whose clip sets a graphics layer with the shape and clipping on.
     */
    public static Modifier2 clip(androidx.compose.ui.Modifier modifier, ShapeSpec shape) {
        return (Modifier2) modifier.then(new ClipElement(shape));
    }

    static final class ClipElement extends AbstractStateHolder {
        final ShapeSpec shape;

        ClipElement(ShapeSpec shape) {
            this.shape = shape;
        }

        @Override
        public LayoutNode2 getState() {
            ClipNode node = new ClipNode();
            node.shape = shape;
            return node;
        }

        @Override
        public void setState(LayoutNode2 state) {
            ClipNode node = (ClipNode) state;
            if (node.shape != shape) {
                node.shape = shape;
                NodeUpdater.markNeedsDraw((s34) node);
            }
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ClipElement && ((ClipElement) o).shape.equals(shape);
        }

        @Override
        public int hashCode() {
            return shape.hashCode();
        }
    }

    static final class ClipNode extends LayoutNode2 implements fs1 {
        ShapeSpec shape;

        @Override
        public void o0(g83 scope) {
            Canvas canvas = scope.getDrawContext().getCanvas().getNativeCanvas();
            int saved = canvas.save();
            canvas.clipPath(shape.a(scope.getSize(), scope.getLayoutDirection(), scope).toPath());
            scope.drawContent();
            canvas.restoreToCount(saved);
        }
    }
}
