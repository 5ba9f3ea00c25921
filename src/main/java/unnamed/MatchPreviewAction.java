package unnamed;

import kotlin.Unit;

/**
 * The badge import dialog's "Match preview" (BadgePreviewContent case 0; kind 8): matches the
 * loaded pack's rules against the media facts; while a match runs it cancels it.
 */
public final class MatchPreviewAction implements Supplier2 {
    public final PlayerViewModel2 session;
    public final FlowSource matching;
    public final MutableValueHolder factsState;
    public final int kind;

    public MatchPreviewAction(PlayerViewModel2 session, FlowSource matching, MutableValueHolder factsState, int kind) {
        this.session = session;
        this.matching = matching;
        this.factsState = factsState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.session.matchBadgePreview((String) this.factsState.getValue());
        return Unit.INSTANCE;
    }
}
