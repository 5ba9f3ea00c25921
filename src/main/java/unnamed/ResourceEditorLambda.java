/*
 * A three-argument composable body whose branch is fixed at construction. Each constructor sets
 * stateIndex and puts different objects into the shared fields, and invoke casts those fields back
 * to the types its branch expects. Branch 0 comes from the constructor taking a BackupMode and
 * renders a BackupSettingsScreen inside UiComponents.ScrollableBox. The other branch renders the
 * resource form: a heading wrapping ServerConfigContent, then sections for type selection,
 * connection options, the server list, the plexPin prompt and the plexServers picker, each gated
 * by state. Both branches check change flags before doing work and cache callbacks through the
 * composer's remembered values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;

public final class ResourceEditorLambda implements TriFunction {
    // Selects which composable body this instance renders.
    public final int stateIndex;
    public final aw5 coroutineScope;
    /**
     * These Object fields are slots shared by both constructors. viewModel, for example, holds a
     * BackupMode for branch 0 and a g11 for the other branch, and invoke's casts depend on that
     * pairing.
     */
    public final Object viewModel;
    public final Object contentState;
    public final Object sharedState;
    public final String resourceId;
    public final boolean editable;
    public final Callback colorScheme;
    public final Object theme;
    public final boolean showAdvanced;
    public final SuspendFunction1 onConfirm;
    public final Object label;
    public final Object subtitle;
    /**
     * In the editor branch this holder must contain a ResourceFormState. plexPin, plexServers and
     * busy are read from it again on every composition, so the sections follow its latest value.
     */
    public final MutableValueHolder formState;
    public final MutableValueHolder connectionState;
    public final Object secondaryLabel;
    public final MutableValueHolder serverListState;
    public final MutableValueHolder authorizedState;
    public final Object serverLabel;
    public final FlowSource navigationTarget;

    /**
     * Builds the resource-form instance, with stateIndex 1. The parameter types here are exactly
     * the ones the default branch of invoke casts back, so changing one side means changing the
     * other.
     */
    public ResourceEditorLambda(MutableValueHolder formState, g11 viewModel, String resourceId, Supplier2 contentState, FocusManagerState sharedState, MediaServerResource label, MutableValueHolder connectionState, MediaServerViewModel subtitle, MutableValueHolder serverListState, ConnectionViewModel secondaryLabel, MutableValueHolder navigationTarget, boolean editable, aw5 coroutineScope, boolean showAdvanced, FocusRequester serverLabel, MutableValueHolder authorizedState, MutableValueHolder theme, Callback colorScheme, Supplier2 onConfirm) {
        this.stateIndex = 1;
        this.formState = formState;
        this.viewModel = viewModel;
        this.resourceId = resourceId;
        this.contentState = contentState;
        this.sharedState = sharedState;
        this.label = label;
        this.connectionState = connectionState;
        this.subtitle = subtitle;
        this.serverListState = serverListState;
        this.secondaryLabel = secondaryLabel;
        this.navigationTarget = navigationTarget;
        this.editable = editable;
        this.coroutineScope = coroutineScope;
        this.showAdvanced = showAdvanced;
        this.serverLabel = serverLabel;
        this.authorizedState = authorizedState;
        this.theme = theme;
        this.colorScheme = colorScheme;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The fields are copied into locals once and then cast per branch. A field filled by one
        // constructor holds a different type under the other, so reading it through the wrong
        // branch's cast throws ClassCastException.
        final int i = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        final SuspendFunction1 onConfirm = this.onConfirm;
        final Object theme = this.theme;
        final Object serverLabel = this.serverLabel;
        final Object secondaryLabel = this.secondaryLabel;
        final Object subtitle = this.subtitle;
        final Object label = this.label;
        final Object sharedState = this.sharedState;
        final Object contentState = this.contentState;
        final Object viewModel = this.viewModel;
        switch (i) {
            case 0: {
                final BackupMode repository = (BackupMode) viewModel;
                final LocalBackupTarget contentState2 = (LocalBackupTarget) contentState;
                final PlayerViewModel2 sharedState2 = (PlayerViewModel2) sharedState;
                final Callback theme2 = (Callback) theme;
                final Callback onConfirm2 = (Callback) onConfirm;
                final String label2 = (String) label;
                final String subtitle2 = (String) subtitle;
                final String secondaryLabel2 = (String) secondaryLabel;
                final String serverLabel2 = (String) serverLabel;
                // p0 is the scope, p1 the composer and p2 the change flags for this call.
                final ComposeScope composeScope = (ComposeScope) p0;
                final Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                composeScope.getClass();
                // If bits 0x6 say nothing yet about p0, the composer is asked, and the flags
                // record 4 for changed or 2 for unchanged.
                if ((intValue & 0x6) == 0) {
                    intValue |= (composer.changed(composeScope) ? 4 : 2);
                }
                // The second argument is false only when the masked flags equal 0x12, for example
                // p0 recorded as unchanged (2) with bit 0x10 set and bit 0x1 clear. In that case
                // shouldExecute may skip the body, and the else path calls skipCurrentGroup.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x13) != 0x12)) {
                    final Modifier2 scopedModifier = ComposeScope.scopedModifier(composeScope, DefaultModifier.instance);
                    final ComposableLambdaImpl rememberFlowState = CommonUtilsKt.rememberFlowState(-1301284487, new BackupSettingsScreen(repository, contentState2, sharedState2, this.resourceId, this.editable, this.colorScheme, theme2, this.showAdvanced, onConfirm2, label2, subtitle2, this.formState, this.connectionState, secondaryLabel2, this.serverListState, this.authorizedState, serverLabel2, this.navigationTarget), composer);
                    UiComponents.ScrollableBox(scopedModifier, this.coroutineScope, rememberFlowState, composer, 384, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            default: {
                // Casts the shared slots to the types the first constructor stored, including
                // Supplier2 for onConfirm and MutableValueHolder for theme.
                final g11 coroutineScope = (g11) viewModel;
                final Supplier2 supplier2 = (Supplier2) contentState;
                final FocusManagerState coroutineScope2 = (FocusManagerState) sharedState;
                final MediaServerResource mediaServerResource = (MediaServerResource) label;
                final MediaServerViewModel mediaServerViewModel = (MediaServerViewModel) subtitle;
                final ConnectionViewModel connectionViewModel = (ConnectionViewModel) secondaryLabel;
                final FocusRequester stateHandle = (FocusRequester) serverLabel;
                final MutableValueHolder mutableValueHolder = (MutableValueHolder) theme;
                final Supplier2 supplier3 = (Supplier2) onConfirm;
                final PersistentValueState persistentValueState = (PersistentValueState) p0;
                final Composer composer2 = (Composer) p1;
                int intValue2 = (Integer) p2;
                persistentValueState.getClass();
                if ((intValue2 & 0x6) == 0x0) {
                    // As in branch 0, but bit 0x8 picks how p0 is compared: changedInstance when
                    // the bit is set, changed otherwise.
                    intValue2 |= (((intValue2 & 0x8) == 0x0) ? composer2.changed(persistentValueState) : composer2.changedInstance(persistentValueState)) ? 4 : 2;
                }
                if (composer2.shouldExecute(intValue2 & 0x1, (intValue2 & 0x13) != 0x12)) {
                    final MutableValueHolder mutableValueHolder2 = this.formState;
                    // b is true while a plexPin is pending or plexServers is non-empty. b and busy
                    // are later passed as the effect's two keys.
                    final boolean b = ((ResourceFormState) mutableValueHolder2.getValue()).plexPin != null || !((ResourceFormState) mutableValueHolder2.getValue()).plexServers.isEmpty();
                    // rememberedValue gives EMPTY when nothing has been stored yet. In that case a
                    // holder starting at Boolean false is created and stored, and later passes
                    // read the same holder back.
                    Object rememberedValue = composer2.rememberedValue();
                    final EmptySlot empty = ComposerEmptyValue.EMPTY;
                    if (rememberedValue == empty) {
                        rememberedValue = ComposeHelpers2.createMutableState(Boolean.FALSE);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    final MutableValueHolder mutableValueHolder3 = (MutableValueHolder) rememberedValue;
                    final Boolean hasPlexState = b;
                    final Boolean busy = ((ResourceFormState) mutableValueHolder2.getValue()).busy;
                    // The effect object is rebuilt when b, the form holder, the view model or p0
                    // has changed. n5 == 4 means p0 was flagged as changed; with bit 0x8 set, an
                    // instance comparison is also made.
                    final boolean changedBase = composer2.changedBoolean(b) | composer2.changed(mutableValueHolder2) | composer2.changedInstance(coroutineScope);
                    final int n5 = intValue2 & 0xE;
                    final boolean b2 = changedBase | (n5 == 4 || ((intValue2 & 0x8) != 0x0 && composer2.changedInstance(persistentValueState)));
                    Object o = composer2.rememberedValue();
                    if (b2 || o == empty) {
                        o = new LoadEffectBlock(b, mutableValueHolder3, mutableValueHolder2, coroutineScope, persistentValueState, null);
                        composer2.updateRememberedValue(o);
                    }
                    MediaUtils.launchedEffectTwoKeys(hasPlexState, busy, (SuspendFunction2) o, composer2);
                    // With a null resourceId the heading uses the add pair, whose English fallback
                    // is "Add resource". Any non-null id selects the edit pair.
                    final String title = this.resourceId == null ? "\u6dfb\u52a0\u8d44\u6e90" : "\u7f16\u8f91\u8d44\u6e90";
                    final String fallbackTitle = this.resourceId == null ? "Add resource" : "Edit resource";
                    final Composer composer3 = composer2;
                    // stringResource gets the escaped string and its English fallback together.
                    // Every label below follows the same pairing.
                    final String stringResource = LocalizedStrings.stringResource(title, fallbackTitle, composer3);
                    final FlowHolder defaultOptions = ContentHelper.defaultOptions;
                    final ComposableLambdaImpl rememberFlowState = CommonUtilsKt.rememberFlowState(-163771312, new ServerConfigContent(connectionViewModel, this.resourceId, mediaServerResource, mutableValueHolder2, this.navigationTarget, this.editable, coroutineScope2, this.coroutineScope, this.showAdvanced, stateHandle, this.authorizedState, mediaServerViewModel, this.serverListState, this.connectionState, mutableValueHolder, this.colorScheme, supplier2), composer3);
                    // The heading receives supplier2 and the remembered ServerConfigContent body,
                    // and its remaining optional arguments are left at null or 0.0f.
                    UiComponents.showHeading(stringResource, supplier2, null, null, 0.0f, rememberFlowState, composer2, 196608, 28);
                    // In both outcomes each optional section opens and closes a group with its own
                    // constant key. The else paths emit an empty group, so the group structure
                    // stays the same whether or not the section shows.
                    if ((Boolean) this.authorizedState.getValue()) {
                        composer2.startGroup(-1846232456);
                        // Shown while authorizedState holds true. It passes the name of
                        // mediaServerResource.type and a TypeSelectorLambda built from the
                        // authorized state, view model, p0, onConfirm, resource and connection
                        // view model.
                        RememberIconPainter.showDialog("resource-type", coroutineScope2, mediaServerResource.type.name(), false, CommonUtilsKt.rememberFlowState(2007725970, new TypeSelectorLambda(this.authorizedState, coroutineScope, persistentValueState, supplier3, mediaServerResource, connectionViewModel), composer2), composer2, 24646, 8);
                        composer2.endGroup(false);
                    }
                    else {
                        composer2.startGroup(-1396793854);
                        composer2.endGroup(false);
                    }
                    if ((Boolean) this.connectionState.getValue()) {
                        composer2.startGroup(-1396722368);
                        final String stringResource2 = LocalizedStrings.stringResource("\u8fde\u63a5\u9009\u9879", "Connection options", composer2);
                        final MutableValueHolder mutableValueHolder4 = this.connectionState;
                        // Same rebuild rule as the effect: the close action is recreated when
                        // connectionState, the view model or p0 has changed.
                        final boolean b3 = (composer2.changed(mutableValueHolder4) | composer2.changedInstance(coroutineScope)) | (
                                n5 == 4 || ((intValue2 & 0x8) != 0x0 && composer2.changedInstance(persistentValueState)));
                        Object o2 = composer2.rememberedValue();
                        if (b3 || o2 == empty) {
                            // connectionState is cast to d94 here, so its runtime object must also
                            // be of that type or the cast throws.
                            o2 = new CloseActionReference((d94) mutableValueHolder4, coroutineScope, persistentValueState, 8);
                            composer2.updateRememberedValue(o2);
                        }
                        ComposeHelpers4.LabeledSwitchRow(stringResource2, (Supplier2)(FunctionReference)o2, CommonUtilsKt.rememberFlowState(668554120, new SettingsPanelFactory(this.connectionState, coroutineScope, persistentValueState, 21), composer2), true, null, null, null, 0.0f, null, 0.0f, 0.0f, false, CommonUtilsKt.rememberFlowState(1721839436, new ResourceDetailsLambda(mediaServerResource, coroutineScope2, 0), composer2), CommonUtilsKt.rememberFlowState(-274210136, new SettingsPanelFactory(connectionViewModel, mediaServerResource, mutableValueHolder2, 22), composer2), composer2, 3456, 3456, 4080);
                        composer2.endGroup(false);
                    }
                    else {
                        composer2.startGroup(-1395182846);
                        composer2.endGroup(false);
                    }
                    // Needs both serverListState true and a non-null mediaServerViewModel, because
                    // showServerSection receives that view model directly.
                    if ((Boolean) this.serverListState.getValue() && mediaServerViewModel != null) {
                        composer2.startGroup(-1846119772);
                        final ServerType type = mediaServerResource.type;
                        final MutableValueHolder mutableValueHolder5 = this.serverListState;
                        // The forward callback depends only on serverListState and supplier2, so
                        // unlike the back callback it is kept when the view model or p0 changes.
                        final boolean b4 = composer2.changed(mutableValueHolder5) | composer2.changed(supplier2);
                        Object o3 = composer2.rememberedValue();
                        if (b4 || o3 == empty) {
                            o3 = new SupplierLambda(supplier2, mutableValueHolder5, 3);
                            composer2.updateRememberedValue(o3);
                        }
                        final Supplier2 toServer = (Supplier2)o3;
                        final MutableValueHolder serverListState = this.serverListState;
                        final boolean b5 = (composer2.changed(serverListState) | composer2.changedInstance(coroutineScope)) | (
                                n5 == 4 || ((intValue2 & 0x8) != 0x0 && composer2.changedInstance(persistentValueState)));
                        Object o4 = composer2.rememberedValue();
                        if (b5 || o4 == empty) {
                            // The back callback is built from serverListState, the view model and
                            // p0, and is rebuilt when any of them has changed.
                            o4 = new DialogActionTask(serverListState, coroutineScope, persistentValueState, 7);
                            composer2.updateRememberedValue(o4);
                        }
                        final Supplier2 back = (Supplier2)o4;
                        ResourcesScreen.showServerSection(mediaServerViewModel, type, toServer, back, composer2, 0);
                        composer2.endGroup(false);
                    }
                    else {
                        composer2.startGroup(-1395011230);
                        composer2.endGroup(false);
                    }
                    // plexPin is read fresh from the form state. When it is null, only an empty
                    // group is emitted.
                    final PlexPin plexPin = ((ResourceFormState)mutableValueHolder2.getValue()).plexPin;
                    if (plexPin == null) {
                        composer2.startGroup(-1394968947);
                        composer2.endGroup(false);
                    }
                    else {
                        composer2.startGroup(-1394968946);
                        final String stringResource3 = LocalizedStrings.stringResource("\u6388\u6743 Plex", "Authorize Plex", composer2);
                        final boolean b6 = (composer2.changedInstance(connectionViewModel) | composer2.changedInstance(coroutineScope)) | (
                                n5 == 4 || ((intValue2 & 0x8) != 0x0 && composer2.changedInstance(persistentValueState)));
                        Object o5 = composer2.rememberedValue();
                        if (b6 || o5 == empty) {
                            // This action and the one in the server picker are both
                            // PlexActionLambda instances from the same inputs. They differ only in
                            // the last argument: 0 here, 2 there.
                            o5 = new PlexActionLambda(connectionViewModel, coroutineScope, persistentValueState, 0);
                            composer2.updateRememberedValue(o5);
                        }
                        final FunctionReference functionReference = (FunctionReference)o5;
                        ComposeHelpers4.LabeledSwitchRow(stringResource3, (Supplier2)functionReference, CommonUtilsKt.rememberFlowState(-679280649, new CancelDialogButton(connectionViewModel, coroutineScope, persistentValueState, 0), composer2), false, null, null, null, 0.0f, null, 0.0f, 0.0f, true, CommonUtilsKt.rememberFlowState(761390779, new DialogsContent(coroutineScope2, 2), composer2), CommonUtilsKt.rememberFlowState(853321495, new ComposableLambdaImpl3(18, plexPin), composer2), composer2, 384, 3504, 2040);
                        composer2.endGroup(false);
                    }
                    // Depends only on plexServers being non-empty, not on plexPin, so the pin
                    // section and the picker can appear in the same pass.
                    if (!((ResourceFormState)mutableValueHolder2.getValue()).plexServers.isEmpty()) {
                        composer2.startGroup(-1394320209);
                        final String stringResource4 = LocalizedStrings.stringResource("\u9009\u62e9 Plex \u670d\u52a1\u5668", "Select Plex server", composer2);
                        final boolean b7 = (composer2.changedInstance(connectionViewModel) | composer2.changedInstance(coroutineScope)) | (
                                n5 == 4 || ((intValue2 & 0x8) != 0x0 && composer2.changedInstance(persistentValueState)));
                        Object o6 = composer2.rememberedValue();
                        if (b7 || o6 == empty) {
                            o6 = new PlexActionLambda(connectionViewModel, coroutineScope, persistentValueState, 2);
                            composer2.updateRememberedValue(o6);
                        }
                        final FunctionReference functionReference2 = (FunctionReference)o6;
                        ComposeHelpers4.LabeledSwitchRow(stringResource4, (Supplier2)functionReference2, CommonUtilsKt.rememberFlowState(-1461380342, new CancelDialogButton(connectionViewModel, coroutineScope, persistentValueState, 1), composer2), false, null, null, null, 0.0f, null, 0.0f, 0.0f, false, CommonUtilsKt.rememberFlowState(-408095026, new ServerSelectLambda(coroutineScope2, mutableValueHolder2, 15), composer2), CommonUtilsKt.rememberFlowState(1890822698, new SettingsPanelFactory(mutableValueHolder2, this.colorScheme, connectionViewModel, 23), composer2), composer2, 384, 3456, 4088);
                        composer2.endGroup(false);
                    }
                    else {
                        composer2.startGroup(-1393769246);
                        composer2.endGroup(false);
                    }
                }
                else {
                    composer2.skipCurrentGroup();
                }
                // Both branches return Unit, whether the body ran or was skipped.
                return unit;
            }
        }
    }

    /**
     * Builds the backup-settings instance, with stateIndex 0. Here label, subtitle, secondaryLabel
     * and serverLabel receive Strings, and theme and onConfirm receive Callbacks, which branch 0
     * casts back to those types.
     */
    public ResourceEditorLambda(aw5 coroutineScope, BackupMode viewModel, LocalBackupTarget contentState, PlayerViewModel2 sharedState, String resourceId, boolean editable, Callback colorScheme, Callback theme, boolean showAdvanced, Callback onConfirm, String label, String subtitle, MutableValueHolder formState, MutableValueHolder connectionState, String secondaryLabel, MutableValueHolder serverListState, MutableValueHolder authorizedState, String serverLabel, FlowSource navigationTarget) {
        this.stateIndex = 0;
        this.coroutineScope = coroutineScope;
        this.viewModel = viewModel;
        this.contentState = contentState;
        this.sharedState = sharedState;
        this.resourceId = resourceId;
        this.editable = editable;
        this.colorScheme = colorScheme;
        this.theme = theme;
        this.showAdvanced = showAdvanced;
        this.onConfirm = onConfirm;
        this.label = label;
        this.subtitle = subtitle;
        this.formState = formState;
        this.connectionState = connectionState;
        this.secondaryLabel = secondaryLabel;
        this.serverListState = serverListState;
        this.authorizedState = authorizedState;
        this.serverLabel = serverLabel;
        this.navigationTarget = navigationTarget;
    }
}
