package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The collection screen's error effect (CollectionContent, keyed on the list's errors and the
 * header's): while focus is on the header's Retry and that button goes away (the collection's
 * details came, or the collection is unavailable), focus moves to Sort.
 */
class CloseActionReference2(
    @JvmField val list: ListState,
    @JvmField val unavailable: Boolean,
    @JvmField val registry: PersistentValueState,
    @JvmField val header: MediaItem?,
    @JvmField val listScroll: Scheduler,
    @JvmField val focusedAction: d94,
    completion: Any?,
) : SuspendEffect(), hi2 {
    override fun l(p1: Any?, p2: Any?): Any? = invoke(p1, p2)

    override fun invoke(p1: Any?, p2: Any?): Any? = super<SuspendEffect>.invoke(p1, p2)

    override suspend fun run(scope: CoroutineScope) {
        val retryShown = !unavailable && list.headerError != null
        if (!retryShown && focusedAction.value == "header-retry") {
            focusedAction.value = "sort"
            if (registry.getFocusedKey() == "header-retry") registry.commit("sort")
        }
    }
}
