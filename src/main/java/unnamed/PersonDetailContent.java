package unnamed;

public final class PersonDetailContent implements ii2 {
    public final boolean showHeader;
    public final boolean compactMode;
    public final d94 toggleState;
    public final MediaIdentity mediaRef;
    public final Callback onNavigate;
    public final ServerListViewModel store;
    /**
     * Caller-supplied load failure; it is looked at only when state holds no person, and then it
     * selects the error row.
     */
    public final ErrorDetails error;
    public final boolean headerEnabled;
    public final CoroutineScope2 scope;
    public final d94 headerState;
    public final d94 tabState;
    public final FlowProperty property;
    public final d94 selectionState;
    public final d94 uiState;
    public final d94 retryState;
    public final d94 pendingState;
    /**
     * Passed only to the retry action, together with error, so the action can see both.
     */
    public final ErrorDetails lastError;
    public final ListViewModel repository;

    public PersonDetailContent(boolean showHeader, boolean compactMode, d94 toggleState, MediaIdentity mediaRef, Callback onNavigate,
                               ServerListViewModel store, ErrorDetails error, boolean headerEnabled, CoroutineScope2 scope, d94 headerState,
                               d94 tabState, FlowProperty property, d94 selectionState, d94 uiState,
                               d94 retryState, d94 pendingState, ErrorDetails lastError, ListViewModel repository) {
        this.showHeader = showHeader;
        this.compactMode = compactMode;
        this.toggleState = toggleState;
        this.mediaRef = mediaRef;
        this.onNavigate = onNavigate;
        this.store = store;
        this.error = error;
        this.headerEnabled = headerEnabled;
        this.scope = scope;
        this.headerState = headerState;
        this.tabState = tabState;
        this.property = property;
        this.selectionState = selectionState;
        this.uiState = uiState;
        this.retryState = retryState;
        this.pendingState = pendingState;
        this.lastError = lastError;
        this.repository = repository;
    }

    /**
     * Receives the content scope, composer and change flags as untyped arguments, casts them on
     * entry and always returns the unit value.
     */
    @Override
    public final Object e(Object scopeArg, Object composerArg, Object flagsArg) {
        ComposeScope contentScope = (ComposeScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        // getClass makes a null scope throw before anything is emitted.
        contentScope.getClass();
        // The second argument is false only when bit 4 is set and bit 0 is clear: flags 16 pass
        // (0, false), while flags 17 pass (1, true). When shouldExecute returns false, the whole
        // body is replaced by skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            float spacing = Dimens.spacingLarge;
            // The column spaces its children by spacingLarge and aligns them to the top; the error
            // branch builds the same kind of policy with spacingMedium.
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(spacing, true, new ExitInfoCast(27));
            var startAlignment = WindowBoundsProvider.TopAlignment;
            var columnPolicy = RememberHelpers.rememberKey(arrangement, startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.keyHash);
            var locals = composer.currentLocals();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier2 materialized = ModifierMaterializer.materialize(composer, modifier);
            // Each node is emitted in a fixed order: startNode, then create a node when inserting
            // or reuse the existing one, then set the measure policy, locals, key hash and
            // modifier. The header and error branches repeat this order for their own nodes.
            composer.startNode();
            boolean inserting = composer.inserting;
            var nodeConstructor = PlaybackNode.nodeFactory;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            var setMeasurePolicy = WindowBoundsProvider.KeyHome;
            ComposeHelpers2.set(setMeasurePolicy, composer, columnPolicy);
            var setLocals = WindowBoundsProvider.KeyMove;
            ComposeHelpers2.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            var setKeyHash = WindowBoundsProvider.KeyEnd;
            ComposeHelpers2.set(setKeyHash, composer, keyHashValue);
            // applyChanges runs between the key hash and the modifier only for this outer node;
            // the inner nodes call k85.p at that point instead.
            ComposeHelpers2.applyChanges(composer);
            var setModifier = WindowBoundsProvider.KeyPageDown;
            ComposeHelpers2.set(setModifier, composer, materialized);
            boolean showHeader = this.showHeader;
            MediaIdentity mediaRef = this.mediaRef;
            Callback onNavigate = this.onNavigate;
            // Each branch opens a group with its own fixed key, and the empty branch still opens
            // and closes one, so every path leaves its groups balanced.
            if (showHeader) {
                composer.startGroup(855470025);
                // The header box and the error column use the same symmetric padding of 58 and 0
                // on the empty modifier.
                Modifier2 padded = MediaUtils.paddingSymmetric(modifier, 58.0F, 0.0F);
                var boxPolicy = BoxLayouts.measurePolicy(ua.TopStart, false);
                int boxKeyHash = Long.hashCode(composer.keyHash);
                var boxLocals = composer.currentLocals();
                Modifier2 boxModifier = ModifierMaterializer.materialize(composer, padded);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeHelpers2.set(setMeasurePolicy, composer, boxPolicy);
                ComposeHelpers2.set(setLocals, composer, boxLocals);
                k85.p(boxKeyHash, composer, setKeyHash, composer);
                ComposeHelpers2.set(setModifier, composer, boxModifier);
                // headerEnabled is provided only for the remembered SectionContent, which receives
                // the media, scope, navigation callback and the header, tab, property and
                // selection state.
                UiHelpers.provideValue(PlatformCompat.localEnabled.provides(headerEnabled),
                        CoroutineUtils.rememberFlowState(-675263350, new SectionContent(mediaRef, this.scope, onNavigate,
                                this.headerState, this.tabState, property, selectionState, 8), composer), composer, 56);
                // Two ends close what this branch opened: first the box node, then the keyed
                // group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(750257111);
                composer.endGroup(false);
            }
            d94 uiState = this.uiState;
            // Only whether a person is present is read here; the branch below reads state again
            // for each field it needs.
            PersonDetails currentPerson = ((PersonScreenState) uiState.getValue()).person;
            boolean compactMode = this.compactMode;
            ServerListViewModel store = this.store;
            EmptyMarker empty = ComposerEmptyValue.EMPTY;
            if (currentPerson != null) {
                composer.startGroup(855488694);
                PersonDetails person = ((PersonScreenState) uiState.getValue()).person;
                // getClass makes a null person throw NullPointerException.
                person.getClass();
                boolean expanded = ((PersonScreenState) uiState.getValue()).expanded;
                boolean favorite = ((PersonScreenState) uiState.getValue()).favorite;
                ErrorDetails stateError = ((PersonScreenState) uiState.getValue()).error;
                d94 toggleState = this.toggleState;
                boolean toggleChanged = composer.changed(toggleState);
                Object toggleAction = composer.rememberedValue();
                // The toggle action is rebuilt only when toggleState changed or the slot still
                // holds the empty marker; otherwise the remembered StateAction is reused.
                if (toggleChanged || toggleAction == empty) {
                    toggleAction = new StateAction(toggleState, 3);
                    composer.updateRememberedValue(toggleAction);
                }
                Supplier2 onToggle = (Supplier2) toggleAction;
                // Bitwise | evaluates every changed and changedInstance call instead of stopping
                // at the first one that returns true.
                boolean actionChanged = composer.changedInstance(mediaRef) | composer.changed(onNavigate) | composer.changedInstance(store);
                Object openAction = composer.rememberedValue();
                if (actionChanged || openAction == empty) {
                    openAction = new ActionRunner(store, mediaRef, onNavigate, 17);
                    composer.updateRememberedValue(openAction);
                }
                // The body gets the person with the expanded, favorite and error fields of the
                // same state, plus compactMode and both remembered actions.
                ListUtils2.personBody(person, expanded, favorite, compactMode, stateError, onToggle, (Supplier2) openAction, composer, 0);
                composer.endGroup(false);
            } else {
                ErrorDetails error = this.error;
                // A caller error takes precedence over the loading flag: the error row is shown
                // even while state says loading, and only the button label switches to the loading
                // text.
                if (error != null) {
                    composer.startGroup(855496216);
                    Modifier2 padded = MediaUtils.paddingSymmetric(modifier, 58.0F, 0.0F);
                    float errorSpacing = Dimens.spacingMedium;
                    var errorPolicy = RememberHelpers.rememberKey(
                            new SpacedAlignedArrangement(errorSpacing, true, new ExitInfoCast(27)), startAlignment, composer, 0);
                    int errorKeyHash = Long.hashCode(composer.keyHash);
                    var errorLocals = composer.currentLocals();
                    Modifier2 errorModifier = ModifierMaterializer.materialize(composer, padded);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers2.set(setMeasurePolicy, composer, errorPolicy);
                    ComposeHelpers2.set(setLocals, composer, errorLocals);
                    k85.p(errorKeyHash, composer, setKeyHash, composer);
                    ComposeHelpers2.set(setModifier, composer, errorModifier);
                    // The title is a localized resource with the English fallback "Unable to load
                    // person", styled with the theme's bodyMedium; the remaining arguments are
                    // fixed values.
                    NoteTextKt.text(LocalizedStrings.stringResource("\u6f14\u5458\u8d44\u6599\u52a0\u8f7d\u5931\u8d25", "Unable to load person", composer), null,
                            0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeTextStyles) composer.consume(CacheHolder.cache)).bodyMedium, composer, 0, 0, 65534);
                    String message = error.message;
                    String localized;
                    String fallback;
                    // The label group key differs by state, and the group closes right after the
                    // label is resolved.
                    if (((PersonScreenState) uiState.getValue()).loading) {
                        composer.startGroup(800993483);
                        localized = "\u6b63\u5728\u52a0\u8f7d\u2026";
                        fallback = "Loading\u2026";
                    } else {
                        composer.startGroup(800994405);
                        localized = "\u91cd\u8bd5";
                        fallback = "Retry";
                    }
                    String buttonLabel = LocalizedStrings.stringResource(localized, fallback, composer);
                    composer.endGroup(false);
                    // Every input the retry action captures is checked for a change, again with
                    // bitwise | so all checks run; any change or an empty slot builds a new
                    // SyncActionRunner.
                    boolean changed1 = composer.changed(uiState) | composer.changedInstance(mediaRef) | composer.changed(onNavigate);
                    d94 retryState = this.retryState;
                    boolean changed2 = changed1 | composer.changed(retryState) | composer.changedInstance(error) | composer.changedInstance(store);
                    d94 pendingState = this.pendingState;
                    boolean changed3 = changed2 | composer.changed(pendingState);
                    ErrorDetails lastError = this.lastError;
                    boolean changed4 = changed3 | composer.changedInstance(lastError);
                    ListViewModel repository = this.repository;
                    boolean changed5 = changed4 | composer.changedInstance(repository);
                    Object retryAction = composer.rememberedValue();
                    if (changed5 || retryAction == empty) {
                        retryAction = new SyncActionRunner(uiState, error, store, lastError, repository, retryState, pendingState, mediaRef, onNavigate, 1);
                        composer.updateRememberedValue(retryAction);
                    }
                    // The row shows the error's own message beside the button, which gets the
                    // remembered action and a modifier tagged "retry".
                    PlayerUiUtils.IconTextRow(message, buttonLabel, (ClickAction2) retryAction, null,
                            RememberIconPainter.tagged(modifier, "retry", null, composer, 54, 2), composer, 0, 8);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else if (((PersonScreenState) uiState.getValue()).loading) {
                    composer.startGroup(855514996);
                    ListUtils2.loadingPlaceholder(0, composer, compactMode);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(751226295);
                    composer.endGroup(false);
                }
            }
            // Closes the outer column node opened before the branches.
            composer.endGroup(true);
        } else {
            // When skipped, nothing is emitted and no state is read.
            composer.skipToGroupEnd();
        }
        return o57.a;
    }
}
