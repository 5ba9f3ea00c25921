package unnamed;

/**
 * The clicks of a continue-watching item's options dialog that open an item (ContentLambda kind 1): the dialog
 * closes, then onOpen gets the item. Kind 19: View details (the item itself); kind 20: a source row (the item
 * as that source has it, a ContinueWatchingSource).
 */
public final class SourceActionLambda implements rh2 {
    public final ContinueWatchingActions actions;
    public final th2 onOpen;
    public final Object target;
    public final int kind;

    public SourceActionLambda(ContinueWatchingActions actions, th2 onOpen, Object target, int kind) {
        this.actions = actions;
        this.onOpen = onOpen;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object b() {
        actions.dismiss();
        onOpen.a(kind == 20 ? ((ContinueWatchingSource) target).item : target);
        return o57.a;
    }
}
