/*
 * Refreshes one shelf in three suspendable steps. First it waits on a ManagerTask under a timeout,
 * then it loads items through LoadTask inside a child coroutine scope, and finally it merges the
 * loaded items into the manager's ShelfState. The merge is dropped when the manager's generation
 * no longer matches the one captured at construction. The BooleanRef given to LoadTask is kept in
 * failureFlag across suspension and, with skipTimestamp, decides whether a refresh time is stored.
 * label holds the resume point: 0, 1 or 2.
 */
package unnamed

/**
 * Reloads the items of [shelf], merges them into the manager's state and, when anything
 * changed or a refresh time was recorded, persists the manager.
 */
class ShelfRefreshTask(
    @JvmField val generation: Long,
    @JvmField val manager: CollectionManager,
    @JvmField val skipTimestamp: Boolean,
    @JvmField val shelf: Shelf,
    @JvmField val pending: ArrayList<*>,
    @JvmField val source: ItemSource,
    completion: Resumable?,
) : SuspendBlock(2, completion), BinaryFunction {

    @JvmField
    var failureFlag: BooleanRef? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope
        return (create(p2 as Resumable, scope) as ShelfRefreshTask).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Resumable, value: Any?): Resumable {
        val pending = this.pending
        val source = this.source
        val task = ShelfRefreshTask(generation, manager, skipTimestamp, shelf, pending, source, completion)
        task.scope = value
        return task
    }

    override fun invokeSuspend(result: Any?): Any? {
        val shelfId = shelf.id
        val currentScope = scope as Scope
        val step = label
        val manager = this.manager
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val flag: BooleanRef
        val loaded: Any?
        if (step == 2) {
            // Locals do not survive suspension, so on resume the flag is read back from the field
            // that was set before the load.
            flag = failureFlag!!
            ResultUtils.throwOnFailure(result)
            loaded = result
        } else {
            if (step == 0) {
                ResultUtils.throwOnFailure(result)
                val waitTask = ManagerTask(manager, null, 1)
                scope = currentScope
                label = 1
                // The wait result is never inspected: whether ManagerTask completes or the 4000
                // timeout expires, execution continues to the load.
                if (TimeoutUtils.withTimeoutOrNull(4000L, waitTask, this) === suspended) {
                    return suspended
                }
            } else if (step == 1) {
                ResultUtils.throwOnFailure(result)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Each load gets a new flag starting at false, and it is stored in failureFlag before
            // suspending.
            flag = BooleanRef(0)
            val loadTask = LoadTask(pending, source, flag, manager, null, 11)
            scope = currentScope
            failureFlag = flag
            label = 2
            loaded = ScopeUtils.coroutineScope(loadTask, this)
            if (loaded === suspended) {
                return suspended
            }
        }
        val items = loaded as List<*>
        // Throws if the scope was cancelled during the load, so a cancelled refresh does not reach
        // the state update.
        ScopeUtils.ensureActive(currentScope)
        val generation = this.generation
        val currentGeneration = manager.generation
        val unit = UnitValue.INSTANCE
        // Results of an outdated request are dropped.
        if (generation == currentGeneration) {
            // The map is sized for the loaded count with a floor of 16. When two loaded items
            // share a key, the later one wins.
            val capacity = MapUtils.capacityFor(CollectionUtils.sizeOrDefault(items, 10))
            val byKey = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
            for (item in items) {
                byKey.put((item as ShelfItem).key, item)
            }
            val state = manager.state
            var changed = false
            var snapshot: Any?
            var shelfState: ShelfState
            var entries: ArrayList<ShelfEntry>
            // Optimistic update: each attempt rebuilds the entries from the latest snapshot and
            // retries if another writer replaced the state in the meantime.
            do {
                snapshot = state.value
                shelfState = snapshot as ShelfState
                val currentEntries = shelfState.entries
                entries = ArrayList(CollectionUtils.sizeOrDefault(currentEntries, 10))
                for (original in currentEntries as Iterable<ShelfEntry>) {
                    var entry = original
                    val entryShelf = entry.shelf
                    if (Equality.areEqual(entryShelf.id, shelfId)) {
                        val oldItems = entryShelf.items
                        val merged = ArrayList<ShelfItem>(CollectionUtils.sizeOrDefault(oldItems, 10))
                        // Only items already on the shelf are replaced, in their original order,
                        // and loaded keys not on the shelf are not added. Example: shelf items a
                        // and b plus a loaded b2 with b's key give a, b2.
                        for (old in oldItems as Iterable<ShelfItem>) {
                            val replacement = byKey.get(old.key) as ShelfItem?
                            merged.add(replacement ?: old)
                        }
                        // An entry is copied only when its merged list differs, so an unchanged
                        // shelf keeps its original entry object.
                        if (merged != entryShelf.items) {
                            entry = ShelfEntry.copyWith(entry, Shelf.copyWith(entry.shelf, merged, 55), null, false, null, 30)
                            changed = true
                        }
                    }
                    entries.add(entry)
                }
            } while (!state.compareAndSet(
                    snapshot,
                    ShelfState.copyWith(shelfState, entries, null, false, null, false, null, null, null, false, 1021),
                )
            )
            // A time is recorded only when the load left the flag false and skipTimestamp is off.
            val recordTime = !flag.element && !skipTimestamp
            if (recordTime) {
                manager.refreshTimes.put(shelfId, System.currentTimeMillis())
            }
            // The manager is marked dirty and persisted when items changed or a time was recorded;
            // with neither, nothing is written.
            if (changed || recordTime) {
                manager.dirty = true
                CollectionManager.persist(manager)
                return unit
            }
        }
        return unit
    }
}
