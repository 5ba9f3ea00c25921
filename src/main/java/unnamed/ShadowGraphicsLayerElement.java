/*
 * Compose modifier element that draws a shadow through a graphics layer. Elevation is fixed at 3.0
 * in equals, hashCode and toString, so elements differ only by shape, clip and the two colors.
 * create builds a node holding a layer block, and update swaps in a new block and pushes it to the
 * live layer.
 */
package unnamed;

public final class ShadowGraphicsLayerElement extends ModifierNodeElement {
    public final boolean clip;
    /**
     * ambientColor and spotColor are packed color longs; they are compared with
     * ColorUtils.equalsLong and printed with toColorString.
     */
    public final long ambientColor;
    public final long spotColor;
    public final Shape shape;

    public ShadowGraphicsLayerElement(Shape shape, boolean clip, long j, long j2) {
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = j;
        this.spotColor = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowGraphicsLayerElement)) {
            return false;
        }
        ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement) obj;
        // The elevation check compares the constant with itself, so only shape, clip and the two
        // colors decide equality.
        return Dp.equalsValue(3.0f, 3.0f) && MediaDetailsKt.nullSafeEquals(this.shape, shadowGraphicsLayerElement.shape) && this.clip == shadowGraphicsLayerElement.clip && ColorUtils.equalsLong(this.ambientColor, shadowGraphicsLayerElement.ambientColor) && ColorUtils.equalsLong(this.spotColor, shadowGraphicsLayerElement.spotColor);
    }

    @Override
    public final ElementNode create() {
        // The block is built from this element, so the node reads shape, clip and colors from it
        // when the layer updates.
        return new BlockGraphicsLayerModifier(new IndexedBlock(17, this));
    }

    @Override
    public final void update(ElementNode elementNode) {
        BlockGraphicsLayerModifier blockGraphicsLayerModifier = (BlockGraphicsLayerModifier) elementNode;
        // A fresh block is needed each time so that the node picks up this element's current
        // values.
        IndexedBlock block = new IndexedBlock(17, this);
        blockGraphicsLayerModifier.block = block;
        // Only an attached node has a coordinator whose layer block can be refreshed.
        if (blockGraphicsLayerModifier.node.isAttached) {
            // The coordinator at level 2 is looked up, and its wrapped coordinator is the one
            // whose layer gets the new block. If it is null, nothing is pushed.
            NodeCoordinator nodeCoordinator = ComposeHelpers3.getCoordinatorAtLevel(blockGraphicsLayerModifier, 2).wrapped;
            if (nodeCoordinator != null) {
                nodeCoordinator.updateLayerBlock(block, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts from the constant elevation's hash times 31, then folds shape, clip,
        // ambientColor and spotColor in the same order as equals.
        int hashCombineObject = StringBuilders.hashCombineObject(this.shape, Float.hashCode(3.0f) * 31, 31);
        int hashCombineBoolean = Utils.hashCombineBoolean(hashCombineObject, 31, this.clip);
        int seed = ColorUtils.HASH_SEED;
        return Long.hashCode(this.spotColor) + StringBuilders.hashCombineLong(this.ambientColor, hashCombineBoolean, 31);
    }

    @Override
    public final String toString() {
        // Elevation is formatted from the same constant 3.0, not from a field.
        String format = Dp.format(3.0f);
        StringBuilder sb = new StringBuilder("ShadowGraphicsLayerElement(elevation=");
        sb.append(format);
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(", clip=");
        sb.append(this.clip);
        sb.append(", ambientColor=");
        sb.append((Object) ColorUtils.toColorString(this.ambientColor));
        sb.append(", spotColor=");
        return StringBuilders2.finish(sb, ColorUtils.toColorString(this.spotColor), ")");
    }
}
