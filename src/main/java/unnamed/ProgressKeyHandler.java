package unnamed;

/** The progress slider's preview key handler (PlayerUiKt, kind 0): any key reaching it counts as an interaction (onInteraction runs; the key goes on). */
public final class ProgressKeyHandler implements th2 {
    public final int kind;
    public final rh2 onInteraction;

    public ProgressKeyHandler(int kind, rh2 onInteraction) {
        this.kind = kind;
        this.onInteraction = onInteraction;
    }

    @Override
    public Object a(Object keyEvent) {
        onInteraction.invoke();
        return Boolean.FALSE;
    }
}
