// Stands in for Compose helpers under the merged name ComposeSupport: rememberSaveable (see StateHelpers), WindowInsets.ime and Compose TV's Surface (panelSurface).
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class ComposeSupport extends StateHelpers {
    protected ComposeSupport() {
    }

    /** The soft keyboard's insets of the host view (WindowInsets.ime). */
    public static InsetsHolder imeInsets(Composer composer) {
        return new InsetsHolder((View) composer.consume(CompositionLocals.LocalView), WindowInsets.Type.ime());
    }

    /** Compose TV's Surface as a panel: a box of the colours' container colour in shape, with the content inside. */
    public static void panelSurface(androidx.compose.ui.Modifier modifier, ShapeSpec shape, NonInteractiveSurfaceColors colors,
            kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        UiModifier surface = (UiModifier) modifier.then(new PanelBackground(colors.containerColor, shape));
        SharedHelpers.contentLayout(surface, content, (UiComposer) composer, 0);
    }

    /** The container colour drawn in the shape's outline behind the content. */
    static final class PanelBackground extends AbstractStateHolder {
        final long color;
        final ShapeSpec shape;

        PanelBackground(long color, ShapeSpec shape) {
            this.color = color;
            this.shape = shape;
        }

        @Override
        public LayoutNode2 getState() {
            Node node = new Node();
            node.element = this;
            return node;
        }

        @Override
        public void setState(LayoutNode2 node) {
            ((Node) node).element = this;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PanelBackground && ((PanelBackground) o).color == color && ((PanelBackground) o).shape.equals(shape);
        }

        @Override
        public int hashCode() {
            return Long.hashCode(color) * 31 + shape.hashCode();
        }

        static final class Node extends LayoutNode2 implements fs1 {
            PanelBackground element;

            @Override
            public void o0(g83 scope) {
                android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
                paint.setColor(ol0.toArgb(element.color));
                nq0 outline = element.shape.a(scope.getSize(), scope.getLayoutDirection(), scope);
                scope.getDrawContext().getCanvas().getNativeCanvas().drawPath(outline.toPath(), paint);
                scope.drawContent();
            }
        }
    }
}
