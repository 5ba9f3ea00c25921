// Stands in for kotlinx.serialization's Json under the obfuscated name e81: c is Json.Default; b decodes a value from a string, e parses a string into a JsonElement.
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

class e81(@JvmField val json: Json) {
    fun <T> b(deserializer: DeserializationStrategy<T>, string: String): T = json.decodeFromString(deserializer, string)

    fun e(string: String): JsonElement = json.parseToJsonElement(string)

    companion object {
        @JvmField
        val c = e81(Json.Default)
    }
}
