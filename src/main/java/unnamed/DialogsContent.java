/*
 * Dialog content chosen by kind, and every kind uses the same focus manager state. Kind 0 shows
 * "update-dialog", kind 1 shows "pin-dialog", and any other kind shows a third dialog. Each branch
 * first folds a change bit for the scope into the incoming flags. It then either builds a lambda
 * that wraps a DialogBody and hands it to RememberIconPainter.showDialog, or skips the group.
 */
package unnamed;

import kotlin.Unit;

public final class DialogsContent implements TripleFunction {
    /**
     * Selects the branch in invoke. Every value other than 0 and 1 falls through to the default
     * branch.
     */
    public final int kind;
    public final FocusManagerState state;

    public DialogsContent(FocusManagerState focusManagerState, int kind) {
        this.kind = kind;
        this.state = focusManagerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = UnitValue.INSTANCE;
        int i2 = 2;
        FocusManagerState dialogState = this.state;
        switch (i) {
            case 0: {
                DialogContentScope scope = (DialogContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                // When both bits of 6 are clear, the caller has reported nothing about the scope,
                // so the composer is asked. The result is 4 if the instance changed and 2 (i2) if
                // it did not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedInstance(scope) ? 4 : i2;
                }
                // The second argument is false only when intValue & 19 is exactly 18, that is,
                // bits 16 and 2 are set and bit 1 is clear. For example, flags 18 give false and
                // flags 20 (16 | 4) give true.
                if (composer.shouldRender(intValue & 1, (intValue & 19) != 18)) {
                    // Each branch passes its own int and its own DialogBody kind (4, 6 and 9) but
                    // the same trailing arguments 25030 and 8.
                    ComposableLambdaImpl block = CoroutineUtils.rememberFlowState(947725177, new DialogBody(4, scope), composer);
                    RememberIconPainter.showDialog("update-dialog", dialogState, "update", false, block, composer, 25030, 8);
                } else {
                    // Taken when shouldRender returns false; no showDialog call is made on this
                    // pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                DialogContentScope scope = (DialogContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedInstance(scope) ? 4 : i2;
                }
                if (composer.shouldRender(intValue & 1, (intValue & 19) != 18)) {
                    ComposableLambdaImpl block = CoroutineUtils.rememberFlowState(985477875, new DialogBody(6, scope), composer);
                    RememberIconPainter.showDialog("pin-dialog", dialogState, "pin", false, block, composer, 25030, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                DialogContentScope scope = (DialogContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedInstance(scope) ? 4 : i2;
                }
                if (composer.shouldRender(intValue & 1, (intValue & 19) != 18)) {
                    ComposableLambdaImpl block = CoroutineUtils.rememberFlowState(-1918879726, new DialogBody(9, scope), composer);
                    RememberIconPainter.showDialog("plex-authorization", dialogState, "cancel", false, block, composer, 25030, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
