package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.renvorio.capyplayer.tv.core.model.ContentKind
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The item detail page as the navigation graph shows it for a ShowRoute (the route the home rows,
// lists and search open an item with): it loads the item through the app's content repository,
// marks it recently viewed, and composes ContentDetailScreen with the loaded state.

/**
 * Loads the item of identity into state: its details (the card when the source has no details), which
 * go first in the recently viewed items (J18), then a series' episodes. A failed load leaves the error
 * in the state.
 */
class DetailLoad(
    @JvmField val repository: ContentRepository,
    @JvmField val identity: MediaIdentity,
    @JvmField val state: MutableValueHolder,
) : suspend (CoroutineScope) -> Unit {
    /** The page's view model, which each state of the page carries (its actions run through it); null: none. */
    @JvmField var viewModel: PlaybackViewModel? = null

    /** Where the server of a server's item is looked up (its capabilities decide the page's Favorite); null: not looked up. */
    @JvmField var resources: ResourceRepository? = null

    /** The recently viewed items the nav bar lists (AppContainer.libraryModule.recentItemsFlow); null: not kept. */
    @JvmField var recentItems: kotlinx.coroutines.flow.MutableStateFlow<List<Any?>>? = null

    /** Finds the item on the servers (J26): the page's sources; null: not looked for. */
    @JvmField var matcher: CoroutineDispatchers? = null

    /** Whether the page lists the item's collections (Settings' Show recommended collections). */
    @JvmField var showCollections = false

    private var server: MediaServerResource? = null

    private fun show(page: DetailState) {
        page.viewModel = viewModel
        page.server = server
        state.value = page
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val item = try {
            repository.fetchDetail(identity) ?: repository.fetchMedia(identity)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            show(DetailState.ofPage(null, false, emptyList<Any?>(), ErrorDetails(ErrorCode.UNKNOWN, e.message ?: e.toString())))
            return
        }
        if (item == null) {
            show(DetailState.ofPage(null, false, emptyList<Any?>(), ErrorDetails(ErrorCode.UNKNOWN, "未找到该条目".localized("Nothing found for this item"))))
            return
        }
        val source = identity.source
        if (source is ConnectedSource) {
            server = try {
                resources?.findResource(source.id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        }
        recentItems?.update { recent -> (listOf(item) + recent.filter { (it as? MediaItem)?.identity != item.identity }).take(RECENT_ITEMS) }
        val series = item.identity.kind == ContentKind.SERIES
        show(DetailState.ofPage(item, series, emptyList<Any?>(), null))
        if (series) {
            val episodes = try {
                repository.fetchEpisodes(item.identity)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emptyList()
            }
            // The seasons' posters, where the item's server lists its seasons (ServerContentSource.fetchSeasons).
            val listed = try {
                ((repository as? CachedMediaRepository)?.sourceFor(source) as? ServerContentSource)?.fetchSeasons(item.identity)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            // The page's episodes as its episodes section reads them (Episode: TaskCallback kind 11 finds the one chosen). J39: the
            // series' next up is the chosen one, its resume position the series' (Continue), as a playback's report makes them.
            val next = nextUpOf(repository, item, episodes)
            val page = DetailState.ofPage(next?.let { item.copy(positionMs = it.positionMs, currentEpisodeId = it.identity.originalItemId) } ?: item,
                false, episodes.map { Episode(it) }, null)
            show(if (next == null) page else withEpisodes(page, page.episodes, next))
            viewModel?.showSeasons(seasonsOf(item, episodes, listed.orEmpty()))
        }
        // J23: a server's item's similar titles (the server's Similar shelf), which the page's related section lists.
        if (source is ConnectedSource) {
            val related = try {
                repository.fetchRecommendations(FetchPolicy(ResourceSection(source, SectionType.SIMILAR, item.identity.originalItemId), limit = 20), null)
                    .items.mapNotNull { (it as? LocalItem)?.item }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emptyList()
            }
            val page = state.value as DetailState
            show(withLists(page.withAction(page.item, page.busy, "related", null), related, null))
            // J23: the collections (box sets) holding an Emby movie (fetchCollections refuses other items before it asks),
            // which the same section lists under Recommended collections while Settings' Show recommended collections is on.
            if (showCollections) {
                val collections = try {
                    ((repository as? CachedMediaRepository)?.sourceFor(source) as? ServerContentSource)?.fetchCollections(item.identity).orEmpty()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    emptyList()
                }
                val shown = state.value as DetailState
                show(withLists(shown.withAction(shown.item, shown.busy, "collections", null), null, collections))
            }
        }
        val matcher = matcher ?: return
        if (source !is ConnectedSource) return
        // Each time a server answers, the page's sources are the groups of all that answered (the item's own first).
        matcher.match(item).collect { found ->
            found as List<*>
            val sections = found.map { (it as Item).let { match -> ServerSection(match.request, match.candidates as List<MediaItem>, match.error) } }
            val candidates = sections.flatMap { it.items }.associate { it.key to PlaybackCandidate(it, it, null, false, null) }
            val playback = DetailPlaybackState(initialItem = item, currentItem = item, sections = sections, candidates = candidates)
            val page = state.value as DetailState
            show(withLists(page.withAction(page.item, page.busy, "sources", null), null, null,
                buildPlaybackSelection(playback, matcher.container.store.items.value).groups))
        }
    }
}

/**
 * page with its similar titles, its collections (the related section's) or its sources (J26, ServerSourceGroup: the page's
 * versions) in place of theirs; null keeps one.
 */
private fun withLists(page: DetailState, related: List<*>?, collections: List<*>?, sources: List<*>? = null): DetailState =
    DetailState.copy(page, null, null, null, null, null, null, null, sources, related, null, null, null, false, false, false,
        null, null, null, false, null, null, null, null, null, null, null, null, collections, false, false, false, false, false,
        null, (if (sources != null) 0x100 else 0).or(if (related != null) 0x200 else 0).or(if (collections != null) 0x20000000 else 0).inv(),
        0xF)

/** page with episodes and the chosen episode in place of its own. */
private fun withEpisodes(page: DetailState, episodes: List<*>, episode: MediaItem?): DetailState =
    DetailState.copy(page, null, null, null, null, null, episodes, episode, null, null, null, null, null, false, false, false,
        null, null, null, false, null, null, null, null, null, null, null, null, null, false, false, false, false, false,
        null, (0x40 or 0x80).inv(), 0xF)

/**
 * A series' seasons (J25) from its episodes, in their order: one for each season number, holding its episodes, named as
 * the episodes page names them (Season N, Specials for 0, Other for episodes with no season), with the poster of the season
 * of listed (the source's seasons) that has its id or number.
 */
private fun seasonsOf(series: MediaItem, episodes: List<MediaItem>, listed: List<Season>): List<Season> =
    episodes.groupBy { it.seasonNumber }.map { (number, shown) ->
        val title = when (number) {
            null -> "其他".localized("Other")
            0 -> "特别篇".localized("Specials")
            else -> "第 {0} 季".localized("Season {0}").replace("{0}", number.toString())
        }
        val id = shown.firstNotNullOfOrNull { it.seasonId } ?: (series.identity.originalItemId + ":season:" + number)
        val poster = (listed.firstOrNull { it.identity.originalItemId == id } ?: listed.firstOrNull { it.seasonNumber == number })?.posterUrl
        Season(MediaIdentity(series.identity.source, id, ContentKind.SEASON), number ?: -1, title, poster, shown.size, shown,
            null, null, null, null, null, null)
    }

/** A chosen episode's sources (J25), or else those of the episode a series' Play plays (issue 118): its server's group of its versions, as a movie's page lists its own (buildPlaybackSelection). */
private fun episodeSources(episode: MediaItem, container: AppContainer): List<*> =
    buildPlaybackSelection(DetailPlaybackState(initialItem = episode, currentItem = episode), container.mediaRepository.resources.value).groups

/**
 * J39: what a series' Play plays as its page loads: its next up at its server (the first commit's detail model's) among its
 * episodes, from the next up's resume position; null where none is.
 */
private suspend fun nextUpOf(repository: ContentRepository, series: MediaItem, episodes: List<MediaItem>): MediaItem? {
    val next = try {
        ((repository as? CachedMediaRepository)?.sourceFor(series.identity.source) as? ServerContentSource)?.fetchNextUp(series.identity)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    } ?: return null
    return episodes.firstOrNull { it.identity.originalItemId == next.identity.originalItemId }?.copy(positionMs = next.positionMs)
}

/**
 * A sheet footer's key handler (the first commit's sheet footer's): Up and Down scroll the sheet by half its height while
 * there is more to show that way, else they go on to the focus search.
 */
internal fun scrollKeys(scroll: aw5) = { event: Any? ->
    val key = (event as KeyEventHolder).nativeKeyEvent
    val step = when (key.keyCode) { android.view.KeyEvent.KEYCODE_DPAD_DOWN -> 1; android.view.KeyEvent.KEYCODE_DPAD_UP -> -1; else -> 0 }
    val scrolls = step > 0 && scroll.canScrollForward || step < 0 && scroll.canScrollBackward
    if (scrolls && key.action == android.view.KeyEvent.ACTION_DOWN) scroll.dispatchRawDelta(step * scroll.viewportSize.get() / 2f)
    scrolls
}

/** How many recently viewed items the nav bar keeps. */
private const val RECENT_ITEMS = 10

object DetailScreenHost {
    /**
     * Writes the favourite (kind 0) or the played mark (kind 1, J29) of a server's item through the content repository,
     * which writes it at the item's source (FavoriteItems, PlayedItems, Plex's scrobble) and keeps it in its cached item,
     * so that a change of the other mark keeps this one (J28).
     */
    suspend fun writeUserData(container: AppContainer, item: MediaItem, kind: Int, value: Boolean) {
        if (kind != 0) return container.contentRepository.setCompleted(item.identity, value)
        container.contentRepository.setWatched(item.identity, value)
    }

    /**
     * The player route's callback (ComposeScreenLambda case 12): a source chosen on its sources screen (the playback
     * entry and its stream's key) starts the player on the entry's item (on a series, the episode its page's Play would), as a detail page's Play does; an item or a
     * person opened there opens its page.
     */
    @JvmStatic
    fun playerRouteCallback(container: AppContainer, navController: NavigationController, context: android.content.Context) = Callback { opened ->
        when (opened) {
            is Pair2<*, *> -> {
                val media = (opened.first as? SourcePlaybackEntry)?.item()
                val source = media?.identity?.source
                val serverId = if (source is ComponentSource) "widget:" + source.componentId else (source as? ConnectedSource)?.id
                if (media != null && serverId != null) container.scope.launch(kotlinx.coroutines.Dispatchers.Main) {
                    // A series plays the episode its page's Play would (PlaybackViewModel.playTarget): its next up, else the first
                    // unplayed after the last played, else its first.
                    val episodes = if (media.identity.kind != ContentKind.SERIES) emptyList()
                        else runCatching { container.contentRepository.fetchEpisodes(media.identity) }.getOrDefault(emptyList())
                    val played = if (episodes.isEmpty()) media else nextUpOf(container.contentRepository, media, episodes)
                        ?: episodes.drop(episodes.indexOfLast { it.userData?.isPlayed == true } + 1).firstOrNull { it.userData?.isPlayed != true }
                        ?: episodes.first()
                    container.uiHost.launch(context, LoadState(Timeline(serverId, played.identity.originalItemId, played.seriesId,
                        played.seasonNumber, played.episodeNumber, mediaSourceId = (opened.second as String?).takeIf { played === media },
                        startPosition = played.positionMs.coerceAtLeast(0L)), null))
                }
            }
            is MediaItem -> open(navController, ShowRoute(opened.identity, listOf(opened.identity)))
            is Credit -> {
                // A person of the item's server: the route's, still on top until the route's task runs.
                val route = navController.controller.currentEntry()?.route as? PlayerRoute
                if (route != null) {
                    val personIdentity = MediaIdentity(route.item.source, opened.personId, ContentKind.PERSON)
                    open(navController, PersonRoute(personIdentity, listOf(personIdentity)))
                }
            }
        }
        Unit
    }

    /**
     * Starts the player on media (identity's item when null), from where it was left (its position): a server's or a
     * component's item in the player activity (in its version sourceId, null: the server's first), any other the player route.
     */
    @JvmStatic
    fun play(container: AppContainer, context: android.content.Context, navController: NavigationController, media: MediaItem?,
        identity: MediaIdentity, sourceId: String? = null): Any {
        val source = (media?.identity ?: identity).source
        // A component item plays through its component's script (the resolver bound to "widget:" ids).
        val serverId = if (source is ComponentSource) "widget:" + source.componentId else (source as? ConnectedSource)?.id
        if (media != null && serverId != null) {
            // J39: with Always start from beginning on, or Resume playback off, Continue starts from the beginning too, as the
            // home's continue watching does (HomeViewModel.buildPlaybackIntent).
            val settings = PlayerSettings.getSettingsMap(container.host.commonConfig.value)
            val startOver = (settings["alwaysStartFromBeginning"] as? kotlinx.serialization.json.JsonPrimitive)?.content == "true" ||
                (settings["autoResume"] as? kotlinx.serialization.json.JsonPrimitive)?.content == "false"
            val timeline = Timeline(
                serverId = serverId,
                itemId = media.identity.originalItemId,
                seriesId = media.seriesId,
                seasonNumber = media.seasonNumber,
                episodeNumber = media.episodeNumber,
                mediaSourceId = sourceId,
                startPosition = if (startOver) 0L else media.positionMs.coerceAtLeast(0L),
            )
            container.uiHost.launch(context, LoadState(timeline, null))
            return Unit
        }
        val target = media?.identity ?: identity
        return open(navController, PlayerRoute(target, listOf(target)))
    }

    private fun open(navController: NavigationController, route: Any): Any {
        NavigationController.navigate(navController, route)
        return Unit
    }

    @Composable
    @JvmStatic
    fun DetailScreen(container: AppContainer, navController: NavigationController, entry: NavEntry) {
        val route = NavGraphHelpers.toRoute(entry, ShowRoute::class) as ShowRoute
        val identity = route.identity
        val repository = container.contentRepository
        val composer = appComposer
        // The page's states, kept while the route's entry is shown.
        val states = remember(identity) { Array(20) { StateUtils.mutableOf(null) as MutableValueHolder } }
        // The actions read states[14] as whether the page's sheet saves (a flag); the More menu reads states[18] as the
        // MoviePilot state (its Subscribe while an account is saved) and states[19] as the Trakt connection (its calendar entry).
        // The sections' focus callback (SuspendActionContinuation kind 7) records the focused section while states[0] is
        // true (and the page's menu is not open: menuOpen), in states[9].
        remember(identity) {
            states[0].value = java.lang.Boolean.TRUE
            states[14].value = java.lang.Boolean.FALSE
            // The page's backdrop (states[3]) shows its artwork sharp.
            states[3].value = java.lang.Boolean.TRUE
            states[18].value = MoviePilotState(null, emptyList<Any?>(), emptySet<Any?>(), emptySet<Any?>(), false, false, false, null)
            states[19].value = container.traktRepository.snapshot.value
        }
        // J31: the MoviePilot account saved in the settings, with its subscription list.
        val moviePilot = container.moviePilotStore
        LaunchedEffect(moviePilot, identity) {
            moviePilot.restore()
            runCatching { moviePilot.refreshSubscriptions() }
            moviePilot.uiState.collect { states[18].value = it }
        }
        val detailState = remember(identity) {
            StateUtils.mutableOf(DetailState.ofPage(null, true, emptyList<Any?>(), null)) as MutableValueHolder
        }
        // The overlay panels read these as flags: none is open at first.
        val loadingPanel = remember(identity) { StateUtils.mutableOf(java.lang.Boolean.FALSE) as MutableValueHolder }
        // The page's model: its actions' Play target and the favourite and played marks, written at the item's server.
        val viewModel = remember(identity) {
            PlaybackViewModel().also { model ->
                model.page = detailState
                model.userDataWriter = { item, kind, value -> writeUserData(container, item, kind, value) }
                model.trakt = container.traktRepository
            }
        }
        val load = remember(identity) {
            DetailLoad(repository, identity, detailState).also {
                it.viewModel = viewModel
                it.resources = container.mediaRepository
                it.recentItems = container.libraryModule.recentItemsFlow
                it.matcher = CoroutineDispatchers(container.mediaRepository)
                it.showCollections = container.host.settings.value.displayInfo.showCollectionsInDetailRecommendations
            }
        }
        @Suppress("UNCHECKED_CAST")
        Effects.launch(identity, null, (load as Any) as (Any?, Any?) -> Any?, composer)
        // J39: the page's item, its episodes and its chosen one as the cached repository changes them (the position a playback
        // reported, its played mark), as the first commit's detail model merges each changed item (PlaybackCompletionHandler
        // kind 4): Continue resumes there. The episode a playback reports (the series' current episode, which the repository
        // gives the series) becomes the chosen one, or, once played (past the completion threshold), leaves Play to the next up
        // (PlaybackViewModel.playTarget), as that handler's completion step (kind 3) shows the session's episode or the next up.
        LaunchedEffect(identity) {
            ((repository as? CachedMediaRepository)?.prefetchQueue as kotlinx.coroutines.flow.Flow<*>?)?.collect { change ->
                val changed = (change as Change).item
                val page = detailState.value as DetailState
                val shown = page.item ?: return@collect
                val merge = { it: MediaItem -> if (it.identity != changed.identity) it
                    else it.copy(positionMs = changed.positionMs, durationMs = changed.durationMs, userData = changed.userData) }
                if (page.episodes.any { (it as Episode).item.identity == changed.identity }) {
                    detailState.value = withEpisodes(page, page.episodes.map { Episode(merge((it as Episode).item)) },
                        page.episode?.let(merge))
                }
                if (shown.identity != changed.identity) return@collect
                val next = page.withAction(merge(shown), page.busy, "progress", null)
                val playing = page.episodes.map { (it as Episode).item }
                    .firstOrNull { it.identity.originalItemId == changed.currentEpisodeId }
                detailState.value = if (playing == null) next
                    else withEpisodes(next, next.episodes, playing.takeIf { it.userData?.isPlayed != true })
            }
        }

        // An episode card's More (openEpisodeActions, PlaybackViewModel.updateEpisodeStatus) opens that episode's actions: the
        // episodes page of the series on it.
        // That episode is a saved state of the page (Back from the episodes page loads the page afresh): see below.
        @Suppress("UNCHECKED_CAST")
        val opened = StateHelpers.rememberSaveable(arrayOf<Any?>(identity), { arrayOfNulls<MediaItem>(1) }, composer, 0) as Array<MediaItem?>
        LaunchedEffect(viewModel) {
            viewModel.updatedEpisode.collect { opened[0] = it; open(navController, EpisodesRoute(identity, listOf(it.identity))) }
        }

        val holders = remember(identity) { Array(8) { FlagState(if (it == 3) 0f else null) } }
        val counters = remember(identity) { arrayOf(Counter(0), Counter(0)) }
        val animations = remember(identity) { arrayOf(AnimatedPair(0f), AnimatedPair(0f)) }
        val listState = remember(identity) { Scheduler(0, 0) }
        val scope = Effects.createCompositionScope(composer)

        val page = detailState.value as DetailState
        val item = page.item
        val loading = page.loading && page.error == null
        val context = composer.consume(CompositionLocals.LocalContext as ProvidableLocal) as android.content.Context
        // Play and Continue start the player on the item (or the episode played), from where it was left for
        // Continue; an item of no server opens the player route.
        val onPlay = Callback { played ->
            // The sheets' callback hears the name of a panel opened (the More menu's "versions"): that plays nothing.
            if (played is String) return@Callback Unit
            val media = (played as? MediaItem) ?: item
            // J26: the version chosen in the Video panel (PlaybackViewModel.selectEdition), where the item played has it.
            val chosen = (detailState.value as DetailState).sourceId
            play(container, context, navController, media, identity, chosen.takeIf { media?.mediaSources.orEmpty().any { (it as? MediaVersion)?.id == chosen } })
        }
        // A person of the credits opens the person's page; a similar title opens its own detail page, a collection its list.
        val onOpenPerson = Callback { person ->
            val credit = person as Credit
            val personIdentity = MediaIdentity(identity.source, credit.personId, ContentKind.PERSON)
            open(navController, PersonRoute(personIdentity, listOf(personIdentity)))
        }
        val onOpenRelated = Callback { related ->
            val relatedIdentity = (related as MediaItem).identity
            open(navController, if (relatedIdentity.kind == ContentKind.COLLECTION) NavigationController.collectionList(relatedIdentity, related)
                else ShowRoute(relatedIdentity, listOf(relatedIdentity)))
        }
        // A genre (ActionRunnable kind 1: the query of the item's kind in that genre, and its name) opens its list.
        val onOpenGenre = object : BiCallback {
            override fun invoke(p1: Any?, p2: Any?): Any? = open(navController, MediaList(p1 as FetchPolicy, p2 as String))
        }
        // The page's panels hand their entries here: the subscription panel's (J31) subscribes the item, or a season of
        // it, in MoviePilot.
        // J27: the Media information panel's More information (InfoAction's "media-information") opens the item's tracks.
        val mediaInfoOpen = remember(identity) { StateUtils.mutableOf(java.lang.Boolean.FALSE) as MutableValueHolder }
        val onSelect = th2 { entry ->
            if (entry == "media-information") mediaInfoOpen.value = java.lang.Boolean.TRUE
            if (entry is SubscriptionKey && item != null) {
                container.scope.launch { runCatching { moviePilot.subscribe(item, entry.season) } }
            }
            Unit
        }
        // The sources panel's Play (J26): the version chosen, from the server that has it.
        val sourceActions = object : DetailActions {
            override fun play(entry: Any?) {
                val version = entry as? DetailSourceVersion
                if (version == null) {
                    onPlay.invoke(entry)
                    return
                }
                val played = version.playbackItem
                val server = played.identity.source as? ConnectedSource ?: return
                container.uiHost.launch(context, LoadState(Timeline(server.id, played.identity.originalItemId,
                    mediaSourceId = version.source?.id, mediaSourceName = version.source?.name), null))
            }

            override fun shuffle(entries: List<*>) = Unit
        }

        // The display settings (Settings' "Show genres" and the others) are the app's (SettingsBundle.displayInfo).
        // The resume flag (Continue) is the resume position of what Play plays (on a series, its chosen episode or next one:
        // a played episode has none, issue 124). After it, the Play button's width: its label's (PlayerRenderModels.measureLabelWidth).
        // The episodes section (SeasonListComposable): the chosen season's index among the seasons, and its strip's entries
        // (its cards PlayerUiUtils.EpisodeQuickRow), that season's episodes.
        val season = page.season
        val seasonIndex = page.seasons.indexOfFirst { (it as Season).identity == season?.identity }
        val entries = remember(page.episodes, season) {
            page.episodes.filter { season == null || ((it as Episode).item.seasonNumber ?: -1) == season.seasonNumber }
                .map { EpisodeListEntry(it as Episode) }
        }
        val screen = ContentDetailScreen(
            false, item?.identity?.kind == ContentKind.SERIES, item != null, identity, detailState,
            page.related, page.seasons, season, entries, states[0],
            loading, item, container.host.settings.value.displayInfo, viewModel.playTarget().takeIf { page.episodes.isNotEmpty() }?.let { episodeSources(it, container) }
                ?: page.versions.ifEmpty { item?.mediaSources ?: emptyList<Any?>() }, holders[0],
            states[1], Supplier2 { false }, holders[1], loadingPanel, states[2],
            item != null, states[3], states[4], holders[2], counters[0],
            counters[1], animations[0], null, listState, holders[3],
            animations[1], states[5], states[6], holders[4], holders[5],
            holders[6], scope, states[7], states[8], states[9],
            remember(identity) { HashMap<Any?, Any?>() }, scope, onSelect, states[10], states[11],
            states[12], states[13], identity, null, states[14],
            ((viewModel.playTarget().takeIf { page.episodes.isNotEmpty() } ?: item)?.positionMs ?: 0L) > 0L, PlayerRenderModels.measureLabelWidth("", composer as bj2), remember(identity) { HashMap<Any?, Any?>() }, onPlay, null,
            null, 1f, true, page.server, page.server,
            item, seasonIndex, remember(identity) { Scheduler(0, 0) }, null, item?.title,
            states[15], states[16], states[17], onOpenPerson, false,
            onOpenRelated, onOpenGenre, item, null, null,
            // The sources panels' focus key ("source": the sources panel's first row, PanelBody).
            // The Playback kernel panel's state (its focus key "kernel:" + the engine the page plays on, as PlaybackManager.launch picks it).
            states[18], states[19], "source", remember(identity) { StateUtils.mutableOf(if (container.uiHost.repository.getPlayerSettings()
                .getString("playerEngineType", "exoPlayer").trim().lowercase() in setOf("mpv", "mediakit")) "MPV" else "EXO") }, emptyList<Any?>(),
            null, sourceActions, null, null,
        )
        val content = ComposableLambdas.rememberComposableLambda(-1145786713, screen, composer)
        // The page is a focus group: once the item is shown, the item the page had focused last (the cast card a person's
        // page was opened from, when Back returns here) takes the focus again, else its Play button (the actions' "play"
        // key), as soon as the page's list has laid it out.
        val registry = remember(identity) { FocusRegistry() }
        LaunchedEffect(identity, item != null) {
            val last = registry.focusedLast("detail")
            for (frame in 0 until 30) {
                if (item == null || registry.commit(last ?: "play")) return@LaunchedEffect
                delay(16)
            }
            if (last != null) registry.commit("play")
        }
        // Back from the episodes page an episode card's More opened shows that episode's season again, and its card (in its
        // season's strip, EpisodeQuickContent) takes the focus once the strip is laid out.
        LaunchedEffect(identity, page.seasons.isNotEmpty()) {
            val episode = opened[0] ?: return@LaunchedEffect
            val shown = page.seasons.firstOrNull { (it as Season).seasonNumber == (episode.seasonNumber ?: -1) } as Season? ?: return@LaunchedEffect
            viewModel.selectSeason(shown, false)
            val card = EpisodeQuickContent.cardKey("detail-episode-quick:season:" + MediaKeys.keyOf(shown.identity), MediaKeys.keyOf(episode.identity))
            for (frame in 0 until 30) {
                if (registry.commit(card)) break
                delay(16)
            }
            opened[0] = null
        }
        // J24: the rating row (RatingsUi.MovieRatings) reads the ratings service from RatingsUi.ratingCache: the backend's
        // ratings of the title's TMDB id (CapyApi), kept in the app's cache (playback_cache, namespace media-ratings).
        val ratings = remember(container) {
            AuthService(SecureApiClient.DEFAULT, container.database.backupRestoreDao(), container.dispatcher, container.scope)
        }
        // A composable lambda is called as the three-argument function it is (TriFunction): Kotlin's Function3 cast
        // checks an arity the lambda does not report.
        LocalProviders.provideAll(arrayOf<ec5>(RatingsUi.ratingCache.provides(ratings)), { _: Any?, _: Any? ->
            FocusRegistry.renderFocusSection("detail", registry, "play", false, { _: Any?, c: Any?, _: Any? ->
                (content as TriFunction).invoke(repository, c, 0)
            }, composer, 0, 0)
        }, composer, 0)
        // The media information page over the detail (TrackInfoContent): the tracks of the item's first source; Back closes it.
        if (mediaInfoOpen.value == java.lang.Boolean.TRUE) {
            BackHandlers.handleBack(true, { mediaInfoOpen.value = java.lang.Boolean.FALSE }, composer, 0, 0)
            val tracks = ArrayList<Any?>((item?.mediaSources?.firstOrNull() as? MediaVersion)?.streams ?: emptyList<Any?>())
            // The sheet ends with its footer, Close under the "panel-close" key its focus group starts at (the first commit's
            // sheet footer, ComposableLambda4's last kind, which stays out of the build): without it the sheet held no focus.
            val sheetRegistry = remember(identity) { FocusRegistry() }
            FocusRegistry.renderFocusSection("media-information", sheetRegistry, "panel-close", false, { _: Any?, c: Any?, _: Any? ->
                // A dialog on the sheets' surface, as the Media information panel under it: it holds the D-pad however long it is,
                // and once closed the focus goes back to the panel's More information. Its tracks scroll above the footer when they
                // run past the screen, from their top; Up and Down on Close scroll them (the first commit's sheet footer's key handler).
                val scroll = SettingsItemKt.rememberScrollState(c as Composer)
                SheetHost.surfaceColumn(FocusModifiers.dialog(DefaultModifier.instance), { inner: Any?, _: Any? ->
                    SheetHost.column(SettingsItemKt.withParams(lm0.a.weight(DefaultModifier.instance, 1f, false), scroll, true), { body: Any?, _: Any? ->
                        TrackInfoContent(tracks, item == null, null, null, 0).e(repository, body, 0)
                    }, inner as Composer)
                    ActionButton.showTitleWithSubtitle(LocalizedStrings.stringResource("\u5173\u95ed", "Close", inner),
                        Supplier2 { mediaInfoOpen.value = java.lang.Boolean.FALSE; Unit },
                        y10.G(RememberIconPainter.withTag(DefaultModifier.instance, "panel-close", null, inner, 54, 2), scrollKeys(scroll)), false, false, null, null, inner, 0, 120)
                }, c)
            }, composer, 0, 0)
        }
    }
}
