/*
 * A Supplier2 whose result depends on mode: mode 0 returns the focus state of the owner's layout
 * node, and any other mode returns focus bounds or null.
 */
package unnamed;

public final class FocusedOwnerProvider implements Supplier2 {

    public final int mode;
    public final FocusOwner owner;

    public FocusedOwnerProvider(final FocusOwner owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

	@Override
    public final Object invoke() {
        final int mode = this.mode;
        final FocusOwner owner = this.owner;
        switch (mode) {
            default: {
                // Bounds are computed only for an attached node that reports itself focused;
                // otherwise the result is null.
                final df2 focusTarget = owner.layoutNode;
                if (focusTarget.isAttached) {
                    final FocusState focusState = focusTarget.getFocusState();
                    if (focusState.isFocused()) {
                        // When the node itself is Active, its own bounds are returned. Otherwise
                        // the host view's active focus target is measured by passing focusTarget.r
                        // to getBoundsIn.
                        if (focusState == FocusStatus.Active) {
                            return focusTarget.getBoundsIn(null);
                        }
                        final ComposeHostView ownerView = NodeUtils.requireOwnerView(focusTarget);
                        final df2 focusTarget2 = ownerView.getFocusOwner().getActiveFocusTarget();
                        // Null when the host view has no active focus target.
                        if (focusTarget2 != null) {
                            return focusTarget2.getBoundsIn(focusTarget.r);
                        }
                    }
                }
                return null;
            }
            case 0: {
                return owner.layoutNode.getFocusState();
            }
        }
    }
}
