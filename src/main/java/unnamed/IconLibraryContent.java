/*
 * Renders one of five composable bodies from a single TriFunction. Each constructor sets caseIndex
 * (0 to 4) and spreads its eleven arguments over the same eleven shared fields, and invoke casts
 * those fields back to the types that case expects. The default branch (case 0) shows an icon
 * library with search, counts and a lazy grid. Case 1 shows a component's header, input and
 * actions, case 2 wraps a config screen in a focus group, case 3 draws Confirm and Cancel buttons,
 * and case 4 shows a route editor or a backup route list. Every branch settles the changed bits
 * first and runs its body only when composer.U returns true.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.Unit;

/**
 * As a TriFunction it is invoked with a receiver scope, a composer and an Integer of changed bits,
 * in that order, as the casts in invoke require.
 */
public final class IconLibraryContent implements TriFunction {
    /**
     * Set to 0 through 4 by the constructors and never changed afterwards; invoke switches on it,
     * and any value other than 1 to 4 takes the default branch, which expects the field layout of
     * the constructor that sets 0.
     */
    public final int caseIndex;
    /**
     * First slot of every constructor: the IconPack in case 0, the ComponentEntry in case 1, the
     * key prefix in case 2, a g11 in case 3 and a RouteInfo in case 4. A null value in cases 0, 1
     * and 4 changes what invoke draws.
     */
    public final Object callbackHandle;
    public final Object capturedQ;
    public final Object capturedR;
    public final Object capturedS;
    public final Object capturedT;
    public final Object capturedU;
    public final Object capturedV;
    /**
     * Read by every case: the search query in case 0, the holder given to the header lambda in
     * case 1, the selected key in case 2, the Boolean whose false value enables Confirm in case 3,
     * and the holder shared by the route lambdas in case 4.
     */
    public final MutableValueHolder stateLeft;
    /**
     * Read in cases 0, 2, 3 and 4: the flag that picks the removing or updating text, the settings
     * holder supplying listDisplay, and the second holder handed to the confirm lambda and to the
     * backup route lambdas.
     */
    public final MutableValueHolder stateRight;
    public final Object capturedN;
    public final Object capturedO;

    /**
     * Builds case 3. listener becomes capturedS and listener2 becomes capturedU, which invoke
     * reads as onCancel. The third and fourth holders go to capturedR and capturedV, read back as
     * thirdHolder and fourthHolder.
     */
    public IconLibraryContent(final g11 gUserData, final TriFunction action, final Callback listener, final String firstText, final String secondText, final String thirdText, final Callback listener2, final MutableValueHolder mutableValueHolder, final MutableValueHolder mutableValueHolder2, final MutableValueHolder mutableValueHolder3, final MutableValueHolder mutableValueHolder4) {
        this.caseIndex = 3;
        this.callbackHandle = gUserData;
        this.capturedQ = action;
        this.capturedS = listener;
        this.capturedT = firstText;
        this.capturedN = secondText;
        this.capturedO = thirdText;
        this.capturedU = listener2;
        this.stateLeft = mutableValueHolder;
        this.stateRight = mutableValueHolder2;
        this.capturedR = mutableValueHolder3;
        this.capturedV = mutableValueHolder4;
    }

    /**
     * Builds the default branch. list holds the icons to show, counted against iconPack.icons.
     * flowProperty feeds the grid items, flowProperty2 is read as a TxStatus for the progress
     * line, and the third holder goes to capturedR for the actions row.
     */
    public IconLibraryContent(final IconPack iconPack, final HeaderController headerController, final MutableValueHolder mutableValueHolder, final List list, final pd3 listConfig, final FlowProperty flowProperty, final ValueListener callback, final FlowProperty flowProperty2, final ValueListener callback2, final MutableValueHolder mutableValueHolder2, final MutableValueHolder mutableValueHolder3) {
        this.caseIndex = 0;
        this.callbackHandle = iconPack;
        this.capturedQ = headerController;
        this.stateLeft = mutableValueHolder;
        this.capturedS = list;
        this.capturedT = listConfig;
        this.capturedN = flowProperty;
        this.capturedU = callback;
        this.capturedO = flowProperty2;
        this.capturedV = callback2;
        this.stateRight = mutableValueHolder2;
        this.capturedR = mutableValueHolder3;
    }

    /**
     * Builds case 1. A null component makes invoke show only a removal notice. flowProperty holds
     * the optional message, and flowProperty2 goes with callback to the actions row.
     */
    public IconLibraryContent(final ComponentEntry component, final MutableValueHolder mutableValueHolder, final MutableValueHolder mutableValueHolder2, final HeaderController playerFactory, final String title, final ud2 control, final g11 scope, final Object contentRepository, final FlowProperty flowProperty, final Callback callback, final FlowProperty flowProperty2) {
        this.caseIndex = 1;
        this.callbackHandle = component;
        this.stateLeft = mutableValueHolder;
        this.stateRight = mutableValueHolder2;
        this.capturedQ = playerFactory;
        this.capturedR = title;
        this.capturedS = control;
        this.capturedT = scope;
        this.capturedU = contentRepository;
        this.capturedN = flowProperty;
        this.capturedV = callback;
        this.capturedO = flowProperty2;
    }

    /**
     * Builds case 2: keyPrefix starts the focus key, fetchPolicy supplies the sort field, and both
     * holders are handed on to ConfigScreenContent.
     */
    public IconLibraryContent(final String keyPrefix, final ud2 control, final FetchPolicy fetchPolicy, final MutableValueHolder mutableValueHolder, final MutableValueHolder mutableValueHolder2, final ListState listState, final g11 scope, final ListViewModel repository, final List list, final PersistentValueState persistentValueState, final FlagState flags) {
        this.caseIndex = 2;
        this.callbackHandle = keyPrefix;
        this.capturedQ = control;
        this.capturedR = fetchPolicy;
        this.stateLeft = mutableValueHolder;
        this.stateRight = mutableValueHolder2;
        this.capturedT = listState;
        this.capturedN = scope;
        this.capturedO = repository;
        this.capturedS = list;
        this.capturedU = persistentValueState;
        this.capturedV = flags;
    }

    /**
     * Builds case 4. A null route selects the backup route list instead of the editor, and
     * editedRoute alone decides the hasEditedRoute flag given to the editor.
     */
    public IconLibraryContent(final RouteInfo route, final ud2 control, final RouteInfo editedRoute, final MutableValueHolder mutableValueHolder, final g11 scope, final ListViewModel listViewModel, final Callback callback, final RouteInfoItem routeInfoItem, final ValueListener callback2, final MutableValueHolder mutableValueHolder2, final ActiveRouteFilter activeRouteFilter) {
        this.caseIndex = 4;
        this.callbackHandle = route;
        this.capturedQ = control;
        this.capturedR = editedRoute;
        this.stateLeft = mutableValueHolder;
        this.capturedS = scope;
        this.capturedT = listViewModel;
        this.capturedN = callback;
        this.capturedO = routeInfoItem;
        this.capturedU = callback2;
        this.stateRight = mutableValueHolder2;
        this.capturedV = activeRouteFilter;
    }

    // caseIndex selects which of the captured composable bodies runs
    @Override
    public final Object invoke(final Object receiver, final Object composerArg, final Object changedArg) {
        // All fields are copied to locals first. Each case then casts only the ones its
        // constructor filled, so a constructor whose slots do not match its case fails here with a
        // ClassCastException.
        final int caseIndex = this.caseIndex;
        final DefaultModifier defaultModifier = DefaultModifier.instance;
        final MutableValueHolder mutableValueHolder = this.stateLeft;
        // Compared with each composer.P() result; a result equal to this marker is replaced by a
        // newly built object, which is then passed to composer.n0.
        final Object empty = ComposerEmptyValue.a;
        // Returned on every path of every case.
        final Unit instance = o57.a;
        final Object capturedV = this.capturedV;
        final Object capturedU = this.capturedU;
        final Object capturedO = this.capturedO;
        final Object capturedN = this.capturedN;
        final Object capturedT = this.capturedT;
        final Object capturedS = this.capturedS;
        final Object capturedR = this.capturedR;
        final Object capturedQ = this.capturedQ;
        final Object callbackHandle = this.callbackHandle;
        switch (caseIndex) {
            // Case 2 draws a focus group whose key is built from keyPrefix, ":" and the selected
            // value, and whose label names either the sort field or the list display.
            case 2: {
                final String keyPrefix = (String)callbackHandle;
                final ud2 control = (ud2)capturedQ;
                final FetchPolicy fetchPolicy = (FetchPolicy)capturedR;
                final ListState listState = (ListState)capturedT;
                final g11 scope = (g11)capturedN;
                final ListViewModel repository = (ListViewModel)capturedO;
                final List list = (List)capturedS;
                final PersistentValueState persistentState = (PersistentValueState)capturedU;
                final FlagState flags = (FlagState)capturedV;
                final lm0 columnScope = (lm0)receiver;
                final bj2 composer = (bj2)composerArg;
                int changed = (Integer)changedArg;
                columnScope.getClass();
                // If bits 0x6 are clear, the receiver is probed with composer.h and bit 4 or bit 2
                // is set. Example: changed 0 with h true becomes 4, while changed 0x12 already has
                // bit 2 and skips the probe.
                if ((changed & 0x6) == 0x0) {
                    if (composer.h(columnScope)) {
                        changed |= 4;
                    }
                    else {
                        changed |= 2;
                    }
                }
                // The second argument is false only when bits 0x13 equal exactly 0x12: changed
                // 0x12 gives false, changed 4 gives true. When composer.U returns false, only
                // composer.X runs before Unit is returned.
                if (composer.U(changed & 0x1, (changed & 0x13) != 0x12)) {
                    final MutableValueHolder selectedKey = this.stateLeft;
                    final String key = StringUtils.p(keyPrefix, ":", (String)selectedKey.getValue());
                    final boolean sortSelected = MediaDetailsKt.nullSafeEquals((String)selectedKey.getValue(), "sort");
                    final MutableValueHolder settingsHolder = this.stateRight;
                    final Enum mode;
                    final StringBuilder builder;
                    // With sortSelected true, the label is "field:" followed by the toString of
                    // fetchPolicy.sort.sortBy. Otherwise it is "view:" followed by the list display. A
                    // null mode appends the text null.
                    if (sortSelected) {
                        mode = fetchPolicy.sort.sortBy;
                        builder = new StringBuilder("field:");
                    }
                    else {
                        mode = ((SettingsState)settingsHolder.getValue()).listDisplay;
                        builder = new StringBuilder("view:");
                    }
                    // The flags 24640 and 8 are passed as they are. ConfigScreenContent receives
                    // both holders cast to d94, so both must be instances of that type.
                    RememberIconPainter.focusGroup(key, control, builder.append(mode).toString(), false, cm0.W(606024271, new ConfigScreenContent(listState, columnScope, scope, persistentState, (d94) selectedKey, list, fetchPolicy, flags, repository, (d94) settingsHolder), composer), composer, 24640, 8);
                    return instance;
                }
                composer.X();
                return instance;
            }
            case 1: {
                final ComponentEntry component = (ComponentEntry)callbackHandle;
                final HeaderController playerFactory = (HeaderController)capturedQ;
                final String title = (String)capturedR;
                final ud2 control = (ud2)capturedS;
                final g11 scope = (g11)capturedT;
                final Object repository = capturedU;
                final FlowProperty messageHolder = (FlowProperty)capturedN;
                final Callback callback = (Callback)capturedV;
                final FlowProperty dialogState = (FlowProperty)capturedO;
                final lm0 columnScope = (lm0)receiver;
                final bj2 composer = (bj2)composerArg;
                int changed = (Integer)changedArg;
                columnScope.getClass();
                // Same receiver probe as in case 2: when bits 0x6 are clear, composer.h decides
                // between bit 4 and bit 2.
                if ((changed & 0x6) == 0x0) {
                    if (composer.h(columnScope)) {
                        changed |= 4;
                    }
                    else {
                        changed |= 2;
                    }
                }
                if (composer.U(changed & 0x1, (changed & 0x13) != 0x12)) {
                    // A null component shows only the removal text in the body style k, and none
                    // of the layout below is built.
                    if (component == null) {
                        composer.d0(-1278900190);
                        final FlowHolder localStrings = LocalizedStrings.localeKey;
                        NoteTextKt.b(LocalizedStrings.stringResource("组件已被移除。", "This component was removed.", composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography)composer.l(CacheHolder.cache)).k, composer, 0, 0, 65534);
                        composer.s(false);
                    }
                    else {
                        composer.d0(-1278894769);
                        final Modifier2 columnModifier = lm0.b(columnScope, defaultModifier);
                        final float baseDimen = Dimens.a;
                        final ExitInfoCast nodeUpdater = new ExitInfoCast(27);
                        // The outer row spaces its children 20.0f apart.
                        final iq5 rowPolicy = gq5.a(new SpacedAlignedArrangement(20.0f, true, nodeUpdater), ta.u, composer, 0);
                        final int hashCode = Long.hashCode(composer.T);
                        final vo4 localMap = composer.n();
                        final Modifier2 materialized = zn0.O(composer, columnModifier);
                        jt0.c.getClass();
                        // The g0 call, the choice on composer.S between m(PlaybackNode.d0) and q0,
                        // and the ComposeHelpers2 updates keyed by ta.N, ta.M, ta.O and ta.L form
                        // one block. The same block is repeated below for the inner column.
                        composer.g0();
                        if (composer.S) {
                            composer.m(PlaybackNode.d0);
                        }
                        else {
                            composer.q0();
                        }
                        ComposeHelpers2.L(ta.N, composer, rowPolicy);
                        ComposeHelpers2.L(ta.M, composer, localMap);
                        ComposeHelpers2.L(ta.O, composer, Integer.valueOf(hashCode));
                        ComposeHelpers2.I(composer);
                        ComposeHelpers2.L(ta.L, composer, materialized);
                        // The header and body modifiers differ only in Dimens.b(4) versus
                        // Dimens.b(8) inside the same wrappers.
                        final t34 headerModifier = g86.b(g86.o(defaultModifier, Dimens.b(4)), 1.0f);
                        CardContainer.x(headerModifier, null, cm0.W(2036582535, new ComponentHeaderLambda(mutableValueHolder, component, playerFactory, 1), composer), composer, 384, 2);
                        final t34 bodyModifier = g86.b(g86.o(defaultModifier, Dimens.b(8)), 1.0f);
                        final km0 columnPolicy = jm0.a(p81.d, ta.x, composer, 0);
                        final int hashCode2 = Long.hashCode(composer.T);
                        final vo4 localMap2 = composer.n();
                        final Modifier2 materialized2 = zn0.O(composer, bodyModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.m(PlaybackNode.d0);
                        }
                        else {
                            composer.q0();
                        }
                        ComposeHelpers2.L(ta.N, composer, columnPolicy);
                        ComposeHelpers2.L(ta.M, composer, localMap2);
                        Formatter.p(hashCode2, composer, ta.O, composer);
                        ComposeHelpers2.L(ta.L, composer, materialized2);
                        final bs0 titleContent = cm0.W(1990242115, new ComponentTitleLambda(component, 0), composer);
                        final la3 weight = new la3(1.0f, true);
                        // ScopedActionLambda is rebuilt only when scope or repository reports a
                        // change, or when the stored value is the empty marker. Otherwise the
                        // stored lambda goes to CustomImageUrlInput.
                        final boolean changedScope = composer.j(scope) | composer.j(repository);
                        Object remembered = composer.P();
                        if (changedScope || remembered == empty) {
                            remembered = new ScopedActionLambda(scope, repository, 0);
                            composer.n0(remembered);
                        }
                        // playerFactory and control are cast again here, to HeaderController and
                        // FocusHandle, so control must also be a FocusHandle.
                        IconPackHelpersKt.CustomImageUrlInput((HeaderController)playerFactory, title, titleContent, (FocusHandle)control, weight, (kotlin.jvm.functions.Function1)remembered, composer, 4488);
                        final String message = (String)messageHolder.getValue();
                        // A null message still opens a keyed group but draws nothing. A non-null
                        // message is drawn in color c(). Both paths share the s(false) that
                        // follows.
                        if (message == null) {
                            composer.d0(99613658);
                        }
                        else {
                            composer.d0(99613659);
                            final aq6 textStyle = ((Typography)composer.l(CacheHolder.cache)).k;
                            NoteTextKt.b(message, null, ((ThemeColors)composer.l(ThemeColorResolver.LocalThemeColors)).c(), 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                        }
                        composer.s(false);
                        // The actions row receives title, callback and dialogState through
                        // DialogSlotLambda, variant 16.
                        SectionViews.actionsRow(cm0.W(-636348226, new DialogSlotLambda((HeaderController)playerFactory, title, callback, dialogState, 16), composer), composer, 6);
                        // These two s(true) calls match the two g0 calls above, and the final
                        // s(false) matches d0(-1278894769).
                        composer.s(true);
                        composer.s(true);
                        composer.s(false);
                    }
                    return instance;
                }
                composer.X();
                return instance;
            }
            // Case 3 takes a SettingsScope receiver and draws the Confirm and Cancel buttons.
            case 3: {
                final g11 scope = (g11)callbackHandle;
                final TriFunction action = (TriFunction)capturedQ;
                final Callback callback = (Callback)capturedS;
                final String firstText = (String)capturedT;
                final String secondText = (String)capturedN;
                final String thirdText = (String)capturedO;
                final Callback onCancel = (Callback)capturedU;
                final MutableValueHolder thirdHolder = (MutableValueHolder)capturedR;
                final MutableValueHolder fourthHolder = (MutableValueHolder)capturedV;
                final SettingsScope rowScope = (SettingsScope)receiver;
                final bj2 composer = (bj2)composerArg;
                final int changed = (Integer)changedArg;
                rowScope.getClass();
                // This case has no receiver probe. The test uses 0x11 and 0x10, so changed 0x10
                // passes false and changed 0 passes true.
                if (composer.U(changed & 0x1, (changed & 0x11) != 0x10)) {
                    final FlowHolder localStrings = LocalizedStrings.localeKey;
                    final String confirmLabel = LocalizedStrings.stringResource("确认", "Confirm", composer);
                    // scope and action go through composer.j, while callback and the three strings
                    // go through composer.h. Any reported change rebuilds ConfirmClickLambda.
                    final boolean changedInputs = composer.j(scope) | composer.j(action) | composer.h(callback) | composer.h(firstText) | composer.h(secondText) | composer.h(thirdText);
                    Object remembered = composer.P();
                    if (changedInputs || remembered == empty) {
                        final MutableValueHolder secondHolder = this.stateRight;
                        // The lambda captures the three texts and all four holders, with stateLeft
                        // first.
                        remembered = new ConfirmClickLambda(scope, action, callback, firstText, secondText, thirdText, mutableValueHolder, secondHolder, thirdHolder, fourthHolder);
                        composer.n0(remembered);
                    }
                    // Confirm is enabled while stateLeft holds false. The value must be a non-null
                    // Boolean, because unboxing null throws NullPointerException.
                    ActionButton.a(confirmLabel, (Callback)remembered, null, !(Boolean)mutableValueHolder.getValue(), true, null, null, composer, 24576, 100);
                    // Cancel is not remembered: onCancel is passed directly, with mask 124 where
                    // Confirm uses 100.
                    ActionButton.a(LocalizedStrings.stringResource("取消", "Cancel", composer), onCancel, null, false, false, null, null, composer, 0, 124);
                    return instance;
                }
                composer.X();
                return instance;
            }
            // Case 4 receives a MutableValueHolder as receiver instead of a column scope, so its
            // probe also looks at bit 0x8.
            case 4: {
                final RouteInfo route = (RouteInfo)callbackHandle;
                final ud2 control = (ud2)capturedQ;
                final RouteInfo editedRoute = (RouteInfo)capturedR;
                final g11 scope = (g11)capturedS;
                final ListViewModel listViewModel = (ListViewModel)capturedT;
                final Callback callback = (Callback)capturedN;
                final RouteInfoItem routeInfoItem = (RouteInfoItem)capturedO;
                final ValueListener listener = (ValueListener)capturedU;
                final ActiveRouteFilter routeFilter = (ActiveRouteFilter)capturedV;
                // The receiver is the resource form's route list state (its backup routes, kept in
                // the form until the resource is saved).
                final MutableValueHolder repository = (MutableValueHolder)receiver;
                final bj2 composer = (bj2)composerArg;
                int changed = (Integer)changedArg;
                repository.getClass();
                // When bits 0x6 are clear, bit 0x8 chooses the probe: clear uses composer.h, set
                // uses composer.j. A true result sets bit 4 and a false one sets bit 2. Example:
                // changed 8 with j true becomes 12.
                if ((changed & 0x6) == 0x0) {
                    if ((changed & 0x8) == 0x0) {
                        if (composer.h(repository)) {
                            changed |= 4;
                        }
                        else {
                            changed |= 2;
                        }
                    }
                    else if (composer.j(repository)) {
                        changed |= 4;
                    }
                    else {
                        changed |= 2;
                    }
                }
                if (composer.U(changed & 0x1, (changed & 0x13) != 0x12)) {
                    final MutableValueHolder holder = this.stateLeft;
                    // A non-null route opens the editor; a null route falls through to the backup
                    // route list below.
                    if (route != null) {
                        composer.d0(609611801);
                        final boolean hasEditedRoute = editedRoute != null;
                        final boolean changedHolder = composer.h(holder) | composer.j(scope);
                        // A repositoryFlags value of 4 counts as a receiver change outright.
                        // Otherwise, with bit 0x8 set, composer.j is asked again. Example: changed
                        // 12 gives repositoryFlags 12, so j decides.
                        final int repositoryFlags = changed & 0xE;
                        final boolean changedSave = changedHolder | (repositoryFlags == 4 || (changed & 0x8) != 0 && composer.j(repository)) | composer.j(editedRoute) | composer.j(route);
                        Object saveAction = composer.P();
                        if (changedSave || saveAction == empty) {
                            // Variant 16 of RouteSaveLambda, given editedRoute, route, the holder,
                            // scope and the receiver.
                            saveAction = new RouteSaveLambda(editedRoute, route, holder, scope, repository, 16);
                            composer.n0(saveAction);
                        }
                        final Callback onSave = (Callback)saveAction;
                        // Uses the same receiver test as onSave and adds listViewModel; route
                        // itself is not an input here.
                        final boolean changedChange = composer.j(editedRoute) | composer.j(listViewModel) | composer.h(holder) | composer.j(scope)
                                | (repositoryFlags == 4 || (changed & 0x8) != 0 && composer.j(repository));
                        Object changeAction = composer.P();
                        if (changedChange || changeAction == empty) {
                            changeAction = new RouteChangeLambda(editedRoute, listViewModel, holder, scope, repository);
                            composer.n0(changeAction);
                        }
                        // hasEditedRoute depends only on whether editedRoute is non-null.
                        RouteEditorKt.c(route, control, hasEditedRoute, onSave, (ValueListener)changeAction, composer, 64);
                        composer.s(false);
                        return instance;
                    }
                    composer.d0(610257097);
                    // The back handler's first argument is false. Its action calls callback with
                    // Unit.INSTANCE, the same callback the title bar receives.
                    BackHandlers.backHandler(false, () -> callback.invoke(Unit.INSTANCE), composer, 0, 1);
                    final FlowHolder localStrings = LocalizedStrings.localeKey;
                    final String title = LocalizedStrings.stringResource("备用线路", "Backup routes", composer);
                    final MutableValueHolder secondHolder = this.stateRight;
                    // The first slot gets holder, routeInfoItem, listener, listViewModel, callback
                    // and stateRight. The list slot gets routeFilter, control, scope, the receiver
                    // and both holders.
                    ActionButton.i(title, callback, null, cm0.W(-1077143727, new ComposableContentLambda(holder, routeInfoItem, listener, listViewModel, callback, secondHolder), composer), 0.0f, cm0.W(335577511, new RouteListLambda(routeFilter, routeInfoItem, listViewModel, control, holder, scope, repository, secondHolder), composer), composer, 199680, 20);
                    composer.s(false);
                }
                else {
                    composer.X();
                }
                return instance;
            }
            // Case 0 draws the icon library: optional actions, progress, status, then either a
            // removal notice or search, count and grid.
            default: {
                final IconPack iconPack = (IconPack)callbackHandle;
                final HeaderController header = (HeaderController)capturedQ;
                final List list2 = (List)capturedS;
                final pd3 listConfig = (pd3)capturedT;
                final FlowProperty flowProperty2 = (FlowProperty)capturedN;
                final ValueListener callback = (ValueListener)capturedU;
                final FlowProperty flowProperty3 = (FlowProperty)capturedO;
                final ValueListener callback2 = (ValueListener)capturedV;
                final MutableValueHolder mutableValueHolder7 = (MutableValueHolder)capturedR;
                final lm0 columnScope2 = (lm0)receiver;
                final bj2 composer2 = (bj2)composerArg;
                int intValue2 = (Integer)changedArg;
                columnScope2.getClass();
                if ((intValue2 & 0x6) == 0x0) {
                    if (composer2.h(columnScope2)) {
                        intValue2 |= 4;
                    }
                    else {
                        intValue2 |= 2;
                    }
                }
                if (composer2.U(intValue2 & 0x1, (intValue2 & 0x13) != 0x12)) {
                    final MutableValueHolder removing = this.stateRight;
                    // The actions row appears only when an icon pack is present; the null path
                    // opens and matches an empty keyed group.
                    if (iconPack != null) {
                        composer2.d0(1755539073);
                        SectionViews.actionsRow(cm0.W(696074565, new ComposableContentLambda(flowProperty3, header, callback2, iconPack, removing, mutableValueHolder7), composer2), composer2, 6);
                        composer2.s(false);
                    }
                    else {
                        composer2.d0(-1412383083);
                        composer2.s(false);
                    }
                    // When TxStatus.a is true, a progress line is shown. Its text depends on
                    // stateRight: the removing text when true, the updating text when false.
                    if (((TxStatus)flowProperty3.getValue()).a) {
                        composer2.d0(1755555739);
                        String progressText;
                        if ((Boolean)removing.getValue()) {
                            composer2.d0(1755557077);
                            final FlowHolder localStrings = LocalizedStrings.localeKey;
                            progressText = LocalizedStrings.stringResource("正在移除图标库…", "Removing icon library…", composer2);
                        }
                        else {
                            composer2.d0(1755558549);
                            final FlowHolder localStrings = LocalizedStrings.localeKey;
                            progressText = LocalizedStrings.stringResource("正在更新图标库…", "Updating icon library…", composer2);
                        }
                        composer2.s(false);
                        zc.o(progressText, g86.a, null, composer2, 48, 4);
                        composer2.s(false);
                    }
                    else {
                        composer2.d0(-1412179723);
                        composer2.s(false);
                    }
                    // The status text is drawn on every path of this branch, before the pack check
                    // below.
                    IconPackHelpersKt.IconLibraryStatusText(header, composer2, 0);
                    // A null pack ends with the removal notice and a spacer, and none of the
                    // search or grid is built.
                    if (iconPack == null) {
                        composer2.d0(-1412102409);
                        final FlowHolder localStrings = LocalizedStrings.localeKey;
                        NoteTextKt.b(LocalizedStrings.stringResource("此图标库已移除。已经应用的资源图标仍保留原图片地址。", "This library was removed. Applied resource icons keep their image URLs.", composer2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography)composer2.l(CacheHolder.cache)).k, composer2, 0, 0, 65534);
                        SpacerKt.renderSpacer(composer2, lm0.b(columnScope2, defaultModifier));
                        composer2.s(false);
                    }
                    else {
                        composer2.d0(-1411747924);
                        final FlowHolder localStrings = LocalizedStrings.localeKey;
                        final String searchLabel = LocalizedStrings.stringResource("搜索图标名称", "Search icon names", composer2);
                        // The query is read from stateLeft and written back through FieldUpdater
                        // variant 20. That updater is rebuilt when composer.h reports that the
                        // holder changed.
                        final String query = (String)mutableValueHolder.getValue();
                        final boolean changedQuery = composer2.h(mutableValueHolder);
                        Object queryAction = composer2.P();
                        if (changedQuery || queryAction == empty) {
                            queryAction = new FieldUpdater(mutableValueHolder, 20);
                            composer2.n0(queryAction);
                        }
                        final kotlin.jvm.functions.Function1 onQueryChange = (kotlin.jvm.functions.Function1)queryAction;
                        final g86.FillElement fillModifier = g86.a;
                        // The search field (ActionButton.d with its defaults, mask 1008: editable, no error, enabled, one line).
                        ActionButton.textField(searchLabel, query, onQueryChange, RememberIconPainter.rememberPainter(fillModifier, "search", null, composer2, 54, 2), false, false, true, true, null, null, composer2, 0, 1008);
                        // Example: 12 icons in list2 out of a pack of 340 fill {0} with 12 and {1}
                        // with 340. Arrays.copyOf with length 2 keeps both values.
                        final String countText = LocalizedStrings.formattedStringResource("{0} / {1} 个图标 · 确认选择后返回预览", "{0} / {1} icons · Confirm an icon to preview it", Arrays.copyOf(new Object[] { Integer.valueOf(list2.size()), Integer.valueOf(iconPack.icons.size()) }, 2), composer2);
                        final RatingCache typography = CacheHolder.cache;
                        final aq6 textStyle = ((Typography)composer2.l(typography)).k;
                        NoteTextKt.b(countText, null, ((ThemeColors)composer2.l(ThemeColorResolver.LocalThemeColors)).primary(), 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65530);
                        // An empty list shows the no-match hint and a spacer instead of the grid.
                        if (list2.isEmpty()) {
                            composer2.d0(-1411418549);
                            NoteTextKt.b(LocalizedStrings.stringResource("没有匹配的图标，请修改搜索词。", "No matching icons. Try another search.", composer2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography)composer2.l(typography)).k, composer2, 0, 0, 65534);
                            SpacerKt.renderSpacer(composer2, lm0.b(columnScope2, defaultModifier));
                            composer2.s(false);
                        }
                        else {
                            composer2.d0(-1411134279);
                            final float baseDimen = Dimens.a;
                            // cellSpacing, which is Dimens.b(2), serves as both the splitter size
                            // and the grid's cell size argument.
                            final float cellSpacing = Dimens.b(2);
                            final FixedSizeSplitter splitter = new FixedSizeSplitter(cellSpacing);
                            final Modifier2 gridModifier = (Modifier2) lm0.b(columnScope2, defaultModifier).d(fillModifier);
                            // No inputs are probed, so ComposableLambda3 variant 13 is built once
                            // and then reused on later runs.
                            Object modifierLambda = composer2.P();
                            if (modifierLambda == empty) {
                                modifierLambda = new ComposableLambda3(13);
                                composer2.n0(modifierLambda);
                            }
                            final Modifier2 decoratedModifier = LayoutHelpers.layout(gridModifier, (TriFunction)modifierLambda);
                            final float padding = Dimens.H1;
                            // The same Dimens.H1 padding is used on all four sides, both in cl4
                            // and in the grid call.
                            final cl4 contentPadding = new cl4(padding, padding, padding, padding);
                            final ExitInfoCast fixedUpdater = new ExitInfoCast(27);
                            // There are two spacings: fixedSpacing uses 20.0f and dimenSpacing
                            // uses Dimens.DIMEN_s1. They are passed to the lazy grid with
                            // dimenSpacing first.
                            final SpacedAlignedArrangement fixedSpacing = new SpacedAlignedArrangement(20.0f, true, fixedUpdater);
                            final float dimenSpacingSize = Dimens.DIMEN_s1;
                            final ExitInfoCast dimenUpdater = new ExitInfoCast(27);
                            final SpacedAlignedArrangement dimenSpacing = new SpacedAlignedArrangement(dimenSpacingSize, true, dimenUpdater);
                            // The item content is rebuilt when list2, flowProperty2 or callback
                            // reports a change; list2 is probed with composer.j and the other two
                            // with composer.h.
                            final boolean changedItems = composer2.j(list2) | composer2.h(flowProperty2) | composer2.h(callback);
                            Object itemContent = composer2.P();
                            if (changedItems || itemContent == empty) {
                                itemContent = new EpisodeRequestLambda(list2, flowProperty2, callback, 3);
                                composer2.n0(itemContent);
                            }
                            // The lazy grid (EmbyMatchFunction.e in the first commit): cells of the splitter's size, as
                            // many as fit, dimenSpacing between lines and fixedSpacing between cells.
                            LazyGridLayout.LazyGrid(decoratedModifier, listConfig, 0, cellSpacing, padding, padding, padding, padding, true, dimenSpacingSize, 20.0f, (kotlin.jvm.functions.Function1)itemContent, composer2);
                            composer2.s(false);
                        }
                        // Matches d0(-1411747924) after either grid outcome.
                        composer2.s(false);
                    }
                }
                else {
                    composer2.X();
                }
                return instance;
            }
        }
    }
}
