/*
 * Runs one composition pass for the server panel: it folds the scope's change state into the
 * flags, skips when the composer allows, and otherwise builds layout nodes by hand and provides
 * EDIT_ENABLED to each content lambda. Each optional part sits in a group whose key depends on the
 * branch taken, and remembered values are read in a fixed order, so the order of rememberedValue
 * calls has to stay the same from pass to pass. The delete confirm is emitted before the outer
 * node closes, the other dialogs after it.
 */
package unnamed;

import java.util.List;

/**
 * Composable content for the server panel: an outer full-size box holding the list body, an
 * optional detail box for a selected server, then the delete confirm and the routes, password and pin
 * dialogs. Each of those is shown only when its state holder allows it. Captured values are fixed
 * at construction; recomposition reads the holders.
 */
public final class ServerPanelContent implements TriFunction {
    /**
     * Every dialog requires this to be true.
     */
    public final boolean editable;
    /**
     * Null means no detail box, and the list body then sees EDIT_ENABLED equal to editable.
     */
    public final MediaServerResource server;
    public final LibraryManager viewModel;
    /**
     * Shared by the list body, the detail content and the delete action.
     */
    public final MutableValueHolder selectionState;
    public final g11 panelScope;
    public final kb3 scrollPosition;
    public final float itemSpacing;
    public final MutableValueHolder focusState;
    public final ValueCallback onItemClick;
    public final MutableValueHolder expandedState;
    public final Action onBack;
    public final ReadableState itemsState;
    public final List items;
    public final List extraItems;
    public final ReadableState selectedState;
    public final ListOptions listOptions;
    public final ReadableState filterState;
    public final boolean compact;
    public final ReadableState loadingState;
    public final ValueCallback onRouteSelect;
    /**
     * Null hides the pin dialog; a true or false value is passed on to pinDialog.
     */
    public final MutableValueHolder pinDialogState;
    public final MutableValueHolder pinResultState;
    public final MutableValueHolder menuVisibleState;
    public final FocusRegistry scopeHandle;
    /**
     * Each of these two booleans gates its dialog, together with editable and a selected server.
     */
    public final MutableValueHolder routesDialogState;
    public final MutableValueHolder passwordDialogState;
    public final Action onRefresh;
    public final ValueCallback onServerUpdate;
    public final ValueCallback onServerRemove;
    public final MutableValueHolder passwordState;
    public final MutableValueHolder confirmPasswordState;
    public final ResourceWriteState credentials;
    /**
     * accountName and credentials feed the content lambdas of the routes and password dialogs.
     */
    public final String accountName;

    public ServerPanelContent(boolean editable, MediaServerResource server, LibraryManager viewModel,
            MutableValueHolder selectionState, g11 panelScope, kb3 scrollPosition,
            float itemSpacing, MutableValueHolder focusState, ValueCallback onItemClick,
            MutableValueHolder expandedState, Action onBack, MutableValueHolder itemsState, List items,
            List extraItems, MutableValueHolder selectedState, ListOptions listOptions,
            MutableValueHolder filterState, boolean compact, MutableValueHolder loadingState,
            ValueCallback onRouteSelect, MutableValueHolder pinDialogState, MutableValueHolder pinResultState,
            MutableValueHolder menuVisibleState, FocusRegistry scopeHandle, MutableValueHolder routesDialogState,
            MutableValueHolder passwordDialogState, Action onRefresh, ValueCallback onServerUpdate,
            ValueCallback onServerRemove, MutableValueHolder passwordState, MutableValueHolder confirmPasswordState,
            ResourceWriteState credentials, String accountName) {
        this.editable = editable;
        this.server = server;
        this.viewModel = viewModel;
        this.selectionState = selectionState;
        this.panelScope = panelScope;
        this.scrollPosition = scrollPosition;
        this.itemSpacing = itemSpacing;
        this.focusState = focusState;
        this.onItemClick = onItemClick;
        this.expandedState = expandedState;
        this.onBack = onBack;
        this.itemsState = itemsState;
        this.items = items;
        this.extraItems = extraItems;
        this.selectedState = selectedState;
        this.listOptions = listOptions;
        this.filterState = filterState;
        this.compact = compact;
        this.loadingState = loadingState;
        this.onRouteSelect = onRouteSelect;
        this.pinDialogState = pinDialogState;
        this.pinResultState = pinResultState;
        this.menuVisibleState = menuVisibleState;
        this.scopeHandle = scopeHandle;
        this.routesDialogState = routesDialogState;
        this.passwordDialogState = passwordDialogState;
        this.onRefresh = onRefresh;
        this.onServerUpdate = onServerUpdate;
        this.onServerRemove = onServerRemove;
        this.passwordState = passwordState;
        this.confirmPasswordState = confirmPasswordState;
        this.credentials = credentials;
        this.accountName = accountName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three untyped arguments are cast, and scope.getClass() throws on a null scope before
        // anything is composed.
        FocusRegistry scope = (FocusRegistry) obj;
        UiComposer composer = (UiComposer) obj2;
        int changedFlags = (Integer) obj3;
        scope.getClass();
        // When the caller left the scope's two state bits clear they are filled in: 4 if the
        // composer sees a changed scope, 2 if not, with bit 8 choosing changedInstance over
        // changed. For example, changedFlags 0 with an unchanged scope gives flags 2.
        int flags = (changedFlags & 6) == 0
                ? changedFlags | (((changedFlags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2)
                : changedFlags;
        // The second argument is false only when flags masked with 0x13 equal 18, that is the bits
        // of value 2 and 16 set and the bit of value 1 clear; flags 2 gives 2, so the body runs.
        if (composer.shouldRender(flags & 1, (flags & 0x13) != 18)) {
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            // Both boxes fill the available size and use the TOP_START box policy.
            UiModifier fillModifier = SizeModifiers.fillMaxSize(baseModifier, 1.0F);
            ua topStart = NodeDefaults.TOP_START;
            LayoutPolicy layoutPolicy = BoxLayouts.policyFor(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materializedModifier = ModifierMaterializer.materialize(composer, fillModifier);
            jt0.c.getClass();
            // A new layout node is created while inserting and the existing one reused otherwise;
            // its policy, locals, key hash and modifier are then set on it.
            composer.startNode();
            boolean inserting = composer.inserting;
            kotlin.jvm.functions.Function0 nodeConstructor = LayoutNodes.constructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setLayoutPolicy = NodeDefaults.SET_LAYOUT_POLICY;
            NodeUpdater.set(setLayoutPolicy, composer, layoutPolicy);
            kotlin.jvm.functions.Function2 setLocals = NodeDefaults.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = NodeDefaults.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            ComposeHelpers2.applyInitialValue(composer);
            kotlin.jvm.functions.Function2 setModifier = NodeDefaults.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materializedModifier);
            SharedFlowBase editLocal = UiLocals.EDIT_ENABLED;
            boolean editable = this.editable;
            MediaServerResource server = this.server;
            // The list body sees editing enabled only while no server is selected; the detail box
            // later provides editable itself. With editable true and a server set, the list gets
            // false and the detail gets true.
            Subscription providedValue = editLocal.provides(editable && server == null);
            kb3 scrollPosition = this.scrollPosition;
            ValueCallback onItemClick = this.onItemClick;
            g11 panelScope = this.panelScope;
            MutableValueHolder expandedState = this.expandedState;
            LibraryManager viewModel = this.viewModel;
            ReadableState itemsState = this.itemsState;
            ReadableState selectedState = this.selectedState;
            MutableValueHolder selectionState = this.selectionState;
            ReadableState filterState = this.filterState;
            MutableValueHolder pinDialogState = this.pinDialogState;
            MutableValueHolder pinResultState = this.pinResultState;
            // The list body: what the resources screen's list draws (ResourcesScreen.ResourceListBody), its lazy list
            // (PageContent) being left out.
            hi2 panelBody = (listComposer, listChanged) -> {
                ResourcesScreen.ResourceListBody(server, panelScope, viewModel, scope, items, extraItems, selectionState,
                        listOptions, filterState, loadingState, onItemClick, pinDialogState,
                        (androidx.compose.runtime.Composer) listComposer, 0, 0);
                return UnitValue.INSTANCE;
            };
            LocalProviders.provide(providedValue, Lambdas.remember(-1026966090, panelBody, composer), composer, 56);
            MutableValueHolder menuVisibleState = this.menuVisibleState;
            FocusRegistry scopeHandle = this.scopeHandle;
            MutableValueHolder routesDialogState = this.routesDialogState;
            MutableValueHolder passwordDialogState = this.passwordDialogState;
            MutableValueHolder passwordState = this.passwordState;
            MutableValueHolder confirmPasswordState = this.confirmPasswordState;
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // Each branch opens a group with its own key, so on recomposition the composer can
            // tell whether the detail box existed before; the else branch opens and closes an
            // empty group for that purpose.
            if (server != null) {
                composer.startGroup(-1316794082);
                UiModifier detailFillModifier = SizeModifiers.fillMaxSize(baseModifier, 1.0F);
                // Created only while the slot is still empty, so the same StateContent instance is
                // reused on every later pass.
                Object drawLambda = composer.rememberedValue();
                if (drawLambda == empty) {
                    drawLambda = new StateContent(menuVisibleState, 2);
                    composer.updateRememberedValue(drawLambda);
                }
                // The detail box fills the panel, is shaped by that remembered layout lambda and
                // otherwise repeats the outer node's setup.
                UiModifier detailModifier = LayoutHelpers.layout(detailFillModifier, (TriFunction) drawLambda);
                LayoutPolicy detailLayoutPolicy = BoxLayouts.policyFor(topStart, false);
                int detailKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap detailLocals = composer.currentLocals();
                UiModifier detailMaterialized = ModifierMaterializer.materialize(composer, detailModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setLayoutPolicy, composer, detailLayoutPolicy);
                NodeUpdater.set(setLocals, composer, detailLocals);
                NodeUpdater.set(setKeyHash, composer, detailKeyHash);
                ComposeHelpers2.applyInitialValue(composer);
                NodeUpdater.set(setModifier, composer, detailMaterialized);
                // ServerDetailContent receives nearly every captured holder and callback,
                // including the dialog states that the later branches read.
                LocalProviders.provide(editLocal.provides(editable),
                        Lambdas.remember(-1703624745,
                        new ServerDetailContent(server, scopeHandle, selectionState, panelScope, scope, scrollPosition,
                        selectedState, filterState, itemsState, routesDialogState, menuVisibleState,
                        passwordDialogState, pinDialogState, viewModel, onRefresh, onItemClick, onServerUpdate,
                        onServerRemove, expandedState, passwordState, confirmPasswordState, pinResultState), composer),
                        composer, 56);
                // The first call pairs with the startNode above and the second with this branch's
                // startGroup.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1313920692);
                composer.endGroup(false);
            }
            // The delete confirm (ResourcesScreen.deleteConfirm) shows only while editable, a server is
            // selected, and menuVisibleState (set by the menu's Delete) holds true.
            if (editable && server != null && (Boolean) menuVisibleState.getValue()) {
                composer.startGroup(-1313857111);
                // Remembered once, since it captures only menuVisibleState.
                Object dismissLambda = composer.rememberedValue();
                if (dismissLambda == empty) {
                    dismissLambda = new ql5((d94) menuVisibleState, 26);
                    composer.updateRememberedValue(dismissLambda);
                }
                Action onDismiss = (Action) dismissLambda;
                // The plain | runs every changed check on each pass, which keeps the composer's
                // slot reads in step; the scope counts as changed when flags masked with 0xe equal
                // 4 or, with bit 8 set, when changedInstance reports it.
                boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(server)
                        | composer.changed(selectionState) | composer.changedInstance(panelScope)
                        | ((flags & 0xe) == 4 || (flags & 8) != 0 && composer.changedInstance(scope))
                        | composer.changed(scrollPosition);
                Object cachedAction = composer.rememberedValue();
                Object action;
                // The cached action is reused only if none of the checked inputs changed and a
                // value was stored; otherwise a new PlayerActionTask replaces it in the slot.
                if (!invalid && cachedAction != empty) {
                    action = cachedAction;
                } else {
                    action = new PlayerActionTask(viewModel, server, panelScope, (d94) selectionState, (d94) routesDialogState,
                            (d94) menuVisibleState, (d94) passwordDialogState, scope, scrollPosition, 0);
                    composer.updateRememberedValue(action);
                }
                ResourcesScreen.deleteConfirm(server, onDismiss, (Action) action, composer, 48);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1313638964);
                composer.endGroup(false);
            }
            // Closes the outer box node; the routes, password and pin dialogs below are emitted
            // after it.
            composer.endGroup(true);
            ResourceWriteState credentials = this.credentials;
            String accountName = this.accountName;
            if (editable && server != null && (Boolean) routesDialogState.getValue()) {
                composer.startGroup(-1970617297);
                RatingCache language = ContentHelper.language;
                String title = LocalizedStrings.stringResource("线路", "Routes", composer);
                // Remembered once because it captures only routesDialogState; the password
                // dialog's dismiss lambda follows the same pattern.
                Object dismissLambda = composer.rememberedValue();
                if (dismissLambda == empty) {
                    dismissLambda = new ql5((d94) routesDialogState, 27);
                    composer.updateRememberedValue(dismissLambda);
                }
                // tl0.w receives the title, the dismiss action and remembered content lambdas
                // built from server, scopeHandle, credentials, accountName and viewModel.
                tl0.w(title, (Action) dismissLambda,
                        Lambdas.remember(-2067262175, new StateContent(routesDialogState, 3), composer), true, null,
                        null, null, 0.0F, null, 0.0F, 0.0F, false,
                        Lambdas.remember(-2076900379, new DetailLambda(server, scopeHandle, 1), composer),
                        Lambdas.remember(2039741505,
                        new ComposeScreenLambda(server, credentials, accountName, viewModel, 8), composer),
                        composer, 3504, 3456, 4080);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1967621550);
                composer.endGroup(false);
            }
            // Same gate as the routes dialog, driven by passwordDialogState; its content lambdas
            // also capture passwordState and confirmPasswordState.
            if (editable && server != null && (Boolean) passwordDialogState.getValue()) {
                composer.startGroup(-1967504525);
                RatingCache language = ContentHelper.language;
                String title = LocalizedStrings.stringResource("修改服务器密码", "Change server password", composer);
                Object dismissLambda = composer.rememberedValue();
                if (dismissLambda == empty) {
                    dismissLambda = new ql5((d94) passwordDialogState, 28);
                    composer.updateRememberedValue(dismissLambda);
                }
                tl0.w(title, (Action) dismissLambda,
                        Lambdas.remember(1455096344,
                        new SettingsPanelContent(viewModel, server, credentials, accountName, (d94) passwordState,
                        (d94) confirmPasswordState, (d94) passwordDialogState, 17), composer),
                        false, null, null, null, 0.0F, null, 0.0F, 0.0F, false,
                        Lambdas.remember(782716892, new DetailLambda(server, scopeHandle, 2), composer),
                        Lambdas.remember(1210687800,
                        new ComposeScreenLambda(credentials, accountName, passwordState, confirmPasswordState, 9),
                        composer), composer, 432, 3456, 4088);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1966080974);
                composer.endGroup(false);
            }
            // The pin dialog depends only on editable and pinDialogState, not on a selected
            // server.
            if (editable) {
                composer.startGroup(-1171799298);
                Boolean value = (Boolean) pinDialogState.getValue();
                // A null value shows nothing under its own group key, so switching between null
                // and a value changes the group.
                if (value == null) {
                    composer.startGroup(-1966039869);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1966039868);
                    boolean booleanValue = value;
                    // The dismiss and cancel lambdas capture only the two holders and are
                    // remembered once; the confirm lambda captures the boolean and viewModel.
                    Object dismissLambda = composer.rememberedValue();
                    if (dismissLambda == empty) {
                        dismissLambda = new ToggleLambda(pinDialogState, pinResultState, 8);
                        composer.updateRememberedValue(dismissLambda);
                    }
                    Action onDismiss = (Action) dismissLambda;
                    boolean invalid = composer.changedFlag(booleanValue) | composer.changedInstance(viewModel);
                    Object confirmLambda = composer.rememberedValue();
                    // rememberedValue is read even when invalid is true, so the slot position
                    // advances the same way on every pass; a change to the boolean or to viewModel
                    // rebuilds the confirm lambda.
                    if (invalid || confirmLambda == empty) {
                        confirmLambda = new ToggleLambda(booleanValue, viewModel, null, 1);
                        composer.updateRememberedValue(confirmLambda);
                    }
                    TriFunction onConfirm = (TriFunction) confirmLambda;
                    Object cancelLambda = composer.rememberedValue();
                    if (cancelLambda == empty) {
                        cancelLambda = new ToggleLambda(pinDialogState, pinResultState, 9);
                        composer.updateRememberedValue(cancelLambda);
                    }
                    // pinDialog gets the current boolean, scopeHandle and the three remembered
                    // lambdas.
                    AppUtils2Kt.pinDialog(booleanValue, scopeHandle, (rh2) onDismiss, (ii2) onConfirm, (rh2) cancelLambda, composer,
                            25024);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startGroup(-1965718894);
                composer.endGroup(false);
            }
        } else {
            // When the composer declines to run, the previous output of this group is kept.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
