/*
 * Builds the app's whole service graph in its constructor and holds it for the screens, view
 * models and background jobs. The init block creates each service from ones made before it, so
 * reordering it can hand a service a field that is not yet set. Several stores are CompositeStore
 * records filled slot by slot, and their loaders start at once on the shared scope.
 * loadInitialState then suspends until each service reports ready, may play a startup sound and
 * starts an update check. onPause, release and shutdown drive the later lifecycle, and shutdown
 * also cancels the scope and frees the player and the HTTP client.
 */
package unnamed

import com.renvorio.capyplayer.tv.CapyApplication
import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase
import android.net.ConnectivityManager
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/**
 * scope is the parent of the jobs launched here and is cancelled by shutdown; workDispatcher is
 * the error callback handed to the config repository, the HTTP engine, the resource repository,
 * the settings loader and the remote service.
 */
class AppContainer(
    val application: CapyApplication,
    val database: CapyDatabase,
    val scope: CoroutineScope,
    workDispatcher: (Throwable) -> Unit
) {
    var lastUpdateCheck = 0L
    /**
     * Set by onPause, which cancels any previous job first, and cleared by release; it stays null
     * until the first onPause.
     */
    var syncJob: Job? = null

    val dispatcher = AppDispatcher.DEFAULT

    /** Makes the screens' view models: each takes this container in its constructor. */
    @JvmField
    val viewModelFactory: ViewModelFactory = object : ViewModelFactory {
        // Reflection requires each view model class to have a public constructor taking exactly
        // one AppContainer, otherwise getConstructor throws NoSuchMethodException; the extras are
        // ignored.
        override fun <T : androidx.lifecycle.ViewModel> create(
            modelClass: kotlin.reflect.KClass<T>,
            extras: androidx.lifecycle.viewmodel.CreationExtras,
        ): T = modelClass.java.getConstructor(AppContainer::class.java).newInstance(this@AppContainer)
    }

    val httpEngine: HttpEngine
    val tmdbHttpClient: HttpClient
    val apiService: PlexClientCache
    val mediaRepository: ResourceRepository
    val settingsStore: CompositeStore
    @JvmField val streamManager: ClientManager
    val tmdbRepository: TmdbContentSource
    val traktRepository: TraktSyncManager
    val libraryManager: ServerContentSource
    val playerServices: ServiceBundle
    val contentRepository: ContentRepository
    val playbackStore: CompositeStore
    val resourceCache: HomeSnapshotCache
    val resumeEvents: MutableSharedFlow<Unit>
    val profileServices: ServiceBundle
    val syncCoordinator: CompositeStore
    val refreshService: RefreshService
    val subscriptionService: SubscriptionService
    val deviceService: DeviceService
    @JvmField val host: ConfigRepository
    val sourceRegistry: SourceRegistry
    val sourceRepository: SourceRepository
    val remoteService: RemoteService
    val localPreferences: LocalPreferences
    val playbackReporter: PlaybackReporter
    val aiServicesStore: CompositeStore
    val syncEngine: SyncEngine
    val libraryScanner: WebDavSyncManager
    val searchService: SearchService
    val navigationController: AssistantHttpServer
    val uiHost: PlaybackManager
    val homeFeed: FeedService
    @JvmField val updateChecker: ForcedUpdateChecker
    val httpClient: Availability
    val eventBus: EventBus
    val callback: ContainerCallback

    // The main screen's modules (MixedUtils.MainScreen reads them as fields).
    @JvmField val settingsModule: SettingsModule
    @JvmField val libraryModule = LibraryModule()
    @JvmField val selectionModule = SelectionModule()
    @JvmField val extensionModule = ExtensionModule(ComponentEntries())
    @JvmField val searchModule = SearchModule()
    /** The app's version, which components name as their minAppVersion (ComponentVersions). */
    @JvmField val config = ValueRef().also { it.value = ComponentVersions.APP_VERSION }
    /** The imported badge packs and their settings (the app's preferences), which the phone's imports and the badge strips share. */
    @JvmField val badgeRepository = BadgeRepository().also { it.store = application.settingsStore; it.matcher = BadgeMatcher(application, scope) }
    /** The installed icon packs (table icon_packs), read once at the start (J78's icon settings list them). */
    @JvmField val iconPacks = IconPackRepository(database.iconPackDao()).also { scope.launch { it.reload() } }
    /** The MoviePilot account and its subscriptions: one store, which the settings page, the detail pages and the phone's import share. */
    @JvmField val moviePilotStore = MoviePilotSubscriptionStore(application, MoviePilotApi(okhttp3.OkHttpClient()), CapyPreferencesStore(application), scope)

    init {
        val context = application

        // Built first, because the HTTP engine, the component manager and the player-settings
        // collector all read its commonConfig.
        host = ConfigRepository(application, scope, RepositoryCallback(0, workDispatcher))
        httpEngine = HttpEngine(context, scope, workDispatcher, host.commonConfig)
        val tmdbUrlBuilder = ContextProvider(context, 0)
        tmdbHttpClient = ApiHttpClient(httpEngine, scope, tmdbUrlBuilder)

        // Mode 0 is a private preferences file; the id is generated once and stored under
        // client_id, so later launches reuse the same id.
        val prefs = context.getSharedPreferences("device_local", 0)
        var deviceId = prefs.getString("client_id", null)
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString()
            // apply() writes asynchronously, so the id is usable in memory at once even if the
            // disk write lands later.
            prefs.edit().putString("client_id", deviceId).apply()
        }

        val clientHook = ClientHook(25)
        val deviceInfo = ClientInfo()
        deviceInfo.clientId = deviceId
        deviceInfo.deviceName = "Android TV"
        deviceInfo.version = "1.1.1"
        deviceInfo.hook = clientHook

        // apiService receives deviceInfo carrying the persisted client id read above.
        apiService = PlexClientCache(tmdbHttpClient, deviceInfo, dispatcher, scope)

        mediaRepository = ResourceRepository(
            context,
            database,
            apiService,
            PinManager(context, dispatcher),
            dispatcher,
            scope,
            workDispatcher
        )

        val settingsDao = database.iconPackDao()
        val storeLock = database.backupMutex
        val settings = CompositeStore()
        settings.first = settingsDao
        settings.second = tmdbHttpClient
        settings.third = storeLock
        // The state is the common config as the config repository keeps it in the app's
        // DataStore (common_config_v1), so that the settings screens and the player read one
        // store. The read-only sixth view shares this flow.
        val settingsState = host.commonConfigState
        settings.fourth = settingsState
        // loadInitialState suspends on this signal, so startup waits until something completes it.
        settings.fifth = ReadySignal()
        settings.sixth = settingsState.asStateFlow()
        // invokeOnCompletion runs SettingsCompletion whether the loader finishes, throws or is
        // cancelled.
        scope.launch(block = SettingsLoader(2, null, settings, workDispatcher, false))
            .invokeOnCompletion(SettingsCompletion(4, settings))
        settingsStore = settings
        @Suppress("UNCHECKED_CAST")
        settingsModule = SettingsModule(SettingsStore(settings.sixth as kotlinx.coroutines.flow.StateFlow<SettingsSnapshot>))

        val userAgent = deviceInfo.userAgent()
        // The function reference binds mediaRepository, so image headers are looked up on each
        // call rather than captured now.
        streamManager = ClientManager(context, tmdbHttpClient, userAgent, mediaRepository::imageHeaders, scope)

        val tmdb = CompositeStore()
        tmdb.first = tmdbHttpClient
        tmdb.second = httpEngine
        tmdb.third = "https://recommend-service.example/tmdb"
        // A concurrent map and an atomic counter, so they can be updated from several threads
        // without a lock.
        tmdb.fourth = ConcurrentHashMap<Any, Any>()
        tmdb.fifth = AtomicLong()
        // TMDB genre ids mapped to their Chinese and English names
        tmdb.sixth = mapOf(
            "16" to ("\u52a8\u753b" to "Animation"),
            "35" to ("\u559c\u5267" to "Comedy"),
            "99" to ("\u7eaa\u5f55" to "Documentary"),
            "878" to ("\u79d1\u5e7b" to "Science Fiction"),
            "28" to ("\u52a8\u4f5c" to "Action"),
            "9648" to ("\u60ac\u7591" to "Mystery"),
            "18" to ("\u5267\u60c5" to "Drama"),
            "10759" to ("\u52a8\u4f5c\u5192\u9669" to "Action & Adventure"),
            "80" to ("\u72af\u7f6a" to "Crime"),
            "10751" to ("\u5bb6\u5ead" to "Family"),
            "10762" to ("\u513f\u7ae5" to "Kids"),
            "10763" to ("\u65b0\u95fb" to "News"),
            "10764" to ("\u771f\u4eba\u79c0" to "Reality"),
            "10765" to ("Sci-Fi & Fantasy" to "Sci-Fi & Fantasy"),
            "10766" to ("\u80a5\u7682\u5267" to "Soap"),
            "10767" to ("\u8131\u53e3\u79c0" to "Talk"),
            "10768" to ("War & Politics" to "War & Politics"),
            "37" to ("\u897f\u90e8" to "Western"),
            "12" to ("\u5192\u9669" to "Adventure"),
            "14" to ("\u5947\u5e7b" to "Fantasy"),
            "36" to ("\u5386\u53f2" to "History"),
            "27" to ("\u6050\u6016" to "Horror"),
            "10402" to ("\u97f3\u4e50" to "Music"),
            "10749" to ("\u7231\u60c5" to "Romance"),
            "10770" to ("\u7535\u89c6\u7535\u5f71" to "TV Movie"),
            "53" to ("\u60ca\u609a" to "Thriller"),
            "10752" to ("\u6218\u4e89" to "War")
        )
        // Every slot of tmdb is set before this line. The genre keys are strings, so a lookup
        // needs "28", not the number 28.
        tmdbRepository = TmdbContentSource(tmdb)

        // Shared by the cached content repository and the home feed.
        val genreCatalog = TmdbChartSource(tmdbHttpClient, tmdbRepository, dispatcher)
        traktRepository = TraktSyncManager(context, tmdbHttpClient, dispatcher, scope)
        libraryManager = ServerContentSource(mediaRepository, apiService)
        val playerUserAgent = deviceInfo.userAgent()
        playerServices = ServiceBundle(context, httpEngine, tmdbHttpClient, playerUserAgent, scope, mediaRepository.displayedResources)

        // Passing this while init still runs means that any call back into the container before
        // init ends sees the fields assigned later as null.
        val contentFunction = ContainerFunction(5, this)
        val content = CachedMediaRepository(libraryManager, tmdbRepository, genreCatalog, mediaRepository, contentFunction)
        // The charts of the recommendation service (rec_ categories naming a chart).
        content.charts = ChartRepository(HttpKvClient(tmdbHttpClient), WorkDispatcher(), ChartOptions())
        contentRepository = content

        // Each cast to PlayerCore, here and below, throws ClassCastException during construction
        // if the bundle's player is of another type.
        val playerCore = playerServices.player as PlayerCore
        val playbackDao = database.playbackCacheDao()
        val playback = CompositeStore()
        playback.first = mediaRepository
        playback.second = apiService
        playback.third = contentRepository
        playback.fourth = httpEngine
        playback.fifth = playerCore
        playback.sixth = playbackDao
        playbackStore = playback

        val cacheDir = StoragePaths.cacheDir(context)
        resourceCache = HomeSnapshotCache(cacheDir, dispatcher, scope)
        // tryEmit in onPause never suspends. With a slow collector one extra event waits in the
        // buffer and a further one is dropped; with no collector the event is lost.
        resumeEvents = MutableSharedFlow(extraBufferCapacity = 1)
        val profilePlayer = playerServices.player as PlayerCore
        profileServices = ServiceBundle(mediaRepository, httpEngine, profilePlayer, scope)

        // A view of Default limited to one thread at a time, so coroutines in the sync scope below
        // never run in parallel.
        val singleThread = Dispatchers.Default.limitedParallelism(1)
        val sync = CompositeStore()
        sync.first = mediaRepository
        sync.second = contentRepository
        sync.third = contentRepository
        // Adding only a dispatcher keeps scope's Job, so this scope is cancelled along with it.
        sync.fourth = CoroutineScope(scope.coroutineContext + singleThread)
        // Lets at most three holders keep a permit at once.
        sync.fifth = Semaphore(3)
        sync.sixth = LinkedHashMap<Any, Any>()
        syncCoordinator = sync

        refreshService = RefreshService(mediaRepository, content, content, PhoneScope(scope.coroutineContext))
        subscriptionService = SubscriptionService(mediaRepository, apiService, httpEngine)
        deviceService = DeviceService(context, 0)

        val sessionBridge = MediaSessionBridge(mediaRepository, apiService)
        val renderer = playerServices.renderer as Renderer
        val playbackCoordinator = PlaybackCoordinator(sessionBridge, renderer)

        val registryConfig = SourceRegistryConfig()
        sourceRegistry = SourceRegistry(registryConfig)
        val sourceDao = database.iconPackDao()
        // sourceRegistry must exist before this repository and syncEngine, since both take it.
        sourceRepository = SourceRepository(sourceRegistry, sourceDao, dispatcher, scope)
        val feedSourceDao = database.iconPackDao()
        val feedSource = FeedService(context, httpEngine, tmdbHttpClient, feedSourceDao, dispatcher, contentRepository, sourceRepository)

        remoteService = RemoteService(context, tmdbHttpClient, scope, workDispatcher)
        // One CacheRequest instance, shared by the library scanner and the playback manager.
        val timeSource = CacheRequest(12)
        localPreferences = LocalPreferences(context)
        playbackReporter = PlaybackReporter(context, httpEngine, mediaRepository, apiService, tmdbHttpClient, contentRepository, dispatcher)
        updateChecker = ForcedUpdateChecker(application, settingsStore, localPreferences, tmdbHttpClient)
        httpClient = ConnectivityChecker(context.getSystemService(ConnectivityManager::class.java))

        val ai = CompositeStore()
        ai.first = context
        ai.second = stringPreferencesKey("ai_services_v1")
        ai.third = StoreLock()
        val aiState = MutableStateFlow(AiServicesState())
        ai.fourth = aiState
        ai.fifth = aiState.asStateFlow()
        scope.launch(block = AiServicesLoader(ai, null, 29))
        // The AI services' JSON codec, made at first use (the app's settings codec).
        val lazyFactory = { AppServices.json }
        ai.sixth = LazyValue(lazyFactory)
        aiServicesStore = ai

        // Needs aiServicesStore and feedSource, so it follows both.
        val assistantService = AssistantService(aiServicesStore, feedSource, tmdbHttpClient)
        val containerProvider = ContainerProvider(this, 0)
        syncEngine = SyncEngine(context, tmdbHttpClient, sourceRegistry, containerProvider)
        // ContainerAction appears three times, here and twice for the home feed, with different
        // integer tags; the tag is the only argument that differs.
        val scannerAction = ContainerAction(this, null, 0)
        libraryScanner = WebDavSyncManager(context, database, tmdbHttpClient, mediaRepository, scope, timeSource, scannerAction)
        // Takes libraryScanner and aiServicesStore, so it must follow both.
        searchService = SearchService(httpEngine, libraryScanner, host, aiServicesStore)

        val contextFactory = ContextFactory(17, context, httpEngine)
        val navigationProvider = ContextProvider(context, 1)
        val bridgedPlayer = playerServices.player as PlayerCore
        val playerBridge = PlayerBridge(bridgedPlayer)
        val settingsBridge = SettingsBridge(remoteService, settingsStore)
        // The assistant HTTP server; its component, import and service routes are attached below,
        // after it is built.
        navigationController = AssistantHttpServer(
            mediaRepository,
            navigationProvider,
            scope,
            searchService,
            playerBridge,
            libraryScanner,
            context,
            settingsBridge,
            contextFactory,
            localPreferences
        )
        // The phone assistant's component routes (/api/v1/components) run on the app's component manager.
        val componentLogs = MediaContentParser(18)
        // Shares one componentLogs instance with the component runner and the data-source
        // repository.
        val componentManager = ComponentManager(context, host, DioClient(), WidgetParser(), componentLogs, scope, host.commonConfig)
        // The components' data sources (home sections, lists, details) run their scripts with the widget host's storage,
        // shared cache and HTTP client; the content repository hands component sources to them.
        val widgetHost = WidgetHost(StorageHandle(application, scope), WidgetCacheStore(application), DioClient())
        // Set before the widget binder below reads it with !!, so that assertion holds.
        content.mediaComponents = DataSourceRepository(componentManager, ComponentRunner(widgetHost, componentLogs), componentLogs,
            httpEngine, CacheLogger(java.io.File(cacheDir, "widget_cache")), scope)
        // These assignments attach the routes after construction; the collector below then copies
        // every emitted component list into the extension registry for as long as scope lives.
        navigationController.componentApi = ComponentApi(componentManager)
        // Its import routes under /api/v1/imports: badge packs into the app's settings store, icon packs into their table.
        navigationController.badgeImports = BadgeImportService(badgeRepository,
            ListOwner(iconPacks) { url -> IconPackLoader(iconPacks, url, JsonHttpClient().request(url)).loadIconPack() })
        // Its service imports (POST /api/v1/imports/services/{id}): TMDB and the danmaku sources into the common settings,
        // WebDAV, MoviePilot and the AI providers.
        navigationController.services = MediaServiceSettingsController(host, libraryScanner,
            moviePilotStore, aiServicesStore)
        // The main screen's component sources (the source picker) are the installed components.
        scope.launch { componentManager.componentsState.collect { extensionModule.registry.entriesFlow.value = it } }

        val screenPlayer = playerServices.player as PlayerCore
        // Its binders are keyed by prefix. They and its player-settings flow are filled below
        // before PlaybackManager receives it, and the settings collector keeps it following
        // commonConfig until scope is cancelled.
        val screenFactory = PlaybackResolver(
            playbackCoordinator,
            contentRepository,
            mediaRepository,
            subscriptionService,
            deviceService,
            httpEngine,
            feedSource,
            remoteService,
            traktRepository,
            localPreferences,
            playbackReporter,
            screenPlayer,
            aiServicesStore,
            assistantService,
            navigationController
        )
        // Media server items play through the session bridge (binder "": every server).
        screenFactory.binders[""] = sessionBridge
        // The sessions follow the stored player settings (the default engine, the skip mode, the subtitle style...).
        scope.launch { host.commonConfig.collect { screenFactory.playerSettings.value = PlayerSettings.getSettingsMap(it) } }
        // Component items play through their component's script (binder "widget:": every component).
        screenFactory.binders["widget:"] = WidgetPlaybackResolver(content.mediaComponents!!, componentManager, scope)
        // Shares streamManager.updates, and the CacheRequest instance it shares with the scanner.
        uiHost = PlaybackManager(context, screenFactory, scope, streamManager.updates, timeSource)

        // Callbacks for the home feed; like the others above, the container ones capture this
        // during init.
        val feedQuery = ContainerQuery(this, null)
        val feedAction = ContainerAction(this, null, 1)
        val firstContextAction = ContextAction(context, null, 0)
        val secondContextAction = ContextAction(context, null, 1)
        val contextQuery = ContextQuery(context, null)
        val contextTask = ContextTask(context, null, 0)
        val containerTask = ContainerTask(this, null)
        val finalAction = ContainerAction(this, null, 2)
        // A second FeedService, built with other arguments, separate from feedSource.
        homeFeed = FeedService(
            database,
            feedSource,
            tmdbRepository,
            genreCatalog,
            feedQuery,
            feedAction,
            firstContextAction,
            secondContextAction,
            contextQuery,
            contextTask,
            containerTask,
            finalAction
        )
        eventBus = EventBus()

        val cache = resourceCache
        // Starts the trim loop only when none is running, on the cache's own scope and with its
        // interval, so a second start never doubles it.
        if (cache.trimJob == null) {
            val interval = cache.trimIntervalMs
            cache.trimJob = cache.scope.launch(block = CacheTrimTask(cache, interval, null, 0))
        }

        val controller = navigationController
        // Each change of active is followed by update(), here, in onPause and in release.
        controller.active = false
        controller.update()

        // Read once at construction; later locale changes in the engine's settings are not
        // followed here.
        val localeTag = httpEngine.settings.value.localeTag
        LanguageHolder.current = localeTag

        // UpdateCheckCoroutine runs with tag 0 here, tag 1 after loadInitialState and tag 2 from
        // onPause.
        scope.launch(block = UpdateCheckCoroutine(this, null, 0))
        callback = ContainerCallback(0, this)
    }

    /**
     * Awaits each service in a fixed order, so a step that never completes stalls startup, and
     * cancelling the caller ends it at the pending await.
     */
    suspend fun loadInitialState() {
        httpEngine.load()
        mediaRepository.awaitRefresh()
        (settingsStore.fifth as ReadySignal).await()
        traktRepository.initialLoad.await()
        host.awaitInitialized()
        libraryScanner.startupJob.await()
        (playerServices.player as PlayerCore).ready.await()
        syncEngine.initialize()
        resourceCache.preloadSeed()

        val profile = profileServices.currentProfile()
        // No cache entry for the profile, or no media in it, means no startup sound.
        val entry = resourceCache.entries[StorageFiles.cacheKey(profile)]
        val media = entry?.media
        if (media != null) {
            try {
                val displaySettings = streamManager.settings.flow.value as DisplaySettings
                val output = httpEngine.settings.value.output
                // percentOf gives a percent, which is divided by 100: a level that it maps to 80
                // gives 0.8f.
                val volume = VolumeLevels.percentOf(
                    httpEngine.settings.value.volumeLevel
                ) / 100.0f
                StartupSound.play(application, displaySettings, media, output, volume)
            } catch (e: CancellationException) {
                // Rethrown so that the generic catch does not swallow the caller's cancellation;
                // on the JVM this is the same class as coroutine cancellation.
                throw e
            } catch (e: Exception) {
                // a failed startup sound does not stop initialization
            }
        }

        // Runs on the IO dispatcher and is not awaited, so loadInitialState returns without
        // waiting for it.
        scope.launch(Dispatchers.IO, block = UpdateCheckCoroutine(this, null, 1))
    }

    fun onPause() {
        navigationController.active = true
        navigationController.update()
        libraryScanner.setActive(true)
        resumeEvents.tryEmit(Unit)

        // cancel() only requests cancellation, so the old job may still be finishing when the new
        // one starts.
        syncJob?.cancel()
        syncJob = scope.launch(block = UpdateCheckCoroutine(this, null, 2))
    }

    /**
     * Undoes onPause: it cancels and forgets the sync job, turns the server and the scanner
     * inactive and locks the resources.
     */
    fun release() {
        syncJob?.cancel()
        syncJob = null
        traktRepository.resetState()
        val controller = navigationController
        controller.active = false
        controller.update()
        libraryScanner.setActive(false)
        mediaRepository.lockAll()
    }

    /**
     * The finally blocks make scope cancellation, streamManager disposal, player release and
     * client close run even if an earlier step throws; an exception thrown in a finally block
     * replaces an earlier one.
     */
    suspend fun shutdown() {
        try {
            release()
            uiHost.stopAll()
        } finally {
            // A scope without a Job in its context skips cancellation; otherwise cancelAndJoin
            // waits for every child to finish.
            val job = scope.coroutineContext[Job]
            if (job != null) {
                job.cancelAndJoin()
            }
            try {
                // Disposed only after the scope's jobs have been joined.
                streamManager.dispose()
            } finally {
                playerServices.release()
                tmdbHttpClient.close()
            }
        }
    }
}
