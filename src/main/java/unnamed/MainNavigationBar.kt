@file:JvmName("MainNavigationBar")

package unnamed

import androidx.compose.runtime.Composable

// The main screen's navigation bar (MixedUtils.NavigationBar lays it out): the tabs, the search
// page, the recently opened items, the sources, the profile and the settings, one focusable chip
// each, in a row that scrolls sideways; last the source button, whose picker (NavSourcePicker) it draws under the row.

/** The bar's content; every chip takes clicks only while the bar is interactive (shown, screen active). */
@Composable
fun NavigationBarContent(
    tabOrder: List<*>,
    selectedTab: MainTab,
    onTabSelected: Callback,
    focusTargets: Map<*, *>,
    recentItems: List<*>,
    profile: Profile?,
    profileId: String?,
    onRecentClick: Callback,
    onProfileClick: Producer,
    sources: List<*>,
    selectedSource: Component?,
    onSourceSelect: Callback,
    onHomeAction: Callback,
    onSettingsClick: Producer,
    interactive: Boolean,
    currentTab: Producer,
    modifier: UiModifier,
) {
    // The source button (J4): the main route provides what its picker reads (SourcePickerHost); it opens the picker.
    val pickerHost = (appComposer as UiComposer).consume(SourcePickerHost.LOCAL) as SourcePickerHost?
    val pickerOpen = androidx.compose.runtime.remember { ComposeHelpers2.createState(false) }
    val pickerButton = androidx.compose.runtime.remember { FocusRequester() }
    val picked = androidx.compose.runtime.remember { ComposeHelpers2.createState(false) }
    val scroll = ComposeWidgets.rememberScroll(appComposer)
    // Back from a page a chip opened (Settings, a recent title; FocusRestorer, as the home's cards): that chip takes the focus.
    val restorer = (onHomeAction as HomeAction).homeViewModel.focusRestorer
    val reopenKey = androidx.compose.runtime.remember { restorer.pendingKey.value }
    val reopened = androidx.compose.runtime.remember { FocusRequester() }
    fun chipFocus(key: String) = if (key == reopenKey) FocusModifiers.focusRequester(BaseModifier.instance, reopened) else null
    BarRow(ComposeWidgets.scrollable(modifier, scroll, false) as UiModifier) {
        // The tabs (Home, Favorites): OverlayContentLambda's tab row (a kind past 4), one chip a tab with its focus target
        // and key handler; Right on the last tab goes on to the search page's chip.
        val searchTarget = focusTargets[MainTab.SEARCH] as? FocusRequester
        CommonUtilsKt.rememberFlowState(-1453820417,
            OverlayContentLambda(tabOrder, selectedTab, onTabSelected, focusTargets, interactive, null, searchTarget, TAB_ROW),
            appComposer).invoke(Unit, appComposer, 0)
        val searchModifier = if (searchTarget != null) FocusModifiers.focusRequester(BaseModifier.instance, searchTarget) else null
        BarChip(tabLabel(MainTab.SEARCH), MainTab.SEARCH == selectedTab, interactive, searchModifier) { onTabSelected.invoke(MainTab.SEARCH) }
        for (item in recentItems) {
            val title = (item as? MediaItem)?.title ?: continue
            BarChip(title, false, interactive, chipFocus("bar:$title")) { restorer.requestFocusKey("bar:$title"); onRecentClick.invoke(item) }
        }
        for (source in sources) {
            source as Component
            BarChip(source.name, source == selectedSource, interactive, null) { onSourceSelect.invoke(source) }
        }
        if (profile != null) {
            BarChip(profile.id, profile.id == profileId, interactive, null) { onProfileClick.produce() }
        }
        BarChip(localizedString("设置", "Settings"), false, interactive, chipFocus("bar:settings")) {
            restorer.requestFocusKey("bar:settings")
            onSettingsClick.produce()
        }
        androidx.compose.runtime.LaunchedEffect(reopenKey) {
            if (reopenKey?.startsWith("bar:") == true) {
                androidx.compose.runtime.withFrameNanos { }
                runCatching { reopened.requestFocus() }
            }
        }
        // Last, the source button: it names the source in use and opens the source picker.
        if (pickerHost != null) {
            val label = NavSourcePicker.sourceButtonLabel(pickerHost, selectedSource)
            BarChip(label, false, interactive, FocusModifiers.focusRequester(BaseModifier.instance, pickerButton)) { pickerOpen.value = true }
            // After a pick the chip, relabelled as the source in use (its width changed), takes the focus and shows whole: it is
            // last, so the row scrolls to its end once laid out again.
            androidx.compose.runtime.LaunchedEffect(label, picked.value) {
                if (picked.value == true) {
                    runCatching { pickerButton.requestFocus() }
                    androidx.compose.runtime.withFrameNanos { }
                    scroll.animateScrollTo(scroll.maxValue)
                }
            }
        }
    }
    if (pickerHost != null && pickerOpen.value == true) {
        // Closed, the picker gives the focus back to its button.
        NavSourcePicker.SourcePickerDialog(pickerHost, sources, selectedSource, onSourceSelect) {
            pickerOpen.value = false
            picked.value = true
            pickerButton.requestFocus()
        }
    }
}

/** OverlayContentLambda's kind for the bar's tab row (any kind past its five bodies). */
private const val TAB_ROW = 5

@Composable
private fun tabLabel(tab: MainTab): String = when (tab) {
    MainTab.HOME -> localizedString("首页", "Home")
    MainTab.FAVORITES -> localizedString("收藏", "Favorites")
    MainTab.SEARCH -> localizedString("搜索", "Search")
}

@Composable
private fun BarChip(label: String, selected: Boolean, enabled: Boolean, modifier: UiModifier?, onClick: () -> Unit) {
    UiComponents.SelectableChip(label, selected, Producer { onClick(); Unit }, modifier, null, enabled, false, null, appComposer, 0, 0)
}

/** Its content laid out side by side, centred vertically (a row node of the compact UI core): the bar, the season tabs. */
@Composable
internal fun BarRow(modifier: UiModifier, content: @Composable () -> Unit) {
    val composer = appComposer
    val keyHash = java.lang.Long.hashCode(composer.compositeKeyHash)
    val locals = composer.currentCompositionLocalMap
    composer.startReusableNode()
    if (composer.inserting) composer.createNode(PlaybackNode.FACTORY) else composer.useNode()
    NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, RowPolicies.rowMeasurePolicy(Arrangements.rowArrangement, rz.CenterVertically, composer, 0))
    NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals)
    NodeUpdater.set(PlaybackNode.SetModifier, composer, modifier as? Modifier2 ?: DefaultModifier.instance)
    NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash)
    content()
    composer.endNode()
}
