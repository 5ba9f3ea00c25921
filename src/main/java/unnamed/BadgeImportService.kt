/*
 * Serves the import endpoints under /api/v1/imports and keeps at most one badge-pack preview in
 * memory, taking it from request to saved pack. A preview POST creates a BadgePreview and a lazily
 * started coroutine in scope that loads the pack through loadPack. Retry launches downloadImages
 * for missing images, and save applies the pack and drops the preview. Background progress is
 * written back only while the preview is still the one held in preview, checked under lock, so
 * superseded work changes nothing. Later calls name the preview by the previewId returned from the
 * first.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import unnamed.JsonUtils.createJsonObject
import unnamed.JsonUtils.getLocalizedString

internal class BadgeImportService(
    private val api: BadgeRepository,
    private val iconApi: ListOwner
) {
    /**
     * Coroutine scope that preview and download jobs are launched in; while it is null, starting
     * or retrying a preview fails with a CancellationException.
     */
    @JvmField var scope: PhoneScope? = null
    /**
     * The single active preview; it is read and replaced under lock, and background jobs compare
     * against it by identity to tell whether their results still matter.
     */
    private var preview: BadgePreview? = null
    /**
     * Serializes the preview, retry and save POSTs so two of them cannot interleave across their
     * suspension points; GET requests do not take it.
     */
    private val mutex = Mutex()
    /**
     * Monitor guarding preview and the mutable fields of the BadgePreview it holds, including
     * writes from progress callbacks in background work.
     */
    @JvmField val lock = Any()

    /**
     * Loads the pack for vn and, if vn is still active and the job was not cancelled, hands the
     * pack over to the preview. retain records that handover; in other cases, such as cancellation
     * or a newer preview replacing vn, the finally block releases the pack, because clearPreview
     * only releases packs stored on a preview.
     */
    private suspend fun loadPack(vn: BadgePreview) {
        var retain = false
        var loadedPack = null as BadgePack?
        try {
            // Progress updates are only kept while this preview is still the active one.
            val pack = api.matchRules(vn.url, vn.options) { progress ->
                synchronized(lock) {
                    if (preview === vn) {
                        vn.result = progress
                    }
                }
            }
            loadedPack = pack
            // Throws if the job was cancelled while matchRules ran, which leaves retain false so
            // the finally block releases the pack.
            currentCoroutineContext().ensureActive()
            synchronized(lock) {
                if (preview === vn) {
                    vn.pack = pack
                    vn.state = "complete"
                    vn.job = null
                    retain = true
                }
            }
        } catch (exception: CancellationException) {
            // Cancellation is rethrown rather than recorded as a failure, so a cancelled preview
            // is not marked failed.
            throw exception
        } catch (exception: Exception) {
            markFailed(vn, exception)
        } finally {
            if (!retain && loadedPack != null) {
                api.release(loadedPack)
            }
        }
    }

    /**
     * Downloads images still missing from pack on the default dispatcher, reporting progress into
     * vn and, when done, storing the final result and marking vn complete; the pack stays with the
     * preview and is not released here.
     */
    private suspend fun downloadImages(vn: BadgePreview, pack: BadgePack) {
        try {
            val result = withContext(Dispatchers.Default) {
                // Progress updates are only kept while this preview is still the active one.
                api.downloadMissing(pack) { progress ->
                    synchronized(lock) {
                        if (preview === vn) {
                            vn.result = progress
                        }
                    }
                }
            }
            // A cancellation during the download surfaces here, so a cleared or superseded preview
            // is not marked complete.
            currentCoroutineContext().ensureActive()
            synchronized(lock) {
                if (preview === vn) {
                    vn.result = result
                    vn.state = "complete"
                    vn.job = null
                }
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            markFailed(vn, exception)
        }
    }

    /**
     * Builds the JSON view of a preview; callers hold lock so the fields read belong to one state.
     * A missing pack or result yields zeros and empty lists, and options come from the loaded
     * pack's record rather than the request, so they are null until loading finishes.
     */
    private fun toPreviewMap(vn: BadgePreview): JsonObject {
        val pack = vn.pack
        val result = vn.result
        val failures = result?.failures.orEmpty()
        val options = if (pack?.record?.options == null) {
            JsonNull
        } else {
            JsonObject(pack.record.options.mapValues { (_, value) -> JsonPrimitive(value) })
        }
        val failureList = failures.map {
            createJsonObject("name" to it.poster, "message" to it.error)
        }
        return createJsonObject(
            "previewId" to vn.previewId,
            "state" to vn.state,
            "error" to vn.error,
            "url" to vn.url,
            "ruleCount" to (pack?.rules?.size ?: 0),
            "invalidRuleNames" to (pack?.invalidRuleNames ?: emptyList()),
            "options" to options,
            "progress" to createJsonObject(
                "completed" to (result?.ready ?: 0),
                "total" to (result?.total ?: 0),
                "failures" to failureList,
                "ready" to (vn.state == "complete" && result?.isReady() == true)
            )
        )
    }

    /**
     * Drops the active preview, cancelling its job and releasing its pack; callers in this class
     * hold lock. A loadPack that is still running has not stored its pack yet and releases it
     * itself when cancelled.
     */
    fun clearPreview() {
        val current = preview
        preview = null
        if (current != null) {
            val job = current.job
            if (job != null) {
                job.cancel()
            }
            val pack = current.pack
            if (pack != null) {
                api.release(pack)
            }
        }
    }

    /**
     * Records a failure only if vn is still active, using the exception message or a localized
     * fallback, and clears the job reference.
     */
    private fun markFailed(vn: BadgePreview, exception: Exception) {
        synchronized(lock) {
            if (preview === vn) {
                vn.state = "failed"
                val message = exception.message
                vn.error = if (message != null) {
                    message
                } else {
                    getLocalizedString("徽章预览失败", "Badge preview failed")
                }
                vn.job = null
            }
        }
    }

    /**
     * Routes an import request by method and path, returning null when nothing matches.
     * Cancellation and ApiErrorException pass through unchanged; any other exception becomes a
     * VALIDATION ApiErrorException carrying its message or a localized fallback, so the
     * IllegalArgumentException and IllegalStateException thrown by the helpers reach callers as
     * validation errors.
     */
    suspend fun handleRequest(method: String, path: String, body: JsonObject): Any? {
        try {
            if (!path.startsWith("/api/v1/imports")) {
                return null
            }
            if (method == "GET" && path == "/api/v1/imports") {
                return listImports()
            }
            if (method == "GET" && path.startsWith("/api/v1/imports/badges/preview/")) {
                // Everything after the prefix is the id, for example
                // /api/v1/imports/badges/preview/abc gives abc; an id that does not match makes
                // getPreview throw CONFLICT.
                val previewId = path.removePrefix("/api/v1/imports/badges/preview/")
                synchronized(lock) {
                    return toPreviewMap(getPreview(previewId))
                }
            }
            if (method == "POST" && path == "/api/v1/imports/badges/preview") {
                return mutex.withLock { startPreview(body) }
            }
            if (method == "POST" && path == "/api/v1/imports/badges/retry") {
                return mutex.withLock { retryFailedImages(body) }
            }
            if (method == "POST" && path == "/api/v1/imports/badges/save") {
                return mutex.withLock { saveBadges(body) }
            }
            if (method == "POST" && path == "/api/v1/imports/icons") {
                // The icon import runs outside mutex and does not touch the badge preview.
                currentCoroutineContext().ensureActive()
                val url = body.getStringValueOrNull("url")
                    ?: throw IllegalStateException(
                        getLocalizedString("请输入图标包地址", "Enter the icon pack URL")
                    )
                val pack = iconApi.fetchIconPack(url)
                return createJsonObject(
                    "id" to pack.id,
                    "name" to pack.name,
                    "count" to pack.icons.size
                )
            }
            return null
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: ApiErrorException) {
            throw exception
        } catch (exception: Exception) {
            val message = exception.message ?: getLocalizedString("导入失败", "Import failed")
            throw ApiErrorException(ErrorDetails(ErrorCode2.VALIDATION, message), null)
        }
    }

    /**
     * Lists stored badge packs, flagging the one whose URL equals the selected pack URL in the
     * preferences, alongside icon packs and the formatter choices.
     */
    private suspend fun listImports(): JsonObject {
        val snapshot = api.loadInitialState()
        val icons = iconApi.listIcons()
        val badges = snapshot.packs.map { badge ->
            createJsonObject(
                "url" to badge.record.url,
                "ruleCount" to badge.rules.size,
                "selected" to (badge.record.url == snapshot.preferences.selectedPackUrl)
            )
        }
        val iconItems = icons.map { icon ->
            createJsonObject("id" to icon.id, "name" to icon.name, "count" to icon.icons.size)
        }
        return createJsonObject(
            "badges" to badges,
            "icons" to iconItems,
            "formatterChoices" to BetterFormatterUrls.DIMENSION_OPTIONS
        )
    }

    /**
     * Validates the request, then either returns the existing preview unchanged or replaces it
     * with a new one whose loading job starts after lock is released.
     */
    private suspend fun startPreview(body: JsonObject): JsonObject {
        currentCoroutineContext().ensureActive()
        // Only a null value is rejected; the URL is trimmed, so surrounding spaces do not prevent
        // reuse of a matching preview.
        val url = body.getStringValueOrNull("url")?.trim()
        if (url == null) {
            throw IllegalArgumentException(getLocalizedString("请输入徽章包地址", "Enter the badge pack URL"))
        }
        val optionsElement = body["options"]
        // An absent or JSON null options field means no options; otherwise it must be an object of
        // string values, so {"size":"large"} becomes size to large while {"size":3} is rejected
        // because the number is not a string primitive.
        val options = if (optionsElement != null && optionsElement !== JsonNull) {
            val json = optionsElement as? JsonObject
            if (json == null) {
                throw IllegalArgumentException(getLocalizedString("徽章配置无效", "Invalid badge configuration"))
            }
            json.mapValuesTo(mutableMapOf()) {
                val primitive = it.value as? JsonPrimitive
                val content = primitive?.takeIf { value -> value.isString }?.content
                if (content == null) {
                    throw IllegalArgumentException(getLocalizedString("徽章配置无效", "Invalid badge configuration"))
                }
                content
            }
        } else {
            null
        }

        var startJob: Job? = null
        val response = synchronized(lock) {
            val context = scope ?: throw CancellationException("Phone assistant ended")
            val currentPreview = preview
            // A preview is reused when the URL matches, the options match either the earlier
            // request or what the loaded pack recorded, and it has not failed without a pack. For
            // example, a first request with no options whose pack records {a: b} is reused by a
            // later request sending {a: b}.
            val canReuse = currentPreview != null &&
                (currentPreview.url == url) &&
                ((currentPreview.options == options) || (currentPreview.pack?.record?.options == options)) &&
                (currentPreview.state != "failed" || currentPreview.pack != null)
            val resolvedPreview = if (canReuse) {
                requireNotNull(currentPreview)
            } else {
                // The old preview's job is cancelled and its pack released before the new preview
                // is installed.
                clearPreview()
                BadgePreview(previewId = UUID.randomUUID().toString(), url = url, options = options).also {
                    preview = it
                    // Launched lazily so the job is stored on the preview before its body can run;
                    // it is started only after lock is released.
                    startJob = context.launch(start = CoroutineStart.LAZY) { loadPack(it) }
                    it.job = startJob
                }
            }
            toPreviewMap(resolvedPreview)
        }
        startJob?.start()
        return response
    }

    /**
     * Starts downloadImages for the given preview unless it is still loading or downloading, or it
     * is not failed and its result is already ready; in those cases the current state is returned
     * without a new job. A preview without a pack answers CONFLICT.
     */
    private suspend fun retryFailedImages(body: JsonObject): JsonObject {
        currentCoroutineContext().ensureActive()
        var startJob: Job? = null
        val response = synchronized(lock) {
            val context = scope ?: throw CancellationException("Phone assistant ended")
            val currentPreview = getPreview(body.getStringValueOrNull("previewId"))
            val pack = currentPreview.pack
                ?: throw ApiErrorException(
                    ErrorDetails(
                        ErrorCode2.CONFLICT,
                        getLocalizedString(
                            "徽章预览尚未就绪，请重新预览",
                            "The badge preview is not ready. Preview again."
                        )
                    ),
                    null
                )
            val result = currentPreview.result
            val shouldRetry = currentPreview.state == "loading" ||
                currentPreview.state == "downloading" ||
                (currentPreview.state != "failed" && result != null && result.isReady())
            if (!shouldRetry) {
                // State and error are reset before the job starts so the returned map already
                // shows downloading.
                currentPreview.state = "downloading"
                currentPreview.error = null
                startJob = context.launch(start = CoroutineStart.LAZY) {
                    downloadImages(currentPreview, pack)
                }
                currentPreview.job = startJob
            }
            toPreviewMap(currentPreview)
        }
        startJob?.start()
        return response
    }

    /**
     * Checks under lock that the preview is complete with every image ready, then applies the pack
     * outside the lock because applyPack suspends.
     */
    private suspend fun saveBadges(body: JsonObject): JsonObject {
        val currentPreview = synchronized(lock) {
            val selected = getPreview(body.getStringValueOrNull("previewId"))
            val result = selected.result
            if (
                selected.state != "complete" ||
                result == null ||
                !result.isReady() ||
                selected.pack == null
            ) {
                throw IllegalArgumentException(
                    getLocalizedString(
                        "徽章图片尚未全部下载，请重试失败项",
                        "Not all badge images are downloaded. Retry the failed images."
                    )
                )
            }
            selected
        }

        currentCoroutineContext().ensureActive()
        api.applyPack(currentPreview.pack!!)
        // The preview is cleared only if it is still the active one, since reset may have cleared
        // it while applyPack ran.
        synchronized(lock) {
            if (preview === currentPreview) {
                clearPreview()
            }
        }
        return createJsonObject("saved" to true)
    }

    /**
     * Returns the active preview when its id equals previewId; a null id or any other id answers
     * CONFLICT asking for a new preview. Callers hold lock.
     */
    private fun getPreview(previewId: String?): BadgePreview {
        val currentPreview = preview
        if (currentPreview != null && currentPreview.previewId == previewId) {
            return currentPreview
        }
        throw ApiErrorException(
            ErrorDetails(
                ErrorCode2.CONFLICT,
                getLocalizedString(
                    "徽章预览已失效，请重新预览",
                    "The badge preview expired. Preview again."
                )
            ),
            null
        )
    }

    /**
     * Clears the active preview under lock, cancelling its job and releasing its pack.
     */
    fun reset() {
        synchronized(lock) {
            clearPreview()
        }
    }
}
