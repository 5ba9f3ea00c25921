/*
 * Edit operation whose INSTANCE reads one int argument and moves the node applier up that many
 * times. A count of zero or less moves nothing.
 */
package unnamed;

public final class ListSpacer extends EditOperation {
    public static final ListSpacer INSTANCE;

    static {
        ListSpacer spacer = new ListSpacer(1, 0, 2);
        INSTANCE = spacer;
    }

    public ListSpacer(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(OperationArgs args, NodeApplier placer, SlotEditor measureResult, RememberTracker measureStrategies, OperationContext animationSpec) {
        int count = args.getInt(0);

        for (int i2 = 0; i2 < count; i2++) {
            placer.moveUp();
        }
    }
}
