/*
 * Coordinate view of a LookaheadLayer. Most queries go to the layer's coordinator, with
 * positionOffset subtracted from the input or from the result. resolveLength is the core
 * conversion between two coordinate views. It takes one of three routes, depending on whether the
 * source is another NodeCoordinates and whether the two layers share a lookahead ancestor. Offsets
 * travel as longs holding two 32-bit halves.
 */
package unnamed;

import java.util.Objects;

public final class NodeCoordinates implements SampleClock {
    public final LookaheadLayer layoutNode;

    public NodeCoordinates(LookaheadLayer layoutNode) {
        super();
        this.layoutNode = layoutNode;
    }

    @Override
    public final SampleClock getOther() {
        // A detached layer fails here, before any parent lookup.
        if (!this.isEnabled()) {
            Checks.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }

        // Returns the parent's lookahead coordinates, or null when the outer node has no parent or
        // the parent has no lookahead.
        LayerCoordinator parent = ((LayerCoordinator) this.layoutNode.coordinator.owner.nodes.outer).parent;
        if (parent != null) {
            LookaheadLayer lookahead = parent.lookahead();
            if (lookahead != null) {
                return lookahead.coordinates;
            }
        }
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return this.layoutNode.coordinator.rootNode().attached;
    }

    @Override
    public final long shift(long amount) {
        return this.layoutNode.coordinator.shift(Offsets.minus(amount, this.positionOffset()));
    }

    @Override
    public final long resolveOffset(SampleClock other, long offset) {
        // resolveOffset and resolveLength give the same result.
        return this.resolveLength(other, offset);
    }

    @Override
    public final long scale(long offset) {
        return this.layoutNode.coordinator.scale(Offsets.minus(offset, this.positionOffset()));
    }

    @Override
    public final long toRelative(long offset) {
        return this.layoutNode.coordinator.toRelative(Offsets.minus(offset, this.positionOffset()));
    }

    @Override
    public final long toAbsolute(long offset) {
        return Offsets.minus(this.layoutNode.coordinator.toAbsolute(offset), this.positionOffset());
    }

    @Override
    public final long getPosition() {
        SizedPlaceable placeable = this.layoutNode;
        // Width goes in the high 32 bits and height in the low 32; for example, 100 by 50 packs to
        // (100L << 32) | 50.
        return ((long) placeable.width << 32) | (placeable.height & 0xffffffffL);
    }

    @Override
    public final long advance(long offset) {
        return Offsets.minus(this.layoutNode.coordinator.advance(offset), this.positionOffset());
    }

    @Override
    public final long resolveLength(SampleClock source, long localPosition) {
        LookaheadLayer layoutNode = this.layoutNode;
        if (source instanceof NodeCoordinates) {
            LookaheadLayer other = ((NodeCoordinates) source).layoutNode;
            LayerCoordinator otherCoordinator = other.coordinator;
            otherCoordinator.prepare();
            // With a shared lookahead ancestor, the answer is the source's offset from it plus the
            // rounded point, minus this layer's offset from it.
            LookaheadLayer common = layoutNode.coordinator.commonAncestor(otherCoordinator).lookahead();
            if (common != null) {
                // For example, source at (10, 4) and this layer at (3, 1) from the ancestor, with
                // point (0, 0), gives (7, 3), stored as the float bits of 7.0 and 3.0.
                long offset = IntOffsets.minus(IntOffsets.plus(other.offsetFrom(common, false), OffsetRounding.round(localPosition)), layoutNode.offsetFrom(common, false));
                // pack the integer components as float bits
                return (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                        | Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL;
            }

            // Without a shared ancestor, each point is carried up to its root's position. The
            // remaining step between the two roots goes to the roots' parent coordinators.
            LookaheadLayer otherRoot = LayoutUtils.rootOf(other);
            long sourceOffset = IntOffsets.plus(IntOffsets.plus(other.offsetFrom(otherRoot, false), otherRoot.position), OffsetRounding.round(localPosition));
            LookaheadLayer root = LayoutUtils.rootOf(layoutNode);
            long offset = IntOffsets.minus(sourceOffset, IntOffsets.plus(layoutNode.offsetFrom(root, false), root.position));
            long high = Float.floatToRawIntBits((int) (offset >> 32));
            long packed = Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL | high << 32;
            LayerCoordinator rootParent = root.coordinator.parent;
            LayerCoordinator otherRootParent = otherRoot.coordinator.parent;
            // The source root must have a parent coordinator; a null one throws here.
            Objects.requireNonNull(otherRootParent);
            return rootParent.resolveLength(otherRootParent, packed);
        }

        // For any other kind of source, this maps the point to this layer's root and adds the
        // root's position. It then subtracts where the source's origin falls from the root's
        // parent, or from the root's coordinator when there is no parent.
        LookaheadLayer root = LayoutUtils.rootOf(layoutNode);
        LayerCoordinator rootCoordinator = root.coordinator;
        long local = this.resolveLength(root.coordinates, localPosition);
        long position = root.position;
        long high = Float.floatToRawIntBits((int) (position >> 32));
        long offset = Offsets.plus(local, 0xffffffffL & Float.floatToRawIntBits((int) (position & 0xffffffffL)) | high << 32);
        // The root must be attached, as in getOther.
        if (!rootCoordinator.rootNode().attached) {
            Checks.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        rootCoordinator.prepare();
        LayerCoordinator parent = rootCoordinator.parent;
        return Offsets.minus(offset, (parent != null ? parent : rootCoordinator).resolveLength(source, 0L));
    }

    @Override
    public final Bounds boundsOf(SampleClock source, boolean clipBounds) {
        return this.layoutNode.coordinator.boundsOf(source, clipBounds);
    }

    /**
     * The sum of two values, each resolved at the origin: this view against its root, and the
     * coordinator against the root's coordinator. The shift, scale and conversion methods subtract
     * this sum.
     */
    public final long positionOffset() {
        LookaheadLayer root = LayoutUtils.rootOf(this.layoutNode);
        return Offsets.plus(this.resolveLength(root.coordinates, 0L), this.layoutNode.coordinator.resolveLength(root.coordinator, 0L));
    }

    @Override
    public final void applyGain(float[] buffer) {
        this.layoutNode.coordinator.applyGain(buffer);
    }

    @Override
    public final void mixInto(SampleClock destination, float[] input) {
        this.layoutNode.coordinator.mixInto(destination, input);
    }
}
