/*
 * Holds the arguments for one of four composable bodies and runs the chosen one when l is called
 * with a composer and a change mask. Each constructor fixes caseIndex and stores its nine
 * arguments in the same nine Object fields, in a different order per constructor, so a field's
 * name says nothing sure about what it holds. l casts the fields back according to caseIndex. Case
 * 0 draws a list for picking, editing, deleting and reordering a resource's connection routes.
 * Case 1 hosts navigation with a key handler, a back handler, an optional scrim and an overlaid
 * start-route entry. Cases 2 and 3 forward to a dialog and a screen scaffold.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;

public final class RouteSelectContent implements hi2 {
    /**
     * Set only by the constructors: 0 for the route list, 1 for the navigation host, 2 for the
     * dialog and 3 for the scaffold; l sends every value other than 0, 1 and 2 to the scaffold
     * branch.
     */
    public final int caseIndex;
    /**
     * Every constructor fills all nine of these fields; which argument lands in which field
     * depends on caseIndex, and l reads them back with matching casts.
     */
    public final Object navState;
    public final Object navigator;
    public final Object uiState;
    public final Object routeViewModel;
    public final Object onBack;
    public final Object resources;
    public final Object onAction;
    public final Object onSelect;
    public final Object onNavigate;

    /**
     * Route-list case; editingRoute and screenState are stored as MutableValue and read back in l
     * as d94.
     */
    public RouteSelectContent(ColumnLayoutScope columnScope, ListScope scrollState, MediaServerResource resource, ConnectionViewModel viewModel, ud2 onDiscoveryAction, MutableValue editingRoute, g11 scope, PersistentValueState persistentState, MutableValue screenState) {
        this.caseIndex = 0;
        this.navState = columnScope;
        this.navigator = scrollState;
        this.uiState = resource;
        this.routeViewModel = viewModel;
        this.onBack = onDiscoveryAction;
        this.resources = editingRoute;
        this.onAction = scope;
        this.onSelect = persistentState;
        this.onNavigate = screenState;
    }

    /**
     * Dialog case; flags is not stored, and l passes ca5.D(521) as the last argument to the dialog
     * instead.
     */
    public RouteSelectContent(ViewModel2 viewModel2, StringBuilders2 builders, ud2 onSubmit, hi2 itemContent, th2 onChange, th2 onToggle, rh2 onDismiss, th2 onItemSelect, List items, int flags) {
        this.caseIndex = 2;
        this.navState = viewModel2;
        this.navigator = builders;
        this.onBack = onSubmit;
        this.uiState = itemContent;
        this.routeViewModel = onChange;
        this.resources = onToggle;
        this.onNavigate = onDismiss;
        this.onAction = onItemSelect;
        this.onSelect = items;
    }

    /**
     * Scaffold case; flags is not stored, and l passes ca5.D(65) as the last argument to the
     * scaffold instead.
     */
    public RouteSelectContent(BackStackEntry entry, AppContainer navControllerState, rh2 onUp, rh2 onHome, rh2 onMenu, hi2 actions, th2 onTitleChange, th2 onSearch, hi2 content, int flags) {
        this.caseIndex = 3;
        this.navState = entry;
        this.navigator = navControllerState;
        this.uiState = onUp;
        this.routeViewModel = onHome;
        this.onBack = onMenu;
        this.resources = actions;
        this.onNavigate = onTitleChange;
        this.onAction = onSearch;
        this.onSelect = content;
    }

    /**
     * Navigation-host case; here context is kept in the onBack field and onExit in onSelect.
     */
    public RouteSelectContent(PlaybackViewModel playbackViewModel, NavigationController navController, d94 overlayEntry, AppContainer navControllerState, th2 onNavigateRoute, Context context, d94 overlayVisible, SaveableStates stateHolder, rh2 onExit) {
        this.caseIndex = 1;
        this.navState = playbackViewModel;
        this.navigator = navController;
        this.resources = overlayEntry;
        this.uiState = navControllerState;
        this.routeViewModel = onNavigateRoute;
        this.onBack = context;
        this.onNavigate = overlayVisible;
        this.onAction = stateHolder;
        this.onSelect = onExit;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        o93 nodeFactory = u93.d0;
        // Compared with each composer.P result below: when they match, or when a watched input has
        // changed, a new action is built and stored with composer.n0; otherwise the stored one is
        // reused.
        l97 empty = pt0.a;
        Unit unit = o57.a;
        final Object onSelect = this.onSelect;
        final Object onAction = this.onAction;
        final Object onNavigate = this.onNavigate;
        final Object resources = this.resources;
        final Object onBack = this.onBack;
        final Object routeViewModel = this.routeViewModel;
        final Object uiState = this.uiState;
        final Object navigator = this.navigator;
        final Object navState = this.navState;
        switch (caseIndex) {
            case 0: {
                // After each node is opened, these four setters are applied in the same order:
                // measure policy, locals, key hash, then modifier.
                ds0 setModifier = ta.L;
                ds0 setCompositeKeyHash = ta.O;
                ds0 setLocals = ta.M;
                ds0 setMeasurePolicy = ta.N;
                ColumnLayoutScope columnScope = (ColumnLayoutScope) navState;
                aw5 scrollState = (aw5) navigator;
                MediaServerResource resource = (MediaServerResource) uiState;
                ConnectionViewModel viewModel = (ConnectionViewModel) routeViewModel;
                ud2 onDiscoveryAction = (ud2) onBack;
                d94 editingRoute = (d94) resources;
                g11 scope = (g11) onAction;
                PersistentValueState persistentState = (PersistentValueState) onSelect;
                nd6 screenState = (d94) onNavigate;
                bj2 composer = (bj2) composerArg;
                int changed = (Integer) changedArg;
                qz start = ta.x;
                // Gets bit 0 of the change mask and whether its low two bits differ from 2; when
                // composer.U returns false, the else branch calls composer.X and nothing is drawn.
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    q34 modifier = q34.b;
                    // The outer row fills the column slot through ColumnLayoutScope.fill and puts
                    // 20 units of spacing between its children.
                    t34 weightModifier = ColumnLayoutScope.fill(columnScope, modifier);
                    float spacingLarge = Dimens.spacingLarge;
                    iq5 headerRowPolicy = gq5.a(new nl(20.0F, true, new ob(27)), ta.u, composer, 0);
                    int headerRowHash = Long.hashCode(composer.T);
                    vo4 headerRowLocals = composer.n();
                    t34 headerRowModifier = zn0.O(composer, weightModifier);
                    // Opens the row node with composer.m on u93.d0 when composer.S is set, or with
                    // composer.q0 otherwise; every row and column below repeats this same
                    // sequence.
                    composer.g0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    rc5.L(setMeasurePolicy, composer, headerRowPolicy);
                    rc5.L(setLocals, composer, headerRowLocals);
                    k85.p(headerRowHash, composer, setCompositeKeyHash, composer);
                    rc5.L(setModifier, composer, headerRowModifier);
                    t34 titlePadding = g86.o(modifier, Dimens.spacing(4));
                    float sectionSpacing = Dimens.sectionSpacing;
                    km0 titleColumnPolicy = jm0.a(new nl(sectionSpacing, true, new ob(27)), start, composer, 0);
                    int titleColumnHash = Long.hashCode(composer.T);
                    vo4 titleColumnLocals = composer.n();
                    t34 titleColumnModifier = zn0.O(composer, titlePadding);
                    composer.g0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    rc5.L(setMeasurePolicy, composer, titleColumnPolicy);
                    rc5.L(setLocals, composer, titleColumnLocals);
                    k85.p(titleColumnHash, composer, setCompositeKeyHash, composer);
                    rc5.L(setModifier, composer, titleColumnModifier);
                    ServerType type = resource.type;
                    // Read once here; it drives the route loop, the move-down limit and each row's
                    // index.
                    List routeOrder = resource.getRouteOrder();
                    // The icon is drawn from the resource's type and accessKey at Dimens.iconSize.
                    ServerIcons.icon(type, resource.accessKey, g86.k(modifier, Dimens.iconSize), null, null, null, composer, 0, 56);
                    String name = resource.name;
                    // Falls back to the server type's name when no name was entered
                    String title = mf6.d0(name) ? ServerIcon.label(resource.type) : name;
                    ce6 typography = a47.a;
                    // The title uses typography entry f; the description and status texts use
                    // entry k.
                    cp6.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((z37) composer.l(typography)).f, composer, 0, 0, 65534);
                    ce6 colors = b57.a;
                    cp6.b(LocalizedStrings.stringResource("\u9009\u62e9\u8fde\u63a5\u7ebf\u8def\uff0c\u6216\u6dfb\u52a0\u3001\u7f16\u8f91\u548c\u6392\u5e8f\u5907\u7528\u7ebf\u8def\u3002\u4fee\u6539\u5c06\u5728\u4fdd\u5b58\u8d44\u6e90\u65f6\u751f\u6548\u3002",
                            "Select a connection route, or add, edit and reorder backup routes. Changes apply when you save the resource.",
                            composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((z37) composer.l(typography)).k, composer, 0, 0,
                            65534);
                    // Closes the title column, so the route list opened next becomes its sibling
                    // inside the outer row.
                    composer.s(true);
                    // The list column is made scrollable with scrollState and gets
                    // Dimens.contentPadding on top of an 8-step spacing.
                    t34 listModifier = kv3.l0(ComposeWidgets.scrollable(g86.o(modifier, Dimens.spacing(8)), scrollState, true), 0.0F, Dimens.contentPadding, 1);
                    km0 listPolicy = jm0.a(new nl(sectionSpacing, true, new ob(27)), start, composer, 0);
                    int listHash = Long.hashCode(composer.T);
                    vo4 listLocals = composer.n();
                    t34 listLayoutModifier = zn0.O(composer, listModifier);
                    composer.g0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    rc5.L(setMeasurePolicy, composer, listPolicy);
                    rc5.L(setLocals, composer, listLocals);
                    k85.p(listHash, composer, setCompositeKeyHash, composer);
                    rc5.L(setModifier, composer, listLayoutModifier);
                    // The notice depends on resource.routes, while the rows below come from
                    // routeOrder, so rows can still follow the notice.
                    if (resource.routes.isEmpty()) {
                        // Each branch opens a group with its own key and closes it with
                        // composer.s(false), so both paths make the same pair of calls.
                        composer.d0(-1155193428);
                        cp6.b(LocalizedStrings.stringResource("\u5c1a\u672a\u6dfb\u52a0\u5907\u7528\u7ebf\u8def\uff0c\u5f53\u524d\u4f7f\u7528\u4e3b\u7ebf\u8def\u3002",
                                "No backup routes yet. The main route is in use.", composer), null, 0L, 0L, 0L, null, 0L,
                                0, false, 0, 0, null, ((z37) composer.l(typography)).k, composer, 0, 0, 65534);
                        composer.s(false);
                    } else {
                        composer.d0(-1451110865);
                        composer.s(false);
                    }
                    // Group around the whole loop, closed by the composer.s(false) that follows
                    // it.
                    composer.d0(-1155184834);
                    Iterator iterator = routeOrder.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index starts at 0 and grows by one per route, so it is negative only if
                        // it wrapped past Integer.MAX_VALUE; then nl7.D0 is called and null is
                        // thrown.
                        if (index < 0) {
                            nl7.D0();
                            throw null;
                        }
                        String routeId = (String) next;
                        RouteInfo route = resource.findRoute(routeId);
                        // Keys each route's item by its id instead of its position in the loop.
                        composer.b0(2122528691, routeId);
                        float itemSpacing = Dimens.itemSpacing;
                        km0 itemPolicy = jm0.a(new nl(itemSpacing, true, new ob(27)), start, composer, 0);
                        int itemHash = Long.hashCode(composer.T);
                        vo4 itemLocals = composer.n();
                        t34 itemModifier = zn0.O(composer, modifier);
                        composer.g0();
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        rc5.L(setMeasurePolicy, composer, itemPolicy);
                        rc5.L(setLocals, composer, itemLocals);
                        k85.p(itemHash, composer, setCompositeKeyHash, composer);
                        rc5.L(setModifier, composer, itemModifier);
                        String routeName;
                        // The id "main" gets a fixed label instead of route.name; the route found
                        // for it is still used by the host check below.
                        if (routeId.equals("main")) {
                            composer.d0(-117897907);
                            routeName = LocalizedStrings.stringResource("\u4e3b\u7ebf\u8def", "Main route", composer);
                            composer.s(false);
                        } else {
                            composer.d0(-117896838);
                            composer.s(false);
                            routeName = route.name;
                        }
                        // A row shows as selected when its id equals
                        // resource.getSelectedRouteId(); choosing it runs an rj5 built from
                        // viewModel and routeId, rebuilt when either of them changes.
                        boolean selected = resource.getSelectedRouteId().equals(routeId);
                        boolean selectChanged = composer.j(viewModel) | composer.h(routeId);
                        Object selectAction = composer.P();
                        if (selectChanged || selectAction == empty) {
                            selectAction = new rj5(viewModel, routeId, 1);
                            composer.n0(selectAction);
                        }
                        rh2 onSelectRoute = (rh2) selectAction;
                        v92 fillWidth = g86.a;
                        // Each tag is a prefix joined to the route id; for example, the main route
                        // gets "route-select:main", "up:main" and "down:main".
                        t34 selectModifier = RememberIconPainter.testTag(fillWidth, "route-select:".concat(routeId), null, composer, 6, 2);
                        String subtitle;
                        // When mf6.d0 is true for the host, the subtitle asks for the server
                        // address instead of showing the RouteLabels summary.
                        if (mf6.d0(route.host)) {
                            composer.d0(-117887493);
                            subtitle = LocalizedStrings.stringResource("\u8bf7\u8fd4\u56de\u8d44\u6e90\u8868\u5355\u586b\u5199\u670d\u52a1\u5668\u5730\u5740",
                                    "Enter the server address in the resource form", composer);
                            composer.s(false);
                        } else {
                            composer.d0(-117883132);
                            composer.s(false);
                            subtitle = RouteLabels.summary(route);
                        }
                        ComposeWidgets.selectableRow(routeName, selected, onSelectRoute, selectModifier, subtitle, false, false, null, composer, 0, 224);
                        // The action row gets its own scroll state from
                        // ComposeWidgets.rememberScroll, separate from the list's scrollState.
                        t34 actionsModifier = kv3.j0(ComposeWidgets.scrollable(fillWidth, ComposeWidgets.rememberScroll(composer), false), Dimens.contentPadding);
                        float actionSpacing = Dimens.actionSpacing;
                        iq5 actionsPolicy = gq5.a(new nl(actionSpacing, true, new ob(27)), ta.v, composer, 48);
                        int actionsHash = Long.hashCode(composer.T);
                        vo4 actionsLocals = composer.n();
                        t34 actionsLayoutModifier = zn0.O(composer, actionsModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        rc5.L(setMeasurePolicy, composer, actionsPolicy);
                        rc5.L(setLocals, composer, actionsLocals);
                        k85.p(actionsHash, composer, setCompositeKeyHash, composer);
                        rc5.L(setModifier, composer, actionsLayoutModifier);
                        // The main route can be reordered but not edited or deleted
                        if (!routeId.equals("main")) {
                            composer.d0(634057377);
                            String editLabel = LocalizedStrings.stringResource("\u7f16\u8f91", "Edit", composer);
                            boolean editChanged = composer.h(editingRoute) | composer.h(routeId);
                            Object editAction = composer.P();
                            if (editChanged || editAction == empty) {
                                // Edit builds a bi1 from the route id and editingRoute, rebuilt
                                // when either changes.
                                editAction = new bi1(routeId, editingRoute, 3);
                                composer.n0(editAction);
                            }
                            ActionButtons.labeled(editLabel, (rh2) editAction, RememberIconPainter.testTag(modifier, "route:".concat(routeId), null, composer, 6, 2), false, false,
                                    MaterialIcon.EDIT, null, composer, 196608, 88);
                            String deleteLabel = LocalizedStrings.stringResource("\u5220\u9664", "Delete", composer);
                            // Delete, move up and move down each build an hl5 from the same four
                            // values and differ only in the last argument: 0, 1 and 2.
                            boolean deleteChanged = composer.j(viewModel) | composer.h(routeId) | composer.j(scope) | composer.j(persistentState);
                            Object deleteAction = composer.P();
                            if (deleteChanged || deleteAction == empty) {
                                deleteAction = new hl5(viewModel, routeId, scope, persistentState, 0);
                                composer.n0(deleteAction);
                            }
                            ActionButtons.labeled(deleteLabel, (rh2) deleteAction, RememberIconPainter.testTag(modifier, "delete:".concat(routeId), null, composer, 6, 2), false, false,
                                    MaterialIcon.DELETE, null, composer, 196608, 88);
                            composer.s(false);
                        } else {
                            composer.d0(634625328);
                            composer.s(false);
                        }
                        String moveUpLabel = LocalizedStrings.stringResource("\u4e0a\u79fb", "Move up", composer);
                        boolean moveUpChanged = composer.j(viewModel) | composer.h(routeId) | composer.j(scope) | composer.j(persistentState);
                        Object moveUpAction = composer.P();
                        if (moveUpChanged || moveUpAction == empty) {
                            moveUpAction = new hl5(viewModel, routeId, scope, persistentState, 1);
                            composer.n0(moveUpAction);
                        }
                        rh2 onMoveUp = (rh2) moveUpAction;
                        t34 moveUpModifier = RememberIconPainter.testTag(modifier, "up:".concat(routeId), null, composer, 6, 2);
                        // With three routes, index 0 has move up disabled, index 2 has move down
                        // disabled and index 1 has both enabled; with a single route, both are
                        // disabled because 0 > 0 and 0 < 0 are false.
                        boolean canMoveUp = index > 0;
                        ActionButtons.compact(moveUpLabel, onMoveUp, moveUpModifier, MaterialIcon.UP, canMoveUp, null, false, null, composer, 3072, 224);
                        String moveDownLabel = LocalizedStrings.stringResource("\u4e0b\u79fb", "Move down", composer);
                        boolean moveDownChanged = composer.j(viewModel) | composer.h(routeId) | composer.j(scope) | composer.j(persistentState);
                        Object moveDownAction = composer.P();
                        if (moveDownChanged || moveDownAction == empty) {
                            moveDownAction = new hl5(viewModel, routeId, scope, persistentState, 2);
                            composer.n0(moveDownAction);
                        }
                        rh2 onMoveDown = (rh2) moveDownAction;
                        t34 moveDownModifier = RememberIconPainter.testTag(modifier, "down:".concat(routeId), null, composer, 6, 2);
                        boolean canMoveDown = index < routeOrder.size() - 1;
                        ActionButtons.compact(moveDownLabel, onMoveDown, moveDownModifier, MaterialIcon.DOWN, canMoveDown, null, false, null, composer, 3072, 224);
                        va2.y(composer, true, true, false);
                        index = nextIndex;
                    }
                    composer.s(false);
                    String failoverLabel = LocalizedStrings.stringResource("\u81ea\u52a8\u6545\u969c\u8f6c\u79fb", "Automatic failover", composer);
                    // The failover switch shows resource.selected, and toggling it runs an mj5
                    // built from viewModel.
                    boolean autoFailover = resource.selected;
                    boolean failoverChanged = composer.j(viewModel);
                    Object failoverAction = composer.P();
                    if (failoverChanged || failoverAction == empty) {
                        failoverAction = new mj5(viewModel, 8);
                        composer.n0(failoverAction);
                    }
                    ComposeWidgets.switchRow(failoverLabel, autoFailover, (th2) failoverAction, RememberIconPainter.testTag(modifier, "failover", null, composer, 54, 2), null, false, false, composer, 0, 112);
                    // The discovering flag only adds a status line; the discovery results below
                    // are drawn whether or not it is set.
                    if (((ConnectionUiState) screenState.getValue()).discovering) {
                        composer.d0(-1155094518);
                        cp6.b(LocalizedStrings.stringResource("\u6b63\u5728\u62c9\u53d6\u7ebf\u8def\u2026", "Discovering routes\u2026", composer),
                                null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((z37) composer.l(a47.a)).k, composer, 0, 0,
                                65534);
                    } else {
                        composer.d0(-1448108081);
                    }
                    composer.s(false);
                    // The results get their state and selection from screenState, actions from
                    // onDiscoveryAction, and a tag made by ym6.d from "routes:" and resource.id.
                    RouteDiscoveryUi.discoveryResults(((ConnectionUiState) screenState.getValue()).discoveryState, ((ConnectionUiState) screenState.getValue()).discoverySelection, onDiscoveryAction, ym6.d("routes:", resource.id), composer, 512);
                    // These two closing calls match the nodes opened for the list column and the
                    // outer row.
                    composer.s(true);
                    composer.s(true);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 1: {
                PlaybackViewModel playbackViewModel = (PlaybackViewModel) navState;
                NavigationController navController = (NavigationController) navigator;
                nd6 overlayEntry = (d94) resources;
                AppContainer navControllerState = (AppContainer) uiState;
                th2 onNavigateRoute = (th2) routeViewModel;
                Context context = (Context) onBack;
                nd6 overlayVisible = (d94) onNavigate;
                SaveableStates stateHolder = (SaveableStates) onAction;
                rh2 onExit = (rh2) onSelect;
                bj2 composer = (bj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    q34 modifier = q34.b;
                    t34 fillModifier = g86.c(modifier, 1.0F);
                    ce6 playbackLocal = PlaybackLocals.localPlayback;
                    // The outer box fills its space and gives preview key events to
                    // playbackViewModel's onPreviewKeyEvent through a method reference.
                    t34 keyModifier = ComposeWidgets.onPreviewKeyEvent(fillModifier,
                            new MethodReference1(1, playbackViewModel, PlaybackViewModel.class, "onPreviewKeyEvent",
                            "onPreviewKeyEvent-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0, 1));
                    dw3 boxPolicy = h20.d(ta.l, false);
                    int boxHash = Long.hashCode(composer.T);
                    vo4 boxLocals = composer.n();
                    t34 boxModifier = zn0.O(composer, keyModifier);
                    composer.g0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    rc5.L(ta.N, composer, boxPolicy);
                    rc5.L(ta.M, composer, boxLocals);
                    Integer hash = boxHash;
                    rc5.L(ta.O, composer, hash);
                    // Unlike case 0, the key hash is set as a boxed Integer, and rc5.I runs before
                    // the modifier is applied.
                    rc5.I(composer);
                    rc5.L(ta.L, composer, boxModifier);
                    NavControllerEffects.attach(navController, composer, 0);
                    NavigationCore controllerImpl = navController.controller;
                    boolean controllerChanged = composer.h(navController);
                    // The controller's current-entry flow is cached until navController changes,
                    // then collected into currentEntry.
                    Object currentEntryFlow = composer.P();
                    if (controllerChanged || currentEntryFlow == empty) {
                        currentEntryFlow = controllerImpl.currentEntryFlow;
                        composer.n0(currentEntryFlow);
                    }
                    d94 currentEntry = StateCollectors.collectAsState(currentEntryFlow, composer, 0);
                    boolean entryChanged = composer.h(currentEntry);
                    Object backAction = composer.P();
                    if (entryChanged || backAction == empty) {
                        // The back handler is always enabled and runs an o6 built from
                        // currentEntry, rebuilt when that state changes.
                        backAction = new o6(currentEntry, 3);
                        composer.n0(backAction);
                    }
                    BackHandlers.backHandler(true, (kotlin.jvm.functions.Function0) backAction, composer, 0, 0);
                    // While overlayVisible is true, a full-size scrim in the color from am0.a is
                    // drawn; its action h is built from currentEntry and overlayEntry.
                    if ((Boolean) overlayVisible.getValue()) {
                        composer.d0(-1347556298);
                        long scrimColor = ((yl0) composer.l(am0.a)).a();
                        t34 scrimModifier = g86.c(modifier, 1.0F);
                        boolean scrimChanged = composer.h(currentEntry) | composer.h(overlayEntry);
                        Object scrimAction = composer.P();
                        if (scrimChanged || scrimAction == empty) {
                            scrimAction = new h(21, currentEntry, overlayEntry);
                            composer.n0(scrimAction);
                        }
                        Scrims.scrim(scrimColor, scrimModifier, (rh2) scrimAction, composer, 48, 0);
                        composer.s(false);
                    } else {
                        composer.d0(-1347341034);
                        composer.s(false);
                    }
                    BackStackEntry homeEntry;
                    // The start route is searched for only when overlayEntry holds a value;
                    // otherwise homeEntry stays null and no overlay content is drawn.
                    if ((BackStackEntry) overlayEntry.getValue() != null) {
                        // Looks up the start route's entry on the back stack
                        xi0 routeClass = ng5.a(StartRoute.class);
                        int routeId = ServerIcons.routeIdOf(RouteDiscoveryUi.serializerOf(routeClass));
                        // When the start route is not a destination in the graph,
                        // Errors.illegalArgument gets the known destinations and l returns null.
                        if (controllerImpl.findDestination(routeId) == null) {
                            Errors.illegalArgument("Destination with route ", routeClass.c(), " cannot be found in navigation graph ",
                                    controllerImpl.destinations.values());
                            return null;
                        }
                        List backStack = controllerImpl.backStack;
                        // Walks the back stack from its end, so the entry nearest the top wins:
                        // for a stack of start, details, start, the last start entry is chosen,
                        // and a stack without one leaves candidate null.
                        ListIterator entries = backStack.listIterator(backStack.size());
                        Object candidate;
                        do {
                            if (!entries.hasPrevious()) {
                                candidate = null;
                                break;
                            }
                            candidate = entries.previous();
                        } while (((BackStackEntry) candidate).destination.id != routeId);
                        homeEntry = (BackStackEntry) candidate;
                        // Uses the same reporting path when the route is in the graph but has no
                        // entry on the back stack.
                        if (homeEntry == null) {
                            Errors.illegalArgument("No destination with route ", routeClass.c(),
                                    " is on the NavController's back stack. The current destination is ", controllerImpl.currentKey());
                            return null;
                        }
                    } else {
                        homeEntry = null;
                    }
                    if (homeEntry == null) {
                        composer.d0(-1346950931);
                        composer.s(false);
                    } else {
                        String entryId = homeEntry.id;
                        composer.d0(-1346950930);
                        nd6 lifecycleState = NavGraphHelpers.lifecycleState(homeEntry, composer);
                        BackStackEntry overlay = (BackStackEntry) overlayEntry.getValue();
                        // isCurrent compares the overlay's id with the home entry's id via z33.s;
                        // the entry counts as resumed only when it is current and its lifecycle
                        // state is RESUMED.
                        boolean isCurrent = z33.s(overlay != null ? overlay.id : null, entryId);
                        d94 isCurrentState = rc5.J(isCurrent, composer);
                        boolean resumed = isCurrent && (LifecycleState) lifecycleState.getValue() == LifecycleState.RESUMED;
                        // Keys the overlay content by the entry id; vl0.f draws the entry through
                        // stateHolder, using the xb0 content wrapped by cm0.W.
                        composer.b0(52407502, entryId);
                        xb0 entryContent = new xb0(resumed, isCurrentState, isCurrent, homeEntry, navControllerState, onExit, navController, onNavigateRoute);
                        vl0.f(homeEntry, stateHolder, cm0.W(571967166, entryContent, composer), composer, 384);
                        composer.s(false);
                        composer.s(false);
                    }
                    StartRoute startRoute = StartRoute.INSTANCE;
                    t34 hostModifier = g86.c(modifier, 1.0F);
                    // The host's action i is rebuilt when overlayEntry or homeEntry changes and is
                    // attached to the host modifier through p81.c0.
                    boolean hostChanged = composer.h(overlayEntry) | composer.j(homeEntry);
                    Object hostAction = composer.P();
                    if (hostChanged || hostAction == empty) {
                        hostAction = new i(17, homeEntry, overlayEntry);
                        composer.n0(hostAction);
                    }
                    t34 hostLayoutModifier = p81.c0(hostModifier, (th2) hostAction);
                    // The four transition objects depend on no inputs, so each one is built only
                    // while its slot is empty and is reused after that.
                    Object enterValue = composer.P();
                    if (enterValue == empty) {
                        enterValue = new j10(20);
                        composer.n0(enterValue);
                    }
                    th2 enterTransition = (th2) enterValue;
                    Object exitValue = composer.P();
                    if (exitValue == empty) {
                        exitValue = new j10(21);
                        composer.n0(exitValue);
                    }
                    th2 exitTransition = (th2) exitValue;
                    Object popEnterValue = composer.P();
                    if (popEnterValue == empty) {
                        popEnterValue = new j10(22);
                        composer.n0(popEnterValue);
                    }
                    th2 popEnterTransition = (th2) popEnterValue;
                    Object popExitValue = composer.P();
                    if (popExitValue == empty) {
                        popExitValue = new j10(23);
                        composer.n0(popExitValue);
                    }
                    th2 popExitTransition = (th2) popExitValue;
                    // The graph builder is rebuilt when navControllerState, navController,
                    // onNavigateRoute or context changes; onNavigateRoute is passed as a reference
                    // to its a method.
                    boolean graphChanged = composer.j(navControllerState) | composer.j(navController) | composer.h(onNavigateRoute) | composer.j(context);
                    Object graphBuilder = composer.P();
                    if (graphChanged || graphBuilder == empty) {
                        graphBuilder = new SuspendActionContinuation(navControllerState, navController, (UnaryFunction) onNavigateRoute::a, context, 2);
                        composer.n0(graphBuilder);
                    }
                    // The host always starts at StartRoute.INSTANCE.
                    NavGraphHelpers.navHost(navController, startRoute, hostLayoutModifier, null, null, enterTransition, exitTransition, popEnterTransition, popExitTransition, (UnaryFunction) graphBuilder, composer, 920125488);
                    composer.s(true);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 2: {
                ViewModel2 viewModel2 = (ViewModel2) navState;
                StringBuilders2 builders = (StringBuilders2) navigator;
                ud2 onSubmit = (ud2) onBack;
                hi2 itemContent = (hi2) uiState;
                th2 onChange = (th2) routeViewModel;
                th2 onToggle = (th2) resources;
                rh2 onDismiss = (rh2) onNavigate;
                th2 onItemSelect = (th2) onAction;
                List items = (List) onSelect;
                bj2 composer = (bj2) composerArg;
                // The change mask is not read; the stored values are cast back, with onSubmit
                // taken from onBack and items from onSelect, and passed straight to the dialog.
                DialogHelpers.dialogContent(viewModel2, builders, onSubmit, itemContent, onChange, onToggle, onDismiss, onItemSelect, items, composer, ca5.D(521));
                return unit;
            }
            default: {
                BackStackEntry entry = (BackStackEntry) navState;
                AppContainer navControllerState = (AppContainer) navigator;
                rh2 onUp = (rh2) uiState;
                rh2 onHome = (rh2) routeViewModel;
                rh2 onMenu = (rh2) onBack;
                hi2 actions = (hi2) resources;
                th2 onTitleChange = (th2) onNavigate;
                th2 onSearch = (th2) onAction;
                hi2 content = (hi2) onSelect;
                bj2 composer = (bj2) composerArg;
                // Same forwarding for the scaffold case, with entry taken from navState and
                // content from onSelect.
                ScreenScaffold.screen(entry, navControllerState, onUp, onHome, onMenu, actions, onTitleChange, onSearch, content, composer, ca5.D(65));
                return unit;
            }
        }
    }
}
