package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Focuses the item tagged key once the screen shows it: a list that was just changed (a route
 * moved or removed) draws its items again a frame later, so a few frames are tried.
 */
fun launchFocus(scope: CoroutineScope, registry: FocusRegistry, key: String) {
    scope.launch {
        yield()
        repeat(10) {
            if (registry.commit(key)) return@launch
            delay(16L)
        }
    }
}
