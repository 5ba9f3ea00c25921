/*
 * Edit operation whose shared INSTANCE visits the slot editor's current group with a SlotCallback
 * built from the remember tracker and the editor. The remaining arguments are unused.
 */
package unnamed;

public final class EmptyLayoutBlock extends EditOperation {
    public static final EmptyLayoutBlock INSTANCE = new EmptyLayoutBlock(0, 0, 3);

    public EmptyLayoutBlock(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(OperationArgs args, NodeApplier placer, SlotEditor measureResult, RememberTracker measureStrategies, OperationContext animationSpec) {
        measureResult.visitGroup(measureResult.currentGroup, new SlotCallback(19, measureStrategies, measureResult));
    }
}
