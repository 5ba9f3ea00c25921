package unnamed;

import kotlin.Unit;

/**
 * The Trakt account panel's LaunchedEffect on whether the details can scroll: records it on the
 * actions, and when they stop scrolling while they had focus, focus goes to the sync switch.
 * kind is the merged class's tag.
 */
public final class AccountRefreshEffect implements SuspendFunction2 {
    public final TraktAccountActions actions;
    public final StateValue canScroll;
    public final int kind;

    public AccountRefreshEffect(TraktAccountActions actions, StateValue canScroll, Object continuation, int kind) {
        this.actions = actions;
        this.canScroll = canScroll;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        boolean scrollable = (Boolean) canScroll.getValue();
        boolean was = actions.detailsScrollable;
        actions.detailsScrollable = scrollable;
        if (was && !scrollable) {
            actions.sync.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
