// Stands in for kotlinx.serialization's Json.parseToJsonElement under the obfuscated name e.
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** text parsed as JSON; text that is no JSON fails with a SerializationException. */
fun Json.e(text: String): JsonElement = parseToJsonElement(text)
