/*
 * Bundles one of four zero-argument actions with its captured values, so callers can hold any of
 * them as a single yf2 and run it later through b(). Each constructor fixes caseIndex and stores
 * three captured objects in receiver, callbackA and callbackB. b() switches on caseIndex and casts
 * those fields back to the types that constructor took. Each super call passes a name and
 * signature string for the function the action stands for. Two actions compute and return a result
 * through static helpers; the other two change state and return o27.a.
 */
package unnamed;

public final class ClosureFunction extends ah2 implements yf2 {

    /**
     * Set by the constructor to a value from 0 to 3 and never changed; it decides how b() casts
     * the three captured fields.
     */
    public final int caseIndex;

    public final Object receiver;

    public final Object callbackA;

    public final Object callbackB;

    public ClosureFunction(BackupConfirmation confirmation, z64 firstState, z64 secondState) {
        super(0, i23.class, "closeConfirmation", "BackupSettingsPage$lambda$15$4$closeConfirmation(Lcom/renvorio/capyplayer/tv/features/settings/presentation/BackupConfirmation;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.caseIndex = 0;
        this.receiver = confirmation;
        this.callbackA = firstState;
        this.callbackB = secondState;
    }

    @Override
    public final Object b() {
        int caseIndex = this.caseIndex;
        Object receiver = this.receiver;
        switch (caseIndex) {
            case 3:
                TvGroupRevealNode revealNode = (TvGroupRevealNode) receiver;
                return TvGroupRevealNode.groupBounds(revealNode, (yb4) this.callbackA, (h) this.callbackB);
            case 2:
                FetchPolicy query = (FetchPolicy) receiver;
                ag2 onAction = (ag2) this.callbackA;
                ListViewModel viewModel = (ListViewModel) this.callbackB;
                // Only an n86 from query.source.a() goes through onAction, wrapped in a new uj0
                // around the view model; any other value calls loadMore on the view model at once.
                if (query.source.a() instanceof n86) {
                    onAction.a(new uj0(viewModel, 1));
                } else {
                    viewModel.loadMore();
                }
                return o27.a;
            case 1:
                t20 responderNode = (t20) receiver;
                return t20.S0(responderNode, (yb4) this.callbackA, (h) this.callbackB);
            // Case 0 is reached only through the BackupConfirmation constructor; the restore value
            // is written to the first state before the second state is cleared to null.
            default:
                BackupConfirmation confirmation = (BackupConfirmation) receiver;
                z64 firstState = (z64) this.callbackA;
                z64 secondState = (z64) this.callbackB;
                firstState.setValue(confirmation.restoreValue);
                secondState.setValue(null);
                return o27.a;
        }
    }

    public ClosureFunction(t20 responderNode, yb4 coordinates, h boundsProvider) {
        super(0, i23.class, "localRect", "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.caseIndex = 1;
        this.receiver = responderNode;
        this.callbackA = coordinates;
        this.callbackB = boundsProvider;
    }

    public ClosureFunction(FetchPolicy query, ag2 onAction, ListViewModel viewModel) {
        super(0, i23.class, "more", "CollectionScreen$more(Lcom/renvorio/capyplayer/tv/core/model/ListQuery;Lkotlin/jvm/functions/Function1;Lcom/renvorio/capyplayer/tv/features/list/application/ListViewModel;)V", 0);
        this.caseIndex = 2;
        this.receiver = query;
        this.callbackA = onAction;
        this.callbackB = viewModel;
    }

    public ClosureFunction(TvGroupRevealNode revealNode, yb4 coordinates, h boundsProvider) {
        super(0, i23.class, "groupBounds", "bringIntoView$groupBounds(Lcom/renvorio/capyplayer/tv/core/designsystem/components/TvGroupRevealNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Lcom/renvorio/capyplayer/tv/core/designsystem/components/GroupFocusBounds;", 0);
        this.caseIndex = 3;
        this.receiver = revealNode;
        this.callbackA = coordinates;
        this.callbackB = boundsProvider;
    }
}
