package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

/*
 * Field readers of JSON objects (Trakt payloads, backups): each gives null when the object is
 * null, the key is missing, the value is JSON null or of another kind.
 */

fun JsonObject?.stringOrNull(key: String): String? =
    (this?.get(key) as? JsonPrimitive)?.takeIf { it.isString }?.content

fun JsonObject?.longOrNull(key: String): Long? = (this?.get(key) as? JsonPrimitive)?.longOrNull

fun JsonObject?.intOrNull(key: String): Int? = (this?.get(key) as? JsonPrimitive)?.intOrNull

fun JsonObject?.doubleOrNull(key: String): Double? = (this?.get(key) as? JsonPrimitive)?.doubleOrNull

fun JsonObject?.objectOrNull(key: String): JsonObject? = this?.get(key) as? JsonObject

/** The object under key, or an empty one. */
fun JsonObject?.objectOrEmpty(key: String): JsonObject = objectOrNull(key) ?: JsonObject(emptyMap())
