package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A navigation host's handle: the route it shows now (null before the first). */
class NavigationHandle(initial: String? = null) {
    @JvmField val route: MutableStateFlow<String?> = MutableStateFlow(initial)
}
