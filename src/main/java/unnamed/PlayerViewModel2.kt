package unnamed

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayerViewModel2(
    @JvmField val repository: AppContext,
    val config: ResourceRepository,
    @JvmField val playerController: AssistantHttpServer,
    val downloadManager: BadgeRepository,
    @JvmField val historyRepository: EnhancementRepository,
    val metrics: MoviePilotSubscriptionStore,
    @JvmField val sessionStore: WebDavSyncManager,
    val router: FlowSource,
    @JvmField val analyticsTracker: TraktSyncManager,
    val preferences: PlaybackLogManager,
    val apiClient: Clock3
) : ViewModel(), MessageHost, UpdateModel {
    /**
     * The settings screen's view model as the app container's view model factory makes it
     * (SettingsScreen): the container's resources, phone assistant, WebDAV sync and Trakt, with the
     * settings' own badge, log and player stores, and the container's MoviePilot store (the one the phone's import fills).
     */
    constructor(container: AppContainer) : this(
        AppContext(), container.mediaRepository, container.navigationController, BadgeRepository(), EnhancementRepository(),
        container.moviePilotStore,
        container.libraryScanner, rc5.D(null), container.traktRepository, PlaybackLogManager(container.application),
        Clock3(container.mediaRepository, container.apiService),
    )

    val clientState = apiClient.state
    @JvmField val mutableSearchState = MutableStateFlow(LogsState(255, null, false))
    val searchState = mutableSearchState.asStateFlow()
    val trackerState = analyticsTracker.snapshot
    val sessionState = sessionStore.stateFlow
    val routerState = router
    val metricsState = metrics.uiState
    @JvmField val mutableSelectedItem = MutableStateFlow<Any?>(null)
    val selectedItem = mutableSelectedItem.asStateFlow()
    val repositoryItems = repository.items
    val repositoryQueue = repository.queue
    val serverState = playerController.state
    val primaryConnection = ServerConnection(playerController, viewModelScope)
    val secondaryConnection = ServerConnection(playerController, viewModelScope)
    /** The phone assistant as the subtitle page's font import runs it (SettingsPageContent kind 3): its state, start, address choice. */
    @JvmField val assistant = MediaServerViewModel(playerController, ComposeScopes.viewModelScope(this))
    val downloadSource = downloadManager.source
    /** The Trakt account's sync (the settings actions' syncManager). */
    val syncManager: TraktSyncManager get() = analyticsTracker
    /** The WebDAV backups (the settings actions' backupManager). */
    val backupManager: WebDavSyncManager get() = sessionStore
    /** The WebDAV backups as the remote requests run their sync on them (taskRunner.execute). */
    val taskRunner: WebDavSyncManager get() = sessionStore
    /** The badge repository, as the badge preview's load reads it. */
    val repo: BadgeRepository get() = downloadManager
    /** The badge repository as the remote requests update it (RemoteRequestJob variant 1). */
    val badgeRepository: BadgeRepository get() = downloadManager
    /** The server entries' store as the remote requests edit it (RemoteRequestJob variants 0 and 3). */
    val clock: Clock3 get() = apiClient
    /** The about and updates page's "Check for updates" (SettingsPanelFactory kind 27): the app update check runs. */
    override fun checkForUpdates() {
        SettingsSections.checkForUpdates(this)
    }
    val defaultQuality = "2160p WEB-DL HDR10 HEVC DDP 5.1"
    @JvmField val mutableDetailState = MutableStateFlow(DetailUiState(15, null, null))
    val detailState = mutableDetailState.asStateFlow()
    @JvmField val mutableActiveEntry = MutableStateFlow<MediaEntry?>(null)
    val activeEntry = mutableActiveEntry.asStateFlow()
    val mutableSubtitles = MutableStateFlow<List<Any>>(emptyList())
    val subtitles = mutableSubtitles.asStateFlow()
    @JvmField val mutableSelectedTrack = MutableStateFlow<Any?>(null)
    @JvmField val selectedTrack = mutableSelectedTrack.asStateFlow()
    @JvmField val mutableIsLoading = MutableStateFlow(false)
    val isLoading = mutableIsLoading.asStateFlow()
    @JvmField val mutableIsBusy = MutableStateFlow(false)
    val isBusy = mutableIsBusy.asStateFlow()
    @JvmField val mutableHasError = MutableStateFlow(false)
    @JvmField val hasError = mutableHasError.asStateFlow()
    val mutableTracks = MutableStateFlow<List<Any>>(emptyList())
    val tracks = mutableTracks.asStateFlow()
    @JvmField val mutableAudioTracks = MutableStateFlow<Map<Any, Any>>(emptyMap())
    @JvmField val audioTracks = mutableAudioTracks.asStateFlow()
    /** The engines' video cache store (the settings' disk cache group; exoCacheSync edits it). */
    val cacheStore: PlayerStore get() = PlayerStore.shared(preferences.app)
    /** Bytes each engine's video cache holds, by engine key, as last loaded. */
    @JvmField val cacheEntries = MutableStateFlow<Map<String, Long>>(emptyMap())

    /** Reads the ExoPlayer cache entry into the settings' map again (the disk cache group's retry). */
    fun refreshCache() {
        launchTask {
            val entry = withContext(WorkDispatcher.instance, StoreQueryBlock(cacheStore, "exo", null, 12))
            mutableAudioTracks.update { it + ("exo" to entry) }
            cacheEntries.value = withContext(WorkDispatcher.instance, StoreLoadBlock(cacheStore, null))
        }
    }

    // The disk cache group shows "Loading configuration…" until this first read lands.
    init {
        refreshCache()
    }
    val mutableEpisodeState = MutableStateFlow<Any?>(null)
    val episodeState = mutableEpisodeState.asStateFlow()
    // What the badge pack and settings dialogs show (MediaUiHelper): which badge lists are
    // loading, the last badge result and pack, the message to show, and the packs available.
    @JvmField val mutableLoadingUnits = MutableStateFlow(false)
    val loadingUnits = mutableLoadingUnits.asStateFlow()
    @JvmField val mutableLoadingOverrides = MutableStateFlow(false)
    val loadingOverrides = mutableLoadingOverrides.asStateFlow()
    @JvmField val mutableLoadingPinned = MutableStateFlow(false)
    val loadingPinned = mutableLoadingPinned.asStateFlow()
    @JvmField val mutableBadgeResult = MutableStateFlow<BadgeResult?>(null)
    val badgeResult = mutableBadgeResult.asStateFlow()
    @JvmField val mutableLastPack = MutableStateFlow<BadgePack?>(null)
    val lastPack = mutableLastPack.asStateFlow()
    /** The badge settings' preview of the selected pack: the rules of it that match the sample (defaultQuality). */
    @JvmField val mutablePreviewState = MutableStateFlow(PreviewState())
    val previewState = mutablePreviewState.asStateFlow()

    /** Matches the selected pack's rules against the sample (the badge settings' preview and its retry). */
    fun previewSelectedBadge() {
        val repository = downloadManager
        mutablePreviewState.value = PreviewState(true, null, false, emptyList<Any?>())
        viewModelScope.launch {
            mutablePreviewState.value = try {
                val prefs = preferences.app.settingsStore.data.first()
                val (packs, settings) = BadgeRepository.restoreState(repository, prefs[repository.packPrefs], prefs[repository.settingsPrefs])
                val pack = packs.firstOrNull { it.record.url == settings.selectedPackUrl }
                val matched = withContext(WorkDispatcher.instance) {
                    pack?.rules.orEmpty().filter { Regex(it.pattern, RegexOption.IGNORE_CASE).containsMatchIn(defaultQuality) }
                }
                PreviewState(false, null, true, matched)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A rule that is no valid pattern ends the preview with its message.
                PreviewState(false, e.message ?: e.javaClass.simpleName, true, emptyList<Any?>())
            }
        }
    }
    @JvmField val mutableToasts = MutableStateFlow<String?>(null)
    // The last error message of a settings action (a backup export without a handling activity).
    @JvmField val mutableErrorState = MutableStateFlow<String?>(null)
    /** That message as the subtitle settings pages show it under their rows (PlayerUiUtils.SubtitleSectionPage). */
    val state = mutableErrorState.asStateFlow()
    // The media item whose badges the preview shows (null before one is picked).
    @JvmField val mutableMediaState = MutableStateFlow<MediaItemHolder?>(null)
    val toasts = mutableToasts.asStateFlow()
    // The settings' update checker (the update section; ActionContinuation kind 16): the app container's.
    val updater: ForcedUpdateChecker
        get() = ((preferences.app.appState.value as com.renvorio.capyplayer.tv.CapyApplication.ReadyState).container).updateChecker
    // The settings store as the settings' editors write it (ActionContinuation kinds 17 and 18).
    val settingsPreferences: SettingsPreferences by lazy { SettingsPreferences(preferences.app.settingsStore) }
    /** The rules of the loaded pack that match the dialog's media facts (its match preview). */
    @JvmField val mutableAvailable = MutableStateFlow<List<BadgeRule>>(emptyList())
    val available = mutableAvailable.asStateFlow()
    // The badge import dialog's work (BadgePreviewContent): the pack's load with its images
    // (loadingOverrides while it runs), the sample's match (loadingPinned) and the save (loadingUnits).
    private var badgeJob: Job? = null
    private var matchJob: Job? = null

    init {
        downloadManager.store = preferences.app.settingsStore
        // The MoviePilot account saved before (J83) is the settings' account again.
        viewModelScope.launch { metrics.restore() }
    }

    /** Loads the pack at url (with its BetterFormatter options) and downloads its images; a pack loaded before is dropped. */
    fun previewBadgePack(url: String, options: Map<String, String>?) {
        badgeJob?.cancel()
        mutableLastPack.value?.let { downloadManager.release(it) }
        mutableLastPack.value = null
        mutableBadgeResult.value = null
        mutableAvailable.value = emptyList()
        mutableToasts.value = null
        runBadgeJob { mutableLastPack.value = downloadManager.matchRules(url.trim(), options?.ifEmpty { null }) { mutableBadgeResult.value = it } }
    }

    /** Downloads the images of the loaded pack that failed before. */
    fun retryBadgeImages() {
        val pack = mutableLastPack.value ?: return
        mutableToasts.value = null
        runBadgeJob { mutableBadgeResult.value = downloadManager.downloadMissing(pack) { mutableBadgeResult.value = it } }
    }

    /** Stops the pack's load or its image download. */
    fun cancelBadgePreview() {
        badgeJob?.cancel()
    }

    private fun runBadgeJob(block: suspend () -> Unit) {
        mutableLoadingOverrides.value = true
        badgeJob = viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableToasts.value = e.message ?: e.javaClass.simpleName
            } finally {
                mutableLoadingOverrides.value = false
            }
        }
    }

    /** Matches the loaded pack's rules against the media facts typed (the dialog's match preview); again, it stops. */
    fun matchBadgePreview(facts: String) {
        val running = matchJob
        if (running != null && running.isActive) {
            running.cancel()
            return
        }
        val pack = mutableLastPack.value ?: return
        mutableLoadingPinned.value = true
        matchJob = viewModelScope.launch {
            try {
                mutableAvailable.value = withContext(WorkDispatcher.instance) {
                    pack.rules.filter { Regex(it.pattern, RegexOption.IGNORE_CASE).containsMatchIn(facts) }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableToasts.value = e.message ?: e.javaClass.simpleName
            } finally {
                mutableLoadingPinned.value = false
            }
        }
    }

    /** Saves the loaded pack among the imported ones, then done runs (the dialog closes). */
    fun saveBadgePack(done: () -> Unit) {
        val pack = mutableLastPack.value ?: return
        mutableLoadingUnits.value = true
        viewModelScope.launch {
            try {
                downloadManager.applyPack(pack)
                downloadManager.release(pack)
                mutableLastPack.value = null
                mutableBadgeResult.value = null
                mutableAvailable.value = emptyList()
                done()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableToasts.value = e.message ?: e.javaClass.simpleName
            } finally {
                mutableLoadingUnits.value = false
            }
        }
    }

    /** The badge formatter's options changed in the preview form (SuspendActionContinuation label 20): the form's save reads this. */
    @JvmField val mutableSavePending = MutableStateFlow(false)

    fun scheduleSave() {
        mutableSavePending.value = true
    }
    /** The player preferences saved from the settings, and the set last read from there. */
    @JvmField val preferenceStore = PreferenceEntryStore()
    @JvmField val storedPreferences = MutableStateFlow<List<PreferenceEntry>>(emptyList())
    var detailJob: Job? = null
    var playbackJob: Job? = null
    @JvmField var activeSearch: Job? = null
    @JvmField var searchJob: Job? = null
    @JvmField var episodeJob: Job? = null
    @JvmField var detailRequestId = 0L
    @JvmField var playbackRequestId = 0L
    @JvmField var queryRequestId = 0L
    @JvmField var episodeRequestId = 0L
    /** The log export of the logs screen (CoroutineTask kind 10): the log store, the latest export's number, and its progress. */
    val store: PlaybackLogManager get() = preferences
    @JvmField var exportVersion = 0L
    @JvmField val logState = MutableStateFlow(LogExportState())

    // Returns null on success, otherwise a message describing the failure
    suspend fun attemptRequest(request: FileRequest): String? {
        return try {
            apiClient.submit(request)
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Falls back to the class name so a failure always yields non-null, even without a
            // message.
            e.message ?: e.javaClass.simpleName
        }
    }

    fun startPlayback(url: String, headers: Map<String, String>, source: MediaEntry) {
        // cancelAll increments episodeRequestId, so this captured id stops matching once playback
        // is cancelled.
        val id = this.episodeRequestId
        // Cleared again by cancelAll.
        this.mutableIsBusy.value = true
        this.episodeJob = viewModelScope.launch(
            block = StreamStartLambda(source, this, url, headers, id, null)
        )
    }

    fun updateStreamUrl(url: String) {
        val job = this.activeSearch
        // Cancels the previous search so only the latest query keeps running.
        job?.cancel()
        // Pre-increment gives each launch a fresh id; results tagged with an older id are from a
        // superseded search.
        val newId = ++queryRequestId
        val search = this.searchJob
        // The last field reflects whether searchJob is still running at this moment.
        this.mutableSearchState.value = LogsState(206, url, search != null && search.isActive)
        this.activeSearch = viewModelScope.launch(block = LogTaskCoroutine(this, url, newId, null, 1))
    }

    fun updateQuery(query: String) {
        val job = this.activeSearch
        job?.cancel()
        val newId = ++queryRequestId
        // Unlike updateStreamUrl, this keeps the other fields of the current state and replaces
        // only those passed.
        this.mutableSearchState.update {
            LogsState.copy(it, null, query, null, true, false, null, null, 35)
        }
        this.activeSearch = viewModelScope.launch(block = LogTaskCoroutine(this, query, newId, null, 2))
    }

    fun launchDownload(url: String, item: DownloadTarget) {
        launchTask(ItemActionLambda(11, null, this, item, url))
    }

    /**
     * runAction, runTask, runOperation and launchDownload all launch through here.
     */
    fun launchTask(block: suspend () -> Unit) {
        viewModelScope.launch(block = LaunchTaskLambda(block, this, null, 17))
    }

    /** launchTask for a step with a result (which is dropped), as the settings actions call it. */
    fun launch(block: suspend () -> Any?) {
        launchTask { block() }
    }

    /**
     * Edits the player settings: the transform gets the stored common settings (every snapshot is
     * a PlayerState) and its result is stored (the config repository's common config), which
     * readers of the container's settings state and the player sessions see next.
     */
    fun launchSecondary(transform: (PlayerState) -> PlayerState) {
        val container = (preferences.app.appState.value as com.renvorio.capyplayer.tv.CapyApplication.ReadyState).container
        viewModelScope.launch { container.host.applyCommonEdit { transform(it as PlayerState) } }
    }

    /** Edits the TV config (list display, card size, language, the TV switches) through the config repository. */
    fun launchAction(transform: (SettingsState) -> SettingsState) {
        val container = (preferences.app.appState.value as com.renvorio.capyplayer.tv.CapyApplication.ReadyState).container
        viewModelScope.launch { container.host.applyTvEdit { transform(it as SettingsState) } }
    }

    /**
     * Edits the stored badge settings (the badge section's switches). Turning badges on with no
     * pack imported fails, and a failed edit's message is the badge section's toast.
     */
    fun launchCatching(transform: (PackSettings) -> PackSettings) {
        val repository = downloadManager
        viewModelScope.launch {
            try {
                preferences.app.settingsStore.edit { prefs ->
                    val (packs, settings) = BadgeRepository.restoreState(repository, prefs[repository.packPrefs], prefs[repository.settingsPrefs])
                    val updated = transform(settings)
                    if (updated.enabled && packs.isEmpty()) {
                        ToastUtils.show(LocalizedText.getLocalizedString("请先导入徽章包", "Import a badge pack first"))
                        return@edit
                    }
                    @Suppress("UNCHECKED_CAST")
                    prefs[repository.settingsPrefs] = AppServices.json.encodeToString(
                        PackSettingsSerializer.INSTANCE as kotlinx.serialization.KSerializer<PackSettings>, updated)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableToasts.value = e.message ?: e.javaClass.simpleName
            }
        }
    }

    /** Turns Trakt sync on or off (viewModel::syncTrakt, the Trakt section's switch). */
    fun syncTrakt(enabled: Boolean) {
        launchTask { analyticsTracker.setEnabled(enabled) }
    }

    /**
     * Syncs with the connected Trakt account now (viewModel::refreshTrakt, the account's Sync now): its stored credentials
     * are read again and its cached data dropped (TraktSyncManager.reload), then its profile and watch totals are loaded.
     */
    fun refreshTrakt() {
        launchTask { analyticsTracker.reload(); analyticsTracker.refreshProfile() }
    }

    /** Disconnects the Trakt account (the Trakt section's confirmed disconnect). */
    fun disconnectTrakt() {
        launchTask { analyticsTracker.disconnect() }
    }

    fun runAction(block: suspend () -> Unit) {
        launchTask(ViewModelTaskLambda(this, block, null, 0))
    }

    fun runTask(block: suspend () -> Unit) {
        launchTask(ViewModelTaskLambda(this, block, null, 1))
    }

    fun runOperation(block: suspend () -> Unit) {
        launchTask(ViewModelTaskLambda(this, block, null, 2))
    }

    suspend fun submitList(list: List<EpisodeQueueEntry>) {
        this.repository.update(ListUpdateLambda(15, list))
        // Cleared only after the repository update returns; if the update throws, the episode
        // state is kept.
        this.mutableEpisodeState.value = null
    }

    fun resetDetailState() {
        // The id is bumped before cancelling, so a job completing concurrently holds a stale id.
        this.detailRequestId += 1
        val detailJob = this.detailJob
        detailJob?.cancel()
        this.mutableDetailState.value = DetailUiState(15, null, null)
    }

    fun resetPlaybackState() {
        this.playbackRequestId += 1
        val playbackJob = this.playbackJob
        playbackJob?.cancel()
        this.mutableIsLoading.value = false
        this.mutableSubtitles.value = emptyList()
    }

    fun cancelAll() {
        this.episodeRequestId += 1
        val episodeJob = this.episodeJob
        episodeJob?.cancel()
        // This also bumps playbackRequestId and clears loading and subtitles.
        resetPlaybackState()
        this.mutableIsBusy.value = false
        this.mutableSelectedTrack.value = null
        val value = mutableActiveEntry.value
        // The active entry is released before being cleared; a null entry skips the release.
        if (value != null) {
            downloadManager.release(value)
        }
        this.mutableActiveEntry.value = null
        this.mutableEpisodeState.value = null
    }

    fun retryDetail() {
        resetDetailState()
        // With no selection, the detail state stays at its reset value.
        val entry = downloadSource.state.value.selected() ?: return
        // Read after the reset, so it matches the bumped id.
        val requestId = this.detailRequestId
        this.mutableDetailState.value = DetailUiState(14, null, null)
        this.detailJob = viewModelScope.launch(block = DetailLoadLambda(this, entry, requestId, null, 0))
    }

    override fun onCleared() {
        // Cancels detail, episode and playback jobs and releases any active entry.
        this.resetDetailState()
        this.cancelAll()
    }
}
