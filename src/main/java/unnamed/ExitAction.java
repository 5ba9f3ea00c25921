package unnamed;

/**
 * Back on the navigation bar (kind 5): the screen is at its root and the bar keeps focus; the
 * screen's Back handler then decides about exiting.
 */
public final class ExitAction implements Callback {
    public final MutableValue atRoot;
    public final MutableValue contentFocused;
    public final int kind;

    public ExitAction(MutableValue atRoot, MutableValue contentFocused, int kind) {
        this.atRoot = atRoot;
        this.contentFocused = contentFocused;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object unused) {
        atRoot.setValue(Boolean.TRUE);
        contentFocused.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
