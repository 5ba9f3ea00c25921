package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the open sheet and the view model's snapshot in step (kind 1): on the first run for an
 * item the sheet saved in the snapshot opens again (unless the player is playing); afterwards the
 * open sheet is saved into the snapshot.
 */
class StatusSyncTask(
    private val viewModel: DetailSourcesViewModel,
    private val activeSheet: d94,
    private val snapshotState: d94,
    private val playerState: d94,
    private val sheetRestored: d94,
    completion: Any?,
    private val kind: Int,
) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?, Any?) -> Any?)(p1, p2)
    }

    private fun run() {
        val snapshot = snapshotState.value as UiSnapshot
        val status = playerState.value as PlayerStatus
        if (!(sheetRestored.value as Boolean)) {
            sheetRestored.value = true
            if (activeSheet.value == null && snapshot.sheet != null && status.phase != "playing") {
                activeSheet.value = snapshot.sheet
            }
            return
        }
        viewModel.saveSheet(activeSheet.value as String?)
    }
}
