package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The player settings screen's state as EngineOptionsCoroutine loads it: the current settings and
 * each engine's ("exo", "mpv") options, read from its repository.
 */
class PlayerSettingsViewModel(@JvmField val repository: Repository) {
    /** Where the settings and the engine options are read from. */
    interface Repository {
        suspend fun readSettings(): Any?

        suspend fun readEngineConfig(engine: String): Any?
    }

    val currentSettings = MutableStateFlow<Any?>(null)
    val engineOptions = MutableStateFlow<Map<String, Any?>>(emptyMap())
}
