// Stands in for Compose's NodeCoordinator (and the LayoutCoordinates it gives): one measured and placed layer of a LayoutNode; fe4 and Coordinator are its other names.
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * A LayoutNode has an inner coordinator, which measures the children with the measure policy, and
 * one coordinator for each layout modifier node of its chain, wrapping the ones inside it; the
 * outermost is what the parent measures and places. Positions are relative to the coordinator
 * that wraps this one (for the outermost, to the parent's inner coordinator).
 */
public abstract class Invalidator extends Placeable implements Measurable, MeasureScope, SampleClock, o73, d93 {
    public final PlaybackNode layoutNode;
    public final PlaybackNode node;
    /** The coordinator inside this one (null for the inner coordinator). */
    public Invalidator wrapped;
    /** The coordinator around this one (null for the outermost). */
    public Invalidator wrappedBy;
    /** Position in the coordinator around it, x in the high and y in the low 32 bits. */
    public long position;
    public float zIndex;
    public Function1 layerBlock;
    public ew3 measureResult;
    public boolean hasCachedResult;
    /** The layer's shape and clip from its last layer block run, valid while hasCachedResult. */
    public y56 cachedShape;
    public boolean cachedVisible;
    private PlacementArea placementScope;

    protected Invalidator(PlaybackNode layoutNode) {
        this.layoutNode = layoutNode;
        this.node = layoutNode;
    }

    // Density and direction of the LayoutNode.
    @Override
    public float a() {
        return layoutNode.getDensity().a();
    }

    @Override
    public float Y() {
        return layoutNode.getDensity().Y();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutNode.getLayoutDirection();
    }

    /** Measures this layer and those inside it; the result gives this placeable its size. */
    protected abstract ew3 performMeasure(long constraints);

    @Override
    public Placeable measure(long constraints) {
        if (this == layoutNode.getOuterCoordinator()) {
            return layoutNode.measureOuter(constraints);
        }
        remeasure(constraints);
        return this;
    }

    /** Runs the measurement of this layer with the given constraints. */
    final void remeasure(long constraints) {
        long before = getSize();
        setConstraints(constraints);
        ew3 result = layoutNode.observeMeasure(() -> performMeasure(constraints));
        measureResult = result;
        setSize(((long) result.b() << 32) | (result.c() & 0xFFFFFFFFL));
        if (getSize() != before) {
            for (LayoutNode2 n : attachedNodes()) {
                if (n instanceof SizeChangeListener) {
                    ((SizeChangeListener) n).onSizeChanged(getSize());
                }
            }
        }
    }

    @Override
    public Object getParentData() {
        return this == layoutNode.getOuterCoordinator() ? layoutNode.getParentData() : wrapped == null ? null : wrapped.getParentData();
    }

    @Override
    public int get(AlignmentLine line) {
        if (measureResult != null) {
            Map lines = measureResult.d();
            if (lines != null) {
                Object v = lines.get(line);
                if (v instanceof Integer) {
                    return (Integer) v;
                }
            }
        }
        if (wrapped != null) {
            int v = wrapped.get(line);
            if (v != AlignmentLine.Unspecified) {
                return v + (line.horizontal ? (int) wrapped.position : (int) (wrapped.position >> 32));
            }
        }
        return AlignmentLine.Unspecified;
    }

    @Override
    public void placeAt(long position, float zIndex, Function1 layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
        if (this == layoutNode.getOuterCoordinator()) {
            layoutNode.onPlaced(zIndex);
        }
        placeChildren();
    }

    /** Runs the placement block of the measured result, which places the layers or children inside. */
    final void placeChildren() {
        if (measureResult == null) {
            return;
        }
        if (wrapped == null) {
            layoutNode.beginPlacingChildren();
        }
        ew3 result = measureResult;
        layoutNode.observeLayout(result::a);
        if (wrapped == null) {
            layoutNode.endPlacingChildren();
        }
    }

    /** The scope the placement block of this layer places with. */
    public final PlacementArea getPlacementScope() {
        if (placementScope == null) {
            placementScope = new PlacementArea() {
                @Override
                public int getParentWidth() {
                    return width;
                }

                @Override
                public LayoutDirection getParentLayoutDirection() {
                    return getLayoutDirection();
                }
            };
        }
        return placementScope;
    }

    @Override
    public ConnectionState2 layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        if ((width & 0xFF000000) != 0 || (height & 0xFF000000) != 0) {
            throw new IllegalStateException("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new LayoutResult(width, height, alignmentLines == null ? java.util.Collections.emptyMap() : alignmentLines, placementBlock, this);
    }

    /** The result of MeasureScope.layout: its placement block runs in the layer's placement scope. */
    static final class LayoutResult implements ConnectionState2 {
        final int width;
        final int height;
        final Map lines;
        final Function1 block;
        final Invalidator scope;

        LayoutResult(int width, int height, Map lines, Function1 block, Invalidator scope) {
            this.width = width;
            this.height = height;
            this.lines = lines;
            this.block = block;
            this.scope = scope;
        }

        @Override
        public int getBytesSent() {
            return width;
        }

        @Override
        public int getStatus() {
            return height;
        }

        @Override
        public Map getHeaders() {
            return lines;
        }

        @Override
        public void close() {
            if (block != null) {
                block.invoke(scope.getPlacementScope());
            }
        }
    }

    // ---- LayoutCoordinates ----

    /** The size of this layer, width in the high 32 bits. */
    public final long getSize() {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    public boolean isAttached() {
        return layoutNode.isAttached();
    }

    /** The coordinator whose coordinates are this one's parent coordinates. */
    public final Invalidator getParentCoordinates() {
        if (wrappedBy != null) {
            return wrappedBy;
        }
        PlaybackNode parent = layoutNode.getParentNode();
        return parent == null ? null : parent.getInnerCoordinator();
    }

    public final Invalidator getParentLayoutCoordinates() {
        PlaybackNode parent = layoutNode.getParentNode();
        return parent == null ? null : parent.getOuterCoordinator();
    }

    /** The offset of this layer's origin in the host view, in pixels. */
    public final long positionInRoot() {
        long x = 0;
        long y = 0;
        for (Invalidator c = this; c != null; c = c.getParentCoordinates()) {
            x += (int) (c.position >> 32);
            y += (int) c.position;
        }
        return packFloats(x, y);
    }

    public final long positionInWindow() {
        long root = positionInRoot();
        ComposeHostView owner = layoutNode.owner;
        if (owner == null) {
            return root;
        }
        int[] at = new int[2];
        owner.getLocationInWindow(at);
        return packFloats(Float.intBitsToFloat((int) (root >> 32)) + at[0], Float.intBitsToFloat((int) root) + at[1]);
    }

    /** A point given in source's coordinates, in this layer's coordinates (packed floats). */
    public final long localPositionOf(Invalidator source, long relativeToSource) {
        long s = source.positionInRoot();
        long t = positionInRoot();
        float x = Float.intBitsToFloat((int) (relativeToSource >> 32)) + Float.intBitsToFloat((int) (s >> 32)) - Float.intBitsToFloat((int) (t >> 32));
        float y = Float.intBitsToFloat((int) relativeToSource) + Float.intBitsToFloat((int) s) - Float.intBitsToFloat((int) t);
        return packFloats(x, y);
    }

    /** A point in the root (host view) in this layer's coordinates. */
    public final long rootToLocal(long rootPosition) {
        long t = positionInRoot();
        return packFloats(Float.intBitsToFloat((int) (rootPosition >> 32)) - Float.intBitsToFloat((int) (t >> 32)),
                Float.intBitsToFloat((int) rootPosition) - Float.intBitsToFloat((int) t));
    }

    public final long localToRoot(long local) {
        long t = positionInRoot();
        return packFloats(Float.intBitsToFloat((int) (local >> 32)) + Float.intBitsToFloat((int) (t >> 32)),
                Float.intBitsToFloat((int) local) + Float.intBitsToFloat((int) t));
    }

    /** The bounds of this layer in the root: left, top, right, bottom. */
    public final float[] boundsInRoot() {
        long p = positionInRoot();
        float x = Float.intBitsToFloat((int) (p >> 32));
        float y = Float.intBitsToFloat((int) p);
        return new float[]{x, y, x + width, y + height};
    }

    /**
     * The bounds of this layer in the root as they are drawn (localBoundingBoxOf the root): moved by the layer
     * block of this layer and of each one around it (translation, and scale around the transform origin, as a
     * focused card's scale), as Compose's coordinates map bounds through layers.
     */
    public final float[] drawnBoundsInRoot() {
        float[] r = {0f, 0f, width, height};
        for (Invalidator c = this; c != null; c = c.getParentCoordinates()) {
            if (c.layerBlock != null) {
                Controller2 scope = new Controller2();
                scope.setSize(nq0.pack(c.width, c.height));
                scope.density = c;
                c.layerBlock.invoke(scope);
                float px = nq0.width(scope.transformOrigin) * c.width;
                float py = nq0.height(scope.transformOrigin) * c.height;
                float left = px + (r[0] - px) * scope.scaleX + scope.translationX;
                float right = px + (r[2] - px) * scope.scaleX + scope.translationX;
                float top = py + (r[1] - py) * scope.scaleY + scope.translationY;
                float bottom = py + (r[3] - py) * scope.scaleY + scope.translationY;
                r = new float[]{Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom)};
            }
            float x = (int) (c.position >> 32);
            float y = (int) c.position;
            r[0] += x;
            r[1] += y;
            r[2] += x;
            r[3] += y;
        }
        return r;
    }

    // ---- LayoutCoordinates under the first commit's names (SampleClock) ----

    /** The parent layout's coordinates (its inner layer), or null for the root. */
    @Override
    public SampleClock getOther() {
        return getParentLayoutCoordinates() == null ? null : layoutNode.getParentNode().getInnerCoordinator();
    }

    @Override
    public boolean isEnabled() {
        return isAttached();
    }

    /** The size, width in the high 32 bits. */
    @Override
    public long getPosition() {
        return getSize();
    }

    /** A point of this layer in the window. */
    @Override
    public long shift(long local) {
        return ElapsedResult.add(local, positionInWindow());
    }

    /** A point of this layer in the root. */
    @Override
    public long toRelative(long local) {
        return localToRoot(local);
    }

    /** A point of this layer on the screen (the window here). */
    @Override
    public long scale(long local) {
        return shift(local);
    }

    /** A point of the window in this layer. */
    @Override
    public long toAbsolute(long window) {
        return ElapsedResult.subtract(window, positionInWindow());
    }

    /** A point of the screen (the window here) in this layer. */
    @Override
    public long advance(long screen) {
        return toAbsolute(screen);
    }

    @Override
    public long resolveOffset(SampleClock source, long relativeToSource) {
        return localPositionOf((Invalidator) source, relativeToSource);
    }

    @Override
    public long resolveLength(SampleClock source, long relativeToSource) {
        return localPositionOf((Invalidator) source, relativeToSource);
    }

    /** The bounds of source in this layer (clipped to this layer's size when clip). */
    @Override
    public FloatRectData createSlice(SampleClock source, boolean clip) {
        Invalidator s = (Invalidator) source;
        long topLeft = localPositionOf(s, 0L);
        float left = ElapsedResult.x(topLeft);
        float top = ElapsedResult.y(topLeft);
        float right = left + s.width;
        float bottom = top + s.height;
        if (clip) {
            left = Math.max(0f, Math.min(left, width));
            top = Math.max(0f, Math.min(top, height));
            right = Math.max(0f, Math.min(right, width));
            bottom = Math.max(0f, Math.min(bottom, height));
        }
        return new FloatRectData(left, top, right, bottom);
    }

    /** Sets the 4x4 matrix (column major) to the move from this layer to the screen. */
    @Override
    public void applyGain(float[] matrix) {
        long p = positionInWindow();
        setTranslation(matrix, ElapsedResult.x(p), ElapsedResult.y(p));
    }

    /** Sets the 4x4 matrix (column major) to the move from source to this layer. */
    @Override
    public void mixInto(SampleClock source, float[] matrix) {
        long p = localPositionOf((Invalidator) source, 0L);
        setTranslation(matrix, ElapsedResult.x(p), ElapsedResult.y(p));
    }

    private static void setTranslation(float[] m, float x, float y) {
        java.util.Arrays.fill(m, 0f);
        m[0] = 1f;
        m[5] = 1f;
        m[10] = 1f;
        m[15] = 1f;
        m[12] = x;
        m[13] = y;
    }

    static long packFloats(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The nodes of the chain whose layer this is, outermost first. */
    public final ArrayList<LayoutNode2> attachedNodes() {
        ArrayList<LayoutNode2> out = new ArrayList<>();
        for (LayoutNode2 n = layoutNode.nodes.head; n != null; n = n.child) {
            if (n.coordinator == this) {
                out.add(n);
            }
        }
        return out;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + width + "x" + height + " at " + (int) (position >> 32) + "," + (int) position + " of " + layoutNode + ")";
    }

    /** The coordinator's tail node (see fe4.X0): the node whose attachment the coordinator's users check. */
    public s34 getNode() {
        return ((fe4) this).X0();
    }
}
