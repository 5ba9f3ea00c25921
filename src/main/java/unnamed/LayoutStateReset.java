/*
 * Resets a measure owner before running the base reset. Under its measure lock, it empties the
 * lock and steps the layout state back: Measuring becomes Uninitialized, and any state ordered
 * after Measured becomes Measured.
 */
package unnamed;

public final class LayoutStateReset extends LayoutStateBase {
    @Override
    public final void reset() {
        MeasureOwner nodeCoordinator2 = this.owner;
        synchronized (nodeCoordinator2.measureLock) {
            nodeCoordinator2.measureLock.clear();
            LayoutState2 layoutState2 = nodeCoordinator2.state;
            if (layoutState2 == LayoutState2.Measuring) {
                nodeCoordinator2.state = LayoutState2.Uninitialized;
            } else if (layoutState2.compareTo(LayoutState2.Measured) > 0) {
                nodeCoordinator2.state = LayoutState2.Measured;
            }
        }
        super.reset();
    }
}
