package unnamed;

/**
 * Kind 0: the Remove from continue watching click of an item's options dialog (ContentLambda kind 1): onRemove
 * gets the item the dialog is open for; the dialog stays open and shows the removal running.
 */
public final class RemoveLambda implements rh2 {
    public final int kind;
    public final th2 onRemove;
    public final ContinueWatchingActions actions;

    public RemoveLambda(int kind, th2 onRemove, ContinueWatchingActions actions) {
        this.kind = kind;
        this.onRemove = onRemove;
        this.actions = actions;
    }

    @Override
    public Object b() {
        MediaItem item = actions.current();
        if (item != null) {
            onRemove.a(item);
        }
        return o57.a;
    }
}
