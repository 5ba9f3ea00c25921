/*
 * Sends Trakt calls through request, which joins base and path, appends non-null query values,
 * sets JSON and API headers and parses the reply into a JsonElement. OAuth calls go through
 * postForm to the auth host. requireOk and requireAllowed turn unexpected statuses into
 * exceptions, and fetchAllPages walks pages using the page-count header.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrl

class TraktClient(private val httpClient: HttpClient) {
  private val apiBaseUrl = "https://api.trakt.tv"

  private val authBaseUrl = "https://auth.trakt.tv"

  /**
   * Returns the parsed body only when the status is in the set; otherwise it throws whatever
   * toException builds from this response.
   */
  fun ApiResponse.requireAllowed(allowed: Set<Int>): JsonElement {
    if (status !in allowed) {
      throw toException()
    }
    return body
  }

  fun ApiResponse.requireOk(): JsonElement = requireAllowed(setOf(200))

  suspend fun fetchDeviceCode(): JsonObject =
    postForm(
        body =
          jsonObjectOf(
            "client_id" to
              "YOUR_TRAKT_CLIENT_ID"
          ),
        path = "/oauth/device/code",
      )
      .requireOk()
      .asJsonObject()

  /**
   * Returns the response without a status check, so the caller reads the status itself while
   * polling.
   */
  suspend fun pollDeviceToken(deviceCode: String): ApiResponse =
    postForm(
      body =
        jsonObjectOf(
          "code" to deviceCode,
          "client_id" to
            "YOUR_TRAKT_CLIENT_ID",
        ),
      path = "/oauth/device/token",
    )

  suspend fun refreshToken(refreshToken: String): JsonObject =
    postForm(
        body =
          jsonObjectOf(
            "refresh_token" to refreshToken,
            "client_id" to
              "YOUR_TRAKT_CLIENT_ID",
            "grant_type" to "refresh_token",
          ),
        path = "/oauth/token",
      )
      .requireOk()
      .asJsonObject()

  /**
   * Both 200 and 204 count as success, and the parsed body is discarded.
   */
  suspend fun revokeToken(token: String) {
    postForm(
        body =
          jsonObjectOf(
            "token" to token,
            "client_id" to
              "YOUR_TRAKT_CLIENT_ID",
          ),
        path = "/oauth/revoke",
      )
      .requireAllowed(setOf(200, 204))
  }

  suspend fun fetchAllPages(
    query: Map<String, Any?>,
    singlePage: Boolean,
    fetch: suspend (Map<String, Any?>) -> ApiResponse,
  ): MutableList<Any?> {
    val result = mutableListOf<Any?>()
    var page = 1
    while (true) {
      // Map plus lets page and limit override same-named keys in query. The limit is 1 for a
      // single page and 100 otherwise.
      val response = fetch(query + mapOf("page" to page, "limit" to (if (singlePage) 1 else 100)))
      val data = TraktPayloads.parseTraktList(response.requireOk())
      result.addAll(data)
      val totalPages = response.headers["x-pagination-page-count"]?.toIntOrNull()
      // 无 X-Pagination 头则只取首页。
      if (
        singlePage ||
          data.isEmpty() ||
          totalPages == null ||
          page >= totalPages
      )
        // With a page count of 3, pages 1, 2 and 3 are fetched and the loop stops when page
        // reaches 3. An empty page stops it sooner.
        break
      page++
    }
    return result
  }

  suspend fun postForm(body: JsonObject, path: String): ApiResponse =
    request(authBaseUrl, path, null, body, emptyMap(), "POST")

  suspend fun request(
    baseUrl: String = apiBaseUrl,
    path: String,
    token: String? = null,
    body: JsonElement? = null,
    query: Map<String, Any?> = emptyMap(),
    method: String = if (body == null) "GET" else "POST",
  ): ApiResponse {
    // trimEnd drops trailing slashes from the base, so a path starting with / gives a single
    // slash. toHttpUrl throws if the joined text is not a valid http(s) URL.
    val urlBuilder = (baseUrl.trimEnd('/') + path).toHttpUrl().newBuilder()
    for ((key, value) in query) {
      if (value != null) {
        urlBuilder.addQueryParameter(key, value.toString())
      }
    }
    val url = urlBuilder.build()
    val httpResponse =
      httpClient.executeHttpRequest(
        url = url.toString(),
        method = method,
        headers =
          buildMap {
            // Content-Type is JSON on every call, GET included. Authorization is added only when a
            // token is given.
            put("Content-Type", "application/json")
            put("trakt-api-key", "YOUR_TRAKT_CLIENT_ID")
            put("trakt-api-version", "2")
            token?.let { put("Authorization", "Bearer $it") }
          },
        body = body?.let { it.toString().toByteArray() },
      )

    val text = String(httpResponse.body, Charsets.UTF_8)
    // A blank body becomes JsonNull without parsing, so an empty 204 reply never reaches the
    // parser.
    val parsedBody =
      if (text.isBlank()) {
        JsonNull
      } else {
        try {
          Json.parseToJsonElement(text)
        } catch (e: Exception) {
          // 成功状态码下无法解析视为数据损坏，其余状态码按空响应体处理
          if (httpResponse.status in 200..299) {
            throw ApiErrorException(
              ErrorDetails(
                code = ErrorCode.CORRUPT_DATA,
                message = localized("Trakt 响应无效", "Invalid Trakt response"),
              ),
              e,
            )
          }
          // For statuses outside 2xx, unparseable text is dropped, so requireOk fails through
          // toException rather than a parse error.
          JsonNull
        }
      }
    return ApiResponse(
      status = httpResponse.status,
      headers = httpResponse.headers,
      body = parsedBody,
    )
  }

  companion object {
    private val converter = TraktPayloads()

    /**
     * This pattern is unanchored: find locates it inside longer text, while matches requires the
     * whole string to fit.
     */
    @JvmField val imdbIdPattern = Regex("tt[0-9]+")
  }
}
