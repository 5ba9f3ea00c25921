package unnamed;

import kotlin.Unit;

/** The badge import dialog's media facts field (BadgePreviewContent case 0; kind 2): the typed text is the facts the rules are matched against. */
public final class FactsChange implements Callback {
    public final PlayerViewModel2 session;
    public final MutableValueHolder factsState;
    public final int kind;

    public FactsChange(PlayerViewModel2 session, MutableValueHolder factsState, int kind) {
        this.session = session;
        this.factsState = factsState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        this.factsState.setValue(text);
        return Unit.INSTANCE;
    }
}
