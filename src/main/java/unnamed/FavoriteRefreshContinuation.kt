/*
 * Picks a favorite entry for a "favorite-work:" key and marks it selected. The call returns early
 * when no key resolves, when preserveVisibleOnFailure is false or offsetFlow is enabled, while
 * guard is refreshing or pending, or when entryMap already holds the key. After marking, the
 * details are refreshed if an entry was found, and the selection is committed once awaitFrame
 * returns.
 */
package unnamed

import kotlin.coroutines.coroutineContext

suspend fun PersistentValueState.refreshFavoriteState(
    wrapper: MutableValueHolder,
    preserveVisibleOnFailure: Boolean,
    guard: AggregateFavoritesState,
    entryMap: LocalCache,
    resultHolder: MutableValueHolder,
    offsetFlow: MutableValueHolder,
    fallbackConfig: Counter,
    swipePredicate: ClickAction,
    moduleInfo: Scheduler,
    swipeCondition: ClickAction,
    filterBlock: FlingController,
    emit: EmitTarget
) {
    // The receiver's key wins, wrapper's value is the fallback, and null from both ends the call.
    val favoritesKey = this.key ?: wrapper.value as String? ?: return
    if (!preserveVisibleOnFailure || MediaUiUtils2.isEnabled(offsetFlow)) {
        return
    }

    val isRefreshing = guard.isRefreshing()
    val firstGroup = guard.groups
    if (isRefreshing || guard.isPending()) {
        return
    }
    if (!favoritesKey.startsWith("favorite-work:")) {
        return
    }

    val favoritesMap = entryMap.entries
    if (favoritesMap.containsKey(favoritesKey)) {
        return
    }

    // Prefer the cached entry matching the requested key, then fall back to the clamped group position.
    var selected = favoritesMap[guard.keyFor(favoritesKey)] as FavoriteEntry?
    if (selected == null) {
        val n = fallbackConfig.current()
        val lastIndex = ListUtils2.lastIndex(firstGroup)
        // Clamps the fallback index to the group's last index: with n = 5 and three groups,
        // position 2 is used.
        val position = if (n > lastIndex) lastIndex else n
        val group = CollectionUtils2.getOrNull(position, firstGroup) as FavoriteGroup?
        if (group != null) {
            selected = favoritesMap[group.key] as FavoriteEntry?
        }
    }

    // "refresh" is marked when no entry was found, and wrapper then keeps its old value.
    val preferredIdentifier = if (selected != null) selected.info.id else "refresh"
    markSelected(favoritesKey, preferredIdentifier)
    if (selected != null) {
        wrapper.value = preferredIdentifier
        MediaUiUtils2.refreshDetails(selected.index, moduleInfo, emit, filterBlock, resultHolder, swipePredicate, swipeCondition)
    }
    val frameCallback = ResultMapper(1)
    FrameClocks.of(coroutineContext).awaitFrame(frameCallback)
    commitSelection(preferredIdentifier)
}
