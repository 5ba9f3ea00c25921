/*
 * Composable content for two Trakt settings spots, chosen by the constructor that built it. Kind 0
 * draws a Refresh row and a Disconnect row from a connection snapshot and keeps their click
 * lambdas in composer memory. Kind 1 draws one trakt button labelled sync when the held snapshot
 * is connected, and authorize otherwise. Both variants skip their body when the change flags allow
 * it, and both return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class TraktSyncContent implements TriFunction {
    /**
     * 0 comes from the first constructor and 1 from the second; invoke switches on this value, and
     * the four Object fields hold different types in each variant.
     */
    public final int kind;
    public final Object state;

    public final Object connectedState;
    public final Object label;
    public final Object onDisconnect;

    public TraktSyncContent(ConnectionSnapshot state, Supplier2 connectedState, String label, Supplier2 onDisconnect) {
        this.kind = 0;
        this.state = state;
        this.connectedState = connectedState;
        this.label = label;
        this.onDisconnect = onDisconnect;
    }

    /**
     * This constructor takes onDisconnect before label, but stores them in the same fields as the
     * first constructor.
     */
    public TraktSyncContent(CoroutineScope2 state, MutableValueHolder connectedState, PlayerViewModel2 onDisconnect, MutableValueHolder label) {
        this.kind = 1;
        this.state = state;
        this.connectedState = connectedState;
        this.onDisconnect = onDisconnect;
        this.label = label;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean defaultExecute = false;
        int changedBit = 4;
        Object label = this.label;
        Object onDisconnect = this.onDisconnect;
        Object connectedState = this.connectedState;
        Object state = this.state;
        switch (kind) {
            case 0:
                {
                    ConnectionSnapshot s = (ConnectionSnapshot) state;
                    Supplier2 connectedObservable = (Supplier2) connectedState;
                    String connectedLabel = (String) label;
                    Supplier2 labelText = (Supplier2) onDisconnect;
                    SettingsScope settingScope = (SettingsScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    settingScope.getClass();
                    // The second argument is false only when, of bits 0 and 4, just bit 4 is set:
                    // changed 16 gives false, while 17 gives true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        RatingCache options = ContentHelper.defaultOptions;
                        // Both the Chinese and the English text are passed to stringResource
                        // together with the composer.
                        String refreshLabel = LocalizedStrings.stringResource("刷新", "Refresh", composer);
                        // The refresh lambda is rebuilt only when the snapshot or the observable
                        // has changed, or when the slot is still empty; otherwise the remembered
                        // lambda is reused.
                        boolean refreshChanged = composer.changedInstance(s) | composer.changed(connectedObservable);
                        Object refreshAction = composer.rememberedValue();
                        EmptyMarker empty = ComposerEmptyValue.INSTANCE;
                        if (refreshChanged || refreshAction == empty) {
                            refreshAction = new RefreshLambda(1, s, connectedObservable);
                            composer.updateRememberedValue(refreshAction);
                        }
                        Supplier2 onRefreshClick = (Supplier2) refreshAction;
                        DefaultModifier modifier = DefaultModifier.instance;
                        Modifier refreshModifier = RememberIconPainter.rememberTaggedModifier(modifier, "refresh", null, composer, 54, 2);
                        boolean syncChanged = composer.changedInstance(s) | composer.changed(connectedLabel);
                        Object syncAction = composer.rememberedValue();
                        if (syncChanged || syncAction == empty) {
                            syncAction = new SyncLambda(4, s, connectedLabel);
                            composer.updateRememberedValue(syncAction);
                        }
                        // The refresh row clicks through onRefreshClick, and its modifier is
                        // wrapped by conditionalClick with false and the sync lambda.
                        UiComponents.showTitleWithSubtitle(refreshLabel, onRefreshClick, ClickModifiers.conditionalClick(refreshModifier, false, (Callback) syncAction), false, false, null, null, composer, 0, 120);
                        // The Disconnect row uses labelText as its action and passes !s.enabled as
                        // its fourth argument.
                        UiComponents.showTitleWithSubtitle(LocalizedStrings.stringResource("解绑", "Disconnect", composer), labelText, RememberIconPainter.rememberTaggedModifier(modifier, "disconnect", null, composer, 54, 2), !s.enabled, false, null, null, composer, 0, 112);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    CoroutineScope2 coroutineScope = (CoroutineScope2) state;
                    MutableValueHolder isSyncing = (MutableValueHolder) connectedState;
                    PlayerViewModel2 snackbarState = (PlayerViewModel2) onDisconnect;
                    MutableValueHolder selectedItem = (MutableValueHolder) label;
                    ComposeScope receiver = (ComposeScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    receiver.getClass();
                    // When bits 1 and 2 are both clear, they are filled in from the receiver: 4 if
                    // it changed and 2 if not, e.g. 0 becomes 4 for a changed receiver.
                    if ((changed & 6) == 0) {
                        changed |= !composer.changed(receiver) ? 2 : changedBit;
                    }
                    // Here the second argument is false only when, of bits 0, 1 and 4, exactly
                    // bits 1 and 4 are set.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18 ? true : defaultExecute)) {
                        // The content block is kept with rememberFlowState under a fixed key. It
                        // captures the syncing holder, the view model, the receiver, the scope and
                        // the selected item.
                        RememberIconPainter.button("trakt", coroutineScope, ((ConnectionSnapshot) isSyncing.getValue()).status == ConnectionStatus.CONNECTED ? "sync" : "authorize", false, CommonUtilsKt.rememberFlowState(2029939799, new ComposeBlock2(16, isSyncing, snackbarState, receiver, coroutineScope, selectedItem), composer), composer, 24646, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
