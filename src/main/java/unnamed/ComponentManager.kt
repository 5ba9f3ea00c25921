/*
 * Keeps the installed component list, persists it as a JSON array in the app's preference store,
 * and exposes the visible components through state flows. Every change goes through
 * reloadComponents, which under one mutex applies a list transform, writes the serialized list
 * only when it differs from the last one seen, and republishes the flows. Install, update and
 * upload paths fetch or parse component sources through the fetcher and catalog parser and turn
 * failures into ApiException values. Per-component home configuration is derived from stored
 * settings and cached until the component or its settings change.
 */
package unnamed

import com.renvorio.capyplayer.tv.CapyApplication
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Acts as the HomeSnapshotStore for home settings; find and save map onto getRuntime and activate.
 */
class ComponentManager(
    val appContext: CapyApplication,
    val configRepository: ConfigRepository,
    val fetcher: DioClient,
    val catalogParser: WidgetParser,
    val notifier: MediaContentParser,
    scope: CoroutineScope,
    options: Flow<ApiOptions>
) : HomeSnapshotStore {
    val hook: ComponentHook = DefaultComponentHook

    /**
     * Key that reloadComponents writes to; at startup it is read first.
     */
    val componentsKey = PreferenceKey("widget_system_components_v3")

    /**
     * Read only at startup, when the components key is missing or blank.
     */
    val pluginsKey = PreferenceKey("widget_system_plugins_v1")

    /**
     * Serializes the startup load with every reloadComponents call, so read-modify-write cycles on
     * the list never interleave; kotlinx Mutex is not reentrant, so a transform must not call
     * reloadComponents again.
     */
    val mutex = Mutex()

    /**
     * Guards components and lastSnapshot, so non-suspending readers such as buildStatus and
     * installCatalog see a whole list.
     */
    val lock = Any()

    /**
     * The full stored list, including entries whose metadata failed to parse (null component) and
     * entries flagged installed, which the flows leave out.
     */
    var components: List<PluginManifest> = emptyList()

    val pending = EventBus()

    /**
     * Holds only parsed components without the installed flag, so findComponent and getInstalled
     * never see the others.
     */
    val componentsFlow = MutableStateFlow<List<Component>>(emptyList())

    /**
     * Incremented on each list update and once at start, letting observers react even when the
     * list compares equal.
     */
    val revisionFlow = MutableStateFlow(0L)

    val componentsState: StateFlow<List<Component>> = componentsFlow.asStateFlow()

    val revisionState: StateFlow<Long> = revisionFlow.asStateFlow()

    /**
     * Follows componentsFlow's list but, through combine, emits nothing until options has produced
     * a value, holding an empty list until then; the options value itself is discarded.
     */
    val statusState: StateFlow<List<Component>> =
        combine(componentsFlow, options) { list, _ -> list }
            .stateIn(scope, SharingStarted.Eagerly, emptyList())

    /**
     * Keyed by component id; each entry remembers the component object and raw settings it was
     * built from.
     */
    val runtimeCache = ConcurrentHashMap<String, CachedConfig>()

    /**
     * Volatile so that a listener set on one thread is seen by the threads that call
     * notifyChanged.
     */
    @Volatile
    var changeListener: ((String) -> Unit)? = null

    /**
     * Last JSON read from or written to storage; reloadComponents compares against it to skip
     * redundant writes.
     */
    var lastSnapshot: String? = null

    init {
        scope.launch {
            // The stored list is read back once: the components key, else the older plugins key.
            mutex.withLock {
                // Only the first value of the data store is read; later changes to the store are
                // not picked up here.
                val prefs = appContext.dataStore.data.first()
                val stored = prefs[componentsKey]?.takeIf { it.isNotBlank() }
                    ?: prefs[pluginsKey]?.takeIf { it.isNotBlank() }
                // A value that is not a JSON array yields null, and the current list is kept; each
                // element whose metadata fails to parse is kept with a null component and its raw
                // JSON.
                val entries = stored?.let { runCatching { appJson.parseToJsonElement(it) as? JsonArray }.getOrNull() }
                    ?.map { PluginManifest((it as? JsonObject)?.let { o -> runCatching { MetadataParser.parseAppMetadata(o) }.getOrNull() }, it) }
                synchronized(lock) {
                    // The raw stored text, possibly from the older key, becomes the comparison
                    // baseline, so the first change that serializes differently is written under
                    // the components key.
                    lastSnapshot = stored
                    updateComponentList(entries ?: components)
                }
            }
        }
        scope.launch {
            // Bumps the revision once on start, separately from the load.
            val current = revisionFlow.value
            revisionFlow.value = current + 1
        }
    }

    /**
     * Throws via getInstalled if the id is not visible, then clears the paused flag on the
     * matching entry.
     */
    suspend fun startComponent(id: String) {
        getInstalled(id)
        reloadComponents { list ->
            list.map { if (it.component?.id == id) it.copy(paused = false) else it }
        }
        notifyChanged(id)
    }

    fun notifyChanged(id: String) {
        changeListener?.invoke(id)
    }

    fun findComponent(id: String): Component? =
        componentsFlow.value.find { it.id == id }

    suspend fun fetchSource(url: String): String {
        // Cancellation and existing ApiException pass through unchanged, so coroutine cancellation
        // is not turned into a retryable network error; anything else becomes UNREACHABLE with
        // retryable set.
        return try {
            fetcher.fetchComponentSource(url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            throw e
        } catch (e: Exception) {
            throw ApiException(
                ErrorDetails(
                    code = ErrorCode.UNREACHABLE,
                    message = e.message ?: "Failed to fetch component source",
                    retryable = true
                ),
                e
            )
        }
    }

    /**
     * Returns null when the component is not visible in the flow.
     */
    fun getRuntime(id: String): WidgetHomeConfig? {
        val comp = findComponent(id) ?: return null
        val raw = configRepository.settings.value.componentSettings[id]
        val cached = runtimeCache[id]
        // Reuse the cached config while both the component and its stored settings are unchanged
        if (cached != null && cached.component === comp && cached.raw == raw) {
            return cached.config
        }
        // Stored settings that are not a JSON object fall back to defaults built from the
        // component itself.
        val stored = (raw as? JsonObject)?.let { MetadataParser.parseCarousel(it) }
        val state = UiUtils.resolveSources(comp, stored ?: UiUtils.buildSources(comp))
        runtimeCache[id] = CachedConfig(comp, raw, state)
        return state
    }

    /** A component's home (carousel and sections) as its home settings edit it; null when it is not installed. */
    override fun find(componentId: String): HomeSnapshot? = getRuntime(componentId)?.let { HomeSnapshot(it.carousel, it.sections) }

    /** The home settings' Save: the carousel and sections become the component's home, checked as activate checks them. */
    override fun save(componentId: String, snapshot: HomeSnapshot) = runBlocking {
        // runBlocking blocks the calling thread until activate finishes; the icon address is
        // carried over from the current config, and validation errors surface as ApiException.
        activate(componentId, WidgetHomeConfig(snapshot.layout, snapshot.components, getRuntime(componentId)?.iconUrl))
    }

    /**
     * Progress is reported as (done, total): first (0, total), then once per entry even when it
     * fails; for three entries where one is a danmaku entry and one throws, the calls are (0,3),
     * (1,3), (2,3), (3,3) and the summary holds one installed, one skipped and one failed.
     */
    suspend fun installCatalog(url: String, onProgress: (Int, Int) -> Unit): InstallSummary {
        val catalogUrl = validateUrl(url)
        val content = fetchSource(catalogUrl)
        val catalog = catalogParser.parseWidgetCatalog(content, catalogUrl)
        val installed = ArrayList<Component>()
        val total = catalog.items.size
        onProgress(0, total)
        var skipped = 0
        var failed = 0
        var index = 0

        for (entry in catalog.items) {
            val position = index + 1
            try {
                // Danmaku entries are counted as skipped without being fetched.
                if (isDanmakuEntry(entry)) {
                    skipped++
                } else {
                    val entryUrl = resolveUrl(catalogUrl, entry.url)
                    val component = catalogParser.moduleId(fetchSource(entryUrl), entryUrl)
                    // Matching is by id or by source address across the whole stored list,
                    // including entries hidden from the flow.
                    val existing = synchronized(lock) {
                        components.mapNotNull { it.component }
                            .firstOrNull { it.id == component.id || it.sourceUrl == entryUrl }
                    }
                    // An existing flagged copy is left alone and counted as skipped
                    if (existing != null && existing.installed) {
                        skipped++
                    } else {
                        installed.add(installComponent(component, true))
                    }
                }
            } catch (e: CancellationException) {
                onProgress(position, total)
                throw e
            } catch (e: Exception) {
                // Ordinary exceptions count as failures and the loop moves on; cancellation and
                // non-Exception throwables report progress for the current entry and end the
                // install.
                failed++
            } catch (e: Throwable) {
                onProgress(position, total)
                throw e
            }
            onProgress(position, total)
            index = position
        }
        return InstallSummary(installed, skipped, failed)
    }

    suspend fun installComponent(component: Component, fromCatalog: Boolean): Component {
        var replaced = false
        // The transform runs once under the mutex, so the replaced flag is set before the log line
        // below is written.
        reloadComponents { list ->
            val position = list.indexOfFirst {
                // A match by id or by source address replaces that entry in place, keeping its
                // position; otherwise the component is appended; either way the stored raw JSON is
                // null and the entry's other flags are not carried over.
                it.component?.id == component.id || it.component?.sourceUrl == component.sourceUrl
            }
            if (position < 0) {
                list + PluginManifest(component, null)
            } else {
                replaced = true
                list.toMutableList().apply { set(position, PluginManifest(component, null)) }
            }
        }
        val result = if (replaced) "Component replaced" else "Component installed"
        // With fromCatalog true the log reads like "Component installed from catalog: Name v1.0".
        notifier.addLog(
            component.id,
            "$result${if (fromCatalog) " from catalog" else ""}: ${component.name} v${component.version}",
            null
        )
        notifyChanged(component.id)
        return component
    }

    /**
     * Only components in the flow count, so entries flagged installed or with null metadata are
     * reported as not installed.
     */
    fun getInstalled(id: String): Component {
        return findComponent(id) ?: throw ApiException(
            ErrorDetails(
                code = ErrorCode.UNSUPPORTED,
                message = "Component is not installed"
            ),
            null
        )
    }

    suspend fun reloadComponents(block: (List<PluginManifest>) -> List<PluginManifest>) {
        mutex.withLock {
            // The lock is held only for short reads and writes, never across the transform or the
            // suspending write.
            val current = synchronized(lock) { components }
            val updated = block(current)
            val enabledSnapshot = JsonArray(updated.map { it.toJson() }).toString()
            val previous = synchronized(lock) { lastSnapshot }
            // Persist only when the serialized list actually changed
            if (enabledSnapshot != previous) {
                synchronized(lock) {
                    lastSnapshot = enabledSnapshot
                }
                withContext(Dispatchers.IO) {
                    componentsKey.write(appContext, enabledSnapshot)
                }
            }
            synchronized(lock) {
                updateComponentList(updated)
            }
        }
    }

    /**
     * Content that is not JSON, or JSON not recognized as a catalog, is parsed as a single
     * component; the result is only a preview and nothing is installed.
     */
    suspend fun installFromUrl(url: String): ComponentPreview {
        val validated = validateUrl(url)
        val content = fetchSource(validated)
        val parsed = try {
            appJson.parseToJsonElement(content)
        } catch (e: Exception) {
            null
        }
        if (parsed is JsonObject && catalogParser.isWidgetCatalog(parsed)) {
            return CatalogResult(catalogParser.parseWidgetCatalog(content, validated), validated)
        }
        return buildStatus(catalogParser.moduleId(content, validated))
    }

    suspend fun uploadComponent(name: String, script: String): ComponentResult {
        if (script.isBlank()) {
            throw ApiException(
                ErrorDetails(
                    code = ErrorCode.VALIDATION,
                    message = "The component script is empty"
                ),
                null
            )
        }
        val parsed = try {
            appJson.parseToJsonElement(script)
        } catch (e: Exception) {
            null
        }
        if (parsed is JsonObject && catalogParser.isWidgetCatalog(parsed)) {
            throw ApiException(
                ErrorDetails(
                    code = ErrorCode.VALIDATION,
                    message = "A component catalog cannot be uploaded; enter its address instead"
                ),
                null
            )
        }
        val fileName = name.trim().replace(Regex("[\\\\/]"), "_")
        val syntheticUrl = "file:///phone-assistant/$fileName"
        val component = catalogParser.moduleId(script, syntheticUrl)
        return buildStatus(component)
    }

    /**
     * Callers hold lock while calling this, keeping components, the flow and the revision
     * consistent with each other.
     */
    fun updateComponentList(list: List<PluginManifest>) {
        components = list
        componentsFlow.value = list.mapNotNull { it.component }.filter { !it.installed }
        revisionFlow.update { it + 1 }
    }

    suspend fun activate(id: String, config: WidgetHomeConfig) {
        val component = getInstalled(id)
        val requested = UiUtils.resolveSources(component, config)
        // Every validation error is joined with "; " into one VALIDATION message; the settings are
        // saved only when there are none.
        val errors = UiUtils.validateSources(component, requested)

        if (errors.isNotEmpty()) {
            throw ApiException(
                ErrorDetails(
                    code = ErrorCode.VALIDATION,
                    message = errors.joinToString("; ")
                ),
                null
            )
        }
        configRepository.applyCommonEdit { it.withComponentConfig(id, requested) }
    }

    /**
     * Sets the enabled flag only; nothing here starts or stops the component itself.
     */
    suspend fun restartComponent(id: String, enabled: Boolean) {
        getInstalled(id)
        reloadComponents { list ->
            list.map { if (it.component?.id == id) it.copy(enabled = enabled) else it }
        }
        notifyChanged(id)
    }

    suspend fun setHidden(id: String, hidden: Boolean) {
        getInstalled(id)
        reloadComponents { list ->
            list.map { if (it.component?.id == id) it.copy(hidden = hidden) else it }
        }
        // The log is written after the list change is stored.
        val label = if (hidden) "Component hidden" else "Component unhidden"
        notifier.addLog(id, label, null)
        notifyChanged(id)
    }

    suspend fun setSourceOverride(id: String, url: String?) {
        getInstalled(id)
        val trimmed = url?.trim()
        // Null, empty or whitespace-only input gives a null override, for example "  " trims to ""
        // and becomes null.
        val override = trimmed?.takeIf { it.isNotEmpty() }
        configRepository.applyCommonEdit { it.withSourceOverride(id, override) }
    }

    fun buildStatus(component: Component): ComponentResult {
        val snapshot = synchronized(lock) {
            components.mapNotNull { it.component }.find {
                it.id == component.id || it.sourceUrl == component.sourceUrl
            }
        }
        // The flag is true only when a stored entry matches by id or source address and lacks the
        // installed flag.
        return ComponentResult(component, snapshot != null && !snapshot.installed)
    }

    suspend fun uninstall(id: String) {
        getInstalled(id)
        // The list entry is removed first, then the per-component settings and logs, and finally
        // listeners are notified.
        reloadComponents { list -> list.filterNot { it.component?.id == id } }
        configRepository.applyCommonEdit { it.withoutComponent(id) }
        notifier.clearLogs(id)
        notifyChanged(id)
    }

    suspend fun updateComponent(id: String): Component {
        val current = getInstalled(id)
        if (current.local) {
            throw ApiException(
                ErrorDetails(
                    code = ErrorCode.UNSUPPORTED,
                    message = "A local component cannot be updated"
                ),
                null
            )
        }
        try {
            val url = validateUrl(current.sourceUrl)
            val content = fetchSource(url)
            // The stored, untrimmed source address is passed on, so the updated component keeps
            // the same address string.
            val updated = catalogParser.moduleId(content, current.sourceUrl)
            reloadComponents { list ->
                list.map { if (it.component?.id == id) it.copy(component = updated) else it }
            }
            notifier.addLog(id, "Component updated to v${updated.version}", null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val apiError = e as? ApiException
            // The message prefers the ApiException details, then the exception message, then the
            // class name.
            val message = apiError?.errorInfo?.message ?: e.message ?: e.javaClass.simpleName
            notifier.log(id, LogLevel.ERROR, "Update failed: $message", null)
            throw apiError ?: ApiException(
                ErrorDetails(
                    code = ErrorCode.UNREACHABLE,
                    message = message,
                    retryable = true
                ),
                e
            )
        }
        notifyChanged(id)
        // Read back by the old id from the flow after the update.
        return getInstalled(id)
    }

    companion object {
        /**
         * Matching is case-insensitive on name, title and address, with a few fixed terms checked
         * on each.
         */
        fun isDanmakuEntry(entry: CatalogItem): Boolean {
            val name = entry.name.lowercase()
            val title = entry.title.lowercase()
            val url = entry.url.lowercase()
            return name.contains("danmu") ||
                name.contains("danmaku") ||
                title.contains("弹幕") ||
                title.contains("danmu") ||
                title.contains("danmaku") ||
                url.contains("/danmu") ||
                url.contains("/danmaku")
        }

        fun validateUrl(url: String): String {
            val trimmed = url.trim()
            val parsed = trimmed.toHttpUrlOrNull()
            // The trimmed input is returned as typed rather than in the parser's normalized form.
            if (parsed == null || parsed.scheme !in setOf("http", "https")) {
                throw ApiException(
                    ErrorDetails(
                        code = ErrorCode.VALIDATION,
                        message = "Enter an http(s) component address"
                    ),
                    null
                )
            }
            return trimmed
        }

        // Relative entry addresses are resolved against the catalog address
        fun resolveUrl(base: String, input: String): String {
            val trimmedInput = input.trim()
            // An address that already parses as http(s) is returned trimmed; a relative one such
            // as "mods/a.js" against ".../lists/cat.json" becomes ".../lists/mods/a.js"; if the
            // base does not parse or resolution fails, the trimmed input comes back unchanged.
            if (trimmedInput.toHttpUrlOrNull() == null) {
                val resolved = base.toHttpUrlOrNull()?.resolve(trimmedInput)
                if (resolved != null) {
                    return resolved.toString()
                }
            }
            return trimmedInput
        }
    }
}
