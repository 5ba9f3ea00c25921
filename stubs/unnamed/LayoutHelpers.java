// Stands in for Compose layout helpers under the merged name LayoutHelpers, as PlayerUiUtils calls them: Arrangement.Top, Arrangement.Start and Modifier.drawBehind.
package unnamed;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** Arrangement.Top. */
    public static final VerticalArrangement verticalTop = Arrangements.top;
    /** Arrangement.Start. */
    public static final HorizontalArrangement horizontalStart = Arrangements.rowArrangement;

    /** Modifier.drawBehind(onDraw): onDraw draws in the draw scope, then the content is drawn over it. */
    public static Modifier2 drawBehind(androidx.compose.ui.Modifier modifier, Callback onDraw) {
        return (Modifier2) modifier.then(new DrawBehindElement(onDraw));
    }

    static final class DrawBehindElement extends AbstractStateHolder {
        final Callback onDraw;

        DrawBehindElement(Callback onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public LayoutNode2 getState() {
            DrawBehindNode node = new DrawBehindNode();
            node.onDraw = onDraw;
            return node;
        }

        @Override
        public void setState(LayoutNode2 state) {
            ((DrawBehindNode) state).onDraw = onDraw;
            NodeUpdater.markNeedsDraw((s34) state);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof DrawBehindElement && ((DrawBehindElement) o).onDraw == onDraw;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onDraw);
        }
    }

    static final class DrawBehindNode extends LayoutNode2 implements fs1 {
        Callback onDraw;

        @Override
        public void o0(g83 scope) {
            onDraw.invoke(scope);
            scope.drawContent();
        }
    }
}
