@file:JvmName("JsonHelpers")

package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** The array under key; an empty list when the key is missing or holds no array. */
fun JsonObject.getListValue(key: String): List<JsonElement> = this[key] as? JsonArray ?: emptyList()
