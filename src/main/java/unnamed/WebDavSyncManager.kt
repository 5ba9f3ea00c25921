/*
 * Keeps the app's configuration in sync with a WebDAV server and backs it up and restores it
 * locally. An init collector copies the DataStore settings into uiState and restarts the periodic
 * sync loop when enabled, auto-sync or interval change. Remote syncs, the deferred sync job and
 * local restores run through runBackupOperation, which waits for startupJob, takes operationMutex,
 * refuses to run while blockingError is set, and reports busy state, errors, conflicts and local
 * backup files through uiState. buildBackupPayload merges a stored base envelope with live Room
 * and preference data; its sorted-key serialization is the local fingerprint behind localRevision.
 * restoreBackup snapshots local state and journals it before applying a prepared plan in one
 * database transaction.
 */
package unnamed

import android.net.Uri
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.room.withTransaction
import com.renvorio.capyplayer.tv.CapyApplication
import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.util.Locale
import java.util.TreeMap
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every job this class starts is launched in scope, so cancelling that scope also ends the config
 * collector, the auto-sync loop and the deferred sync job.
 */
class WebDavSyncManager(
    @JvmField val app: CapyApplication,
    val database: CapyDatabase,
    private val webDavClient: HttpClient,
    val settingsStore: ResourceRepository,
    private val scope: CoroutineScope,
    val settings: CacheRequest,
    private val backupStore: ContainerAction
) {
    /**
     * Makes runBackupOperation calls take turns, so a periodic sync, the deferred job and user
     * requests never run their blocks at the same time. withLock is not reentrant, so a block must
     * not call runBackupOperation or execute again.
     */
    private val operationMutex = Mutex()
    /** A client for settings not yet saved (a draft the WebDAV form tests, WebDavSyncVerifier). */
    fun clientFor(config: WebDavSettings) = WebDavClient(webDavClient, config)
    /**
     * The periodic loop started by restartAutoSync; null while auto-sync is off, the manager is
     * inactive, or after a stop.
     */
    private var autoSyncJob: Job? = null
    /** The automatic sync loop, which a finished restore stops (RestoreBackupJob); the next config change starts it again. */
    val autoSync = AutoSync()
    inner class AutoSync {
        // Only cancels the loop and leaves active and the config alone, so setActive(true) also
        // brings it back.
        fun stop() {
            autoSyncJob?.cancel()
            autoSyncJob = null
        }
    }
    /**
     * The deferred sync coroutine from scheduleSync; kept so a second one is not launched while it
     * is still running.
     */
    private var syncJob: Job? = null
    /**
     * Set by beginRestore and cleared when scheduleSync's job starts, so while it is true every
     * change of the playback flag checks again whether the job can run.
     */
    var restoring = false
    /**
     * Gate set by setActive; while false, restartAutoSync and scheduleSync start nothing.
     */
    private var active = false
    /**
     * Revision counter loaded and raised by updateStoredFingerprint, mirroring the stored
     * backup_local_revision value.
     */
    @JvmField var localRevision = 0L
    /**
     * The starting config matches readConfig's defaults for empty preferences and lasts until the
     * first DataStore emission replaces it.
     */
    val uiState = MutableStateFlow(
        BackupState(
            WebDavConfig(
                url = "",
                username = "",
                hasPassword = false,
                path = "/CapyPlayer/",
                enabled = false,
                autoSync = false,
                intervalMinutes = 5,
                categories = SyncConstants.categories
            ),
            false,
            null,
            false,
            emptyList<Any?>(),
            emptyList<Any?>()
        )
    )
    /**
     * Volatile because startupJob writes it on an IO thread while runBackupOperation reads it from
     * others. No method here clears it, so once set every later operation fails with this text.
     */
    @Volatile
    var blockingError: String? = null

    val stateFlow = uiState.asStateFlow()

    /**
     * Holds an encoded backup envelope, which buildBackupPayload uses as the base that live data
     * is merged over.
     */
    private val backupCompatKey = stringPreferencesKey("backup_compat_v1")
    val syncBaselineKey = stringPreferencesKey("sync_baseline_v1")
    /**
     * Stores SyncConstants entry names. readConfig drops names that match no entry.
     */
    private val categoriesKey = stringSetPreferencesKey("webdav_sync_categories")
    /**
     * Runs once when the manager is built. runBackupOperation awaits it, so the
     * interrupted-restore check is done before any operation can start.
     */
    val startupJob = scope.async(Dispatchers.IO) {
        if (backupStore.isBlocked()) {
            blockingError = localized(
                "检测到上一次恢复中断，已禁用 WebDAV 同步，请重新备份或恢复",
                "A previous restore was interrupted. WebDAV sync has been disabled. Please back up or restore again."
            )
        }
    }

    init {
        scope.launch {
            // Every dataStore emission re-reads the config. restartAutoSync runs only when an
            // auto-sync setting changes, so other preference writes keep the current interval.
            app.dataStore.data.collect { prefs ->
                val config = readConfig(prefs)
                // Taken before the update, so the check below compares against the last copied
                // config. On the first emission that is the default state, so stored enabled and
                // auto-sync settings start the loop.
                val previous = uiState.value.config
                uiState.update {
                    it.copy(
                        config = WebDavConfig(
                            config.url,
                            config.username,
                            config.password.isNotEmpty(),
                            config.path,
                            config.enabled,
                            config.autoSync,
                            config.intervalMinutes,
                            config.categories
                        )
                    )
                }
                if (previous.autoSync != config.autoSync ||
                    previous.enabled != config.enabled ||
                    previous.intervalMinutes != config.intervalMinutes
                ) {
                    restartAutoSync()
                }
            }
        }
        // collect also gets the flag's current value first, so the deferred job is checked once at
        // start and again on each playback change.
        scope.launch {
            (settings.fourth as StateFlow<Boolean>).collect { scheduleSync() }
        }
    }

    /**
     * Stores the WebDAV settings the settings dialog saves; an empty password keeps the stored one.
     * The config flow above picks the change up and restarts automatic sync.
     */
    suspend fun saveConfig(
        url: String,
        username: String,
        password: String,
        path: String,
        enabled: Boolean,
        autoSync: Boolean,
        intervalMinutes: Int,
        categories: Set<SyncConstants>
    ) {
        // All fields go in one edit, so the collector sees the whole change in one emission. url,
        // username and path are trimmed but the password is not. A blank path is stored as an
        // empty string; the default path applies only while the key is absent.
        app.dataStore.edit { prefs ->
            prefs[stringPreferencesKey("webdav_url")] = url.trim()
            prefs[stringPreferencesKey("webdav_username")] = username.trim()
            if (password.isNotEmpty()) {
                prefs[stringPreferencesKey("webdav_password")] = password
            }
            prefs[stringPreferencesKey("webdav_path")] = path.trim()
            prefs[booleanPreferencesKey("webdav_enabled")] = enabled
            prefs[booleanPreferencesKey("webdav_auto_sync_enabled")] = autoSync
            prefs[intPreferencesKey("webdav_auto_sync_interval")] = intervalMinutes
            prefs[categoriesKey] = categories.map { it.name }.toSet()
        }
    }

    /**
     * Turning on restarts the loop, which begins a new interval, and tries the deferred job.
     * Turning off cancels both but keeps restoring set, so a pending job still runs after the next
     * setActive(true). A job that is already running and gets cancelled is not retried, since
     * restoring was cleared when it started.
     */
    fun setActive(enabled: Boolean) {
        active = enabled
        if (enabled) {
            restartAutoSync()
            scheduleSync()
        } else {
            autoSyncJob?.cancel()
            autoSyncJob = null
            syncJob?.cancel()
            syncJob = null
        }
    }

    /**
     * If all of scheduleSync's conditions already hold, the job starts at once, and
     * runBackupOperation then clears this message when it takes the lock.
     */
    fun beginRestore() {
        restoring = true
        uiState.update {
            it.copy(
                message = localized(
                    "配置还原已延后至退出播放",
                    "Configuration restore deferred until playback ends"
                )
            )
        }
        scheduleSync()
    }

    // Runs the deferred job once playback has ended and sync is enabled.
    private fun scheduleSync() {
        // All four must hold: a pending request, an active manager, the playback flag false and
        // sync enabled. For example, while the flag is true nothing starts; the collector in init
        // calls again once it turns false.
        if (restoring && active && !(settings.fourth as StateFlow<Boolean>).value && uiState.value.config.enabled) {
            val job = syncJob
            // A job that is still running is left alone; a finished or cancelled one is replaced.
            if (job == null || !job.isActive) {
                syncJob = scope.launch {
                    // Cleared before the sync runs, so flag changes during the run do not queue it
                    // again, and a failed run is not repeated automatically.
                    restoring = false
                    runBackupOperation {
                        ConfigSyncTask(null, this@WebDavSyncManager).invokeSuspend()
                    }
                }
            }
        }
    }

    /** runBackupOperation, as the settings' remote requests call it. */
    suspend fun execute(block: suspend () -> Unit) = runBackupOperation(block)

    /**
     * Order matters: startup check, then the lock, then the blockingError check, then busy.
     * Cancellation passes through without touching the message. Other exceptions are recorded and
     * then rethrown to the caller. The finally block runs on success, failure and cancellation: it
     * clears busy and reloads localCopies.
     */
    suspend fun runBackupOperation(block: suspend () -> Unit) {
        startupJob.await()
        operationMutex.withLock {
            // Thrown before the try, so busy is never set, the finally block does not run and
            // uiState is left as it was.
            blockingError?.let { throw IllegalArgumentException(it.toString()) }
            uiState.update { it.copy(busy = true, message = null) }
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                uiState.update {
                    it.copy(
                        message = e.message
                            ?: localized("备份操作失败", "Backup operation failed"),
                        conflict = it.conflict ||
                            (e is ApiErrorException && e.error.kind == ErrorCode.CONFLICT)
                    )
                }
                throw e
            } finally {
                uiState.update { it.copy(busy = false, localCopies = listBackupFiles()) }
            }
        }
    }

    /** Applies downloaded configuration or backup bytes, unless local data changed from [fingerprint] since they were asked for. */
    suspend fun applyRemoteConfig(data: ByteArray, includeSecrets: Boolean, fingerprint: String, deferCleanup: Boolean, categories: Set<*>) {
        // Compares the sorted-key serialization of the current payload. Any local change since the
        // caller took the fingerprint makes error() throw an IllegalStateException before anything
        // is restored.
        if (computeLocalFingerprint() != fingerprint) error(localized("本地配置已变化，请重试", "The local configuration changed. Retry."))
        // Accepts entries of categories given either as SyncConstants values or as their names;
        // anything else is ignored. A null success message means the message is cleared when the
        // restore succeeds.
        restoreBackup(data, includeSecrets, null, deferCleanup, SyncConstants.entries.filter { it in categories || it.name in categories }.toSet())
    }

    /** The shared configuration file for [categories]; without RESOURCES, the remote file's server list ([remoteJson]) stays. */
    suspend fun exportConfig(remoteJson: JsonObject?, categories: Set<SyncConstants>): ByteArray {
        // categories only decides the resource table here. With a null remoteJson, local resources
        // are exported even without RESOURCES. If the remote file has no such table, an empty
        // array replaces the local one.
        val envelope = buildBackupPayload()
        var entries = envelope.entries
        if (remoteJson != null && SyncConstants.RESOURCES !in categories) {
            val remoteResources = remoteJson.objectOrEmpty("tables")["media_server_resources"] ?: JsonArray(emptyList())
            // Only the tables entry is replaced; other local tables and top-level entries stay as
            // they are.
            entries = JsonObject(entries + ("tables" to JsonObject(entries.objectOrEmpty("tables") + ("media_server_resources" to remoteResources))))
        }
        return BackupCodec.encryptBackup(entries, "1.1.2", envelope.metadata)
    }

    suspend fun restoreFromBytes(data: ByteArray, deferCleanup: Boolean) {
        // A local file restore always leaves out secrets and covers every category.
        runBackupOperation {
            restoreBackup(data, false, null, deferCleanup, SyncConstants.categories)
        }
    }

    suspend fun prepareSession(): WebDavClient {
        // Reads DataStore fresh rather than uiState, so a save that uiState has not picked up yet
        // still counts.
        val config = loadConfig()
        // All four are needed: sync enabled, non-blank url and username, and a non-empty password.
        // Otherwise error() throws an IllegalStateException with the localized text.
        if (config.enabled && !config.url.isBlank() && !config.username.isBlank() && config.password.isNotEmpty()) {
            return WebDavClient(webDavClient, config)
        }
        error(localized("请先配置并启用 WebDAV", "Configure and enable WebDAV first"))
    }

    suspend fun hasLocalData(): Boolean {
        // The database checks come first and return early, so preferences are read only when both
        // tables are empty.
        if (database.resourceDao().getAll().isNotEmpty()) {
            return true
        }
        if (database.iconPackDao().getAll().isNotEmpty()) {
            return true
        }
        val keys = app.dataStore.data.first().asMap().keys
        // True if any stored key is in the fixed set, starts with a known prefix or is a media
        // preference key. An empty database plus only unrelated keys gives false.
        return keys.any { key ->
            val name = key.name
            setOf(
                "trakt_sync_enabled",
                "common_config_v1",
                "tv_config_v1",
                "media_subscription_moviepilot_config_v1",
                "badge_settings"
            ).contains(name) ||
                JsonCodec.preferencePrefixes.any { name.startsWith(it) } ||
                JsonCodec.isMediaPreferenceKey(name)
        }
    }

    private suspend fun restoreBackup(
        data: ByteArray,
        includeSecrets: Boolean,
        successMessage: String?,
        deferCleanup: Boolean,
        categories: Set<SyncConstants>
    ) {
        // database.backupMutex is held for the whole restore. Parsing and planning come before
        // anything is written, so bad data fails with nothing changed.
        database.backupMutex.withLock {
            val incoming = withContext(Dispatchers.Default) {
                BackupCodec.parseBackup(data)
            }
            // Of the categories, only RESOURCES reaches the plan, through the last argument.
            val plan = BackupSupport.importer.prepareRestore(
                app,
                incoming,
                "1.1.2",
                includeSecrets,
                false,
                categories.contains(SyncConstants.RESOURCES)
            )
            // Snapshot of the current local state, tagged with the restore journal.
            val snapshot = exportBackup()
            val journal = BackupSupport.journal.create(app, database)
            // The snapshot is parsed again so the journal can be added beside its entries and
            // re-encoded with the same metadata.
            val snapshotEnvelope = BackupCodec.parseBackup(snapshot)
            val journaledSnapshot = BackupCodec.encryptBackup(
                JsonObject(snapshotEnvelope.entries + ("restore_journal_v1" to journal)),
                "1.1.2",
                snapshotEnvelope.metadata
            )
            // These record how far the restore got. The callbacks below set them, and
            // RestoreBackupJob receives them afterwards.
            var applied = false
            var snapshotSaved = false
            var appliedTables: Map<String, Any?> = emptyMap()
            var failure: Throwable? = null
            // Every step after the journal is created runs inside this try. Failures are stored,
            // not thrown, so the journal can still be finished below.
            try {
                withContext(Dispatchers.IO) {
                    // The pre-restore copy joins the preserved local copies (files/backups) and the journaled copy
                    // becomes the recovery file (SuspendTaskBlock variant 7); the journal is finished below only once
                    // both are written.
                    val saved = LoadingFlag()
                    SuspendTaskBlock(this@WebDavSyncManager, snapshot, journaledSnapshot, saved, null, 7).invokeSuspend(Unit)
                    snapshotSaved = saved.value
                }
                // A journal without an id throws here; the snapshots are already saved by then, so
                // the journal step still runs.
                val journalId = journal.stringOrNull("id")!!
                val onApplied = { applied = true }
                val onTablesApplied = { tables: Map<String, Any?> -> appliedTables = tables }
                val onRestored: suspend () -> Unit = {
                    uiState.update { it.copy(message = successMessage) }
                }
                val tables = plan.tables
                val resources = plan.resources
                val preferences = plan.preferences
                val preferenceOverrides = plan.preferenceOverrides
                val includesResources = plan.includesResources
                // Background work is cancelled before the tables are replaced.
                BackgroundWork.cancelAll(BackgroundWork.of(app))
                // applyRestore and both callbacks run in one Room transaction. If applyRestore
                // throws, the transaction rolls back and applied stays false. The success message
                // is set before the commit.
                database.withTransaction {
                    BackupSupport.importer.applyRestore(
                        database,
                        app,
                        journalId,
                        tables,
                        resources,
                        preferences,
                        preferenceOverrides,
                        includesResources,
                        onTablesApplied
                    )
                    onApplied()
                    onRestored()
                }
            } catch (e: Throwable) {
                failure = e
            }
            // Once a snapshot exists, finishing the journal must not be cancelled.
            if (snapshotSaved) {
                withContext(NonCancellable) {
                    RestoreBackupJob(
                        this@WebDavSyncManager,
                        journal,
                        BooleanRef().also { it.value = applied },
                        ValueBox(0).also { it.value = appliedTables },
                        ValueBox(0).also { it.value = failure }
                    )()
                }
            }
            // The original failure is rethrown only after the journal step has run; a successful
            // restore returns normally.
            failure?.let { throw it }
        }
    }

    suspend fun exportBackup(categories: Set<SyncConstants> = SyncConstants.categories): ByteArray {
        // Encodes the full merged payload on the Default dispatcher.
        return withContext(Dispatchers.Default) {
            val envelope = buildBackupPayload()
            BackupCodec.encryptBackup(envelope.entries, "1.1.2", envelope.metadata)
        }
    }

    suspend fun computeLocalFingerprint(): String {
        return withContext(Dispatchers.Default) {
            // Only the entries are serialized; metadata is left out, so metadata alone never
            // changes the fingerprint.
            serializeJsonValue(buildBackupPayload().entries)
        }
    }

    // Canonical form: object keys are sorted so equal content gives an equal string.
    fun serializeJsonValue(element: JsonElement): String {
        if (element is JsonObject) {
            val entries = TreeMap(element).entries
            return entries.joinToString(",", "{", "}") { (key, value) ->
                JsonPrimitive(key).toString() + ":" + serializeJsonValue(value)
            }
        }
        if (element is JsonArray) {
            return element.joinToString(",", "[", "]") { serializeJsonValue(it) }
        }
        return element.toString()
    }

    /**
     * Absent keys give the same defaults as the starting uiState. With no stored categories key
     * every category is selected, but a stored empty set selects none.
     */
    private fun readConfig(prefs: Preferences): WebDavSettings {
        val url = prefs[stringPreferencesKey("webdav_url")] ?: ""
        val username = prefs[stringPreferencesKey("webdav_username")] ?: ""
        val password = prefs[stringPreferencesKey("webdav_password")] ?: ""
        val path = prefs[stringPreferencesKey("webdav_path")] ?: "/CapyPlayer/"
        val enabled = prefs[booleanPreferencesKey("webdav_enabled")] ?: false
        val autoSync = prefs[booleanPreferencesKey("webdav_auto_sync_enabled")] ?: false
        val interval = prefs[intPreferencesKey("webdav_auto_sync_interval")] ?: 5
        val names = prefs[categoriesKey]
        val categories = if (names != null) {
            SyncConstants.entries.filter { names.contains(it.name) }.toSet()
        } else {
            SyncConstants.categories
        }
        return WebDavSettings(url, username, password, path, enabled, autoSync, interval, categories)
    }

    suspend fun loadConfig(): WebDavSettings {
        return readConfig(app.dataStore.data.first())
    }

    private fun listBackupFiles(): List<String> {
        // Only .json files, newest first by modification time. A missing directory makes listFiles
        // return null, which gives an empty list.
        val backupFiles = File(app.filesDir, "backups").listFiles()?.filter { file ->
            file.extension == "json"
        }?.sortedWith(compareByDescending { it.lastModified() })?.map { file ->
            Uri.fromFile(file).toString()
        }
        return backupFiles ?: emptyList()
    }

    private suspend fun buildBackupPayload(): ParsedBackup {
        val prefs = app.dataStore.data.first()
        val compat = prefs[backupCompatKey]
        // The stored envelope gives the base entries and the metadata; without it, both start as
        // empty objects.
        val envelope = if (compat != null) {
            BackupCodec.parseBackup(compat.toByteArray(Charsets.UTF_8))
        } else {
            ParsedBackup(JsonObject(emptyMap()), JsonObject(emptyMap()))
        }
        val data = envelope.entries
        // Excluded table names are dropped from the base before live tables are added.
        val tables = data.objectOrEmpty("tables")
            .filterKeys { !JsonCodec.isExcluded(it) }
            .toMutableMap()

        // Stored rows by id, so columns the model lacks survive export, because each row is merged
        // under the new columns.
        val existingResources = arrayElements(data.objectOrEmpty("tables"), "media_server_resources")
            .associateBy { it.jsonObject.stringOrNull("id") }
        val resources = database.resourceDao().getAll().map { entity ->
            appJson.decodeFromString(MediaServerResource.serializer(), entity.json)
        }
        // Stored rows that isMediaServerRequest rejects are kept as they are; the rest are
        // replaced by rows built from the database.
        val preservedResources = arrayElements(data.objectOrEmpty("tables"), "media_server_resources")
            .filter { !ConfigUtils.isMediaServerRequest(it.jsonObject) }
        val exportedResources = resources.map { resource ->
            val existing = existingResources[resource.id] as? JsonObject ?: JsonObject(emptyMap())
            val encoded = appJson.encodeToJsonElement(MediaServerResource.serializer(), resource).jsonObject
            val columns = encoded.map { (key, encodedValue) ->
                var value = encodedValue
                // The alias table wins; otherwise the camelCase key becomes snake_case, for
                // example lastSyncTime becomes last_sync_time.
                val column = ConfigUtils.keyAliases[key] as String?
                    ?: Regex("[A-Z]").replace(key) { "_" + it.value.lowercase() }
                if (key == "type") {
                    // Locale.ROOT keeps the lowercased enum name the same on every device locale.
                    value = JsonPrimitive(resource.type.name.lowercase(Locale.ROOT))
                } else if (key == "aggregationMatchMode") {
                    value = JsonPrimitive(
                        if (resource.idSource == IdSource.NAME) "name" else "externalId"
                    )
                } else if (key == "backupRoutes") {
                    // Keep stored route fields that the model does not carry.
                    val storedRoutes: List<JsonElement> = runCatching {
                        (existing["backup_routes"] as? JsonPrimitive)?.content?.let {
                            appJson.parseToJsonElement(it).jsonArray
                        }
                    }.getOrNull() ?: emptyList()
                    val routes = value.jsonArray.map { route ->
                        val stored = storedRoutes.firstOrNull {
                            it.jsonObject["id"] == route.jsonObject["id"]
                        }
                        val base: Map<String, JsonElement> = stored as? JsonObject ?: emptyMap()
                        // Merged by route id, with the model's fields winning; a route with no
                        // stored match keeps only the model's fields.
                        JsonObject(base + route.jsonObject)
                    }
                    value = JsonPrimitive(JsonArray(routes).toString())
                } else if (ConfigUtils.excludedKeys.contains(key)) {
                    // Non-null values are stored as their JSON text; null stays null.
                    if (value != JsonNull) {
                        value = JsonPrimitive(value.toString())
                    }
                } else if (value is JsonPrimitive) {
                    // Booleans become 1 or 0. Because content is checked, a string primitive whose
                    // text is exactly true or false is converted too.
                    if (value.content.toBooleanStrictOrNull() != null) {
                        value = JsonPrimitive(if (value.boolean) 1 else 0)
                    }
                }
                column to value
            }
            // New columns override the stored row's values before normalizeRow runs.
            BackupSupport.normalizeRow(JsonObject(existing + columns.toMap()))
        }
        // Kept stored rows come before the rows built from the database.
        tables["media_server_resources"] = JsonArray(preservedResources + exportedResources)

        val iconPacks = database.iconPackDao().getAll().map { entity ->
            appJson.decodeFromString(IconPack.serializer(), entity.json)
        }
        val existingPacks = arrayElements(data.objectOrEmpty("tables"), "icon_packs")
            .associateBy { it.jsonObject.stringOrNull("id") }
        tables["icon_packs"] = JsonArray(iconPacks.map { pack ->
            val base: Map<String, JsonElement> = existingPacks[pack.id] as? JsonObject ?: emptyMap()
            JsonObject(
                base + mapOf(
                    "id" to JsonPrimitive(pack.id),
                    "url" to JsonPrimitive(pack.url),
                    "name" to JsonPrimitive(pack.name),
                    "description" to AppUtils.toJsonElement(pack.description),
                    "created_at" to (existingPacks[pack.id]?.jsonObject?.get("created_at") ?: JsonPrimitive(0))
                )
            )
        })

        val existingItems = arrayElements(data.objectOrEmpty("tables"), "icon_items")
            .map { it.jsonObject }
        // One past the largest stored numeric id, or 1 when there is none. For example, stored ids
        // 3 and 7 give new items 8 and 9.
        var nextId = (existingItems.mapNotNull { it.longOrNull("id") }.maxOrNull() ?: 0L) + 1L
        val items = ArrayList<JsonElement>()
        for (pack in iconPacks) {
            items.addAll(pack.items.map { item ->
                val existing = existingItems.firstOrNull {
                    it.stringOrNull("pack_id") == pack.id && it.stringOrNull("name") == item.name
                }
                val base: Map<String, JsonElement> = existing ?: emptyMap()
                // An item matched by pack_id and name keeps its stored id, so repeated exports
                // give the same ids and the same fingerprint.
                val id = existing?.get("id") ?: JsonPrimitive(nextId++)
                JsonObject(
                    base + mapOf(
                        "id" to id,
                        "pack_id" to JsonPrimitive(pack.id),
                        "name" to JsonPrimitive(item.name),
                        "url" to JsonPrimitive(item.url)
                    )
                )
            })
        }
        tables["icon_items"] = JsonArray(items)

        val legacySettings = prefs[stringPreferencesKey("legacy_media_settings_v1")]
        // The legacy preference, when present, replaces the table outright; text that does not
        // parse throws and fails the whole payload.
        tables["media_item_settings"] = if (legacySettings != null) {
            appJson.parseToJsonElement(legacySettings).jsonArray
        } else {
            tables["media_item_settings"] as? JsonArray ?: JsonArray(emptyList())
        }

        // Built from the live preferences on each call, keyed by preference name.
        val mediaPreferences = JsonObject(
            prefs.asMap()
                .filterKeys { JsonCodec.isMediaPreferenceKey(it.name) }
                .mapKeys { it.key.name }
                .mapValues { AppUtils.toJsonElement(it.value) }
        )
        // Stored top-level entries stay unless excluded; the computed entries below replace any
        // with the same name, since the right side of plus wins.
        val topLevel = data.filterKeys { !JsonCodec.isExcluded(it) }
        val preferences = JsonCodec.mergePreferences(prefs, data.objectOrEmpty("preferences"))
        // A union that keeps the first occurrence of each key and drops excluded ones. The
        // optional keys are added only when optionalConfig finds a config in the preferences.
        val preferenceKeys = (
            arrayElements(data, "preference_keys").map { it.jsonPrimitive.content } +
                JsonCodec.preferenceKeys +
                JsonCodec.extraPreferenceKeys +
                "tv_config_v1" +
                (if (JsonCodec.optionalConfig(prefs) != null) JsonCodec.optionalPreferenceKeys else emptySet())
            )
            .distinct()
            .filter { !JsonCodec.isExcluded(it) }
            .map { JsonPrimitive(it) }
        // Unlike the keys, prefixes are not passed through isExcluded.
        val preferencePrefixes = (
            arrayElements(data, "preference_prefixes").map { it.jsonPrimitive.content } +
                JsonCodec.preferencePrefixes
            )
            .distinct()
            .map { JsonPrimitive(it) }
        val badgePacksJson = prefs[stringPreferencesKey("badge_packs_v1")]
        // A missing preference gives an empty array; stored text that does not parse throws.
        val badgePacks = badgePacksJson?.let { appJson.parseToJsonElement(it) } ?: JsonArray(emptyList())

        val payload = topLevel + mapOf(
            "tables" to JsonObject(tables),
            "preferences" to preferences,
            "preference_keys" to JsonArray(preferenceKeys),
            "preference_prefixes" to JsonArray(preferencePrefixes),
            "badge_packs" to badgePacks,
            "tv_media_preferences_v1" to mediaPreferences
        )
        return ParsedBackup(envelope.metadata, JsonObject(payload))
    }

    /**
     * Reloads the revision from DataStore on every call and raises it by exactly one when the
     * fingerprint differs, writing both in one edit. For example, stored revision 4 with changed
     * data stores and returns 5, and unchanged data returns 4. On the first run nothing is stored,
     * so the result is 1.
     */
    suspend fun updateStoredFingerprint(): Long {
        val fingerprint = computeLocalFingerprint()
        val prefs = app.dataStore.data.first()
        val storedFingerprint = prefs[stringPreferencesKey("backup_local_fingerprint")]
        val storedRevision = prefs[longPreferencesKey("backup_local_revision")]
        localRevision = storedRevision ?: 0L
        if (fingerprint != storedFingerprint) {
            localRevision += 1L
            app.dataStore.edit { stored ->
                stored[stringPreferencesKey("backup_local_fingerprint")] = fingerprint
                stored[longPreferencesKey("backup_local_revision")] = localRevision
            }
        }
        return localRevision
    }

    private fun restartAutoSync() {
        // Always cancels first, so at most one loop exists after each call.
        autoSyncJob?.cancel()
        autoSyncJob = null
        if (active) {
            if (uiState.value.config.autoSync && uiState.value.config.enabled) {
                autoSyncJob = scope.launch {
                    while (isActive) {
                        // The wait comes before each run, so the first sync happens one interval
                        // after the loop starts. For example, 5 minutes gives 300,000 ms. delay
                        // returns at once for zero or negative values.
                        delay(uiState.value.config.intervalMinutes * 60_000L)
                        // A failing sync is reported through uiState by runBackupOperation; the
                        // loop carries on with the next interval.
                        try {
                            runBackupOperation {
                                ConfigSyncTask(null, this@WebDavSyncManager).invokeSuspend()
                            }
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown so cancel ends the loop. Other errors,
                            // including a set blockingError, are dropped, and the loop tries again
                            // each interval.
                            throw e
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    /**
     * startCoroutineUninterceptedOrReturn returns the payload directly when buildBackupPayload
     * does not suspend; otherwise it returns COROUTINE_SUSPENDED and later resumes the given
     * continuation with the result.
     */
    companion object {
        /** buildBackupPayload for a compiled body that hands its own continuation (ContinuationTask kind 0, the config export on IO). */
        @JvmStatic
        fun e(manager: WebDavSyncManager, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            suspend { manager.buildBackupPayload() }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
