package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class IconPackLoader(
    private val repository: IconPackRepository,
    private val source: String,
    private val variant: JsonElement?,
) {
    suspend fun loadIconPack(): IconPack {
        val packObject = variant as? JsonObject
        val packArray = variant as? JsonArray
        // A pack is either a bare array of icons or an object with an "icons" array.
        val iconsArray: Iterable<JsonElement> = packArray?.toList()
            ?: (packObject ?: throw AppException(AppError(ErrorKind.CORRUPT_DATA, "Invalid icon pack"), null))
                .arrayField("icons")

        val icons = iconsArray.map { element ->
            val item = element as? JsonObject
                ?: throw AppException(AppError(ErrorKind.CORRUPT_DATA, "Invalid icon item"), null)
            IconEntry(
                item.stringField("name")?.trim().orEmpty(),
                item.stringField("url")?.trim().orEmpty(),
            )
        }.distinctBy { it.url }

        // The empty check runs after de-duplication, so duplicate URLs count once.
        if (icons.isEmpty()) {
            throw AppException(AppError(ErrorKind.CORRUPT_DATA, "Icon pack is empty"), null)
        }
        if (icons.any { parseHttpUrl(it.url) == null }) {
            throw AppException(AppError(ErrorKind.CORRUPT_DATA, "Icon pack contains invalid URLs"), null)
        }

        // The stored packs are read and the new one upserted under one lock, so two imports of the
        // same source that both hold this mutex cannot each mint a new id.
        return repository.mutex.withLock {
            coroutineContext.ensureActive()
            val stored = repository.dao.getAll().map { appJson.decodeFromString(IconPack.serializer(), it.json) }
            // Re-importing from the same source keeps the existing pack id.
            val existing = stored.firstOrNull { parseHttpUrl(it.source)?.h == source }
            val id = existing?.id ?: UUID.randomUUID().toString()
            // Bare arrays and blank names get the default name, and bare arrays have no
            // description.
            val name = packObject?.stringField("name")?.takeIf { !it.isBlank() } ?: "Custom Icon Pack"
            val description = packObject?.stringField("description")
            val pack = IconPack(id, source, name, description, icons)
            // Checked again before writing, so an import cancelled while the stored packs were
            // decoded stores nothing.
            coroutineContext.ensureActive()
            repository.dao.upsert(IconPackEntity(id, appJson.encodeToString(IconPack.serializer(), pack)))
            pack
        }
    }

    private fun parseHttpUrl(url: String): dx2? =
        try {
            bw2().h(null, url).c()
        } catch (e: IllegalArgumentException) {
            null
        }
}

internal suspend fun loadCatalogPreview(
    preview: CatalogPreview,
    mutex: Mutex,
    loadState: PreviewLoadState,
    services: CatalogServices,
): CatalogPreview {
    val source = preview.query.source as? AddonCatalogSource ?: return preview
    return try {
        val page = mutex.withLock {
            // Only three items are fetched, matching take(3) below.
            services.catalogClient.fetch(preview.query.copy(limit = 3), null)
        }
        val summaries = page.items.mapNotNull { it.toMediaSummary() }
        if (source.catalogId == "tmdb_discover") {
            // Discover rows only take a single cover image.
            val cover = summaries.firstNotNullOfOrNull { it.backdropUrl ?: it.thumbnailUrl ?: it.posterUrl }
            return preview.copy(coverUrl = cover ?: preview.coverUrl)
        }
        val urls = summaries
            .mapNotNull { it.posterUrl ?: it.backdropUrl ?: it.thumbnailUrl }
            .filterNot { it.isBlank() }
            .distinct()
            .take(3)
        preview.copy(
            coverUrl = urls.firstOrNull() ?: preview.coverUrl,
            previewUrls = if (urls.isEmpty()) preview.previewUrls else urls,
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        loadState.hadError = true
        preview
    }
}

internal suspend fun reloadWhenCatalogUpdated(
    pending: Ref.ObjectRef<Pair<CatalogQuery, Long>?>,
    query: CatalogQuery,
    snapshot: CatalogSnapshot,
    firstState: RowState,
    secondState: RowState,
    loader: RowLoader,
    cache: RowCache,
    listener: RowListener,
) {
    val current = pending.element ?: return
    // A different source makes the pending reload stale, so it is dropped without reloading.
    if (query.source != current.first.source) {
        pending.element = null
    } else if (query == current.first && snapshot.updatedAt > current.second) {
        pending.element = null
        reloadRows(firstState, secondState, loader, cache, listener, 0, 0)
    }
}

internal suspend fun reportPreloadFailure(player: PlayerController, session: PreloadSession, reason: String) {
    player.preloadMutex.withLock {
        // The identity check drops failures from a session that a newer preload has replaced, and
        // the failed flag makes each session report only once.
        if (player.currentPreload === session && !session.failed) {
            session.failed = true
            player.log("WARN", "preload failed session=" + session.id + " reason=" + reason)
            player.emitPreloadEvent(PreloadEvent(session.target.key, PreloadStatus.ERROR, reason, session.id))
            // Cancelling the preload in the player is best effort.
            try {
                player.mpv?.command(arrayOf("capy-preload-cancel"))
            } catch (e: Throwable) {
            }
        }
    }
}

internal suspend fun loadDetails(
    scope: CoroutineScope,
    request: DetailsRequest,
    loader: DetailsLoader,
    state: DetailsState,
    options: DetailsOptions,
): DetailsResult {
    val externalId = request.externalId
    // The extras fetch starts before the summary loads so the two run in parallel.
    val extrasJob = if (externalId != null && !isLocalId(request.id)) {
        scope.async { loader.fetchExtras(state, options) }
    } else {
        null
    }
    val summary = loader.loadSummary(request)
    val resolved = loader.resolveState(state, summary)
    var extras: DetailsExtras? = null
    // If resolving changed the state, extras fetched for the old state are discarded and their job
    // cancelled.
    if (resolved != state) {
        extrasJob?.cancel()
    } else if (extrasJob != null) {
        // getOrThrow rethrows any failure from the extras fetch.
        extras = extrasJob.await().getOrThrow()
    }
    return DetailsResult(summary, resolved, extras)
}

internal suspend fun refreshItemStatus(
    scope: CoroutineScope,
    tracker: StatusTracker,
    item: ManagedItem,
    signature: ItemSignature,
) {
    tracker.refreshMutex.withLock {
        val result = try {
            tracker.service.fetchStatus(item.id) { partial -> publishStatus(tracker, signature, item, partial) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: AppException) {
            StatusResult(false, null, e.error, null)
        } catch (e: Exception) {
            StatusResult(false, null, appErrorOf("status", e, item.id), null)
        }
        // Nothing is published once the scope is cancelled.
        scope.ensureActive()
        publishStatus(tracker, signature, item, result)
    }
}

// Only stores the result if the item is still present with the same signature.
private fun publishStatus(tracker: StatusTracker, signature: ItemSignature, item: ManagedItem, result: StatusResult) {
    val current = tracker.service.store.items.value.firstOrNull { it.id == item.id }
    if (current != null && signatureOf(current) == signature &&
        (!current.restricted || tracker.settings.showRestricted.value)
    ) {
        tracker.statuses.update { it + (ItemKey(item.id) to result) }
    }
}
