/*
 * Turns each collected media item into a LoginState on stateFlow. A null item publishes a state
 * with only the request id and 11. Otherwise a poster set is loaded once, unless loadingState.k is
 * already set. k then records whether posters arrived, which blocks later loads.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class StateUpdateCollector(
    val requestId: Long,
    val loadingState: hg5,
    val repository: Api,
    val settings: ChannelInfo,
    val context: Context,
    val autoLogin: Boolean,
    val stateFlow: d94<LoginState>,
) : kb2<MediaItem?> {
    override suspend fun h(value: MediaItem?) {
        handleResponse(value)
    }

    suspend fun handleResponse(item: MediaItem?) {
        if (item == null) {
            stateFlow.value = LoginState(
            null,
            null,
            this.requestId,
            11
            )
            return
        }
        // Once a result with posters has arrived, later items are ignored
        if (loadingState.k) return
        // signedIn comes from whether the currently published state has a user.
        val poster = loadPosterSet(item = item, repository = this.repository, signedIn = (stateFlow.value.user != null), settings = this.settings, context = this.context, autoLogin = this.autoLogin, requestId = this.requestId)
        // Throws if the coroutine was cancelled during the load, so a stale state is never
        // published.
        currentCoroutineContext().ensureActive()
        stateFlow.value = poster
        loadingState.k = poster.posters != null
    }
}
