package unnamed

import kotlinx.serialization.json.JsonObject

/** A call of a component's data source function with its arguments (ComponentRunner.loadDetail). */
class DetailRequest(@JvmField val params: JsonObject, @JvmField val functionName: String)
