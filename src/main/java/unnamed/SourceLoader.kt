package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Loads catalog entries for the source editor (StateActionRunner kind 9 launches a SourceLoadTask
 * in its scope): each load's result is kept under the caller's key, null when it did not match.
 */
class SourceLoader(@JvmField val scope: CoroutineScope) {
    @JvmField val results = MutableStateFlow<Map<String, SourceEntry?>>(emptyMap())
}
