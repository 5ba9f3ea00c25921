/*
 * Renders one of five composable bodies from values captured at construction. Each constructor
 * fixes a variant (0 to 4) and stores its values in shared Object fields whose meaning depends on
 * that variant. e() takes the receiver scope, the composer and the change bits, casts the fields
 * back for the current variant and emits that body. Variants 0 and 1 build a settings section and
 * its scrolling list, variant 3 chooses between a ticket detail view and a ticket list, and
 * variants 2 and 4 emit three labelled action buttons. Within each body, handlers are rebuilt only
 * when the inputs they capture report a change.
 */
package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.text.DateFormat;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;

/**
 * Fields are typed Object or by a shared interface because each variant puts different values in
 * them. The constructor signatures show which role each field plays for which variant. A field
 * read with another variant's cast throws ClassCastException in e().
 */
public final class StorageSettingsContent implements ii2 {
    /**
     * Set once by the chosen constructor to 0, 1, 2, 3 or 4, and selects the branch taken in e().
     */
    public final int variant;
    public final d94 firstState;
    public final d94 secondState;
    public final Object subject;
    public final d94 thirdState;
    public final nd6 stateSource;
    public final Object source;
    public final Object descriptor;
    public final Object selection;
    public final Object action;
    public final Object callback;
    public final Object otherCallback;
    public final Object table;
    public final Object scope;
    public final Object lookup;
    public final Object model;
    public final Object handler;

    /**
     * Variant 0 holds the section body for one ContentKind. The two LinkedHashMaps are looked up
     * with that kind in e() to get the section's item source and list state.
     */
    public StorageSettingsContent(s17 subject, d94 firstState, nd6 stateSource, ContentKind descriptor, g11 scope,
            pd3 selection, rh2 action, LinkedHashMap table, ComposeScope model, LinkedHashMap lookup, qe2 handler,
            th2 callback, th2 otherCallback, d94 secondState, nd6 source, d94 thirdState) {
        this.variant = 0;
        this.subject = subject;
        this.firstState = firstState;
        this.stateSource = stateSource;
        this.descriptor = descriptor;
        this.scope = scope;
        this.selection = selection;
        this.action = action;
        this.table = table;
        this.model = model;
        this.lookup = lookup;
        this.handler = handler;
        this.callback = callback;
        this.otherCallback = otherCallback;
        this.secondState = secondState;
        this.source = source;
        this.thirdState = thirdState;
    }

    /**
     * Variant 1 holds the scrolling list. Here descriptor is the re2 focus target, which goes into
     * the list modifier and into the back handler.
     */
    public StorageSettingsContent(d94 firstState, d94 secondState, nd6 stateSource, g11 scope, nd6 source,
            s17 subject, pd3 selection, LinkedHashMap table, rh2 action, th2 callback, re2 descriptor,
            LinkedHashMap lookup, ComposeScope model, th2 otherCallback, th2 handler, d94 thirdState) {
        this.variant = 1;
        this.firstState = firstState;
        this.secondState = secondState;
        this.stateSource = stateSource;
        this.scope = scope;
        this.source = source;
        this.subject = subject;
        this.selection = selection;
        this.table = table;
        this.action = action;
        this.callback = callback;
        this.descriptor = descriptor;
        this.lookup = lookup;
        this.model = model;
        this.otherCallback = otherCallback;
        this.handler = handler;
        this.thirdState = thirdState;
    }

    /**
     * Variant 4 holds the backup form buttons. Ten d94 holders are spread over the Object fields,
     * and stateSource supplies the BackupState whose busy flag feeds the first two buttons.
     */
    public StorageSettingsContent(String subject, String source, th2 callback, PlayerViewModel2 descriptor, rh2 action,
            d94 firstState, d94 secondState, d94 thirdState, d94 scope, d94 selection, d94 table, d94 lookup,
            d94 model, d94 handler, d94 otherCallback, nd6 stateSource) {
        this.variant = 4;
        this.subject = subject;
        this.source = source;
        this.callback = callback;
        this.descriptor = descriptor;
        this.action = action;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.scope = scope;
        this.selection = selection;
        this.table = table;
        this.lookup = lookup;
        this.model = model;
        this.handler = handler;
        this.otherCallback = otherCallback;
        this.stateSource = stateSource;
    }

    /**
     * Variant 3 holds the feedback screen. subject is the selected ticket token, and a null token
     * sends e() to the list branch.
     */
    public StorageSettingsContent(String subject, nd6 stateSource, d94 firstState, d94 secondState,
            DateFormat descriptor, FeedbackViewModel selection, rh2 action, g11 scope, qe2 handler,
            FocusHandle table, d94 thirdState, d94 lookup, nd6 source, nd6 model, nd6 callback,
            nd6 otherCallback) {
        this.variant = 3;
        this.subject = subject;
        this.stateSource = stateSource;
        this.firstState = firstState;
        this.secondState = secondState;
        this.descriptor = descriptor;
        this.selection = selection;
        this.action = action;
        this.scope = scope;
        this.handler = handler;
        this.table = table;
        this.thirdState = thirdState;
        this.lookup = lookup;
        this.source = source;
        this.model = model;
        this.callback = callback;
        this.otherCallback = otherCallback;
    }

    /**
     * Always returns Unit after emitting, or skipping, the current variant's body. Each body
     * repeats one memo step: a value is read with P, and a new handler is built and passed to n0
     * only when a compared input reports a change or the read value equals pt0.a.
     */
    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.variant;
        nd6 stateSource = this.stateSource;
        q34 modifier = q34.b;
        // A value read with P that equals this marker forces a new handler to be built, the same
        // as a changed input.
        l97 empty = pt0.a;
        Unit unit = o57.a;
        Object otherCallback = this.otherCallback;
        Object handler = this.handler;
        Object model = this.model;
        Object lookup = this.lookup;
        Object table = this.table;
        Object selection = this.selection;
        Object scope = this.scope;
        Object action = this.action;
        Object descriptor = this.descriptor;
        Object callback = this.callback;
        Object source = this.source;
        Object subject = this.subject;
        // Each variant renders a different captured composable body.
        switch (variant) {
            case 0:
                {
                    s17 stateUpdate = (s17) subject;
                    ContentKind kind = (ContentKind) descriptor;
                    g11 coroutineScope = (g11) scope;
                    pd3 listState = (pd3) selection;
                    rh2 onAction = (rh2) action;
                    LinkedHashMap flowsByKind = (LinkedHashMap) table;
                    ComposeScope composeScope = (ComposeScope) model;
                    LinkedHashMap listStatesByKind = (LinkedHashMap) lookup;
                    qe2 transitionScope = (qe2) handler;
                    th2 onOpen = (th2) callback;
                    th2 onSelectKind = (th2) otherCallback;
                    nd6 itemsSource = (nd6) source;
                    nb3 boxScope = (nb3) receiver;
                    bj2 composer = (bj2) composerArg;
                    int changed = (Integer) changedArg;
                    // getClass on a null receiver throws NullPointerException before anything is
                    // emitted.
                    boxScope.getClass();
                    // Bit 0 and the 0x11 mask go to U. With changed = 16 the second argument is
                    // false. Whenever U returns false, only X runs.
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        t34 focusModifier = y33.i0(modifier, stateUpdate, null, 6);
                        d94 firstState = this.firstState;
                        boolean firstChanged = composer.h(firstState);
                        nd6 currentSource = this.stateSource;
                        boolean sourceChanged = firstChanged | composer.h(currentSource);
                        // Compares exactly the seven values the p8 handler captures, using the
                        // kind's ordinal for kind. The non-short-circuit | runs every comparison
                        // call on each pass.
                        boolean keyChanged = composer.f(kind.ordinal()) | sourceChanged | composer.j(stateUpdate)
                                | composer.j(coroutineScope) | composer.h(listState) | composer.h(onAction);
                        Object keyHandler = composer.P();
                        if (keyChanged || keyHandler == empty) {
                            keyHandler = new p8(kind, firstState, currentSource, stateUpdate, coroutineScope, listState,
                                    onAction, 0);
                            composer.n0(keyHandler);
                        }
                        // keyModifier is built from focusModifier and the remembered p8 handler,
                        // and is the modifier materialized below.
                        t34 keyModifier = y10.G(focusModifier, (th2) keyHandler);
                        dw3 measurePolicy = h20.d(ta.l, false);
                        // The composer's T value is hashed to an int here and stored under ta.O
                        // further down.
                        int keyHash = Long.hashCode(composer.T);
                        vo4 locals = composer.n();
                        t34 materialized = zn0.O(composer, keyModifier);
                        jt0.c.getClass();
                        composer.g0();
                        if (composer.S) {
                            composer.m(u93.d0);
                        } else {
                            composer.q0();
                        }
                        rc5.L(ta.N, composer, measurePolicy);
                        rc5.L(ta.M, composer, locals);
                        Integer hashKey = keyHash;
                        rc5.L(ta.O, composer, hashKey);
                        rc5.I(composer);
                        rc5.L(ta.L, composer, materialized);
                        // The item source and list state for this kind come from the two maps
                        // through ro0.E and are cast without further checks.
                        nd6 kindItems = (nd6) ro0.E(kind, flowsByKind);
                        pd3 kindListState = (pd3) ro0.E(kind, listStatesByKind);
                        // Unboxing each state value throws NullPointerException if that state
                        // holds null. The values are read once per pass and reach render as plain
                        // booleans.
                        boolean firstValue = (Boolean) firstState.getValue();
                        d94 secondState = this.secondState;
                        boolean secondValue = (Boolean) secondState.getValue();
                        boolean selectChanged = composer.h(onSelectKind);
                        boolean selectKeyChanged = composer.f(kind.ordinal()) | selectChanged;
                        Object selectHandler = composer.P();
                        if (selectKeyChanged || selectHandler == empty) {
                            // Compares exactly the two values h captures: onSelectKind and the
                            // kind's ordinal.
                            selectHandler = new h(4, onSelectKind, kind);
                            composer.n0(selectHandler);
                        }
                        rh2 onSelect = (rh2) selectHandler;
                        Object thirdHandler = composer.P();
                        // Only the marker is checked, so the z7 handler for thirdState is built
                        // once and then kept on later passes.
                        if (thirdHandler == empty) {
                            thirdHandler = new z7(this.thirdState, 0);
                            composer.n0(thirdHandler);
                        }
                        th2 onThird = (th2) thirdHandler;
                        // Compares exactly the ten values q8 captures, including both boolean
                        // states and both item sources.
                        boolean itemChanged = composer.j(coroutineScope) | composer.h(firstState)
                                | composer.h(secondState) | composer.j(transitionScope) | composer.h(currentSource)
                                | composer.h(itemsSource) | composer.j(stateUpdate) | composer.h(listState)
                                | composer.j(listStatesByKind) | composer.h(onAction);
                        Object itemHandler = composer.P();
                        if (itemChanged || itemHandler == empty) {
                            itemHandler = new q8(coroutineScope, transitionScope, stateUpdate, listState,
                                    listStatesByKind, onAction, firstState, secondState, currentSource, itemsSource);
                            composer.n0(itemHandler);
                        }
                        SettingsSection.render(kindItems, kind, composeScope, kindListState, transitionScope,
                                firstValue, secondValue, onOpen, onSelect, onThird, (th2) (ti2) itemHandler, composer,
                                805339648);
                        // Runs only on the emitting path, after render. The skipped path calls X
                        // instead.
                        composer.s(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 1:
                {
                    g11 coroutineScope = (g11) scope;
                    nd6 itemsSource = (nd6) source;
                    s17 stateUpdate = (s17) subject;
                    pd3 listState = (pd3) selection;
                    LinkedHashMap flowsByKind = (LinkedHashMap) table;
                    rh2 onAction = (rh2) action;
                    th2 onOpen = (th2) callback;
                    re2 focusTarget = (re2) descriptor;
                    LinkedHashMap listStatesByKind = (LinkedHashMap) lookup;
                    ComposeScope composeScope = (ComposeScope) model;
                    th2 onSelectKind = (th2) otherCallback;
                    th2 onHandle = (th2) handler;
                    qe2 transitionScope = (qe2) receiver;
                    bj2 composer = (bj2) composerArg;
                    int changed = (Integer) changedArg;
                    // Throws NullPointerException for a null receiver.
                    transitionScope.getClass();
                    // When bits 1 and 2 of changed are both clear, they are filled in from the
                    // receiver: 4 if the comparison reports a change, otherwise 2. j replaces h
                    // when bit 3 is set. Starting from changed = 0 with a change reported, changed
                    // becomes 4, and scopeBits below is then 4.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.h(transitionScope) : composer.j(transitionScope))
                                ? 4 : 2;
                    }
                    // The 0x13 mask is compared with 18 and passed with bit 0 to U. With changed =
                    // 18 the second argument is false, and a false result from U leads to X.
                    if (composer.U(changed & 1, (changed & 0x13) != 18)) {
                        nd6 currentSource = this.stateSource;
                        List items = (List) currentSource.getValue();
                        d94 firstState = this.firstState;
                        Boolean firstValue = (Boolean) firstState.getValue();
                        // getClass throws NullPointerException when the first state holds null.
                        // The same applies to the second state two lines down.
                        firstValue.getClass();
                        d94 secondState = this.secondState;
                        Boolean secondValue = (Boolean) secondState.getValue();
                        secondValue.getClass();
                        boolean statesChanged = composer.h(firstState) | composer.h(secondState);
                        // scopeBits equal to 4 stands for the receiver change recorded above. When
                        // bit 3 is set, j on the receiver is asked again instead.
                        int scopeBits = changed & 0xe;
                        // Compares exactly the ten values the o8 effect captures, apart from its
                        // trailing null.
                        boolean effectChanged = statesChanged
                                | (scopeBits == 4 || (changed & 8) != 0 && composer.j(transitionScope))
                                | composer.h(currentSource) | composer.j(coroutineScope) | composer.h(itemsSource)
                                | composer.j(stateUpdate) | composer.h(listState) | composer.j(flowsByKind)
                                | composer.h(onAction);
                        Object effect = composer.P();
                        if (effectChanged || effect == empty) {
                            effect = new o8(transitionScope, firstState, secondState, currentSource, coroutineScope,
                                    stateUpdate, listState, flowsByKind, onAction, itemsSource, null);
                            composer.n0(effect);
                        }
                        // The item list and both boolean values read on this pass go to kv3.m
                        // together with the remembered effect.
                        kv3.m(items, firstValue, secondValue, (hi2) effect, composer);
                        // Compares eight of the nine values h8 captures. focusTarget is captured
                        // but not compared, so a new focus target alone does not rebuild the
                        // handler.
                        boolean backChanged = composer.h(firstState) | composer.h(itemsSource)
                                | (scopeBits == 4 || (changed & 8) != 0 && composer.j(transitionScope))
                                | composer.j(coroutineScope) | composer.j(stateUpdate) | composer.h(listState)
                                | composer.h(currentSource) | composer.j(flowsByKind);
                        Object backHandler = composer.P();
                        if (backChanged || backHandler == empty) {
                            backHandler = new h8(transitionScope, coroutineScope, firstState, itemsSource, stateUpdate,
                                    listState, flowsByKind, currentSource, focusTarget);
                            composer.n0(backHandler);
                        }
                        // The back handler passes through rc5.J. The returned holder, not the
                        // handler itself, is what w7 captures and what flagChanged compares.
                        d94 latestBack = rc5.J((rh2) backHandler, composer);
                        // firstState is read again here, and this read, not firstValue, keys the
                        // w7 effect and goes to kv3.g.
                        Boolean firstNow = (Boolean) firstState.getValue();
                        boolean firstFlag = firstNow;
                        boolean flagChanged = composer.i(firstFlag) | composer.h(onOpen) | composer.h(latestBack);
                        Object flagEffect = composer.P();
                        if (flagChanged || flagEffect == empty) {
                            flagEffect = new w7(firstFlag, onOpen, latestBack, 0);
                            composer.n0(flagEffect);
                        }
                        kv3.g(transitionScope, firstNow, (th2) flagEffect, composer);
                        // bottomInset feeds both the list offset and the padding below.
                        float bottomInset = jc5.H(0.0F, 0.0F, composer, 3);
                        t34 listModifier = p81.i0(SettingsSection.sectionModifier(g86.c(modifier, 1.0F))
                                .d(stateUpdate.offsetModifier(bottomInset)), focusTarget);
                        // With bottomInset 0 the two values are Dimens.contentPadding + 24 and 24,
                        // and any inset adds to both.
                        cl4 padding = kv3.w(Dimens.contentPadding + 24.0F + bottomInset, 24.0F + bottomInset);
                        // The gap between items is the difference of the two spacing constants,
                        // and a new nl arrangement is built on every pass.
                        float spacing = Dimens.spacingLarge - Dimens.spacingMedium;
                        nl arrangement = new nl(spacing, true, new ob(27));
                        // Compares fourteen inputs. thirdState, the fifteenth value x7 captures,
                        // is read from the field and not compared.
                        boolean contentChanged = composer.h(currentSource) | composer.j(stateUpdate)
                                | composer.h(firstState) | composer.h(itemsSource) | composer.j(coroutineScope)
                                | composer.h(listState) | composer.h(onAction) | composer.j(listStatesByKind)
                                | composer.j(composeScope) | composer.j(flowsByKind)
                                | (scopeBits == 4 || (changed & 8) != 0 && composer.j(transitionScope))
                                | composer.h(secondState) | composer.h(onSelectKind) | composer.h(onHandle);
                        Object content = composer.P();
                        if (contentChanged || content == empty) {
                            content = new x7(currentSource, stateUpdate, firstState, itemsSource, coroutineScope,
                                    listState, onAction, listStatesByKind, composeScope, flowsByKind, transitionScope,
                                    onSelectKind, onHandle, secondState, this.thirdState);
                            composer.n0(content);
                        }
                        // content is cast to th2 and given to tl0.l with the list modifier, list
                        // state, padding and arrangement.
                        tl0.l(listModifier, listState, padding, arrangement, null, null, false, null, (th2) content,
                                composer, 0, 488);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 2:
                {
                    FileRequest request = (FileRequest) subject;
                    // Here stateSource, source and descriptor hold the fourth to sixth form
                    // holders, and selection holds the name text, as the variant 2 constructor
                    // stores them.
                    d94 fourthState = (d94) stateSource;
                    d94 fifthState = (d94) source;
                    d94 sixthState = (d94) descriptor;
                    String nameText = (String) selection;
                    PlayerViewModel2 viewModel = (PlayerViewModel2) action;
                    Callback onDismiss = (Callback) callback;
                    Callback onResult = (Callback) otherCallback;
                    d94 busyState = (d94) table;
                    g11 coroutineScope = (g11) scope;
                    String firstText = (String) lookup;
                    String secondText = (String) model;
                    String closeText = (String) handler;
                    jq5 rowScope = (jq5) receiver;
                    bj2 composer = (bj2) composerArg;
                    int changed = (Integer) changedArg;
                    // Throws NullPointerException for a null receiver.
                    rowScope.getClass();
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        ce6 strings = LocalizedStrings.localeKey;
                        // Each label passes a Chinese and an English text to
                        // LocalizedStrings.stringResource.
                        String saveLabel = LocalizedStrings.stringResource("保存", "Save", composer);
                        d94 firstState = this.firstState;
                        boolean firstChanged = composer.h(firstState);
                        d94 secondState = this.secondState;
                        boolean requestChanged = firstChanged | composer.h(secondState) | composer.j(request);
                        d94 thirdState = this.thirdState;
                        // Compares exactly the ten values x9 captures.
                        boolean saveChanged = requestChanged | composer.h(thirdState) | composer.h(fourthState)
                                | composer.h(fifthState) | composer.h(sixthState) | composer.h(nameText)
                                | composer.j(viewModel) | composer.h(onDismiss);
                        Object saveHandler = composer.P();
                        if (saveChanged || saveHandler == empty) {
                            saveHandler = new x9(request, nameText, firstState, secondState, thirdState, fourthState,
                                    fifthState, sixthState, viewModel, onDismiss);
                            composer.n0(saveHandler);
                        }
                        rh2 onSave = (rh2) saveHandler;
                        q34 baseModifier = q34.b;
                        // The fourth argument is the negated busy value, which is true only while
                        // busyState holds false. Unboxing throws NullPointerException if busyState
                        // holds null.
                        ActionButton.show(saveLabel, onSave,
                                RememberIconPainter.keyed(baseModifier, "save", null, composer, 54, 2),
                                !(Boolean) busyState.getValue(), true, null, null, composer, 24576, 96);
                        String testLabel = LocalizedStrings.stringResource("测试连接", "Test connection", composer);
                        // Compares exactly the fourteen values this yc7 handler captures,
                        // including the busy holder and the coroutine scope.
                        boolean testChanged = composer.h(firstState) | composer.h(secondState) | composer.j(request)
                                | composer.h(thirdState) | composer.h(fourthState) | composer.h(fifthState)
                                | composer.h(sixthState) | composer.h(nameText) | composer.h(onResult)
                                | composer.h(busyState) | composer.j(coroutineScope) | composer.j(viewModel)
                                | composer.h(firstText) | composer.h(secondText);
                        Object testHandler = composer.P();
                        if (testChanged || testHandler == empty) {
                            testHandler = new yc7(onResult, request, nameText, firstState, secondState, thirdState,
                                    fourthState, fifthState, sixthState, coroutineScope, busyState, viewModel,
                                    firstText, secondText);
                            composer.n0(testHandler);
                        }
                        ActionButton.show(testLabel, (rh2) testHandler,
                                RememberIconPainter.keyed(baseModifier, "test", null, composer, 54, 2),
                                !(Boolean) busyState.getValue(), false, null, null, composer, 0, 112);
                        String cancelLabel = LocalizedStrings.stringResource("取消", "Cancel", composer);
                        // Compares both values y9 captures.
                        boolean cancelChanged = composer.h(onDismiss) | composer.h(closeText);
                        Object cancelHandler = composer.P();
                        if (cancelChanged || cancelHandler == empty) {
                            cancelHandler = new y9(onDismiss, closeText, 0);
                            composer.n0(cancelHandler);
                        }
                        // The cancel button gets false as its fourth argument instead of a busy
                        // check.
                        ActionButton.show(cancelLabel, (rh2) cancelHandler,
                                RememberIconPainter.keyed(baseModifier, "close", null, composer, 54, 2), false,
                                false, null, null, composer, 0, 120);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 3:
                {
                    String selectedToken = (String) subject;
                    DateFormat format = (DateFormat) descriptor;
                    FeedbackViewModel viewModel = (FeedbackViewModel) selection;
                    rh2 onAction = (rh2) action;
                    g11 coroutineScope = (g11) scope;
                    qe2 transitionScope = (qe2) handler;
                    FocusHandle listModel = (FocusHandle) table;
                    d94 lookupState = (d94) lookup;
                    nd6 firstSource = (nd6) source;
                    nd6 secondSource = (nd6) model;
                    nd6 thirdSource = (nd6) callback;
                    nd6 fourthSource = (nd6) otherCallback;
                    lm0 columnScope = (lm0) receiver;
                    bj2 composer = (bj2) composerArg;
                    int changed = (Integer) changedArg;
                    // Throws NullPointerException for a null receiver.
                    columnScope.getClass();
                    // Fills bits 1 and 2 as in variant 1, but always compares with h.
                    if ((changed & 6) == 0) {
                        changed |= composer.h(columnScope) ? 4 : 2;
                    }
                    if (composer.U(changed & 1, (changed & 0x13) != 18)) {
                        nd6 currentSource = this.stateSource;
                        // The ticket is read on every emitting pass, though only the detail branch
                        // uses it.
                        FeedbackTicket ticket = ((FeedbackTicketState) currentSource.getValue()).ticket;
                        // A non-null token emits the detail pair, ComposeBlock2 and
                        // ComposeLambda4. A null token emits the list pair, ScreenContentLambda3
                        // and ScreenLambda2. Each branch opens with d0 and its own constant and
                        // ends with s(false).
                        if (selectedToken != null) {
                            composer.d0(2003323345);
                            d94 firstState = this.firstState;
                            d94 secondState = this.secondState;
                            kv3.F(lm0.b(columnScope, modifier), null,
                                    cm0.W(54675711, new ComposeBlock2(ticket, firstState, secondState, format, currentSource, 1),
                                            composer),
                                    composer, 384, 2);
                            // The captured values are cast to the types ComposeLambda4 takes, so a
                            // value of another type throws ClassCastException here.
                            kv3.D(cm0.W(-119184270, new ComposeLambda4((CoroutineScope2) coroutineScope, viewModel, (PersistentValueState) transitionScope, (ClickAction2) onAction,
                                    (MutableValue) firstState, (MutableValue) secondState, (FlowProperty) currentSource, selectedToken), composer), composer, 6);
                            composer.s(false);
                        } else {
                            composer.d0(2006822222);
                            d94 thirdState = this.thirdState;
                            // Both branches place their content through lm0.b with the column
                            // receiver and the base modifier.
                            kv3.F(lm0.b(columnScope, modifier), null,
                                    cm0.W(-207191786, new ScreenContentLambda3(viewModel, listModel, (MutableState) thirdState, (MutableState) lookupState,
                                            firstSource, secondSource, format, (State) thirdSource, (State) fourthSource, 1), composer),
                                    composer, 384, 2);
                            kv3.D(cm0.W(1714412873, new ScreenLambda2(viewModel, thirdState, lookupState, onAction, fourthSource,
                                    firstSource, 10), composer), composer, 6);
                            composer.s(false);
                        }
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            default:
                {
                    // Runs for variant 4, the only value above 3 that a constructor sets.
                    String firstText = (String) subject;
                    String secondText = (String) source;
                    th2 onResult = (th2) callback;
                    PlayerViewModel2 viewModel = (PlayerViewModel2) descriptor;
                    rh2 onClose = (rh2) action;
                    d94 fourthState = (d94) scope;
                    d94 fifthState = (d94) selection;
                    d94 sixthState = (d94) table;
                    d94 seventhState = (d94) lookup;
                    d94 eighthState = (d94) model;
                    d94 ninthState = (d94) handler;
                    d94 tenthState = (d94) otherCallback;
                    jq5 rowScope = (jq5) receiver;
                    bj2 composer = (bj2) composerArg;
                    int changed = (Integer) changedArg;
                    rowScope.getClass();
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        ce6 strings = LocalizedStrings.localeKey;
                        String saveLabel = LocalizedStrings.stringResource("验证并保存", "Validate and save", composer);
                        // Only the two texts, onResult and viewModel are compared. The ten holders
                        // go into yc7, but a change to them alone keeps the earlier handler.
                        boolean saveChanged = composer.h(firstText) | composer.h(secondText) | composer.h(onResult)
                                | composer.j(viewModel);
                        Object saveHandler = composer.P();
                        d94 firstState = this.firstState;
                        d94 secondState = this.secondState;
                        d94 thirdState = this.thirdState;
                        if (saveChanged || saveHandler == empty) {
                            // Save and test build yc7 with the same arguments except the trailing
                            // 0 or 1.
                            saveHandler = new yc7(firstText, secondText, onResult, firstState, secondState, thirdState,
                                    viewModel, fourthState, fifthState, sixthState, seventhState, eighthState,
                                    ninthState, tenthState, 0);
                            composer.n0(saveHandler);
                        }
                        rh2 onSave = (rh2) saveHandler;
                        q34 baseModifier = q34.b;
                        // stateSource is read and cast to BackupState separately for each of the
                        // two buttons. Its negated busy flag is their fourth argument.
                        ActionButton.show(saveLabel, onSave,
                                RememberIconPainter.keyed(baseModifier, "backup-save", null, composer, 54, 2),
                                !((BackupState) stateSource.getValue()).busy, true, null, null, composer, 24576, 96);
                        String testLabel = LocalizedStrings.stringResource("测试连接", "Test connection", composer);
                        boolean testChanged = composer.h(firstText) | composer.h(secondText) | composer.h(onResult)
                                | composer.j(viewModel);
                        Object testHandler = composer.P();
                        if (testChanged || testHandler == empty) {
                            testHandler = new yc7(firstText, secondText, onResult, firstState, secondState, thirdState,
                                    viewModel, fourthState, fifthState, sixthState, seventhState, eighthState,
                                    ninthState, tenthState, 1);
                            composer.n0(testHandler);
                        }
                        ActionButton.show(testLabel, (rh2) testHandler,
                                RememberIconPainter.keyed(baseModifier, "backup-test", null, composer, 54, 2),
                                !((BackupState) stateSource.getValue()).busy, false, null, null, composer, 0, 112);
                        // onClose is passed directly, without a memo step.
                        ActionButton.show(LocalizedStrings.stringResource("关闭", "Close", composer), onClose,
                                RememberIconPainter.keyed(baseModifier, "close", null, composer, 54, 2), false,
                                false, null, null, composer, 0, 120);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
        }
    }

    /**
     * Variant 2 constructor: ComposeRenderLambda stage 2's connection test section (its form's holders, the request,
     * the texts, the view model, the dismiss and result callbacks, the busy holder and the scope). The holders are the
     * snapshot states that are also d94.
     */
    public StorageSettingsContent(MutableValueHolder firstState, MutableValueHolder secondState, FileRequest subject, MutableValueHolder thirdState,
            MutableValueHolder stateSource, MutableValueHolder source, MutableValueHolder descriptor, String selection, PlayerViewModel2 action, Callback callback,
            Callback otherCallback, MutableValueHolder table, g11 scope, String lookup, String model, String handler) {
        // The casts throw ClassCastException for holders that are not d94 or nd6. source,
        // descriptor and table are stored uncast and are cast to d94 only in e().
        this.variant = 2;
        this.firstState = (d94) firstState;
        this.secondState = (d94) secondState;
        this.subject = subject;
        this.thirdState = (d94) thirdState;
        this.stateSource = (nd6) stateSource;
        this.source = source;
        this.descriptor = descriptor;
        this.selection = selection;
        this.action = action;
        this.callback = callback;
        this.otherCallback = otherCallback;
        this.table = table;
        this.scope = scope;
        this.lookup = lookup;
        this.model = model;
        this.handler = handler;
    }
}
