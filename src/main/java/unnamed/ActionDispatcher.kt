/*
 * A flow collector whose behaviour is fixed by kind at construction, so each emitted value becomes
 * one kind of HomeViewModel update. Each branch casts the value to the type it expects, and a
 * value of another type throws ClassCastException. Kinds 0 and the fallback branch rebuild
 * "continue" rows in uiState. Kind 1 handles selection changes, 3 records items and 4 reloads
 * sections tied to an owner.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

@Suppress("UNCHECKED_CAST", "ReturnCount", "LongMethod", "CyclomaticComplexMethod",
    "NestedBlockDepth", "ComplexCondition")
class ActionDispatcher(
    private val viewModel: HomeViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Repeating an equal selection is ignored because of the equality check. A new selection is
     * remembered first, and then the provider is asked for an existing result. The result is null
     * when there is no provider or when the lookup times out.
     */
    suspend fun examineMessage(ctx: RCSWatchLocationManager) {
        if (ctx == viewModel.lastSelection) return
        viewModel.lastSelection = ctx
        val itemKey = ctx.key

        val store = viewModel.provider
        var existing: LookupResult? = null
        if (store != null) {
            // Gives the provider at most 250 ms before continuing without a result.
            existing = withTimeoutOrNull(250L, ScopedTask(store, ctx, itemKey, null, 27)) as LookupResult?
        }
        // Set only after the lookup finishes, just before the target and result are handed to
        // reliabilityMultiplier.
        viewModel.continueMergedLock = itemKey
        viewModel.reliabilityMultiplier(ctx.target, existing, 2)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Continue rows are rebuilt from the player's current status only while a player
                // exists and a manual refresh is pending. Otherwise they stay as they are, and
                // every other row goes through updateRow.
                viewModel.uiState.update { state ->
                    state.copy(rows = state.rows.map { row ->
                        if (HomeViewModel.isContinueRow(row)) {
                            val player = viewModel.player
                            if (player != null && viewModel.manualRefreshPending != null) {
                                viewModel.buildRow(
                                    (player.controller as PlayerController).status.value as PlaybackStatus,
                                )
                            } else row
                        } else viewModel.updateRow(row)
                    })
                }
            }
            1 -> { examineMessage(value as RCSWatchLocationManager) }
            2 -> { viewModel.clearSync() }
            3 -> {
                val item = value as MediaItem
                // The counter is pre-incremented, so each recorded item gets a fresh, larger
                // sequence number. Re-emitting an identity replaces its entry with the newer
                // number.
                viewModel.itemsByIdentity[item.identity] = (++viewModel.msgSequenceCounter) to item
                viewModel.uiState.update { viewModel.withItem(it, item) }
            }
            4 -> {
                // Only reloadable rows whose policy origin has the same source key as the owner
                // are reloaded. The last argument is true for rows that are not currently loading.
                val target = KeyedSource((value as BackHandlerInfo).owner)
                viewModel.uiState.value.rows
                    .filter {
                        HomeViewModel.isReloadable(it.section) &&
                            it.section.policy?.origin?.sourceKey() == target
                    }
                    .forEach { viewModel.reloadSection(it.section, viewModel.source, !it.loading) }
                if (viewModel.uiState.value.source == DefaultSource)
                    viewModel.continueLoadToken = (viewModel.currentTimeMs.now() as Number).toLong()
            }
            else -> {
                val status = value as PlaybackStatus
                val visible = HomeViewModel.isVisible(status)
                // Acts only on the change from hidden to visible under the default source. Since
                // alarmRegistered keeps the last visibility, persists runs once per time the
                // content becomes visible, not on every emission.
                if (viewModel.uiState.value.source == DefaultSource &&
                    visible &&
                    !viewModel.alarmRegistered
                ) {
                    viewModel.manualRefreshPending = null
                    viewModel.hasSearched = true
                    viewModel.persists()
                }
                viewModel.alarmRegistered = visible
                // State is left untouched unless the default source is shown and at least one
                // continue row exists to rebuild from the new status.
                viewModel.uiState.update { state ->
                    if (state.source == DefaultSource &&
                        state.rows.any { HomeViewModel.isContinueRow(it) }
                    ) {
                        state.copy(rows = state.rows.map { row ->
                            if (HomeViewModel.isContinueRow(row)) viewModel.buildRow(status) else row
                        })
                    } else state
                }
            }
        }
    }

}
