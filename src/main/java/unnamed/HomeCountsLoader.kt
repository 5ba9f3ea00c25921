package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The home counts load as SuspendTask's kind 2 runs it: the screen state it updates (a HomeState
 * flow), the client the counts come from, the token of the latest load (the result of an older one
 * is dropped), whether that load is a silent refresh (its failure leaves the screen as it is), and
 * whether counts were shown once.
 */
class HomeCountsLoader(@JvmField val uiState: qd6, @JvmField val client: CountsClient) {
    @JvmField var loadToken = 0L
    @JvmField var silentRefresh = false
    @JvmField var hasLoaded = false

    /** Told after each load whose counts were shown. */
    @JvmField var loadedListener: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun onLoaded(loader: HomeCountsLoader) {
            loader.loadedListener?.invoke()
        }
    }
}

/** Where the home counts come from; fetch is the suspend call made with an explicit continuation, as kind 2 makes it. */
interface CountsClient {
    suspend fun counts(id: String): Counts

    fun fetch(id: String, continuation: nz0): Any? =
        (suspend { counts(id) }).startCoroutineUninterceptedOrReturn(continuation)
}

/** What a home load is for. */
interface Destination

/** A destination named by an id (a server's). */
class IdDestination(@JvmField val id: String) : Destination
