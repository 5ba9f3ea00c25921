@file:JvmName("SettingsScreenKt")

package unnamed

import android.content.Context
import android.view.KeyEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

// The settings screen (route SettingsRoute, which the main screen's Settings opens): the page it
// shows (SettingsScreenContent: the root list, or the page its page state holds) and the root
// list's frame (the categories beside the chosen category's page, SettingsContent).

/**
 * The settings screen of the navigation entry: its view model (made by the container's factory),
 * focus registry, page state and the states its pages read; Back closes the page shown, on the
 * root list's category page it focuses the category, and on the categories it leaves the screen as
 * the navigation host does.
 */
@Composable
fun SettingsScreen(entry: NavEntry, container: AppContainer) {
    val composer = appComposer
    val viewModel = ViewModels.viewModel(PlayerViewModel2::class, entry, "settings", container.viewModelFactory,
        entry.creationExtras(), composer) as PlayerViewModel2
    val context = composer.consume(CompositionLocals.LocalContext as ProvidableLocal) as Context
    val feedback = ViewModels.viewModel(FeedbackViewModel::class, entry, "feedback", container.viewModelFactory,
        entry.creationExtras(), composer) as FeedbackViewModel
    val registry = remember { SettingsSections.SettingsFocus() }
    val scope = remember { EffectsKt.rememberScope(composer) }
    val page = remember { rc5.D(null) }
    // The chosen category is a saved state of the route: Back from a page it left for (Resources) shows it again.
    val category = StateHelpers.rememberSaveable(arrayOf(), { Counter(0) }, composer, 0) as Counter
    val openedFrom = remember { LinkedHashMap<Any?, Any?>() }
    val listStates = remember { LinkedHashMap<Any?, Any?>() }
    // The section pages' states, one per section (SettingsScreenContent reads them with getValue).
    val displayStates = remember { LinkedHashMap<Any?, Any?>(SettingsSections.sectionMap(ItemSelector.values() as Array<Any?>, null)) }
    val playbackStates = remember { LinkedHashMap<Any?, Any?>(SettingsSections.sectionMap(PlaybackCategory.values() as Array<Any?>, null)) }
    val subtitleStates = remember { LinkedHashMap<Any?, Any?>(SubtitleSection.entries.associateWith { aw5(0) }) }
    val danmakuStates = remember { LinkedHashMap<Any?, Any?>(SettingsSections.sectionMap(DanmakuSection.values() as Array<Any?>, null)) }
    val sourceStates = remember { LinkedHashMap<Any?, Any?>(SettingsSections.sectionMap(BackupMode.values() as Array<Any?>, null)) }
    val tvConfig = StateCollectors.collectAsState(container.host.tvConfig, composer, 0)
    val common = StateCollectors.collectAsState(container.settingsStore.sixth, composer, 0)
    val assistant = StateCollectors.collectAsState(viewModel.serverState, composer, 0)
    val moviePilot = StateCollectors.collectAsState(viewModel.metricsState, composer, 0)
    val trakt = StateCollectors.collectAsState(viewModel.trackerState, composer, 0)
    val status = StateCollectors.collectAsState(viewModel.toasts, composer, 0)
    val badges = rememberBadgeState(viewModel)
    val aiServices = rememberAiServices(container)
    // The storage category's usage rows: read when the screen opens, again on "Refresh cache usage" and after a clear.
    val cacheUsage = StateCollectors.collectAsState(SettingsStorage.usage, composer, 0)
    LaunchedEffect(viewModel) { SettingsStorage.refresh(viewModel) }
    val sourceEnabled = remember { rc5.D(false) }
    // The hidden-resource PIN dialog (shown while it holds true: a PIN to set) and the cache kind whose clear awaits its confirm.
    val pinDialog = remember { rc5.D(null) }
    val cacheChoice = remember { rc5.D(null) }
    // The key of the row to focus once the frame's dialogs close (the cache row a clear came from).
    val pendingFocus = remember { rc5.D(null) }
    val contentFocused = registry.paneFocused
    // Right from a category focuses the row its page's Back kept for it (openedFrom, by category key); with none kept
    // (no default row) the D-pad moves as it does.
    registry.enterContent = remember { SettingsFocusAction(category, viewModel, openedFrom, registry, null, category, pendingFocus) }
    // "Check TV updates" opens the about and updates page; an update found is shown by the main
    // screen's update dialog (UpdateDialogs.themeTwo, which MainActivity provides).
    val showUpdate = composer.consume(UpdateDialogs.themeTwo as ProvidableLocal) as Supplier2
    val onUpdate = remember(showUpdate) { SettingsSections.dismiss(showUpdate) }
    val onAdvanced = remember { Supplier2 { TextAppender.putAndSet(openedFrom, category, page, AdvancedPage); Unit } }
    // "Phone setup assistant" starts the phone assistant and shows its link (QR code, address choice) until closed.
    val assistantOpen = remember { rc5.D(false) }
    val onAssistant = remember(viewModel) { Supplier2 { viewModel.assistant.start(); assistantOpen.value = true; Unit } }
    val onRefresh = remember(viewModel) { Supplier2 { SettingsStorage.refresh(viewModel); Unit } }
    // The heading has no back control of its own: Back leaves the screen through the navigation host.
    val onClose = remember { Supplier2 { Unit } }
    // The frame: the "Settings" heading over the page or the root list (CacheSettingsLambda), the
    // cache clear confirm and the PIN dialog.
    val frame = CacheSettingsContent(
        page.value != null, true, scope, category, false, openedFrom, onClose, pendingFocus, contentFocused, cacheChoice,
        pinDialog, category, viewModel, onRefresh, page, registry, feedback, displayStates, playbackStates, subtitleStates,
        danmakuStates, sourceStates, common, tvConfig, sourceEnabled, listStates, onUpdate, onAdvanced, context, onAssistant,
        badges, assistant, pinDialog, moviePilot, trakt, aiServices, cacheUsage, status,
    )
    frame.invoke(registry, composer, 0)
    if (assistantOpen.value == true) {
        val assistant = viewModel.assistant
        PhoneLinkDialog(LocalizedStrings.stringResource("手机配置助手", "Phone setup assistant", composer), "", "settings-phone-assistant",
            assistant.status, assistant.addresses, assistant.selectedAddress, { assistant.start() }, { assistant.selectAddress(it) },
            { assistantOpen.value = false }, null)
    }
}

/**
 * The root list: the categories (SettingsSection) beside the chosen one's page (content, a column
 * block); choosing a category shows its page (Resources: opens the resources screen). The first time it is shown the chosen category's
 * row takes focus.
 */
@Composable
fun SettingsRootList(category: Counter, registry: FocusRegistry, content: Any) {
    val selected = SettingsSection.forKey(category.get())
    // Resources opens the resources screen (the navigation host provides the opener).
    val openResources = appComposer.consume(LocalOpenResources) as Supplier2
    FocusScopeContainer("settings-root", registry, selected.focusKey, false) {
        SettingsRow {
            // The categories scroll: the focused one is brought into view (the last ones are below a TV screen's height).
            // Right enters the page on the row last used there (the screen's enterContent), else as the D-pad moves.
            val focus = registry as SettingsSections.SettingsFocus
            val onRight = KeyModifiers.onKeyEvent(DefaultModifier.instance) { event ->
                val key = (event as KeyEventHolder).nativeKeyEvent
                val right = key.action == KeyEvent.ACTION_DOWN && key.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                if (right) focus.enterContent.invoke()
                right && focus.paneFocused.value == true
            }
            AppColumn(SettingsItemKt.verticalScroll(onRight, SettingsItemKt.rememberScrollState(appComposer), false)) {
                for (section in SettingsSection.entries) {
                    val title = LocalizedStrings.stringResource(section.headerZh, section.headerEn, appComposer)
                    SettingsItemKt.selectableItem(title, section == selected,
                        { if (section == SettingsSection.RESOURCES) openResources.invoke() else category.set(section.key); Unit },
                        RememberIconPainter.tagged(DefaultModifier.instance, section.focusKey, null, appComposer, 54, 2), null, false, true,
                        null, appComposer, 0, 0x90)
                }
            }
            // The page's rows hold the focus: Back focuses the category's row (CacheSettingsContent), a second Back leaves.
            val paneFocus = remember { FocusFlagUpdater(focus.paneFocused, 0) }
            AppColumn(FocusModifiers.onFocusChanged(DefaultModifier.instance, paneFocus)) {
                @Suppress("UNCHECKED_CAST")
                (content as Function3<Any?, Any?, Any?, Any?>).invoke(lm0.a, appComposer, 0)
            }
        }
    }
}

/** Its content side by side, 20 dp apart as the app's two-pane pages (a row node of the compact UI core). */
@Composable
private fun SettingsRow(content: @Composable () -> Unit) {
    val composer = appComposer
    val keyHash = java.lang.Long.hashCode(composer.compositeKeyHash)
    val locals = composer.currentCompositionLocalMap
    composer.startReusableNode()
    if (composer.inserting) composer.createNode(PlaybackNode.FACTORY) else composer.useNode()
    NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, RowPolicies.rowMeasurePolicy(remember { SpacedAlignedArrangement(20f, true, ExitInfoCast(27)) }, rz.CenterVertically, composer, 0))
    NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals)
    NodeUpdater.set(PlaybackNode.SetModifier, composer, DefaultModifier.instance)
    NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash)
    content()
    composer.endNode()
}
