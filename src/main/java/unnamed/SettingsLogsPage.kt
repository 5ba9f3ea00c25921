@file:JvmName("SettingsLogsPageKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The settings screen's logs page (SettingsScreenContent's ErrorLogsKey page, opened from the
// "Logs and feedback" category): the log files of one category of PlaybackLogManager ("errors":
// crash reports, process exits, errors.log and performance logs) with Refresh, Scan to download
// and Clear logs (ScreenLambda2 kind 5 draws them).

/**
 * The logs page of [kind]: its files are listed when the page opens (KeyedViewModelAction kind 0,
 * the page's Refresh) into the LogsState the page holds; Clear logs asks first, then deletes the
 * category's files that no log writer holds (LogFileTask kind 0) and lists them again.
 */
@Composable
fun SettingsLogsPage(title: String, kind: String, viewModel: PlayerViewModel2, registry: FocusRegistry, onBack: Supplier2) {
    val composer = appComposer
    val state = remember(kind) { rc5.D(LogsState(0, kind, false)) }
    val shareDialog = remember { rc5.D(false) }
    val clearDialog = remember { rc5.D(false) }
    val timeFormat = remember { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()) }
    val refresh = remember(kind, viewModel) { KeyedViewModelAction(viewModel, kind, state, 0) }
    LaunchedEffect(kind) { refresh.invoke() }
    val content = CommonUtilsKt.rememberFlowState(1383700000, ScreenLambda2(state, viewModel, kind, shareDialog, clearDialog, timeFormat), composer)
    // The page is a focus group of the settings' registry: it opens on its Refresh row.
    FocusRegistry.renderFocusSection("settings-logs:$kind", registry, "refresh", true, { _: Any?, c: Any?, _: Any? ->
        SettingsSections.page(title, onBack, content, c as Composer)
    }, composer, 0, 0)
    if (clearDialog.value == true) {
        val clearTitle = LocalizedStrings.stringResource("清理日志", "Clear logs", composer)
        val onDismiss = remember { Supplier2 { clearDialog.value = false; Unit } }
        val onConfirm = remember(kind, viewModel) {
            Supplier2 {
                clearDialog.value = false
                clearLogs(viewModel, kind, state)
                Unit
            }
        }
        UiComponents.showConfirmDialog(clearTitle, title, registry as CoroutineScope2, "clear-logs:$kind", onDismiss, onConfirm, composer, 0)
    }
}

/** Deletes the logs of [kind] that are not being written, then lists them again with the cleared message (or the error). */
private fun clearLogs(viewModel: PlayerViewModel2, kind: String, state: MutableValueHolder) {
    // working is set while the files go; the list stays shown.
    state.value = LogsState.copy(state.value as LogsState, null, null, null, false, true, null, null, 0x1E)
    viewModel.launchTask {
        state.value = try {
            val files = withContext(Dispatchers.IO) {
                LogFileTask(0, null, viewModel.preferences, kind).invoke(this)
                LogFileTask(1, null, viewModel.preferences, kind).invoke(this)
            } as List<*>
            LogsState.copy(state.value as LogsState, files, null, null, false, false, null,
                "已清理，正在写入的日志已保留".localized("Cleared; active logs retained"), 0x0C)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            LogsState.copy(state.value as LogsState, null, null, null, false, false,
                e.message ?: "日志清理失败".localized("Failed to clear the logs"), null, 0x0E)
        }
    }
}
