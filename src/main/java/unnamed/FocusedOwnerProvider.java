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
        // Mode 0 returns the stored value; any other mode computes focus bounds.
        switch (mode) {
            default: {
                final FocusTarget focusTarget = owner.focusTarget;
                // An inactive or unfocused target yields null, not empty bounds.
                if (((LayoutNode2) focusTarget).state.active) {
                    final FocusState focusState = focusTarget.getFocusState();
                    if (focusState.isFocused()) {
                        // A directly focused target reports its own bounds, with no reference
                        // coordinates.
                        if (focusState.isDirect()) {
                            return focusTarget.getBoundsIn(null);
                        }
                        // Otherwise this gives the active target's bounds in this target's
                        // coordinates, or null when nothing is active.
                        final OwnerView ownerView = ComposeHelpers3.getNodeOwner(focusTarget);
                        final FocusTarget focusTarget2 = ((FocusController) ownerView.getFocusOwner()).getActiveFocusTarget();
                        if (focusTarget2 != null) {
                            return focusTarget2.getBoundsIn(ComposeHelpers3.requireLayoutCoordinates(focusTarget));
                        }
                    }
                }
                return null;
            }
            case 0: {
                return owner.value;
            }
        }
    }
}
