package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * What drives a navigation host (SwitchLambda3's default case): its handle, the routes asked for
 * (navigate puts one in) and onRouteChanged, told each route the handle shows.
 */
class NavigationModel(@JvmField val handle: NavigationHandle, @JvmField val onRouteChanged: (String?) -> Unit) {
    @JvmField val requests: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 16)

    fun navigate(route: String) {
        requests.tryEmit(route)
    }
}
