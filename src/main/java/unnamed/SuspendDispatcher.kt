/*
 * Implements one FlowCollector whose behaviour is chosen by the integer tag given at construction.
 * The owner and argument slots are untyped, and each branch casts them to the types it needs. Most
 * branches either turn the incoming value into something else and pass it to a downstream
 * collector held in one slot, or apply the value as a state change on a controller held in the
 * other. Several tags keep memory between emissions in Ref holders (Boolean, Int, Long, Object).
 * Tags 6 and 7 stop collection early by throwing AbortFlowException with this instance as its
 * owner. A tag paired with the wrong slot types fails at its first cast.
 */
package unnamed

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import com.renvorio.capyplayer.tv.core.model.ContentKind
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The tag selects a branch of emit. Tags not listed there, including negative ones, fall into the
 * final branch, which reads argument as a map key.
 */
class SuspendDispatcher (
    val tag: Int,
    val owner: Any?,
    val argument: Any?,
) : FlowCollector<Any?> {
    /**
     * Used by tag 21. Keeps existing state for unchanged entries and resets entries that are new
     * or whose fingerprint changed. Example: existing states {A, B}; incoming A (same fingerprint)
     * and C. B was removed and C is changed, so both get a version bump and lose their job,
     * requests and result. A keeps its state with the new entry object, C gets a blank state, and
     * only C is synced.
     */
    private suspend fun reconcileEntries(value: Any?) {
        val entries = value as List<MediaLibraryEntry9>
        val `this$0` = this.owner as GlobalAppState
        val localSourceBackedEntries =
            entries.filter { !it.isDeleted && ServerCapabilities.of(it.source).isSupported }
        // associateBy keeps the last state when two states share an id.
        val existingSourceStates = `this$0`.state.value.sourceStates.associateBy { it.entry.id }
        val sourceFingerprintChanged = localSourceBackedEntries.filter { resolved ->
            val existing = existingSourceStates[resolved.id]
            // An id with no existing state counts as changed, so new entries get a fresh state and
            // a sync just as edited entries do.
            existing == null || GlobalAppState.fingerprint(existing.entry) != GlobalAppState.fingerprint(resolved)
        }
        val sourceFingerprintChangedIds = sourceFingerprintChanged.mapTo(mutableSetOf()) { it.id }
        // Entries that disappeared and entries whose source changed both lose their cached work.
        ((existingSourceStates.keys - localSourceBackedEntries.map { it.id }.toSet()) + sourceFingerprintChangedIds)
            .forEach { entryId ->
                val currentVersion = `this$0`.entryVersions[entryId] ?: 0L
                // A missing version counts as 0, so the first invalidation stores 1. Each removal
                // or change adds one more.
                `this$0`.entryVersions[entryId] = currentVersion + 1L
                // Removing the job before cancelling it means the map never holds a cancelled job
                // for this id.
                `this$0`.entryJobs.remove(entryId)?.cancel(null)
                // Drops every request key that EntryKeyPredicate, built for this id, accepts, so
                // stale requests for the entry do not survive the reset.
                `this$0`.entryRequests.keys.removeAll(EntryKeyPredicate(entryId, 10))
                `this$0`.entryResults.remove(entryId)
            }

        val mergedSourceStates = localSourceBackedEntries.map { entry ->
            if (entry.id in sourceFingerprintChangedIds) {
                FavoriteSourceState(entry, emptyList(), null, false, false, false, false, null, null)
            } else {
                // getValue cannot throw here. Any id missing from existingSourceStates was put
                // into sourceFingerprintChangedIds and took the branch above.
                existingSourceStates.getValue(entry.id).copy(entry = entry)
            }
        }
        val artworkEntries = entries.filter { !it.isDeleted && !ServerCapabilities.of(it.source).isSupported }
        // recentEntries is built from the full incoming list, deleted entries included. The other
        // two lists hold only live entries.
        `this$0`.publishSourceStates(
            sourceStates = mergedSourceStates,
            recentEntries = ListLoader(20, this.argument as ListOwner, entries),
            artworkEntries = artworkEntries,
        )
        // Sync is requested only for new or changed entries, and only after their reset state has
        // been published. Unchanged entries keep their loaded data with no reload.
        sourceFingerprintChanged.forEach { entry -> `this$0`.syncEntry(entry.id, refresh = false) }
    }

    /**
     * Used by tag 23. The shared flag lets START go out at most once per owner reference. Example:
     * generations 0, 1, 2 send START only on 1. Zero and negative values are ignored.
     */
    suspend fun startOnce(generation: Int) {
        if (generation <= 0 || (this.owner as Ref.BooleanRef).element) return
        (this.owner as Ref.BooleanRef).element = true
        (this.argument as FlowCollector<Any?>).emit(SharingCommand.START)
    }

    /**
     * Used by tag 12. Reads the cached badges and settings on the IO dispatcher for the two keys
     * in the pair. On success it publishes them with the revision raised by one, then replaces the
     * apply job on the Main dispatcher.
     */
    suspend fun loadBadgeConfig(em: Pair<*, *>) {
        val `this$0` = this.owner as BadgeRepository
        val _state = `this$0`.stateFlow
        val generation = em.first as String
        val serverDbKey = em.second as String
        try {
            val cached = withContext(
                Dispatchers.IO,
                BackupstartSync(`this$0`, generation, serverDbKey, null, 12),
            ) as Pair<*, *>
            val badges = cached.first as List<*>
            val settings = cached.second as PackSettings
            _state.value = BadgeState(badges, settings, _state.value.revision + 1L)
            // The previous apply job is cancelled and awaited before the new one launches, so two
            // apply tasks never overlap.
            `this$0`.applyJob?.cancelAndJoin()
            `this$0`.applyJob = (this.argument as CoroutineScope).launch(
                Dispatchers.Main,
                block = BadgeApplyTask(badges, `this$0`, null, 1),
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled load ends the coroutine and is not
            // reported as a read failure.
            throw e
        } catch (_: Exception) {
            // A compare-and-set retry loop that only sets the error message. Badges, settings and
            // revision are left as they were, and concurrent changes to other fields are kept.
            while (true) {
                val previous = _state.value
                if (_state.compareAndSet(
                        previous,
                        previous.copy(
                            errorMessage = LocalizedText.localized("徽章配置读取失败", "Failed to read the badge configuration"),
                        ),
                    )
                ) break
            }
        }
    }

    /**
     * Each branch reads owner and argument as the types its tag expects. Branches that forward do
     * so by calling emit on a downstream collector and suspend until it returns.
     */
    override suspend fun emit(value: Any?) {
        when (this.tag) {
            // Any non-null list, even an empty one, triggers onKindChanged with the fixed kind
            // held in argument. The list's contents are not read, and a null value does nothing.
            0 -> {
                (value as List<*>?)?.let { resolvedNetworkEntries ->
                    (this.owner as FavoritesController).onKindChanged(this.argument as ContentKind)
                }

                Unit
            }

            // Forwards both preference values as one pair. A missing key yields null in its
            // position.
            1 -> {
                val `this$0` = this.argument as AppContext
                (this.owner as FlowCollector<Any?>).emit(
                    Pair(
                        (value as Preferences)[`this$0`.primaryKey],
                        value[`this$0`.secondaryKey],
                    ),
                )

                Unit
            }

            // The incoming value is ignored. Each upstream emission only prompts a fresh snapshot
            // from the ConnectionMonitor.
            2 -> {
                (this.owner as FlowCollector<Any?>).emit(
                    (this.argument as ConnectionMonitor).currentSnapshot(),
                )

                Unit
            }

            // The emitted pair changes when either the requested item id or the session id
            // changes. The id is null when there is no request item.
            3 -> {
                (this.owner as FlowCollector<Any?>).emit(
                    Pair(
                        (value as DetailState).requestItem?.id,
                        (this.argument as PlaybackViewModel).sessionId,
                    ),
                )

                Unit
            }

            // Reloads the detail screen. It cancels running detail jobs, raises refreshGeneration,
            // marks the metadata sections as loading and clears episodes, credits and extras. It
            // then starts the loaders for the current item, if there is one.
            4 -> {
                val scope = this.argument as CoroutineScope
                val `this$0` = this.owner as PlaybackViewModel
                `this$0`.cancelDetailJobs()
                val vaultMountedForPause = `this$0`.detailState
                `this$0`.refreshGeneration += 1L
                `this$0`._detailState.update { detail ->
                    detail.copy(
                        loadingSections = detail.loadingSections + listOf("metadata", "episodeMetadata"),
                        episodes = emptyList(),
                        credits = emptyList(),
                        extras = DetailExtras(),
                    )
                }
                val currentVault = vaultMountedForPause.value.item
                if (currentVault != null) {
                    // The same session token goes to both loaders.
                    val token = `this$0`.sessionId
                    scope.launch(block = DetailLoader(`this$0`, currentVault, token, null, 0))
                    val selectedSeason = vaultMountedForPause.value.selectedSeason
                    // An unresolved selected season, under a metadata provider other than the one
                    // compared, is replaced instead of loaded. Example: seasons numbered 0, 1, 2
                    // select season 1, while a lone season 0 selects season 0. With no seasons,
                    // nothing is selected.
                    if (selectedSeason != null &&
                        MediaTypes.isUnresolved(selectedSeason.id) &&
                        `this$0`.settingsRepository.settings.value.metadataSettings.providerId != "tmdb"
                    ) {
                        val vaultTargetAfterUnpause = vaultMountedForPause
                            .value
                            .seasons
                            .firstOrNull { it.number > 0 } ?: vaultMountedForPause.value.seasons.firstOrNull()
                        vaultTargetAfterUnpause?.let { target -> `this$0`.selectSeason(target, false) }
                        // Returning here skips the season loader; selectSeason is called with the
                        // replacement season instead.
                        return
                    }
                    if (selectedSeason != null) {
                        scope.launch(block = SeasonLoader(`this$0`, currentVault, selectedSeason, token, null, 0))
                    }
                }

                Unit
            }

            // Drops only the first value. Example: a, b, c forwards b and c. The counter stops
            // growing once it reaches 1.
            5 -> {
                val checker = this.owner as Ref.IntRef
                if (checker.element >= 1) {
                    (this.argument as FlowCollector<Any?>).emit(value)
                } else {
                    checker.element += 1
                }

                Unit
            }

            // Forwards values while the predicate holds. The first failing value is not forwarded
            // and ends collection by throwing AbortFlowException tagged with this collector.
            6 -> {
                val predicate = this.owner as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (this.argument as FlowCollector<Any?>).emit(value)
                } else {
                    throw AbortFlowException(this)
                }
            }

            // Stores the first value that matches the predicate in the ObjectRef and stops
            // collection. Values that do not match are dropped. If none match, the ref keeps its
            // prior element.
            7 -> {
                val predicate = this.owner as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (this.argument as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
                Unit
            }

            8 -> {
                val event = value as e33
                val actions = this.argument as fg3
                val breakController = this.owner as p84
                // iu2, nd2 and c95 events are passed whole to a. ju2, od2, d95 and b95 pass their
                // a field to k. Any other event skips this step.
                when (event) {
                    is iu2,
                    is nd2,
                    is c95,
                        -> breakController.a(event)

                    is ju2 -> breakController.k(event.a)
                    is od2 -> breakController.k(event.a)
                    is d95 -> breakController.k(event.a)
                    is b95 -> breakController.k(event.a)
                }
                // Builds a bit set from the stored events: nd2 sets 1, iu2 sets 2 and c95 sets 4.
                // Example: stored [nd2, c95, nd2] gives 1 or 4 = 5. Repeats and other types change
                // nothing.
                var eventBits = 0
                val storedEvents = breakController.a
                // Only the first b entries of the array are read.
                repeat(breakController.b) { index ->
                    when (storedEvents[index]) {
                        is iu2 -> eventBits = eventBits or 2
                        is nd2 -> eventBits = eventBits or 1
                        is c95 -> eventBits = eventBits or 4
                    }
                }
                actions.b.i(eventBits)
                Unit
            }

            // Forwards a single preference value, or null when the key is absent.
            9 -> {
                (this.owner as FlowCollector<Any?>).emit(
                    (value as Preferences)[(this.argument as ListOwner).preferenceKey],
                )

                Unit
            }

            // The ObjectRef holds the config seen last. On the first emission it is null, so
            // serializerChanged is false. Example: previous target key X and current key Y publish
            // the new config with enabled false and an empty backups list.
            10 -> {
                val currentConfig = value as BackupState2
                val `this$0` = this.argument as SyncManager
                val `this$1` = this.owner as Ref.ObjectRef<BackupState2?>
                val previousConfig = `this$1`.element
                val serializerChanged =
                    previousConfig != null && previousConfig.targetKey() != currentConfig.targetKey()
                // A compare-and-set retry loop, so concurrent changes to other state fields are
                // not lost. When the target key is unchanged, enabled and backups are carried
                // over.
                while (true) {
                    val previous = `this$0`._state.value
                    if (`this$0`._state.compareAndSet(
                            previous,
                            previous.copy(
                                config = currentConfig.config(),
                                enabled = !serializerChanged && previous.enabled,
                                backups = if (serializerChanged) emptyList() else previous.backups,
                            ),
                        )
                    ) break
                }
                // The first emission always counts as a change because the ref starts as null. An
                // equal repeat still refreshes state but does not call onConfigChanged again.
                if (!currentConfig.equals(`this$1`.element)) {
                    `this$1`.element = currentConfig
                    `this$0`.onConfigChanged()
                }

                Unit
            }

            // Maps each preferences snapshot through readConfig and forwards the result.
            11 -> {
                (this.owner as FlowCollector<Any?>).emit(
                    (this.argument as SyncManager).readConfig(value as Preferences),
                )

                Unit
            }

            12 -> loadBadgeConfig(value as Pair<*, *>)
            // Forwards the source and profile preference values as one pair. A missing key yields
            // null in its position.
            13 -> {
                val `this$0` = this.argument as BadgeRepository
                (this.owner as FlowCollector<Any?>).emit(
                    Pair(
                        (value as Preferences)[`this$0`.sourceKey],
                        value[`this$0`.profileKey],
                    ),
                )

                Unit
            }

            // Keeps only the providers whose ids the NetworkHolder currently reports. Duplicates
            // in the incoming list are kept.
            14 -> {
                val providers = value as List<ProviderInfo>
                val `this$0` = this.owner as InMemoryHolder
                // Reading the holder's providers and publishing happen under one lock, so both see
                // the same moment for other code that locks the same object.
                synchronized(`this$0`.lock) {
                    val adapterProviderIds = (this.argument as NetworkHolder)
                        .providers()
                        .mapTo(mutableSetOf()) { it.id }
                    `this$0`.publishProviders(
                        providers.filter { it.id in adapterProviderIds },
                    )
                }

                Unit
            }

            15 -> {
                val `this$0` = this.argument as ComponentManager
                // Prefers the preferred key, then the fallback, then null. Blank strings count as
                // absent. Example: preferred " " with fallback "abc" emits "abc".
                val key = (value as Preferences)[`this$0`.preferredKey]?.takeIf { it.isNotBlank() }
                    ?: value[`this$0`.fallbackKey]?.takeIf { it.isNotBlank() }
                (this.owner as FlowCollector<Any?>).emit(key)
                Unit
            }

            16 -> {
                // The owner is set to true before the value's c field is passed to setProgress.
                value as at
                (this.owner as d94).setValue(true)
                (this.argument as SpringOwner).setProgress(value.c)
                Unit
            }

            // An event is applied only when its session is the controller's live session, compared
            // by identity. Events from a replaced session, and all events after release, are
            // ignored.
            17 -> {
                val sessionEvent = value as PlayerEvent
                val `this$0` = this.owner as PlayerController
                val liveSession = `this$0`.session
                val event = this.argument as PlaybackSession
                if (liveSession === event) {
                    val settings = `this$0`.settings
                    val bridge = `this$0`.reporter
                    val state = `this$0`._uiState
                    if (`this$0`.released) {
                        Unit
                    } else when (sessionEvent) {
                        is PreparedEvent -> `this$0`.onPrepared(event, event.snapshot())

                        is PauseEvent -> {
                            `this$0`.syncProgress(event)
                            // When playback resumes with remote reporting on and not paused, the
                            // bridge moves to ACTIVE. A report is sent only if it was not already
                            // ACTIVE: PROGRESS labelled "Unpause" if it had been paused, START
                            // otherwise.
                            if (sessionEvent.isPlaying) {
                                if (`this$0`.remoteReporting && !`this$0`.reportingPaused) {
                                    val current = bridge.holder
                                    val transition = if (current.state == SessionState.ACTIVE) {
                                        Transition(emptyList<SessionCommand>(), current)
                                    } else {
                                        Transition(listOf(SessionCommand.START), NetworkHolder(SessionState.ACTIVE))
                                    }
                                    bridge.holder = transition.next as NetworkHolder
                                    if ((transition.events as List<*>).isNotEmpty()) {
                                        bridge.finished = false
                                        val resumed = bridge.paused
                                        bridge.report(
                                            event = if (resumed) ReportEvent.PROGRESS else ReportEvent.START,
                                            isPlaying = false,
                                            pauseLabel = "Unpause".takeIf { resumed },
                                        )
                                    }
                                    bridge.paused = false
                                } else {
                                    event.onResumed()
                                }
                            } else if (!state.value.isLoading && !state.value.isSeeking && !event.isPlaying()) {
                                bridge.stop(false)
                            }
                        }

                        is ResultEvent,
                        is DurationChanged,
                        is EmptyPlaceholder,
                        is PositionChanged,
                            -> `this$0`.syncProgress(event)

                        is SeekEvent -> `this$0`.seekRequests.tryEmit(sessionEvent.position)
                        is MediaInfoReady -> state.update { it.copy(mediaInfo = sessionEvent.info) }
                        is SubtitleEvent -> `this$0`.recordError("subtitle", sessionEvent.message)
                        is PlayerErrorEvent -> {
                            // Recovery happens in order: a one-time switch from EXO to MPV, then
                            // up to two automatic retries per item and source, then a visible
                            // error. Example: three network failures on the same source give retry
                            // 1, retry 2, then the error message.
                            val error = sessionEvent
                            val statusCode = error.httpStatus
                            val type = error.type
                            `this$0`.recordError("playback", error.message)
                            val backendSwitch = `this$0`.uiState.value.engine == PlayerBackend.EXO &&
                                !`this$0`.engineSwitched &&
                                event.canSwitchEngine() &&
                                settings.preferences().getBoolean("autoSwitchEngineOnError", true) &&
                                type in PlayerSettingsKeys.engineSwitchErrors
                            if (backendSwitch) {
                                // The flag is set before switching, so a later error in the new
                                // engine cannot switch again.
                                `this$0`.engineSwitched = true
                                `this$0`.switchEngine(PlayerBackend.MPV)
                            } else {
                                val statusCodeRetry = statusCode != null &&
                                    statusCode.toInt() in PlayerSettingsKeys.retryableHttpStatuses
                                // && binds tighter than ||. A retryable HTTP status alone is
                                // enough, while a network error also requires not loading and a
                                // position past 0.
                                val networkRetry = statusCodeRetry ||
                                    type == ErrorType.NETWORK && !state.value.isLoading && event.currentPosition() > 0L
                                val current = `this$0`.currentTarget
                                if (networkRetry && current != null) {
                                    val key = "${current.itemId}:${current.sourceId}"
                                    // A different item or source resets the retry count, so each
                                    // target gets its own two attempts.
                                    if (`this$0`.retryKey != key) {
                                        `this$0`.retryKey = key
                                        `this$0`.retryCount = 0
                                    }
                                    if (`this$0`.retryCount < 2) {
                                        `this$0`.retryCount += 1
                                        Log.w(
                                            "CapyPlayback",
                                            "auto network retry attempt=${`this$0`.retryCount} positionMs=${event.currentPosition()} http=$statusCode",
                                        )
                                        `this$0`.retry()
                                        // Returning skips the error update below, so the retry
                                        // owns the loading state.
                                        return
                                    }
                                }
                                state.update {
                                    it.copy(
                                        isLoading = false,
                                        errorMessage = error.message,
                                    )
                                }
                            }
                        }

                        else -> if (sessionEvent == PlaybackEnded) {
                            // When playback ends, progress is saved and reporting stops. Autoplay
                            // is tried when the UI is loading or seeking, or when a next episode
                            // exists. If autoplay is disabled or playAdjacent returns false, the
                            // player finishes. Otherwise it only marks playback stopped.
                            `this$0`.syncProgress(event)
                            bridge.stop(true)
                            val playerValue = state.value
                            if (playerValue.isLoading || playerValue.isSeeking || `this$0`.adjacentEpisode(1) != null) {
                                if (!settings.preferences().getBoolean("autoPlayNextEpisode", true) ||
                                    !`this$0`.playAdjacent(1)
                                ) {
                                    `this$0`.finish()
                                }
                            } else {
                                state.update {
                                    it.copy(
                                        isPlaying = false,
                                    )
                                }
                            }
                        }
                    }
                    Unit
                } else Unit
            }

            18 -> {
                val targetMap = this.argument as PlayerOwner
                val `this$0` = this.owner as Ref.ObjectRef<Any?>
                // The two network values form the comparison key. A change stops every controller
                // with a retry message and no reload, while an equal key does nothing.
                val key = listOf((value as SettingsBundle).networkPrimary, value.networkSecondary)
                if (key != `this$0`.element) {
                    `this$0`.element = key
                    // The loop iterates over a copied list, so it does not walk the live map while
                    // controllers are stopped.
                    targetMap.controllers.values.toList().forEach { controller ->
                        controller.stopWithMessage(
                            LocalizedText.localized(
                                "网络设置已变更，请重试播放",
                                "Network settings changed. Retry playback.",
                            ),
                            load = false,
                        )
                    }

                }

                Unit
            }

            // Forwards the enabled preference value, or null when the key is absent.
            19 -> {
                (this.owner as FlowCollector<Any?>).emit(
                    (value as Preferences)[(this.argument as ResourceRepository).enabledKey],
                )

                Unit
            }

            20 -> {
                val targetObservedOffsetX = (value as hg4).a
                val `this$0` = this.owner as vh
                // Animate only when both packed values are specified and their lower halves differ; otherwise snap.
                if (((`this$0`.d() as hg4).a and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (targetObservedOffsetX and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((`this$0`.d() as hg4).a and 0xffffffffL).toInt()) !=
                    Float.fromBits((targetObservedOffsetX and 0xffffffffL).toInt())
                ) {
                    (this.argument as CoroutineScope).launch(
                        block = Stopper(
                            `this$0`,
                            targetObservedOffsetX,
                            null,
                            3,
                        ),
                    )
                    Unit
                } else {
                    // In the snap case the target is applied directly, and no coroutine is
                    // launched.
                    `this$0`.e(hg4(targetObservedOffsetX))
                }
            }

            21 -> reconcileEntries(value)
            22 -> {
                // When the signature changes, every open cache handle is released and the map
                // cleared, under the cache's monitor. A repeated signature does nothing.
                val visibilitySignature = (value as Number).toLong()
                val `this$0` = this.owner as Ref.LongRef
                if (visibilitySignature != `this$0`.element) {
                    `this$0`.element = visibilitySignature
                    val cacheCloser = this.argument as Cache
                    synchronized(cacheCloser) {
                        val openCaches = cacheCloser.openEntries.values
                        // Handles are released before clear, so no entry leaves the map while its
                        // handle is still held.
                        openCaches.forEach { it.handle.release() }
                        cacheCloser.openEntries.clear()
                    }
                }

                Unit
            }

            23 -> startOnce((value as Number).toInt())
            else -> {
                // Looks up the list stored under the string key. A missing key or a null value
                // emits an empty list, never null.
                val routeActions = this.argument as String
                (this.owner as FlowCollector<Any?>).emit(
                    (value as Map<*, *>)[routeActions] as List<*>? ?: emptyList<Any?>(),
                )

                Unit
            }
        }
    }
}
