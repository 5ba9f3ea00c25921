package unnamed;

import kotlin.Unit;

/**
 * The Trakt account details' focusProperties block (kind 5): on a TV the details take focus only
 * while they can scroll (an enter into them is cancelled otherwise).
 */
public final class InfoFocusProperties implements ValueCallback {
    public final boolean isTv;
    public final StateValue canScroll;
    public final int kind;

    public InfoFocusProperties(boolean isTv, StateValue canScroll, int kind) {
        this.isTv = isTv;
        this.canScroll = canScroll;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        ((SlotOwner) properties).onLoaded(slot -> {
            if (isTv && !(Boolean) canScroll.getValue()) {
                ((SlotState) slot).pinned = true;
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
