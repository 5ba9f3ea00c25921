package unnamed;

import java.util.List;

/**
 * The home screen's body (HomeScreenContent.renderHomeScreen's content): the hero (the carousel's
 * item shown now, which opens its details, and play), then the visible rows in a lazy column, each
 * drawn by renderRow with the screen's callbacks; while the first load runs with no row yet, a
 * placeholder row. The first row takes focus at first, until the user moves it.
 */
public final class HomeContentLambda implements SuspendFunction2 {
    private final CoroutineScope2 uiState;
    private final MutableValueHolder focusTargetState;
    private final MutableValueHolder state;
    private final HomeRow wideRow;
    private final boolean heroMissing;
    private final boolean isVisible;
    private final MutableValueHolder pendingFocus;
    private final MutableValueHolder heroState;
    private final MutableValueHolder pendingKeyState;
    private final MutableValueHolder focusedKeyState;
    private final Supplier2 focusTarget;
    private final Scheduler heroScheduler;
    private final MutableValueHolder heroMissingState;
    private final MutableValueHolder homeStateRef;
    private final MutableValueHolder visibleState;
    private final Supplier2 isMenuOpen;
    private final Scheduler landscapeScheduler;
    private final boolean showHero;
    private final TaskScope scope;
    private final FadeTimer fadeTimer;
    private final MutableValueHolder menuOpenState;
    private final Callback onOpenSearch;
    private final boolean focusEnabled;
    private final FocusRegistry focusRegistry;
    private final MutableValueHolder showHeroState;
    private final MutableValueHolder heroFocusedState;
    private final MutableValueHolder restoreKeyState;
    private final Supplier2 currentCarouselItem;
    private final HomeViewModel vm;
    private final HomeRow firstRow;
    private final MutableValueHolder initialFocusState;
    private final MutableValueHolder openDetailsState;
    private final MutableValueHolder anchorState;
    private final Supplier2 focusProbe;
    private final HeroController hero;
    private final MutableValueHolder carouselItemState;
    private final MutableValueHolder playState;
    private final MutableValueHolder visibleRowsState;
    private final MutableValueHolder openCategoryState;
    private final MutableValueHolder navigatorState;
    private final MutableValueHolder openRowState;
    private final Scheduler carouselState;
    private final List visibleRows;
    private final CardSize cardSize;
    private final Supplier2 heroFocusCheck;
    private final Callback onPlay;

    public HomeContentLambda(CoroutineScope2 uiState, MutableValueHolder focusTargetState, MutableValueHolder state, HomeRow wideRow, boolean heroMissing, boolean isVisible, MutableValueHolder pendingFocus, MutableValueHolder heroState, MutableValueHolder pendingKeyState, MutableValueHolder focusedKeyState, Supplier2 focusTarget, Scheduler heroScheduler, MutableValueHolder heroMissingState, MutableValueHolder homeStateRef, MutableValueHolder visibleState, Supplier2 isMenuOpen, Scheduler landscapeScheduler, boolean showHero, TaskScope scope, FadeTimer fadeTimer, MutableValueHolder menuOpenState, Callback onOpenSearch, boolean focusEnabled, FocusRegistry focusRegistry, MutableValueHolder showHeroState, MutableValueHolder heroFocusedState, MutableValueHolder restoreKeyState, Supplier2 currentCarouselItem, HomeViewModel vm, HomeRow firstRow, MutableValueHolder initialFocusState, MutableValueHolder openDetailsState, MutableValueHolder anchorState, Supplier2 focusProbe, HeroController hero, MutableValueHolder carouselItemState, MutableValueHolder playState, MutableValueHolder visibleRowsState, MutableValueHolder openCategoryState, MutableValueHolder navigatorState, MutableValueHolder openRowState, Scheduler carouselState, List visibleRows, CardSize cardSize, Supplier2 heroFocusCheck, Callback onPlay) {
        this.uiState = uiState;
        this.focusTargetState = focusTargetState;
        this.state = state;
        this.wideRow = wideRow;
        this.heroMissing = heroMissing;
        this.isVisible = isVisible;
        this.pendingFocus = pendingFocus;
        this.heroState = heroState;
        this.pendingKeyState = pendingKeyState;
        this.focusedKeyState = focusedKeyState;
        this.focusTarget = focusTarget;
        this.heroScheduler = heroScheduler;
        this.heroMissingState = heroMissingState;
        this.homeStateRef = homeStateRef;
        this.visibleState = visibleState;
        this.isMenuOpen = isMenuOpen;
        this.landscapeScheduler = landscapeScheduler;
        this.showHero = showHero;
        this.scope = scope;
        this.fadeTimer = fadeTimer;
        this.menuOpenState = menuOpenState;
        this.onOpenSearch = onOpenSearch;
        this.focusEnabled = focusEnabled;
        this.focusRegistry = focusRegistry;
        this.showHeroState = showHeroState;
        this.heroFocusedState = heroFocusedState;
        this.restoreKeyState = restoreKeyState;
        this.currentCarouselItem = currentCarouselItem;
        this.vm = vm;
        this.firstRow = firstRow;
        this.initialFocusState = initialFocusState;
        this.openDetailsState = openDetailsState;
        this.anchorState = anchorState;
        this.focusProbe = focusProbe;
        this.hero = hero;
        this.carouselItemState = carouselItemState;
        this.playState = playState;
        this.visibleRowsState = visibleRowsState;
        this.openCategoryState = openCategoryState;
        this.navigatorState = navigatorState;
        this.openRowState = openRowState;
        this.carouselState = carouselState;
        this.visibleRows = visibleRows;
        this.cardSize = cardSize;
        this.heroFocusCheck = heroFocusCheck;
        this.onPlay = onPlay;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        composer.startReplaceGroup(-1268474551);
        Object remembered = composer.rememberedValue();
        if (remembered == SlotMarkers.EMPTY) {
            remembered = new ContinueWatchingActions();
            composer.updateRememberedValue(remembered);
        }
        ContinueWatchingActions actions = (ContinueWatchingActions) remembered;
        HomeState home = (HomeState) homeStateRef.getValue();
        List rows = (List) visibleRowsState.getValue();
        // The home's list state is the first commit's, made anew for each source (heroScheduler): a new home starts at its top.
        pd3 listState = heroScheduler;
        // A new home load (ScrollAction kind 6), or a row or the hero coming above the rows shown (the merged continue watching,
        // synced after the others) while the bar has the focus (isMenuOpen, or the list has had the focus and lost it: isMenuOpen stays
        // false once the content has had the focus, as after a play): the list goes back to its first item, so Down reaches it.
        String firstKey = ((HomeState) homeStateRef.getValue()).source + "/" + (showHero && currentCarouselItem.get() != null ? "hero"
                : rows.isEmpty() ? null : ((HomeRow) rows.get(0)).section.sectionId);
        Object shown = composer.rememberedValue();
        if (shown == SlotMarkers.EMPTY) {
            shown = new Object[] {null, ComposeHelpers2.createState(null), null};
            composer.updateRememberedValue(shown);
        }
        Object[] shownFirst = (Object[]) shown;
        if (!firstKey.equals(shownFirst[0])) {
            shownFirst[0] = firstKey;
            if (Boolean.TRUE.equals(isMenuOpen.get()) || Boolean.FALSE.equals(shownFirst[2])) {
                composer.recordSideEffect(() -> {
                    HomeScreenContent.loadHomeData(scope, homeStateRef, (MutableValueHolder) shownFirst[1], fadeTimer, heroScheduler, pendingFocus, restoreKeyState);
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
        // The list is what fadeTimer focuses: the home content, when the hero has nothing to show. Without the hero (or
        // while it loads, drawing nothing) the rows start under the bar (drawn over the page's top, 56 dp), so Down from a chip enters them.
        LazyListLayout.LazyList(FocusModifiers.onFocusChanged(FocusModifiers.focusRequester(DefaultModifier.instance, fadeTimer),
                focus -> shownFirst[2] = ((FocusState) focus).hasFocus() ? Boolean.TRUE : shownFirst[2] == null ? null : Boolean.FALSE), listState, 0f, showHero && currentCarouselItem.get() != null ? 0f : 56f, 0f, 0f, false, true, 0f, null, scope1 -> {
            LazyListScope list = (LazyListScope) scope1;
            if (showHero) {
                list.item("hero", null, (kotlin.jvm.functions.Function3) (itemScope, inner, innerChanged) -> {
                    hero((Composer) inner, listState);
                    return kotlin.Unit.INSTANCE;
                });
            }
            if (home.loading && rows.isEmpty()) {
                list.item("placeholder", null, (kotlin.jvm.functions.Function3) (itemScope, inner, innerChanged) -> {
                    HomeScreenContent.renderPlaceholderRow(cardSize, (UiComposer) inner, 0);
                    return kotlin.Unit.INSTANCE;
                });
            }
            // a row is its section's item: its key stays as its cards come in, so the item (and the focus in it) stays
            list.items(rows.size(), index -> ((HomeRow) rows.get((Integer) index)).section.sectionId, null, (kotlin.jvm.functions.Function4) (itemScope, index, inner, innerChanged) -> {
                row((HomeRow) rows.get((Integer) index), actions, (UiComposer) inner);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        }, composer);
        // Back from a page a card opened (FocusRestorer): the list shows the card's row, and the card takes the focus once shown,
        // after the main screen's first effects (ResetEffect gives the focus to the bar unless the content takes it after it).
        String restore = vm.focusRestorer.pendingKey.getValue();
        int restoreRow = restore == null ? -1 : rowIndex(rows, restore);
        if (restoreRow >= 0) {
            vm.focusRestorer.pendingKey.setValue(null);
            composer.recordSideEffect(() -> {
                listState.l(restoreRow + (showHero ? 1 : 0), 0);
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> focusRegistry.enterWhenShown(null, restore));
                return kotlin.Unit.INSTANCE;
            });
        }
        MediaItem removed = actions.removed;
        if (removed != null && rowShowing(rows, removed) < 0 && !rows.isEmpty()) {
            // The removed card has left the home (its row reloaded): the row now in its place, the continue-watching row
            // itself while it has other cards, takes the focus, as the card did.
            actions.removed = null;
            FocusRequester target = actions.rowFocus.get(((HomeRow) rows.get(Math.min(Math.max(actions.removedRow, 0), rows.size() - 1))).section.sectionId);
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                try {
                    target.requestFocus();
                } catch (RuntimeException notShown) {
                    // the row is no longer laid out
                }
            });
        }
        MediaItem open = actions.current();
        if (open != null) {
            // The options dialog of a continue-watching item (the menu key on its card): View details, Remove from continue watching.
            th2 onOpen = item -> ((Callback) openDetailsState.getValue()).invoke(item);
            th2 onRemove = item -> {
                actions.removedRow = rowShowing(rows, (MediaItem) item);
                ContinueWatchingJobsKt.removeFromContinueWatching(uiState, (CachedMediaRepository) vm.source, vm, actions, (MediaItem) item);
                return o57.a;
            };
            ContinueWatchingItemState itemState = new ContinueWatchingItemState(Boolean.TRUE.equals(actions.removing.getValue()),
                    java.util.Collections.emptyList(), (ErrorDetails) actions.error.getValue());
            // its items take focus even where the home's are held back (LOCAL_FOCUS_ENABLED is heroMissing)
            LocalProviders.provide(HomeFocus.LOCAL_FOCUS_ENABLED.provides(Boolean.TRUE), (kotlin.jvm.functions.Function2) (inner, innerChanged) -> {
                ComposeHelpers4.LabeledSwitchRow(null, () -> {
                    actions.dismiss();
                    return o57.a;
                }, null, true, null, null, null, 0f, null, 0f, 0f, false, null, CommonUtilsKt.rememberFlowState(-1095632712,
                        new OverlayContentLambda(open, focusRegistry, true, itemState, actions, onOpen, onRemove), (UiComposer) inner), (UiComposer) inner, 0, 0, 0x1ff0);
                return kotlin.Unit.INSTANCE;
            }, composer, 56);
        }
        composer.endReplaceGroup();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The hero: the first commit's hero row content (HeroRowContent: the current item's backdrop, then its body, HeroRowBody:
     * the carousel, the item's title and Play) in a box across the screen, handed the home's states: the carousel's state and
     * item, the focus registry, the list's state, whether the hero has the focus, and the open-details and play callbacks.
     */
    private void hero(Composer composer, pd3 listState) {
        if (currentCarouselItem.get() == null) {
            return;
        }
        d94 scrollState = rc5.J(listState, composer);
        Object remembered = composer.rememberedValue();
        if (remembered == SlotMarkers.EMPTY) {
            // the hero's own states: its focus flags, label, header and overlay (off at first), then its items' and menus'
            d94[] states = new d94[15];
            for (int i = 0; i < states.length; i++) {
                states[i] = rc5.D(i < 3 || i == 7 || i == 13 ? Boolean.FALSE : null);
            }
            remembered = new Object[] {states, new CyclicCounter(0)};
            composer.updateRememberedValue(remembered);
        }
        d94[] s = (d94[]) ((Object[]) remembered)[0];
        y10.h(IconSet.height(IconSet.fillMaxWidth, HERO_HEIGHT), null, false, new HeroRowContent(true, currentCarouselItem, vm, false, null,
                s[0], s[1], s[2], s[3], s[4], (PersistentValueState) focusRegistry, carouselState, null, () -> kotlin.Unit.INSTANCE,
                vm.source, (d94) homeStateRef, s[5], (d94) heroFocusedState, s[6], (g11) scope, s[7], s[8], s[9], (d94) openDetailsState,
                s[10], s[11], s[12], s[13], scrollState, (CyclicCounter) ((Object[]) remembered)[1], s[14], (d94) playState, visibleRows,
                cardSize, landscapeScheduler, () -> kotlin.Unit.INSTANCE), composer, 0, 6);
    }

    /** The hero's height: the bar above, the carousel page, the item's title and Play. */
    private static final float HERO_HEIGHT = 220.0F;

    /** The index of the row whose card ("<sectionId>:<index>", "<sectionId>:view-all") is key, or -1. */
    private static int rowIndex(List rows, String key) {
        for (int i = 0; i < rows.size(); i++) {
            if (key.startsWith(((HomeRow) rows.get(i)).section.sectionId + ":")) {
                return i;
            }
        }
        return -1;
    }

    /** The index of the row that shows item, or -1. */
    private static int rowShowing(List rows, MediaItem item) {
        for (int i = 0; i < rows.size(); i++) {
            for (Object shown : ((HomeRow) rows.get(i)).items) {
                MediaItem data = shown instanceof TrackSource ? AppUtils2.getItemData((TrackSource) shown) : null;
                if (data != null && data.identity.equals(item.identity)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** A row in a box that its focus requester (actions.rowFocus) stands before. */
    private void row(HomeRow homeRow, ContinueWatchingActions actions, UiComposer composer) {
        FocusRequester focus = actions.rowFocus.computeIfAbsent(homeRow.section.sectionId, id -> new FocusRequester());
        ec5[] values = {FocusRegistry.LOCAL_REGISTRY.provides(focusRegistry), FocusRegistry.LOCAL_GROUP.provides(homeRow.section.sectionId),
                FocusRegistry.LOCAL_FOCUS_ENABLED.provides(Boolean.TRUE)};
        MediaUtils.container(FocusModifiers.focusRequester(DefaultModifier.instance, focus), (kotlin.jvm.functions.Function2) (inner, innerChanged) -> {
            LocalProviders.provideAll(values, (kotlin.jvm.functions.Function2) (c, cChanged) -> {
                rowBody(homeRow, actions, (UiComposer) c);
                return kotlin.Unit.INSTANCE;
            }, (UiComposer) inner, 0);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /** One row with the screen's callbacks: clicks open details or the row, categories open their lists, retries reload. */
    private void rowBody(HomeRow homeRow, ContinueWatchingActions actions, UiComposer composer) {
        String key = HomeScreenContent.rowKey(homeRow);
        boolean first = homeRow == firstRow;
        boolean selected = key != null && key.equals(focusedKeyState.getValue());
        android.content.Context context = (android.content.Context) composer.consume(CompositionLocals.LocalContext);
        HomeScreenContent.renderRow(homeRow, selected, false, first && Boolean.TRUE.equals(initialFocusState.getValue()), 24.0F, fadeTimer, cardSize,
                landscapeScheduler,
                () -> focusEnabled && !Boolean.TRUE.equals(isMenuOpen.get()),
                (SuspendFunction) sectionId -> {
                    // the row's open action (HomeScreenContent's PreferenceAction mode 1) reads a handled flag
                    ((Callback) openRowState.getValue()).invoke(homeRow);
                    return Boolean.TRUE;
                },
                // the menu key on a continue-watching card opens the card's options dialog
                (row, keyEvent) -> {
                    android.view.KeyEvent event = keyEvent instanceof KeyEventHolder ? ((KeyEventHolder) keyEvent).nativeKeyEvent : (android.view.KeyEvent) keyEvent;
                    if (event.getKeyCode() != android.view.KeyEvent.KEYCODE_MENU || !HomeViewModel.isContinueWatchingRow(homeRow.section)
                            || !(actions.focused instanceof LocalItem)) {
                        return Boolean.FALSE;
                    }
                    if (event.getAction() == android.view.KeyEvent.ACTION_DOWN) {
                        actions.item.setValue(((LocalItem) actions.focused).item);
                    }
                    return Boolean.TRUE;
                },
                () -> {
                    focusedKeyState.setValue(key);
                    initialFocusState.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                },
                // a row's view-all hands its query (ViewAllAction): it opens as a list under the row's title, as a category link does
                // (a category card, StateClickAction kind 1, hands no section: its key is the card's, "<sectionId>:<index>")
                (title, category, sectionId) -> {
                    vm.focusRestorer.requestFocusKey(sectionId != null ? sectionId + ":view-all"
                            : homeRow.section.sectionId + ":" + homeRow.section.categories.indexOf(category));
                    return ((kotlin.jvm.functions.Function2) openCategoryState.getValue()).invoke(title,
                            category instanceof FetchPolicy ? new CategoryLink((String) title, (FetchPolicy) category, null, java.util.Collections.emptyList()) : category);
                },
                (row, item, wide) -> {
                    actions.focused = item;
                    focusedKeyState.setValue(key);
                    heroFocusedState.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                },
                click -> {
                    ItemClickHandler.HomeItemClick itemClick = (ItemClickHandler.HomeItemClick) click;
                    MediaItem item = itemClick.continueWatching ? AppUtils2.getItemData((TrackSource) itemClick.item) : null;
                    // Play from continue watching (a playback setting): a continue-watching card starts the player where it was
                    // left (HomeViewModel.buildPlaybackIntent), as a detail page's Play does; any other opens its details
                    LoadState intent = item != null ? vm.buildPlaybackIntent(item) : null;
                    if (intent != null) {
                        ((com.renvorio.capyplayer.tv.CapyApplication.ReadyState) ((com.renvorio.capyplayer.tv.CapyApplication) context.getApplicationContext())
                                .appState.getValue()).container.getUiHost().launch(context, intent);
                        return kotlin.Unit.INSTANCE;
                    }
                    vm.focusRestorer.requestFocusKey(homeRow.section.sectionId + ":" + homeRow.items.indexOf(itemClick.item));
                    return ((Callback) openDetailsState.getValue()).invoke(itemClick.item);
                },
                item -> {
                    heroFocusedState.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                },
                () -> {
                    HomeScreenContent.onHomeRetry(vm, anchorState, homeStateRef, navigatorState);
                    return kotlin.Unit.INSTANCE;
                },
                // a section's retry (PreferenceAction mode 2) calls the row's retry as the SuspendFunction it takes
                (SuspendFunction) sectionId -> {
                    vm.refreshItem((String) sectionId);
                    return kotlin.Unit.INSTANCE;
                },
                composer, 0);
    }
}
