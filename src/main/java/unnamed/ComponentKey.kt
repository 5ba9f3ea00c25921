package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

/**
 * Which installed build of a component a cached result came from: its id, version and script.
 * A reinstall or update gives another key, so results resolved by the old build are not reused.
 */
data class ComponentKey(
    @JvmField val componentId: String,
    @JvmField val version: String,
    @JvmField val code: String,
)

object ComponentKeyMapper {
    @JvmStatic
    fun keyOf(component: Component): ComponentKey = ComponentKey(component.id, component.version, component.code)

    /** Runs block, cancelling it once timeMillis have passed (TimeoutCancellationException). */
    /** A component HTTP response's body as its script gets it: the parsed JSON when json, else the text. */
    @JvmStatic
    fun map(json: Boolean, body: String): Any = if (json) JsonDefaults.json.parseToJsonElement(body) else body

    suspend fun <T> runWithTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T = withTimeout(timeMillis, block)
}
