/*
 * Moves the player off a saved source key that no longer matches the loaded list. switchSource
 * reads the key, checks whether the list still holds it, and otherwise marks a pending move,
 * schedules the new index and commits a replacement key.
 */
package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import kotlin.coroutines.coroutineContext

class SourceSwitchJob(
    private val player: PersistentValueState,
    private val prefix: String,
    private val enabled: Boolean,
    private val enabledProvider: Supplier2<Boolean>,
    private val selectedKey: String,
    private val sourceGroup: ListState,
    private val indexProvider: Counter,
    private val scheduler: Scheduler,
    private val fallbackHandler: Callback,
    private val contentKind: ContentKind,
    private val stateFlag: MutableMediaFilterInfo<Boolean>,
) {
    suspend fun switchSource() {
        val sources = sourceGroup.items
        val key = player.initialValue ?: return
        val allKey = "all:$prefix"
        if (!enabled || !enabledProvider.get()) return
        // Only keys with this prefix, the "all:" key for it, or the selected key are handled here.
        if (key.startsWith("$prefix:", ignoreCase = false).not() && key != allKey && key != selectedKey) return

        val alt = sourceGroup.error != null || sourceGroup.nextError != null
        val kind = contentKind
        // The selected key counts as present only while the group reports an error; the all key
        // counts as present whenever the list has any item.
        val hasMatch =
            when {
                key == selectedKey -> alt
                key == allKey -> sources.isNotEmpty()
                else -> sources.any { favoriteKey(kind, it) == key }
            }

        if (hasMatch) {
            // stateFlag lets a key that was left pending during a load be committed once, and only
            // once.
            if (!stateFlag.getValue()) return
            stateFlag.setValue(false)
            CoroutineUtils2.frameClock(coroutineContext).withFrame(ResultMapper(1))
            player.commit(key)
            return
        }

        // While any load is running, the flag is set so a later call can commit a match instead of
        // moving away.
        if (sourceGroup.loading || sourceGroup.refreshing || sourceGroup.loadingMore) {
            stateFlag.setValue(true)
            return
        }
        stateFlag.setValue(false)

        val index =
            if (key.startsWith("$prefix:", ignoreCase = false)) {
                val idx = indexProvider.currentIndex()
                // The index is capped at the last item: index 7 with 3 sources gives 2, and an
                // empty list gives -1, so no target is found.
                idx.coerceAtMost(sources.lastIndex)
            } else {
                0
            }
        val targetKey = sources.getOrNull(index)?.let { favoriteKey(kind, it) }
        if (targetKey == null) {
            if (alt) {
                player.markPending(key, selectedKey)
                CoroutineUtils2.frameClock(coroutineContext).withFrame(ResultMapper(1))
                player.commit(selectedKey)
            } else {
                fallbackHandler.handle(key)
            }
            return
        }

        player.markPending(key, targetKey)
        scheduler.scheduleAt(index)
        CoroutineUtils2.frameClock(coroutineContext).withFrame(ResultMapper(1))
        player.commit(targetKey)
    }
}
