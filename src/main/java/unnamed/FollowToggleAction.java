package unnamed;

import kotlin.Unit;

/** The follow button's click (FollowToggleButton): runs onFollow unless the dialog is saving or loading. */
public final class FollowToggleAction implements rh2 {
    public final ActionToStateMapper state;
    public final rh2 onFollow;
    public final int kind;

    public FollowToggleAction(ActionToStateMapper state, rh2 onFollow, int kind) {
        this.state = state;
        this.onFollow = onFollow;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (!state.saving && !state.loading) {
            onFollow.invoke();
        }
        return Unit.INSTANCE;
    }
}
