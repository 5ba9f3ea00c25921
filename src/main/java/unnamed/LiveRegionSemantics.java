package unnamed;

/** Semantics that announce the node's changes politely (liveRegion = Polite): the update dialog's status line. */
public final class LiveRegionSemantics implements Callback {
    @Override
    public Object invoke(Object receiver) {
        ActionUtils.setMode((ActionDispatcher2) receiver, ActionMode.DEFAULT);
        return kotlin.Unit.INSTANCE;
    }
}
