/*
 * Receives values from several flows and applies them to a PlaybackViewModel, with the branch
 * fixed by caseIndex at construction. Each branch casts the value to its own expected type, so a
 * collector built with the wrong index fails on the cast. Most branches write into
 * viewModel.mutableState through update. Work that can outlive a load compares the detail and
 * playback epochs, or the session id captured beforehand, against the view model before it writes.
 * Case 3 hands off to onPlaybackCompleted, which resolves the next episode, stores it per series
 * and either shows it or parks it while something is playing.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.renvorio.capyplayer.tv.core.model.ContentKind
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

/**
 * caseIndex selects the branch in emit; any value other than 0 to 6 falls to the settings branch.
 */
class PlaybackCompletionHandler(
    val viewModel: PlaybackViewModel,
    val caseIndex: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val by = value as DisplayInfo
                viewModel.mutableState.update { it.copy(display = by) }
            }
            1 -> {
                // The pair carries the current detail state and the catalog models used to group
                // its sources.
                val em = value as Pair<*, *>
                val k1 = em.first as DetailState
                val l1 = em.second as List<MediaCatalogModel>
                // autoSelectedKeys holds one EpisodeUpdate key per auto-selected candidate, season
                // number and episode number, so each candidate is auto-picked at most once for the
                // same episode; null season or episode numbers are part of the key.
                val setvm = viewModel.autoSelectedKeys
                val contentId = k1.contentId
                val h = k1.resumeItem
                val f = k1.selectedSeason
                val d = k1.seriesItem
                // Auto-selection only applies to library content or to a playable item of the current series
                val s = if (contentId != null) {
                    // Library content needs a library series item; other content needs a playable
                    // selected item that is the series item itself.
                    if (contentId.source == LibrarySource) {
                        d?.id?.source == LibrarySource
                    } else {
                        val c = k1.selectedItem
                        c != null && isPlayable(c) && d?.id == c.id
                    }
                } else {
                    false
                }
                // Nothing is picked while sources are loading, the selection is locked or a
                // blocking error is shown.
                if (s && !k1.sourcesLoading && !k1.selectionLocked && k1.blockingError == null) {
                    // All candidates of all groups are pooled, then candidates with a failed or
                    // erroring probe, a provider in failedSourceIds, or a provider whose status
                    // reports a failure are dropped.
                    val maybeBest = groupSources(k1, l1).groups
                        .flatMap { identity ->
                            identity.candidates
                        }
                        .filter { version ->
                            val buffer = k1.sourceProbes[version.item.id]
                            // connectionId is null for sources that are not a MediaIdentity, and
                            // then no provider status can exclude the candidate.
                            val connectionId =
                                (version.item.id.source as? MediaIdentity)?.providerId
                            buffer?.failed != true &&
                                    buffer?.error == null &&
                                    connectionId?.let { Id(it) } !in viewModel.failedSourceIds &&
                                    k1.sourceStatuses.none { fs ->
                                        connectionId != null &&
                                                fs.provider.id == connectionId &&
                                                fs.failure != null
                                    }
                        }
                        .filter { version ->
                            version.streamInfo != null &&
                                    EpisodeUpdate(
                                        version.item.id,
                                        f?.number,
                                        h?.episodeNumber
                                    ) !in setvm
                        }
                        .minWithOrNull(
                            sourceComparator(k1.sourceSortOrder)
                        )
                    // The lowest candidate under the current sort order wins; its key is recorded
                    // so a later emission for the same episode skips it.
                    maybeBest?.let { best ->
                        setvm.add(
                            EpisodeUpdate(
                                best.item.id,
                                f?.number,
                                h?.episodeNumber
                            )
                        )
                        viewModel.selectSource(best, true)
                    }
                }
            }
            2 -> {
                // The list is stored as-is in playbackReady.
                val list = value as List<*>
                viewModel.mutableState.update { it.copy(playbackReady = list) }
            }
            3 -> onPlaybackCompleted(value as PlaybackCompletedEvent)
            4 -> {
                val tz = value as MediaItem
                // The tracked mirror is only merged when it holds the same item and its detail and
                // playback epochs are still current; a null merge result falls back to the new
                // item.
                viewModel.trackedItem?.let { mirror ->
                    val validMirror = mirror.takeIf {
                        it.id == tz.id && viewModel.isCurrentEpoch(it.detailEpoch, it.playbackEpoch)
                    }
                    validMirror?.let { valid ->
                        valid.item = mergeItem(valid.item, tz) ?: tz
                    }
                }
                viewModel.mutableState.update { old ->
                    val detailItem = old.detailItem
                    val episodes = old.episodes
                    val activeItem = old.activeItem
                    val resumeItem = old.resumeItem
                    val seriesItem = old.seriesItem
                    val selectedItem = old.selectedItem
                    val tracked = listOf(detailItem, selectedItem, seriesItem, resumeItem, activeItem)
                    // Leave the state alone when the updated item is not shown anywhere
                    if (tracked.none { it?.id == tz.id } && episodes.none { match -> match.item.id == tz.id }) {
                        return@update old
                    }
                    // mergeItem results are compared by reference below, so a merge that changes
                    // nothing must hand back the same instance.
                    val newDetailItem = mergeItem(detailItem, tz)
                    val newSelectedItem = mergeItem(selectedItem, tz)
                    val newSeriesItem = mergeItem(seriesItem, tz)
                    val newResumeItem = mergeItem(resumeItem, tz)
                    val newActiveItem = mergeItem(activeItem, tz)
                    val newEpisodes = mergeEpisodes(episodes, EpisodeUpdater(3, tz))
                    // Only when some slot or the episode list changed is a new state built;
                    // otherwise the old object is returned unchanged.
                    if (newDetailItem !== detailItem || newSelectedItem !== selectedItem ||
                        newSeriesItem !== seriesItem || newResumeItem !== resumeItem ||
                        newActiveItem !== activeItem || newEpisodes !== episodes
                    ) {
                        old.copy(
                            detailItem = newDetailItem,
                            selectedItem = newSelectedItem,
                            seriesItem = newSeriesItem,
                            episodes = newEpisodes,
                            resumeItem = newResumeItem,
                            activeItem = newActiveItem
                        )
                    } else {
                        old
                    }
                }
            }
            5 -> {
                // The list holds the current provider rows.
                val list = value as List<Season>
                val snapshots = list.associate { seasonItem ->
                    Id(seasonItem.id) to snapshotOf(seasonItem)
                }
                val re = viewModel.mutableState
                // Only keys already in the old map are checked, so a new provider is never in the
                // set. Example: old {A: s1, B: s2}, new {A: s1'} gives {A, B}.
                val set = viewModel.providerSnapshots.keys
                    .filter { key -> viewModel.providerSnapshots[key] != snapshots[key] }
                    .toSet()
                // The map is replaced only after the changed keys were computed from the old one.
                viewModel.providerSnapshots = snapshots
                val old = re.value.contentId
                // A pending content id wins over the one already in state when finding the
                // providers in use.
                val b = viewModel.pendingContentId ?: re.value.contentId
                val d = re.value.detailItem?.id
                val h = listOfNotNull(b, d)
                    .mapNotNull { it.source as? MediaIdentity }
                // Statuses survive only for enabled rows, while related entries and the selected
                // item survive when their provider is listed at all, disabled or not, or when they
                // have no provider.
                re.update { state ->
                    val newStatuses = state.sourceStatuses.filter { status ->
                        list.any { row -> !row.disabled && row.id == status.provider.id }
                    }
                    val newEntries = state.relatedEntries.filter { entry ->
                        val source = entry.contentId.source
                        source !is MediaIdentity || list.any { row -> row.id == source.providerId }
                    }
                    val newSelected = state.selectedItem?.takeIf { item ->
                        val source = item.id.source
                        source !is MediaIdentity || list.any { row -> row.id == source.providerId }
                    }
                    state.copy(selectedItem = newSelected, sourceStatuses = newStatuses, relatedEntries = newEntries)
                }
                // A provider of the open content is gone: drop everything and show the error
                for (identity in h) {
                    if (list.none { it.id == identity.providerId }) {
                        // Bumping all three epochs makes in-flight work that compares epochs treat
                        // itself as stale, and the jobs are cancelled before the state is reset.
                        viewModel.stopPlayer()
                        viewModel.playbackController.release()
                        viewModel.playbackEpoch += 1L
                        viewModel.detailEpoch += 1L
                        viewModel.sourceEpoch += 1L
                        viewModel.detailJob?.cancel()
                        viewModel.episodesJob?.cancel()
                        viewModel.sourcesJob?.cancel()
                        viewModel.nextUpJob?.cancel()
                        viewModel.resetSources(false)
                        viewModel.pendingSelection = null
                        viewModel.pendingContentId = null
                        // The whole state is replaced by a fresh DetailState holding only the
                        // error, and the return skips the reload below.
                        re.value = DetailState(
                            error = UiError(
                                ErrorCode.FORBIDDEN,
                                localized(
                                    "\u8d44\u6e90\u5df2\u5220\u9664\u6216\u9501\u5b9a",
                                    "The resource was removed or locked"
                                )
                            )
                        )
                        return
                    }
                }
                // The detail is reloaded with the content id read before the update, and only when
                // a provider in use had its snapshot changed or removed.
                if (old != null && h.any { Id(it.providerId) in set }) {
                    viewModel.loadDetail(old)
                }
            }
            6 -> {
                value as Pair<*, *>
                // Sources are reset, then loaded again for the selected item unless it is a remote
                // item that is not playable.
                viewModel.resetSources(false)
                viewModel.mutableState.value.selectedItem?.let { c ->
                    val candidate = c.takeIf { it.id.source !is RemoteSource || isPlayable(it) }
                    candidate?.let { next ->
                        viewModel.loadSources(next, false)
                    }
                }
            }
            else -> {
                // Only the first element of the pair is used.
                val k1 = (value as Pair<*, *>).first as PlaybackState2
                // The previous settings job is cancelled so that one reload task runs at a time.
                viewModel.settingsJob?.cancel()
                val mg = viewModel.playbackSettings
                viewModel.playbackSettings = k1
                // Example: while playing the same item, switching only the subtitle language makes
                // z true; a different item or a first setting makes it false.
                val z = viewModel.isPlaying && mg != null && mg.itemId == k1.itemId &&
                    (mg.audioLanguage != k1.audioLanguage || mg.subtitleLanguage != k1.subtitleLanguage)
                // The incremented version and current playback epoch are captured and passed to
                // the task.
                val l1 = ++viewModel.settingsVersion
                val l2 = viewModel.playbackEpoch
                viewModel.settingsJob = viewModel.viewModelScope.launch(
                    block = SettingsReloadTask(
                        l1,
                        l2,
                        null,
                        k1,
                        mg,
                        viewModel,
                        z
                    )
                )
            }
        }
    }

    /**
     * Turns a completion event into a next-up entry for the open series, dropping events that
     * belong to another session, a stale load or another series.
     */
    suspend fun onPlaybackCompleted(event: PlaybackCompletedEvent) {
        // lastStartKey pairs the detail epoch with the playback epoch of the start it belongs to.
        val key = viewModel.lastStartKey ?: return
        val sessionId = viewModel.sessionId
        if (sessionId == null || event.session.sessionId != sessionId) return
        // Completions from an older load are dropped together with their key
        if (!viewModel.isCurrentEpoch(key.first, key.second)) {
            viewModel.lastStartKey = null
            return
        }
        val item =
            viewModel.state.value.seriesItem
                ?.takeIf { it.id.kind == ContentKind.SERIES }
                ?: return
        val seriesId = item.id
        val session = event.session
        // The session must point at the same source and series as the open series item.
        if (seriesId.source != mediaSourceOf(session) ||
            seriesId.id != session.seriesId
        ) {
            return
        }
        // The key is consumed here, so a second completion for the same start returns at the first
        // check.
        viewModel.lastStartKey = null
        val settings = viewModel.settingsStore.settings.value
        val b = event.positionMs
        val c = event.durationMs
        val d = event.completed
        val threshold =
            PlayerSettings
                .toJsonObject(settings)["playbackCompletionThreshold"] as?
                JsonPrimitive
        // Unknown or unsupported thresholds fall back to 90 percent
        val thresholdValue =
            threshold
                ?.intOrNull
                ?.takeIf { it in COMPLETION_THRESHOLDS }
                ?: 90
        // The next episode is only fetched once enough of the current one was watched
        val nextUp: MediaItem? =
            if (thresholdValue != 0 && !d &&
                (b < 0L || c <= 0L || b.toDouble() / c < thresholdValue / 100.0)
            ) {
                // Example with threshold 90: 40 of 45 minutes is 0.888, below 0.9, so nothing is
                // fetched; 41 minutes gives 0.911 and nextUp is asked. A threshold of 0 or a
                // completed flag always asks, and an unknown position or duration never does
                // otherwise.
                null
            } else {
                try {
                    viewModel.repository.nextUp(seriesId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The error is only reported when session and epochs are still current.
                    if (sessionId == viewModel.sessionId &&
                        viewModel.isCurrentEpoch(key.first, key.second)
                    ) {
                        viewModel.reportMetadataError("nextUp", e, key.second)
                    }
                    null
                }
            }
        // The session and epochs are checked again because nextUp may have suspended while another
        // load started.
        if (sessionId != viewModel.sessionId || !viewModel.isCurrentEpoch(key.first, key.second)) return
        // Without a next-up item the episode from the session is used, taken from the loaded list
        // or built from the session fields.
        val fallback =
            viewModel.state.value.episodes
                .firstOrNull { it.item.id.id == session.episodeId }
                ?.item
                ?: MediaItem(
                    id = ContentId(seriesId.source, session.episodeId, ContentKind.EPISODE),
                    title = "",
                    seriesId = session.seriesId,
                    seasonNumber = session.seasonNumber,
                    episodeNumber = session.episodeNumber
                )
        val next = nextUp ?: fallback.copy(seasonNumber = session.seasonNumber ?: fallback.seasonNumber)
        // The selected season only fills gaps when the chosen episode is in the loaded episode
        // list.
        val season = viewModel.state.value.selectedSeason?.takeIf {
            viewModel.state.value.episodes.any { entry -> entry.item.id == next.id }
        }
        // The item's own season id and number take precedence over the selected season.
        val seasonId = next.seasonId ?: season?.contentId?.id
        val seasonNumber = next.seasonNumber ?: season?.number
        val resolved = next.copy(seasonId = seasonId, seasonNumber = seasonNumber)
        // The resolved entry is stored per series id, replacing any earlier one.
        viewModel.nextUpItems[seriesId] = resolved
        val activeItem = viewModel.state.value.activeItem
        // While something is playing the next-up entry is kept until that playback ends
        if (activeItem != null) {
            // The pending entry carries the epochs at this moment so it can be matched to the
            // current load later.
            viewModel.showNextUp(item, activeItem)
            viewModel.pendingNextUp = PendingNextUp(
                seriesId,
                resolved,
                Pair(viewModel.detailEpoch, viewModel.playbackEpoch)
            )
            return
        }
        viewModel.showNextUp(item, resolved)
    }
}
