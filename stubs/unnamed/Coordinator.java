// Stands in for Compose's NodeCoordinator under the name Coordinator, with its two kinds: the inner coordinator and a layout modifier node's coordinator (see Invalidator).
package unnamed;

import java.util.List;

public abstract class Coordinator extends fe4 {
    protected Coordinator(PlaybackNode layoutNode) {
        super(layoutNode);
    }

    /** Measures the children of the LayoutNode with its measure policy. */
    public static final class Inner extends r13 {
        public Inner(PlaybackNode layoutNode) {
            super(layoutNode);
        }

        @Override
        protected ew3 performMeasure(long constraints) {
            List<Measurable> children = layoutNode.childMeasurables();
            dw3 policy = layoutNode.measurePolicy;
            if (policy == null) {
                throw new IllegalStateException("No measure policy set for " + layoutNode);
            }
            return policy.e(this, children, constraints);
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return layoutNode.measurePolicy.minIntrinsicWidth(this, layoutNode.childMeasurables(), height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return layoutNode.measurePolicy.maxIntrinsicWidth(this, layoutNode.childMeasurables(), height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return layoutNode.measurePolicy.minIntrinsicHeight(this, layoutNode.childMeasurables(), width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return layoutNode.measurePolicy.maxIntrinsicHeight(this, layoutNode.childMeasurables(), width);
        }
    }

    /** The layer of one layout modifier node, measuring the layers inside it through the node. */
    public static final class ForNode extends Coordinator {
        public l93 layoutModifierNode;

        public ForNode(PlaybackNode layoutNode, l93 node) {
            super(layoutNode);
            this.layoutModifierNode = node;
        }

        /** The tail node of this coordinator: its layout modifier node. */
        @Override
        public s34 X0() {
            return (s34) layoutModifierNode;
        }

        @Override
        protected ew3 performMeasure(long constraints) {
            return layoutModifierNode.c(this, wrapped, constraints);
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return layoutModifierNode.minIntrinsicWidth(this, wrapped, height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return layoutModifierNode.maxIntrinsicWidth(this, wrapped, height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return layoutModifierNode.minIntrinsicHeight(this, wrapped, width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return layoutModifierNode.maxIntrinsicHeight(this, wrapped, width);
        }

        @Override
        public String toString() {
            return "Coordinator(" + layoutModifierNode + ", " + width + "x" + height + ")";
        }
    }
}
