/*
 * Runs the stored block through the executor that kind selects: 0 uses downloadManager.runTask, 1
 * uses repository.runLocked, and any other value uses repository.runUnlocked.
 */
package unnamed

class DispatchCoroutine(private val dispatcher: BadgeViewModel, private val block: suspend () -> Unit, private val kind: Int) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> this.dispatcher.downloadManager.runTask(this.block)
            1 -> this.dispatcher.repository.runLocked(this.block)
            else -> this.dispatcher.repository.runUnlocked(this.block)
        }
    }
}
