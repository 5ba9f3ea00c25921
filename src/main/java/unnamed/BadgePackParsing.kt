package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * The pack a stored record describes: its rules from the record's JSON ("rules", a list of objects
 * with name and pattern, or an object of name to pattern). A rule without a name or with a pattern
 * that is no valid regular expression is left out and named in invalidRuleNames. A rule's "image"
 * (an address, relative to the pack's) is the image it shows, keyed by the rule's name.
 */
fun BadgePackRecord.toBadgePack(): BadgePack {
    val root = runCatching { Json.parseToJsonElement(rawJson).jsonObject }.getOrNull() ?: JsonObject(emptyMap())
    val images = ArrayList<BadgeImageSource>()
    val pairs: List<Pair<String?, String?>> = when (val rules = root["rules"]) {
        is JsonArray -> rules.map { element ->
            val rule = element as? JsonObject
            val name = (rule?.get("name") as? JsonPrimitive)?.content
            val image = (rule?.get("image") as? JsonPrimitive)?.content
            if (name != null && image != null) {
                runCatching { java.net.URI(url).resolve(image).toString() }.getOrNull()?.let { images.add(BadgeImageSource(name, it)) }
            }
            Pair(name, (rule?.get("pattern") as? JsonPrimitive)?.content)
        }
        is JsonObject -> rules.entries.map { (name, pattern) -> Pair(name, (pattern as? JsonPrimitive)?.content) }
        else -> emptyList()
    }
    val valid = ArrayList<BadgeRule>()
    val invalid = ArrayList<String>()
    pairs.forEachIndexed { index, (name, pattern) ->
        if (name.isNullOrBlank() || pattern == null || runCatching { Regex(pattern) }.isFailure) {
            invalid.add(name ?: "#${index + 1}")
        } else {
            valid.add(BadgeRule(name, pattern))
        }
    }
    val validNames = valid.map { it.name }.toSet()
    return BadgePack(this, valid, invalid, images.filter { it.key in validNames })
}
