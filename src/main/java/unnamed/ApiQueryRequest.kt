/*
 * Sends the keyword to the danmaku API through client.requestJson with config. fetchMatch passes
 * it as fileName with matchMode fileNameOnly in the JSON argument, and searchAnime passes it in
 * the map argument.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.util.Collections

class ApiQueryRequest(
    private val client: EnhancementRepository,
    private val config: DanmakuSource,
    private val keyword: String
) {
    suspend fun fetchMatch(): Any? {
        val map = jsonObjectOf("fileName" to keyword, "matchMode" to "fileNameOnly")
        return client.requestJson(config, "/api/v2/match", null, map)
    }

    suspend fun searchAnime(): JsonObject {
        val map = Collections.singletonMap("keyword", keyword)
        val jsonResp = client.requestJson(config, "/api/v2/search/anime", map, null) as JsonObject
        // The response is returned only if success is not false and errorCode is missing or "0".
        // Otherwise errorMessage, or a localized fallback, is logged.
        if (jsonResp.get("success") != JsonPrimitive(false)) {
            val errCode = jsonResp.getStringValueOrNull("errorCode")
            if (errCode == null || errCode.equals("0")) return jsonResp
        }
        ErrorLogger.log(jsonResp.getStringValueOrNull("errorMessage") ?: AppUtils.getLocalizedString("弹幕搜索失败", "Danmaku search failed"))
    }
}
