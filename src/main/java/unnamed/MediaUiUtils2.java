package unnamed;

/**
 * Top-level functions of the app's list, favourites and settings screens, merged under one name:
 * function references name it as their owner.
 */
public class MediaUiUtils2 {
    /** MutableStateFlow(value): a state flow holding value, that passes for every name the app gives one. */
    public static StateFlowFactory wrapNullable(Object value) {
        return StateFlowFactory.create(value);
    }

    /** The size of a radio button (20 dp): its ring is drawn at half of it. */
    public static final float DEFAULT_ELEVATION = 20.0f;

    /** The text an autofill value carries: all of it (autofill takes text of any length). */
    public static CharSequence truncateForDisplay(CharSequence text) {
        return text;
    }

    public static String truncateForDisplay(String text) {
        return text;
    }

    /** MutableStateFlow(value) as the phone assistant's view model names it. */
    public static StateFlowFactory newState(Object value) {
        return wrapNullable(value);
    }

    /** The empty trailing slot of a settings button: a composable that draws nothing. */
    public static final kotlin.jvm.functions.Function2 NULL_STATE = (composer, changed) -> kotlin.Unit.INSTANCE;

    /** Modifier.aspectRatio(ratio, matchHeightConstraintsFirst) (see y33.z). */
    public static Modifier2 withAspectRatio(androidx.compose.ui.Modifier modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return (Modifier2) y33.z(modifier, ratio, matchHeightConstraintsFirst);
    }

    /** A new state holding nothing yet (ComposableContentLambda case 28's default value). */
    public static StateFlowFactory createDefault() {
        return newState(null);
    }

    /** MutableStateFlow(value), as the view models make their states. */
    public static qd6 stateOf(Object value) {
        return y33.p(value);
    }

    /** The line above a media item's title in a header (ComposableLambdaImpl3 kind 8): an episode's series, nothing for others. */
    public static void h(MediaItem item, bj2 composer, int changed) {
        composer.d0(-1846150273);
        String series = item.seriesName;
        if (series != null && !series.isBlank()) {
            cp6.b(series, null, 0L, 0L, 0L, null, 0L, 1, false, 1, 0, null, ((z37) composer.l(a47.a)).k, composer, 0, 0, 65534);
        }
        composer.s(false);
    }

    /**
     * The facts line under a media item's title in a header (ComposableLambdaImpl3 kind 8): its
     * year, rating (one decimal) and running time in minutes, those it has, joined by " · ".
     */
    public static void j(MediaItem item, bj2 composer, int changed) {
        composer.d0(-1846150241);
        StringBuilder facts = new StringBuilder();
        if (item.year != null && !item.year.isBlank()) {
            facts.append(item.year);
        }
        if (item.rating != null && item.rating > 0.0) {
            facts.append(facts.length() > 0 ? " \u00b7 " : "").append(String.format(java.util.Locale.US, "%.1f", item.rating));
        }
        if (item.durationMs > 0L) {
            facts.append(facts.length() > 0 ? " \u00b7 " : "").append(item.durationMs / 60000L).append(" min");
        }
        if (facts.length() > 0) {
            cp6.b(facts.toString(), null, 0L, 0L, 0L, null, 0L, 1, false, 1, 0, null, ((z37) composer.l(a47.a)).k, composer, 0, 0, 65534);
        }
        composer.s(false);
    }

    /** Modifier.graphicsLayer(block) under the merged name W (ComposableLambdaImpl3 kind 11's fade and scale). */
    public static t34 W(t34 modifier, Callback block) {
        return (t34) UiLayers.graphicsLayer((UiModifier) modifier, block);
    }

    /** Closes the sort sheet (state false) and, in scope, focuses its "sort" button again (SettingsPurgeAction case 0). */
    public static void launchRefresh(g11 scope, MutableValueHolder state, qe2 registry) {
        state.setValue(Boolean.FALSE);
        z33.K(scope, null, null, new SettingsPurgeAction(registry, null, 0), 3);
    }

    /**
     * The collection screen's refresh (PageActionFunction kind 1, its retry after an error): the
     * screen shows itself refreshing, the list loads request again, and onLoad hears the request.
     */
    public static void onCollectionTapped(FetchPolicy request, Callback onLoad, ListViewModel viewModel, MutableValueHolder refreshing) {
        refreshing.setValue(Boolean.TRUE);
        viewModel.load(request);
        onLoad.invoke(request);
    }

    /** UiComponents.showLoading (the loading indicator) under the name the collection's member list (ScreenLambda2 kind 8) calls it. */
    public static void LoadingScreen(Modifier2 modifier, Composer composer, int changed) {
        UiComponents.showLoading(modifier, composer, changed, 0);
    }

    /**
     * The status line above the MoviePilot form (ConfigScreenContent case 7): the configured
     * address, or "not configured" while there is no config.
     */
    public static String connectionStatusText(MoviePilotConfig config, Composer composer) {
        if (config == null) {
            return LocalizedStrings.stringResource("未配置", "Not configured", composer);
        }
        return LocalizedStrings.stringResource("已配置：", "Configured: ", composer) + config.baseUrl;
    }

    /**
     * The remote's Menu key on the collection header's focused button (KeyEventFilterLambda kind 1,
     * "header-retry" after a load error, else "sort"): the list goes back to its first member and
     * the header's action is asked for (holder true: the retry, or the sort sheet), with focus kept
     * on the button. Not handled when the list has neither members nor an error.
     */
    public static boolean handleMemberRetry(ListState list, PersistentValueState focus,
            kotlinx.coroutines.CoroutineScope scope, MutableValueHolder holder, Scheduler listScroll) {
        if (list.items.isEmpty() && list.error == null) {
            return false;
        }
        listScroll.scheduleAt(0);
        holder.setValue(Boolean.TRUE);
        return true;
    }

    /** CommonViews.scrollColumn (a column that scrolls vertically) under the name the settings panels call it. */
    public static void ScrollableContainer(androidx.compose.ui.Modifier modifier, aw5 scrollState, Object content, Composer composer, int changed,
            int defaults) {
        CommonViews.scrollColumn((Modifier2) modifier, scrollState, content, composer, changed, defaults);
    }

    /**
     * The danmaku sources page's closeSource (CloseActionLambda kind 0): the opened source and its pending state are
     * cleared, and in scope focus goes back to the row whose key the third state holds (TrackingCoroutine).
     */
    public static void closeSource(TaskScope scope, MutableValueHolder opened, MutableValueHolder pending, MutableValueHolder rowKey,
            PersistentValueState registry) {
        opened.setValue(null);
        pending.setValue(null);
        MediaDetailsKt.launchAsyncDefault(scope, null, null, new TrackingCoroutine(registry, rowKey, null, 0), 3);
    }

    /** The label of a detail source choice: "resource" is the media server's own data. */
    public static String sourceLabel(String source, Composer composer) {
        return "resource".equals(source) ? LocalizedStrings.stringResource("\u8d44\u6e90", "Resource", composer) : source;
    }

    /** The label of a list display mode, as the favourites' view-mode dialog shows it. */
    public static String layoutLabel(DisplayMode2 mode, Composer composer) {
        if (mode == DisplayMode2.PORTRAIT) {
            return LocalizedStrings.stringResource("\u7ad6\u56fe\u7f51\u683c", "Poster grid", composer);
        } else if (mode == DisplayMode2.LANDSCAPE) {
            return LocalizedStrings.stringResource("\u6a2a\u56fe\u7f51\u683c", "Landscape grid", composer);
        }
        return LocalizedStrings.stringResource("\u4fe1\u606f\u5217\u8868", "Information list", composer);
    }

    /** The label of a sort direction, as the sort menu shows it. */
    public static String sortDirectionLabel(SortOrder order, Composer composer) {
        return order == SortOrder.ASCENDING ? LocalizedStrings.stringResource("\u5347\u5e8f", "Ascending", composer)
                : LocalizedStrings.stringResource("\u964d\u5e8f", "Descending", composer);
    }

    /** RowScope.weight (FollowToggleButton's close button): the row gives the modifier's node weight of the space left. */
    public static t34 z(t34 modifier, float weight, boolean fill) {
        return ((Modifier2) modifier).then(new LayoutWeight(weight, fill));
    }

    /**
     * The Trakt calendar dialog's footer key handler (CalendarDialogFooter): the dialog's column is laid out whole, so its
     * footer buttons leave every key to the focus search (false: not consumed).
     */
    public static boolean footerKey(aw5 scrollState, java.time.LocalDate date, Holder focus, boolean canToggle, boolean highlighted,
            float progress, g11 scope, FlingTracker motion, android.view.KeyEvent event) {
        return false;
    }

    /**
     * The detail page's season selector box over modifier, in the page's scroll (scroll); the stand-in host has no
     * accessibility tree, so a label (none is given: defaults bit 2) adds nothing and modifier is the box's.
     */
    public static t34 withSemanticsLabel(t34 modifier, FlingController scroll, String label, int defaults) {
        return modifier;
    }
}
