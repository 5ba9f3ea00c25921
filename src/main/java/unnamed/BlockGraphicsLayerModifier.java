/*
 * Runs a caller-supplied block to work out an outline shape and whether it is visible, then draws
 * that outline onto a surface. Measuring is left to the wrapped child at its own size. bindSurface
 * either reuses the shape and visibility cached on the coordinator two levels up, or recomputes
 * them by running block against one controller object kept in a static field, inside a mutable
 * snapshot.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public final class BlockGraphicsLayerModifier extends LayoutNode2 implements IntrinsicMeasurePolicy, ScreenCapability {
    /**
     * Run against the shared controller so that it fills in the controller's shape and visible
     * fields.
     */
    public Callback block;

    public BlockGraphicsLayerModifier(Callback block) {
        this.block = block;
    }

    @Override
    public final void bindSurface(ActionDispatcher2 actionDispatcher2) {
        // The level-2 coordinator supplies density and position. When hasCachedResult is set, it
        // also supplies the cached shape and visibility, which are used instead of running block.
        Invalidator coordinatorAtLevel = ComposeHelpers3.getCoordinatorAtLevel(this, 2);
        y56 shape;
        boolean visible;
        if (!coordinatorAtLevel.hasCachedResult) {
            // The controller sits in a static slot that every instance reuses. It is created on
            // first use and reset on later uses before its fields are filled again.
            Controller2 controller2 = CanvasUtils.cached;
            if (controller2 != null) {
                controller2.reset();
            } else {
                CanvasUtils.cached = new Controller2();
            }
            Controller2 controller22 = CanvasUtils.cached;
            controller22.getClass();
            controller22.density = coordinatorAtLevel.node.density;
            controller22.size = ComposeHelpers3.swapFloatHalves(coordinatorAtLevel.position);
            // The current read observer is captured before the mutable snapshot is taken, so
            // restoreSnapshot can put both back. The finally block does this even when block
            // throws.
            Snapshot currentSnapshot = SnapshotScopes.currentSnapshot();
            kotlin.jvm.functions.Function1 readObserver = currentSnapshot != null ? currentSnapshot.getReadObserver() : null;
            Snapshot takeMutableSnapshot = SnapshotScopes.takeMutableSnapshot(currentSnapshot);
            try {
                this.block.invoke(controller22);
            } finally {
                SnapshotScopes.restoreSnapshot(currentSnapshot, takeMutableSnapshot, readObserver);
            }
            shape = controller22.shape;
            visible = controller22.visible;
        } else {
            shape = coordinatorAtLevel.cachedShape;
            visible = coordinatorAtLevel.cachedVisible;
        }
        // A result that is not visible draws nothing, whichever path produced it.
        if (!visible) {
            return;
        }
        ShapeDrawer.drawOutline(actionDispatcher2, shape);
    }

    @Override
    public final boolean isCacheable() {
        return false;
    }

    @Override
    public final ConnectionState2 measure(MeasureScope measureContext, Measurable measurable, long j) {
        // The child is measured with the incoming constraints, and the layout takes the child's
        // exact width and height.
        MeasuredNode measureAt = measurable.measureAt(j);
        int i = measureAt.width;
        int i2 = measureAt.height;
        SwitchLambda2 switchLambda2 = new SwitchLambda2(9, measureAt, this);
        return measureContext.layout(i, i2, EmptyMap.EMPTY, switchLambda2);
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }
}
