/*
 * Holds up to three untyped arguments and an index, and when invoked runs the one branch the index
 * selects, casting the arguments to the types that branch expects. The branches cover media
 * fetching, a compare-then-store cache write, season listing, item sync, playback preparation with
 * reuse, progress syncing, route discovery for a connection draft, preference saving, and an
 * update check that drives a state flow. Instances share no state; each branch only reads and
 * writes the objects passed in. The secondary constructors reorder their arguments into the
 * primary one and leave unused slots null.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Which object sits in first, second and input differs per index and is fixed only by the matching
 * runCase, so a caller must fill the slots in the order that case reads them.
 */
class ApiCallSuspendLambda(
    private val first: Any?,
    private val second: Any?,
    private val input: Any?,
    private val index: Int
) : suspend () -> Any? {

    /**
     * Takes the index first and requires input to be a String, then maps onto the primary
     * parameter order.
     */
    constructor(index: Int, first: Any?, second: Any?, input: String) : this(first, second, input, index)

    /**
     * The form ActionLambda builds (index, continuation, first, second, input): the continuation is
     * the one a launch gives, so none is kept here.
     */
    constructor(index: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, first: Any?, second: Any?, input: String) : this(first, second, input, index)

    /**
     * Only input is set and both other slots stay null, which fits cases that read just input,
     * such as 8 and 12.
     */
    constructor(input: Any?, index: Int) : this(null, null, input, index)

    /**
     * first stays null, which fits cases that read only second and input, such as 4 and 10.
     */
    constructor(second: Any?, input: Any?, index: Int) : this(null, second, input, index)

    override suspend fun invoke(): Any? {
        // Any index outside 0..11, negatives included, runs case 12. An argument of the wrong type
        // throws ClassCastException at its cast instead of returning.
        return when (index) {
            0 -> runCase0()
            1 -> runCase1()
            2 -> runCase2()
            3 -> runCase3()
            4 -> runCase4()
            5 -> runCase5()
            6 -> runCase6()
            7 -> runCase7()
            8 -> runCase8()
            9 -> runCase9()
            10 -> runCase10()
            11 -> runCase11()
            else -> runCase12()
        }
    }

    private suspend fun runCase0(): Any? {
        return ((first as WsOwner).client as MediaProvider).fetchMedia(
            second as MediaIdentity,
            input as String
        )
    }

    private suspend fun runCase1(): Any? {
        val key = second as String
        val value = input as String

        // Loads the stored entry for value and writes key only when it differs, so repeating the
        // same pair makes no store call.
        val itemInfo = ((first as CacheRequest).loader as ConnectionRepository).load(value)
        if (itemInfo.value == key) {
            return Unit
        }
        (first as CacheRequest).let { request ->
            // Store new result
            (request.loader as ConnectionRepository).store(
                value,
                key
            )
        }
        return Unit
    }

    private suspend fun runCase2(): Any? {
        val api = (second as TraktSyncManager).api

        // For a show whose trakt id is 42 this builds "/shows/42/seasons", sent with the query
        // extended=full; requireOk is applied to the response before it is returned.
        val path = "/shows/" + (input as ShowRecord).ids.trakt + "/seasons"

        val map = Collections.singletonMap(
            "extended",
            "full"
        )

        return with(api) { request(path = path, query = map).requireOk() }
    }

    private suspend fun runCase3(): Any? {
        return (first as SyncHandler).sync(
            second as SyncItem,
            input as SyncOptions
        )
    }

    private suspend fun runCase4(): Any? {
        val item = input as MediaItem
        val identity = item.identity
        val controller = second as PlaybackController
        // Waits for any running load job so preparedPlayback is read only after that job ends; a
        // null job skips the wait.
        controller.loadJob?.join()

        // Reuse the prepared playback only while it still belongs to this item and is the one currently shown
        var prepared = controller.preparedPlayback
        if (prepared != null) {
            val sourceId = prepared.source.timeline.itemId
            // Reuse needs a non-blank timeline item id, the same identity id as the requested
            // item, and the session's currently prepared timeline carrying that same item id. For
            // example, matching ids with a session that has nothing prepared give no reuse.
            val reusable = if (!sourceId.isBlank() && prepared.item.identity.id == identity.id) {
                val currentId = controller.session.state.value.prepared?.source?.timeline?.itemId
                if (currentId == null) false else sourceId == currentId
            } else {
                false
            }
            if (!reusable) {
                prepared = null
            }
            if (prepared != null) {
                // A reusable preparation returns its timeline directly, with no details load and
                // no new resolve.
                return ResolvedPlayback(prepared.source.timeline, null)
            }
        }

        val details = controller.resolver.provider.loadDetails(identity)
        // The freshly loaded details supply everything except the resume hint and the audio and
        // subtitle preferences, which are kept from the item passed in.
        val merged = details.item.copy(
            resumeHint = item.resumeHint,
            audioPreference = item.audioPreference,
            subtitlePreference = item.subtitlePreference
        )
        val resolved = controller.resolver.resolve(merged, merged.position, controller.playbackOptions, null)
        return controller.onResolved(resolved)
    }

    private suspend fun runCase5(): Any? {
        // When the provider is not a SyncingMediaProvider, nothing is synced and Unit is returned;
        // case 6 follows the same rule.
        val provider = (first as PlaybackManager).resolver.provider as? SyncingMediaProvider ?: return Unit
        provider.syncLocal(
            second as PlaybackProgress,
            (input as PlaybackRequest).connection
        )
        return Unit
    }

    private suspend fun runCase6(): Any? {
        val provider = (first as PlaybackManager).resolver.provider as? SyncingMediaProvider ?: return Unit
        provider.syncRemote(
            second as Timeline,
            (input as PlaybackRequest).connection
        )
        return Unit
    }

    private suspend fun runCase7(): Any? {
        (first as ConnectionViewModel).applyChange(
            second as ConnectionUpdate,
            input as String
        )
        return Unit
    }

    private suspend fun runCase8(): Any? {
        val viewModel = input as ConnectionViewModel
        val connection = viewModel.validatedResource()
        // The routes are found through a test client of the draft, which is always closed.
        val client = viewModel.connectionManager.openTestClient(connection)
        val found = try {
            client.discoverRoutes()
        } finally {
            client.close()
        }
        // If the coroutine was cancelled during discovery, this throws before the state is
        // touched, so no routes reach the draft.
        coroutineContext.ensureActive()

        // Only routes that are not known yet are added
        viewModel.uiState.update { state ->
            val current = state.draft
            // For example, with draft routes keyed A and B and found routes B and C, only C is
            // added, its name goes to the end of routeOrder, and message becomes "1".
            val knownKeys = current.routes.map { routeKey(it) }.toSet()
            val added = toRoutes(found).filter { !knownKeys.contains(routeKey(it)) }
            state.copy(
                draft = current.copy(
                    routes = current.routes + added,
                    routeOrder = current.routeOrder + added.map { it.name }
                ),
                message = added.size.toString()
            )
        }
        return Unit
    }

    private suspend fun runCase9(): Any? {
        // input is the resource id and second the route chosen for it (ActionLambda kind 5).
        (first as LibraryManager)
            .repository
            .updateRoutes(input as String, second as String)
        return Unit
    }

    private suspend fun runCase10(): Any? {
        val playerViewModel = second as PlayerViewModel2
        playerViewModel.preferenceStore.save(input as PreferenceEntry)
        val store = playerViewModel.preferenceStore
        // The store is read back after saving, so storedPreferences holds everything persisted,
        // including the new entry; the read runs on the IO dispatcher.
        playerViewModel.storedPreferences.value = withContext(Dispatchers.IO) { store.readAll() }
        return Unit
    }

    private suspend fun runCase11(): Any? {
        (first as PlayerViewModel2).repository
            .update(
                RequestInfoAction(
                    25,
                    input as String,
                    second as JsonElement
                )
            )
        return Unit
    }

    private suspend fun runCase12(): Any? {
        val checker = input as ForcedUpdateChecker
        // The update channel is the app's backend (CapyApi), not the checker's settings store.
        val api = SecureApiClient.DEFAULT
        val state = checker.stateFlow
        val previous = state.value
        // Marks the check as running and clears any earlier error before the request; previous
        // keeps the pre-check snapshot used below to compare releases.
        state.value = previous.copy(isChecking = true, error = null)
        try {
            // A missing configuration throws IllegalArgumentException with the localized text, and
            // the generic catch below puts that text into the state's error.
            require(api.isConfigured()) {
                localized(
                    "Android TV \u66f4\u65b0\u6e20\u9053\u672a\u914d\u7f6e\uff0c\u6682\u4e0d\u53ef\u68c0\u67e5\u66f4\u65b0",
                    "The Android TV update channel is not configured; updates cannot be checked"
                )
            }
            val body = jsonBodyOf(
                "platform" to "android_tv",
                "current_version" to "1.1.2.35",
                "language" to localized("zh", "en")
            )
            val parsed = parseUpdateInfo(api.post(body, "app/check-update"))
            // An update counts as forced only when one exists, so a forced flag with hasUpdate
            // false gives forced false.
            val forced = parsed.isForced && parsed.hasUpdate
            val info = UpdateInfo(parsed.hasUpdate, parsed.versionName, parsed.releaseNotes, forced, parsed.downloadUrl)
            checker.applyUpdateInfo(info)

            // Download progress is kept only while the same release is still offered
            val sameRelease = info.hasUpdate &&
                previous.update?.versionName == info.versionName &&
                previous.update?.downloadUrl == info.downloadUrl
            // If the previous state offered the same version name and download URL, progress and
            // complete carry over; a different URL resets both to null. When no update exists,
            // error holds the up-to-date message.
            state.value = UpdateState(
                update = info,
                progress = if (sameRelease) previous.progress else null,
                complete = if (sameRelease) previous.complete else null,
                error = if (info.hasUpdate) null
                else localized("\u5f53\u524d\u5df2\u662f\u6700\u65b0 TV \u7248\u672c", "TV app is up to date")
            )
            return Unit
        } catch (e: CancellationException) {
            state.value = state.value.copy(
                isChecking = false,
                downloading = false,
                error = localized("\u5df2\u53d6\u6d88", "Cancelled")
            )
            // The cancellation is recorded and then rethrown so the caller's scope still sees it.
            // It is caught before Exception, which would otherwise absorb it.
            throw e
        } catch (e: Exception) {
            // Other failures are not rethrown: their message, or the localized retry text when the
            // message is null, goes into the state, and the call returns Unit.
            state.value = state.value.copy(
                isChecking = false,
                downloading = false,
                error = e.message
                    ?: localized("\u68c0\u67e5\u5931\u8d25\uff0c\u53ef\u91cd\u8bd5", "Check failed; you can retry")
            )
            return Unit
        }
    }
}
