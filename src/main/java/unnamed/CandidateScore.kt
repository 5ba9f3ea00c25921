package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * How far a metadata search result (a TMDB-style JSON object: title or name, their original forms,
 * a release or first-air date) is from an item; KeyedComparator kind 16 orders candidates by it,
 * the closest first. The title counts most (0 same, 1 one holds the other, 2 neither), then the
 * year (a year apart adds 0.1, up to 1; an unknown year adds 0.5).
 */
object CandidateScore {
    private fun text(json: JsonObject, key: String): String? =
        (json[key] as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() }

    private fun norm(title: String?): String? =
        title?.lowercase()?.filter { it.isLetterOrDigit() }?.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun score(item: MediaItem, candidate: JsonObject): Double {
        val names = listOf(item.title, item.originalTitle).mapNotNull { norm(it) }
        val found = listOf("title", "name", "original_title", "original_name").mapNotNull { norm(text(candidate, it)) }
        val titleScore = when {
            names.any { it in found } -> 0.0
            names.any { name -> found.any { it.contains(name) || name.contains(it) } } -> 1.0
            else -> 2.0
        }
        val year = item.year?.take(4)?.toIntOrNull()
        val candidateYear = (text(candidate, "release_date") ?: text(candidate, "first_air_date"))?.take(4)?.toIntOrNull()
        val yearScore = if (year == null || candidateYear == null) 0.5
            else minOf(kotlin.math.abs(year - candidateYear), 10) / 10.0
        return titleScore + yearScore
    }
}
