// Stands in for a slot's key handler (ComposeContentLambda2 kind 1's onKeyEvent) under the name SlotKeyHandler: the slot's onKey decides, false without one.
package unnamed;

public final class SlotKeyHandler implements Callback {
    public final g27 slot;

    public SlotKeyHandler(g27 slot) {
        this.slot = slot;
    }

    @Override
    public Object invoke(Object keyEvent) {
        return slot.onKey != null ? slot.onKey.invoke(keyEvent) : Boolean.FALSE;
    }
}
