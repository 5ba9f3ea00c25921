// Stands in for kotlinx.serialization's JsonPrimitive under the name JsonPrimitive2 (content() as its callers read it).
package unnamed

import kotlinx.serialization.json.JsonPrimitive

typealias JsonPrimitive2 = JsonPrimitive

fun JsonPrimitive.content(): String = content
