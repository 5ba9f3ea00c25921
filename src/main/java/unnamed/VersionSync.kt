/*
 * Redirects each of the three routes that are not yet done to "versions". If waiting is requested
 * and the current initial value is one of those unfinished routes, it waits one frame and commits
 * "versions" when the repository has ended there.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

class VersionSync(
    private val repository: PersistentValueState,
    private val subscriptionDone: Boolean,
    private val calendarDone: Boolean,
    private val videoDone: Boolean,
    private val needsWait: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val onSubscription = repository.initialValue == "subscription"
        // Computed before the replaceRoute calls, which may change initialValue. For example,
        // "calendar" with calendarDone false gives true.
        val needsRefresh =
            onSubscription && !subscriptionDone ||
                repository.initialValue == "calendar" && !calendarDone ||
                repository.initialValue == "video" && !videoDone

        if (!subscriptionDone) {
            repository.replaceRoute("subscription", "versions")
        }
        if (!calendarDone) {
            repository.replaceRoute("calendar", "versions")
        }
        if (!videoDone) {
            repository.replaceRoute("video", "versions")
        }
        if (!needsWait || !needsRefresh) {
            return
        }

        // Wait for the next frame before checking where the repository ended up.
        FrameClocks.of(coroutineContext).awaitFrame(BundleRequest(1))
        if (repository.initialValue == "versions") {
            repository.commit("versions")
        }
    }
}
