/*
 * Holds two jobs: invoke settles a Long into the result holder, and invokeLoad, for the
 * PlaybackController form, resets resource state, resolves series details and publishes whether
 * resources exist. invokeLoad keeps resourceVersion from the start and drops results once it
 * changes, so only the newest request writes back.
 */
package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

class SourceLoadCoroutine private constructor(
    private val query: String?,
    private val forceLoad: Boolean,
    private val defaultValue: Long,
    private val checker: Supplier2<Boolean>?,
    private val colors: ArtworkColors?,
    private val result: MutableValueHolder<ValueSupplier2>?,
    private val input: PlaybackController?,
) {
    constructor(
        query: String?,
        forceLoad: Boolean,
        defaultValue: Long,
        checker: Supplier2<Boolean>,
        colors: ArtworkColors?,
        result: MutableValueHolder<ValueSupplier2>,
    ) : this(query, forceLoad, defaultValue, checker, colors, result, null)

    /**
     * Leaves the invoke fields null, so only invokeLoad may be called on this instance.
     */
    constructor(input: PlaybackController) : this(null, false, 0L, null, null, null, input)

    suspend operator fun invoke() {
        val checker = checker!!
        val result = result!!
        // A null or blank query, or forceLoad, stores defaultValue immediately without waiting.
        if (query == null || StringUtil.isBlank(query) || forceLoad) {
            result.value = ValueSupplier2(defaultValue)
            return
        }
        // While checker is true, suspends until the flow yields false; the same wait repeats after
        // the 280 ms pause.
        if (checker()) {
            asFlow(ClickAction2(4, checker)).firstOrNull { !it }
        }
        delay(280)
        if (checker()) {
            asFlow(ClickAction2(5, checker)).firstOrNull { !it }
        }

        // Without colors the stored value is defaultValue.
        val value = if (colors != null) primaryColor(colors.wash) else defaultValue
        result.value = ValueSupplier2(value)
    }

    suspend fun invokeLoad(request: ResourceRequest) {
        val input = input!!
        val state = input.playerState
        val item = request.item
        val entries = request.entries
        val enabled = request.enabled
        // Snapshot of the version, compared after the suspend point to detect a newer request.
        val requestId = input.resourceVersion

        input.pendingEpisode = null
        val settingsStore = input.settingsStore
        settingsStore.pending = null
        settingsStore.generation += 1L
        // Drops any pending episode and settings, bumps the generation and cancels the earlier
        // resources job before resetting.
        input.jobsByKey.remove("resources")?.cancel()

        // Clear resource state atomically before loading again
        while (true) {
            // Retries the copy until no concurrent writer changed the value between read and
            // compareAndSet.
            val value = state.value
            if (state.compareAndSet(
                    value,
                    value.copy(
                        resources = emptyList(),
                        resourcesLoading = false,
                        resourcesAvailable = false,
                        resourceGroups = emptyList(),
                    ),
                )
            ) break
        }

        // After the reset, returns early for no item, disabled loading or a local source, leaving
        // resources empty.
        if (item == null) return
        val ref = item.ref
        if (!enabled) return
        val source = ref.source
        if (source is LocalSource) return

        // Stop when no visible entry differs from the current provider
        val noMatch = entries.none { entry ->
            val selectedId = (source as? ProviderSource)?.id
            (selectedId == null || entry.providerId != selectedId) && !entry.hidden && !entry.disabled
        }
        // If the only enabled visible entry belongs to the current provider, nothing loads.
        if (noMatch) return

        try {
            val seriesId = item.seriesId
            val resolved = if (seriesId != null) {
                input.services.catalog.loadDetails(ContentRef(source, seriesId, ContentKind.SERIES)).item ?: item
            } else {
                item
            }
            // A cancellation or a newer request during loadDetails ends here without touching
            // state.
            ensureActive(coroutineContext)
            if (requestId != input.resourceVersion) return

            input.pendingEpisode = resolved
            val available = hasResources(resolved, entries, enabled)
            while (true) {
                val value = state.value
                if (state.compareAndSet(value, value.copy(resourcesAvailable = available))) break
            }
            if (available && input.playerStateView.value.activePanel == "sources") {
                input.updateSourcesPanel(false)
            }
        } catch (e: CancellationException) {
            // Rethrows cancellation so it is not reported as an error.
            throw e
        } catch (e: Exception) {
            if (requestId == input.resourceVersion) {
                input.showError("resources", ErrorText.from(e))
            }
        }
    }
}
