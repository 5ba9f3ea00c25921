/*
 * Turns off a toggle target whose shape depends on classId. A value of 0 treats it as a DualToggle
 * and disables both its group and its bridge, and any other value treats it as a
 * PredictiveBackHandler.
 */
package unnamed;

public final class ToggleTask {
    public final int classId;
    public final ToggleTarget target;

    /**
     * The store argument is not kept.
     */
    public ToggleTask(StoreWrapper storeId, ToggleTarget viewModel, int i) {
        this.classId = i;
        this.target = viewModel;
    }

    public final void disable() {
        int i = this.classId;
        ToggleTarget toggleTarget = this.target;
        switch (i) {
            case 0:
                // The cast fails with ClassCastException when the target is not a DualToggle.
                DualToggle dualToggle = (DualToggle) toggleTarget;
                ((EventGroup) dualToggle.group).setEnabled(false);
                ((CallbackBridge) dualToggle.bridge).setActive(false);
                return;
            default:
                ((PredictiveBackHandler) toggleTarget).setEnabled(false);
                return;
        }
    }
}
