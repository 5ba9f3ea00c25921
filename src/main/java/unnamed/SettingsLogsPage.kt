@file:JvmName("SettingsLogsPageKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import java.text.SimpleDateFormat
import java.util.Locale
import android.os.Environment

// The settings screen's logs page (SettingsScreenContent's ErrorLogsKey page, opened from the
// "Logs and feedback" category): the log files of one category of PlaybackLogManager ("errors":
// crash reports, process exits, errors.log and performance logs) with Refresh, Scan to download
// and Clear logs (ScreenLambda2 kind 5 draws them), and the reader of one of them.

/**
 * The logs page of [kind]: the view model's log state (its mutableSearchState, which LogTaskCoroutine
 * writes); its files are listed when the page opens (updateStreamUrl, also the page's Refresh);
 * Clear logs asks first, then deletes the category's files that no log writer holds and lists them
 * again (RouteActions 1: LogTaskCoroutine mode 0). A file row opens the log (updateQuery): its reader
 * (ConfigScreenContent case 6's actions over LogContentRenderer) shows until Back to list.
 */
@Composable
fun SettingsLogsPage(title: String, kind: String, viewModel: PlayerViewModel2, registry: FocusRegistry, onBack: Supplier2) {
    val composer = appComposer
    val state = StateCollectors.collectAsState(viewModel.mutableSearchState, composer, 0)
    val shareDialog = remember { rc5.D(false) }
    val clearDialog = remember { rc5.D(false) }
    val timeFormat = remember { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()) }
    LaunchedEffect(kind) { viewModel.updateStreamUrl(kind) }
    val selected = (state.value as LogsState).selected
    if (selected != null) {
        LogReader(selected, kind, viewModel, registry, state)
        return
    }
    val content = CommonUtilsKt.rememberFlowState(1383700000, ScreenLambda2(state, viewModel, kind, shareDialog, clearDialog, timeFormat), composer)
    // Scan to download: the phone assistant's link to the category's logs (ComposeHelpers3.LogDownloadSection), in the page's place.
    if (shareDialog.value == true) {
        ComposeHelpers3.LogDownloadSection(viewModel.assistant, kind, null, rh2 { shareDialog.value = false; Unit }, composer as bj2, 0)
        return
    }
    // The page is a focus group of the settings' registry: it opens on its Refresh row.
    FocusRegistry.renderFocusSection("settings-logs:$kind", registry, "refresh", true, { _: Any?, c: Any?, _: Any? ->
        SettingsSections.page(title, onBack, content, c as Composer)
    }, composer, 0, 0)
    if (clearDialog.value == true) {
        val clearTitle = LocalizedStrings.stringResource("清理日志", "Clear logs", composer)
        val onDismiss = remember { Supplier2 { clearDialog.value = false; Unit } }
        val onConfirm = remember(viewModel) { RouteActions(viewModel, clearDialog, 1) }
        UiComponents.showConfirmDialog(clearTitle, title, registry as CoroutineScope2, "clear-logs:$kind", onDismiss, onConfirm, composer, 0)
    }
}

/**
 * The reader of the log [name]: Scan to download, Export (not for "errors"), Refresh and Back to
 * list (ConfigScreenContent case 6), then the log's text (LogContentRenderer mode 0) and where an
 * export went. Back, as Back to list, shows the list again.
 */
@Composable
private fun LogReader(name: String, kind: String, viewModel: PlayerViewModel2, registry: FocusRegistry, state: d94) {
    val composer = appComposer
    val shareDialog = remember { rc5.D(false) }
    val exported = remember(name) { rc5.D(null) }
    val exports = remember { ExportHolder(viewModel.preferences.app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: viewModel.preferences.app.filesDir) }
    val toList = remember(viewModel) { BackToListAction(rh2 { Unit }, viewModel, null, state, registry, 2) }
    val body = CommonUtilsKt.rememberFlowState(1383700001, TriFunction { scope, c, _ ->
        ConfigScreenContent(shareDialog, kind, exported, state, exports, viewModel, name, toList, null, registry).e(jq5.INSTANCE, c, 0)
        LogContentRenderer(kind, state).e(scope, c, 0)
        (exported.value as String?)?.let { NoteTextKt.text(it, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
            ((c as Composer).consume(CacheHolder.cache) as Typography).body, c, 0, 0, 65534) }
        Unit
    }, composer)
    BackHandlers.handleBack(true, toList, composer, 0, 0)
    // Scan to download: the phone assistant's link to this log, in the reader's place.
    if (shareDialog.value == true) {
        ComposeHelpers3.LogDownloadSection(viewModel.assistant, kind, name, rh2 { shareDialog.value = false; Unit }, composer as bj2, 0)
        return
    }
    FocusRegistry.renderFocusSection("settings-log:$name", registry, "read-refresh", true, { _: Any?, c: Any?, _: Any? ->
        SettingsSections.page(name, Supplier2 { toList.b(); Unit }, body, c as Composer)
    }, composer, 0, 0)
}
