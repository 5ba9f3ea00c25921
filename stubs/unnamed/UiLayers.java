// Stands in for Compose's Modifier.graphicsLayer(block) under the name UiLayers: a layout node that measures its
// content as it is and places it with the layer block, which sets the layer's alpha, scale, translation and clip
// (Controller2) when the layer is drawn.
package unnamed;

public final class UiLayers {
    private UiLayers() {
    }

    static final class LayerElement extends y34 {
        final Callback block;

        LayerElement(Callback block) {
            this.block = block;
        }

        @Override
        public s34 f() {
            LayerNode node = new LayerNode();
            node.block = block;
            return node;
        }

        @Override
        public void h(s34 node) {
            ((LayerNode) node).block = block;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof LayerElement && ((LayerElement) o).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }

        @Override
        public String toString() {
            return "graphicsLayer(" + block + ")";
        }
    }

    static final class LayerNode extends LayoutNode2 implements l93 {
        Callback block;

        @Override
        public ew3 c(fw3 measure, yv3 measurable, long constraints) {
            lr4 placeable = measurable.t(constraints);
            Callback layerBlock = block;
            return measure.I(placeable.k, placeable.l, py1.k, (th2) scope -> {
                ((kr4) scope).placeWithLayer(placeable, 0, 0, 0f, layerBlock);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** Modifier.alpha: the content drawn in a layer with this alpha (0 hides it; it is still measured and placed). */
    public static UiModifier alpha(UiModifier modifier, float alpha) {
        return graphicsLayer(modifier, layer -> {
            ((Controller2) layer).setAlpha(alpha);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static UiModifier graphicsLayer(UiModifier modifier, Callback block) {
        return (UiModifier) ((t34) modifier).d(new LayerElement(block));
    }
}
