package unnamed;

/**
 * The playback source UI's pieces that Java lambdas call under this name. The detail screen's
 * sources part itself is PlayerRenderModels (PlaybackSourceUi.kt).
 */
public final class PlaybackSourceUi {
    private PlaybackSourceUi() {
    }

    /**
     * The detail backdrop of an item from origin (SwitchLambda3 case 10, its restart):
     * PlayerRenderModels.PlayerBackdrop with the item as the entry shown; blurDisabled says when
     * the artwork is shown sharp.
     */
    public static void entry(CacheEntry origin, MediaItem item, rh2 blurDisabled, bj2 composer, int changed) {
        SourcePlaybackEntry shown = item == null ? null
                : new SourcePlaybackEntry(DetailKeys.keyOf(item), item, java.util.Collections.emptyList(), item.positionMs, null, item.durationMs);
        PlayerRenderModels.PlayerBackdrop(origin, shown, blurDisabled, composer, changed);
    }

    /**
     * The player route's sources screen (ComposeScreenLambda case 12): identity's item and the items beside it are
     * read in scope, then shown by the detail screen's sources part (a loading line until then); its actions are
     * the route's play, open item, open person, back and open link. An item that can't be read shows why, with Retry.
     */
    public static void content(PlaybackSourceViewModel viewModel, MediaIdentity identity, kotlinx.coroutines.CoroutineScope scope,
            hi2 onPlay, Callback onOpenItem, Callback onOpenPerson, Supplier2 onBack, Callback onOpenLink, java.util.List items,
            bj2 composer, int changed) {
        composer.startReplaceGroup(-1952642319);
        viewModel.load(identity, items, scope);
        MediaItem item = (MediaItem) viewModel.item.getValue();
        Object error = viewModel.error.getValue();
        if (item == null && error != null) {
            // The item could not be read: why, and Retry (as a detail section's error row shows it).
            ErrorUi.ErrorRow(LocalizedStrings.stringResource("加载失败", "Unable to load", composer) + ": " + error,
                    LocalizedStrings.stringResource("重试", "Retry", composer), () -> {
                        viewModel.retry();
                        return kotlin.Unit.INSTANCE;
                    }, q34.b, q34.b, composer, 0, 0);
        } else if (item == null) {
            SheetHost.text(LocalizedStrings.stringResource("加载中…", "Loading…", composer), composer);
        } else {
            th2 openItem = onOpenItem::invoke;
            th2 openPerson = onOpenPerson::invoke;
            rh2 back = onBack::invoke;
            PlayerRenderModels.DetailSourcesScreen(viewModel.sources, item, new DetailNavigator(openItem, openPerson, back), onPlay,
                    openItem, openPerson, back, onOpenLink::invoke, (java.util.List) viewModel.items.getValue(), composer, 0);
        }
        composer.endReplaceGroup();
    }

    /**
     * Opens the sheet sheetId for row (StateActionRunner kind 7's "source-actions"): focus goes to the row's source,
     * no version is preselected, the options collapse, and activeSheet is set last.
     */
    public static void showActions(d94 focusedSourceId, d94 selectedVersion, d94 optionsExpanded, d94 activeSheet, SourceRow row,
            String sheetId) {
        PlayerRenderModels.openSourceVersions(focusedSourceId, selectedVersion, optionsExpanded, activeSheet, row, null);
        activeSheet.setValue(sheetId);
    }

    /** The sheet scaffold (PlayerRenderModels.SourceTabBar) as ComposeSwitchLambda calls it. */
    public static void SourceTabBar(String activeTabId, String title, rh2 onDismiss, String subtitle, bs0 content, bs0 actions,
            androidx.compose.runtime.Composer composer, int changed) {
        PlayerRenderModels.SourceTabBar(activeTabId, title, onDismiss, subtitle, content, actions, (bj2) composer, changed);
    }

    /** A sheet's transition modifier (PlayerRenderModels.sheetTransitionModifier) for content in scope. */
    public static t34 scopedModifier(Object scope, boolean reduced, boolean springy) {
        return PlayerRenderModels.sheetTransitionModifier(scope instanceof nb3 ? (nb3) scope : NO_SCOPE, reduced, springy);
    }

    /** The same transition modifier under the name the seasons list calls it by. */
    public static t34 createBackdropModifier(Object scope, boolean reduced, boolean springy) {
        return scopedModifier(scope, reduced, springy);
    }

    /**
     * The detail page's episodes section's own modifier over modifier (SeasonListComposable): the page's
     * scroll, focus and collapse values it is given are the ones every section of the page shares; the
     * compact core lays the section out where the page's list places it, so modifier is the section's modifier.
     */
    public static t34 createSourceTransition(t34 modifier, FlingController scroll, boolean playing, FlagState onPlay,
            FlagState onSettings, FlagState onLongClick, FlagState onRetry, LoaderHandle images, MutableValueHolder title,
            MutableValueHolder subtitle, MutableValueHolder description, MutableValueHolder artwork, Counter colors,
            Scheduler overlay, java.util.Map heights, int index, FlagState fraction, AnimatedPair selectorHeight,
            MutableValueHolder banner, MutableValueHolder page, AnimatedPair items, Counter typography, boolean compact) {
        return modifier;
    }

    /** A sheet element's focus modifier (PlayerRenderModels.sheetFocusModifier): it takes focus while its sheet is the open one. */
    public static t34 rememberStateModifier(androidx.compose.ui.Modifier modifier, MutableValueHolder activeSheet, String sheetId,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return PlayerRenderModels.sheetFocusModifier((t34) modifier, (d94) activeSheet, sheetId, (bj2) composer, changed, defaults);
    }

    /** A sheet tab's modifier (PlayerRenderModels.sheetTabModifier): focus moves with the open sheet, and focusing the tab selects it. */
    public static t34 sourceClickable(androidx.compose.ui.Modifier modifier, MutableValueHolder activeSheet, MutableValueHolder detailState,
            Supplier2 onSelect, String sheetId, androidx.compose.runtime.Composer composer, int changed) {
        return PlayerRenderModels.sheetTabModifier((t34) modifier, (d94) activeSheet, (nd6) detailState, onSelect::invoke, sheetId, (bj2) composer, changed);
    }

    /** The receiver scope of callers that have none to give (the transition ignores it). */
    private static final nb3 NO_SCOPE = new nb3() {
    };

    /** The loading panel (PlayerRenderModels.PlayerStatePanel) as ToggleLambda, its restart, calls it. */
    public static void render(boolean isLoading, boolean isPreparing, ComposableLambdaImpl content, Composer composer, int changed) {
        PlayerRenderModels.PlayerStatePanel(isLoading, isPreparing, content, (bj2) composer, changed);
    }

    /**
     * The key of the source chosen in the detail panels (DetailScreenLambda's page panel group key):
     * a SourceSelection's source id, a version's id, or the key itself; null when none is chosen.
     */
    public static String sourceKey(MutableValueHolder selectedSource) {
        Object value = selectedSource.getValue();
        if (value instanceof SourceSelection) {
            return ((SourceSelection) value).sourceId;
        }
        if (value instanceof MediaVersion) {
            return ((MediaVersion) value).id;
        }
        return value instanceof String ? (String) value : null;
    }

    /**
     * The detail screen's page panel (DetailScreenLambda branch 0) for pageKey: its title, the body
     * in its header (the header takes the body as its content, as SettingsPanelContent's detail panel
     * does), then back or close (backLabel) running onBack.
     */
    public static void panel(String pageKey, String title, ClickAction2 onBack, String backLabel, ComposableLambdaImpl header,
            ComposableLambdaImpl body, bj2 composer, int changed) {
        composer.startReplaceGroup(pageKey.hashCode());
        // The panel keeps the D-pad's moves among its entries, as a dialog does.
        SheetHost.surfaceColumn(FocusModifiers.dialog(DefaultModifier.instance), (inner, innerChanged) -> {
            Composer c = (Composer) inner;
            if (title != null) {
                SheetHost.text(title, c);
            }
            // Back or close ends the header's content, in the panel's focus group, tagged "close": the key the group gives the
            // focus to when no entry of its own is named (SettingsPanelContent's detail panel: the subscription panel, J31).
            hi2 content = (bodyComposer, bodyChanged) -> {
                body.invoke(bodyComposer, bodyChanged);
                SheetHost.action(backLabel.hashCode(), backLabel, onBack, null,
                        FocusRegistry.focusKey(DefaultModifier.instance, "close", null, (Composer) bodyComposer, 0, 2), (Composer) bodyComposer);
                return kotlin.Unit.INSTANCE;
            };
            header.invoke(content, c, 0);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
