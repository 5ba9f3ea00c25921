package unnamed

import kotlinx.serialization.json.JsonObject

/** JSON and text helpers of the API calls (DanmakuSearchCall): AppUtils' readers under the names they call. */
object DataUtils {
    /** A JSON object of the pairs' names and values, in order. */
    @JvmStatic
    fun jsonOf(vararg pairs: Pair2<*, *>): JsonObject =
        AppUtils.jsonObjectOf(*pairs.map { it.first.toString() to it.second }.toTypedArray())

    /** The field's text, or null when it is missing or JSON null. */
    @JvmStatic
    fun stringOrNull(json: JsonObject, key: String): String? = AppUtils.getStringValueOrNull(json, key)

    /** The Chinese or English text for the interface language. */
    @JvmStatic
    fun localized(zh: String, en: String): String = AppUtils.getLocalizedString(zh, en)
}
