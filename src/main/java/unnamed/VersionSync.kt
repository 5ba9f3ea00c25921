package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

class VersionSync(
    private val repository: ContentRepository,
    private val subscriptionDone: Boolean,
    private val calendarDone: Boolean,
    private val videoDone: Boolean,
    private val needsWait: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val onSubscription = repository.initialValue == "subscription"
        // True only when the repository currently sits on a section whose work is not done yet.
        val needsRefresh =
            onSubscription && !subscriptionDone ||
                repository.initialValue == "calendar" && !calendarDone ||
                repository.initialValue == "video" && !videoDone

        // Every unfinished section is marked, not just the one the repository is on.
        if (!subscriptionDone) {
            repository.markVersions("subscription", "versions")
        }
        if (!calendarDone) {
            repository.markVersions("calendar", "versions")
        }
        if (!videoDone) {
            repository.markVersions("video", "versions")
        }
        // Waits a frame only when both flags call for it. Otherwise the marks above are the whole
        // effect.
        if (!needsWait || !needsRefresh) {
            return
        }

        // Wait for the next frame before checking where the repository ended up.
        frameClockOf(coroutineContext).awaitFrame(BundleRequest(1))
        // Commits only if the repository has moved to "versions" by the next frame.
        if (repository.initialValue == "versions") {
            repository.commit("versions")
        }
    }
}
