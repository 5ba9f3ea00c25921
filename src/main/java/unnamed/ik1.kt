package unnamed

import kotlin.coroutines.Continuation
import kotlinx.serialization.json.JsonObject

/**
 * Loads a source from its JSON description with the given values (ContinuationTask kind 5 runs
 * it): gives the loaded source, or the suspend marker.
 */
abstract class ik1 {
    abstract fun k(source: JsonObject, values: Map<*, *>?, continuation: Continuation<Any?>): Any?
}
