// Stands in for Compose layout helpers under the merged name LayoutHelpers, as PlayerUiUtils calls them: Arrangement.Top, Arrangement.Start, Modifier.drawBehind, Modifier.drawWithContent and Modifier.layout.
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
            // Identity check, while Compose's DrawBehindElement, a data class, calls equals and
            // hashCode on onDraw; these differ only for a Callback that overrides them.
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

    /** Modifier.drawWithContent(onDraw): onDraw is handed the content draw scope and draws the content itself. */
    public static Modifier2 drawWithContent(androidx.compose.ui.Modifier modifier, Callback onDraw) {
        return (Modifier2) modifier.then(new DrawWithContentElement(onDraw));
    }

    static final class DrawWithContentElement extends AbstractStateHolder {
        final Callback onDraw;

        DrawWithContentElement(Callback onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public LayoutNode2 getState() {
            DrawWithContentNode node = new DrawWithContentNode();
            node.onDraw = onDraw;
            return node;
        }

        @Override
        public void setState(LayoutNode2 state) {
            ((DrawWithContentNode) state).onDraw = onDraw;
            NodeUpdater.markNeedsDraw((s34) state);
        }

        @Override
        public boolean equals(Object o) {
            // Identity check here too, where Compose's data class element calls equals on onDraw.
            return o instanceof DrawWithContentElement && ((DrawWithContentElement) o).onDraw == onDraw;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onDraw);
        }
    }

    static final class DrawWithContentNode extends LayoutNode2 implements fs1 {
        Callback onDraw;

        @Override
        public void o0(g83 scope) {
            onDraw.invoke(scope);
        }
    }

    /** Modifier.layout(measure): measure is called as MeasureScope.(Measurable, Constraints) -> MeasureResult. */
    public static Modifier2 layout(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 measure) {
        return (Modifier2) modifier.then(new LayoutElement(measure));
    }

    static final class LayoutElement extends AbstractStateHolder {
        final kotlin.jvm.functions.Function3 measure;

        LayoutElement(kotlin.jvm.functions.Function3 measure) {
            this.measure = measure;
        }

        @Override
        public LayoutNode2 getState() {
            LayoutNode node = new LayoutNode();
            node.measure = measure;
            return node;
        }

        /**
         * Only swaps measure in and asks for no remeasure, whereas Compose remeasures a layout
         * node automatically after its element updates it.
         */
        @Override
        public void setState(LayoutNode2 state) {
            ((LayoutNode) state).measure = measure;
        }

        @Override
        public boolean equals(Object o) {
            // Identity check here too, where Compose's data class element calls equals on measure.
            return o instanceof LayoutElement && ((LayoutElement) o).measure == measure;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(measure);
        }
    }

    static final class LayoutNode extends LayoutNode2 implements l93 {
        kotlin.jvm.functions.Function3 measure;

        @Override
        public ew3 c(fw3 scope, yv3 measurable, long constraints) {
            return (ew3) measure.invoke(scope, measurable, new ConstraintsHolder(constraints));
        }
    }
}
