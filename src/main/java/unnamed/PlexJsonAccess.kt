package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

// The Plex client's names for AppUtils' JSON readers.

/** The element as an object; anything else is corrupt data. */
fun JsonElement.asObject(): JsonObject = AppUtils.asJsonObject(this)

fun JsonObject.objectAt(key: String): JsonObject = AppUtils.getObjectOrEmpty(this, key)

@Suppress("UNCHECKED_CAST")
fun JsonObject.arrayAt(key: String): List<JsonElement> = AppUtils.getListValue(this, key) as List<JsonElement>

fun JsonObject.stringAt(key: String): String? = AppUtils.getStringValueOrNull(this, key)

fun JsonObject.intAt(key: String): Int? = AppUtils.getIntegerValue(this, key)

fun JsonObject.longAt(key: String): Long? = AppUtils.getLongValue(this, key)
