/*
 * Content lambda for a paged list's load-more footer, with two modes chosen by constructor. Mode 0
 * checks whether it may skip and otherwise shows the footer only when the state calls for it. Mode
 * 1 always calls the footer, with flags adjusted from 73. The marker argument only selects the
 * second constructor.
 */
package unnamed;

import kotlin.Unit;

public final class PanelContent implements hi2 {
    public final int mode;
    public final ListState state;
    public final ListViewModel actions;

    public PanelContent(ListState listState, ListViewModel pagedListUi) {
        this.mode = 0;
        this.state = listState;
        this.actions = pagedListUi;
    }

    public PanelContent(ListState listState, ListViewModel pagedListUi, int marker) {
        this.mode = 1;
        this.state = listState;
        this.actions = pagedListUi;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        Unit unit = o57.a;
        bj2 composer = (bj2) obj;
        Integer changed = (Integer) obj2;
        switch (this.mode) {
            case 0: {
                int intValue = changed;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    // Nothing to show when there are no items, no pending item and nothing more to load.
                    if (this.state.items.isEmpty() && this.state.nextError == null && (!this.state.autoPagingPaused || this.state.cursor == null)) {
                        composer.d0(-1270235860);
                    } else {
                        composer.d0(374665995);
                        PagedListUi.loadMoreFooter(this.state, this.actions, (UiComposer) composer, 72);
                    }
                    // This closes the group opened by either d0 call; each branch opens its own
                    // group under a distinct key, so the two outcomes stay apart.
                    composer.s(false);
                } else {
                    composer.X();
                }
                return unit;
            }
            default: {
                PagedListUi.loadMoreFooter(this.state, this.actions, (UiComposer) composer, CommonUtilsKt.updateChangedFlags(73));
                return unit;
            }
        }
    }
}
