// Stands in for kotlinx.serialization's JsonException (internal there) and JsonNull under the names JsonException and JsonNull2.
package unnamed

import kotlinx.serialization.SerializationException

open class JsonException(message: String?) : SerializationException(message)

typealias JsonNull2 = kotlinx.serialization.json.JsonNull
