package unnamed;

/**
 * The collection header's Sort (kind 1, CollectionContent): Sort becomes the header's focused
 * action and the sort dialog opens.
 */
public final class SortCallback implements rh2 {
    public final d94 focusedAction;
    public final d94 dialogOpen;
    public final int kind;

    public SortCallback(d94 focusedAction, d94 dialogOpen, int kind) {
        this.focusedAction = focusedAction;
        this.dialogOpen = dialogOpen;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        focusedAction.setValue("sort");
        dialogOpen.setValue(Boolean.TRUE);
        return o57.a;
    }
}
