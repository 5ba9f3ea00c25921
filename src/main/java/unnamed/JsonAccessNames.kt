package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// kotlinx.serialization's JSON members under the shortened names the first commit's Kotlin reads them by.

/** JsonPrimitive.content. */
fun JsonPrimitive.a(): String = content

/** JsonPrimitive.isString. */
fun JsonPrimitive.b(): Boolean = isString

/** A JSON object's entries (JsonObject.content); none for a missing object. */
val JsonObject?.k: Map<String, JsonElement> get() = this ?: emptyMap()
