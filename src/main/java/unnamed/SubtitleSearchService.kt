/*
 * Searches two subtitle sources and turns the results into SubtitleItem values, then downloads the
 * one the user picks. The assrt path starts at searchByTitle, which queries the JSON API through
 * searchSubtitles and callApi with a bearer token. downloadSubtitle then looks up the detail
 * record, picks one file and decodes it. The shooter path starts at searchShooterByFile, which
 * gets a file hash from readShooterFileHash, posts a form and keeps each file link on its item for
 * downloadSubtitleContent to fetch. Searches, API calls and downloads go through sendHttpRequest,
 * while fetchFileHeader issues its own ranged request and reports problems by returning null.
 */
package unnamed

import java.io.IOException
import java.net.URI
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.error as reportError
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import unnamed.AppUtils.getLocalizedString
import unnamed.AppUtils.getLocalizedStringFormatted
import unnamed.ji5 as Request
import unnamed.ql0 as RequestBuilder
import unnamed.se5 as HttpCall

/**
 * Holds only the HTTP client. Every request takes a fresh transport from
 * httpClient.newTransport(), so no connection state is kept on this class between calls.
 */
class SubtitleSearchService(
    private val httpClient: HttpClient,
) {
    /**
     * Tries an episode-tagged query first and falls back to the plain keyword when that finds
     * nothing. Each API record becomes an item whose id carries the "assrt:" prefix that
     * downloadSubtitle later strips.
     */
    suspend fun searchByTitle(
        item: MediaItem,
        keyword: String,
        baseUrl: String,
        apiToken: String?,
    ): List<SubtitleItem> {
        // Without a token no request is sent, and the caller gets an AUTHENTICATION error.
        if (apiToken == null) {
            throw ApiException(ErrorDetails(ErrorKind.AUTHENTICATION, getLocalizedString("请在密钥中填写 assrt.net Token", "Enter the assrt.net token as the secret")), null)
        }
        val query = keyword.trim()
        val season = item.seasonNumber
        val episode = item.episodeNumber
        // The tag is added only for an episode of a series whose keyword has no S/E tag yet. For
        // example, "Friends" with season 1 and episode 2 becomes "Friends S01E02", while "Friends
        // S01E02" stays untagged and gives null here.
        val searchQuery = if (item.seriesId == null || season == null || episode == null || episodeTagPattern.containsMatchIn(query)) {
            null
        } else {
            (query + String.format(Locale.ROOT, " S%02dE%02d", season, episode)).trim()
        }
        // The 3-character minimum is checked only when there is no tagged query. A tagged query is
        // long enough on its own, so a short keyword can still search by episode.
        if (searchQuery == null && query.length < 3) {
            throw ApiException(ErrorDetails(ErrorKind.VALIDATION, getLocalizedString("关键词至少需要 3 个字符", "The keyword needs at least 3 characters")), null)
        }
        val preliminaryResults = buildList {
            if (searchQuery != null) {
                addAll(searchSubtitles(baseUrl, apiToken, searchQuery))
            }
        }
        // The plain keyword is searched only if the tagged search returned nothing. If a tagged
        // search exists but the keyword is under 3 characters, no second request is made and the
        // result is empty.
        val subtitles = preliminaryResults.ifEmpty {
            if (searchQuery == null || query.length >= 3) searchSubtitles(baseUrl, apiToken, query) else emptyList()
        }
        // Records without an id are dropped. The display name falls back from native_name to
        // videoname and finally to the id itself.
        return subtitles.mapNotNull { sub ->
            val subtitleId = sub.getStringField("id") ?: return@mapNotNull null
            val nativeName = sub.getStringField("native_name") ?: sub.getStringField("videoname") ?: subtitleId
            val langInfo = sub.getObjectOrEmpty("lang")
            val lang = langInfo.getObjectOrEmpty("langlist")
            // The first flag that is set wins, in this order: Simplified or "langdou" gives zh-CN,
            // then Traditional, English, Japanese and Korean. When no flag is set the language is
            // an empty string.
            val appLang = when {
                lang.getBooleanFlag("langchs") || lang.getBooleanFlag("langdou") -> "zh-CN"
                lang.getBooleanFlag("langcht") -> "zh-TW"
                lang.getBooleanFlag("langeng") -> "en"
                lang.getBooleanFlag("langjap") -> "ja"
                lang.getBooleanFlag("langkor") -> "ko"
                else -> ""
            }
            val desc = langInfo.getStringField("desc")
            // downloadUrl stays null because the real file link is only resolved later, through
            // the detail call in downloadSubtitle.
            SubtitleItem(
                id = "assrt:$subtitleId",
                displayName = desc?.let { "$nativeName ($it)" } ?: nativeName,
                filename = sub.getStringField("videoname").orEmpty(),
                extension = "",
                language = appLang,
                downloadUrl = null,
            )
        }
    }

    /**
     * Always asks for the first 15 results, starting at position 0. Entries under "subs" that are
     * not JSON objects are dropped.
     */
    suspend fun searchSubtitles(baseUrl: String, apiToken: String, query: String): List<JsonObject> {
        val response = callApi(baseUrl, apiToken, "/v1/sub/search", mapOf("q" to query, "cnt" to "15", "pos" to "0"))
        return response.getListValue("subs").filterIsInstance<JsonObject>()
    }

    /**
     * Matches by video file rather than by title. It needs readable media for the hash and raises
     * an IllegalStateException when options are missing or no hash can be obtained.
     */
    suspend fun searchShooterByFile(
        item: MediaItem,
        options: SearchOptions?,
        baseUrl: String,
        preferredLanguage: String?,
    ): List<SubtitleItem> {
        val error = getLocalizedString("射手网按视频文件匹配，当前播放地址无法读取文件内容", "Shooter matches by video file, and the current playback address cannot be read")
        // options is smart-cast to non-null after this line, which the hash and source lookups
        // below depend on.
        if (options == null) reportError(error)
        val fileHash = readShooterFileHash(options) ?: reportError(error)
        // Uses the source named in the request, or otherwise the first source. When there are no
        // sources at all, the file name comes from the item title.
        val source = options.sources.firstOrNull { it.name == options.request.mediaSourceName } ?: options.sources.firstOrNull()
        val rawPath = source?.path
        // Both slash kinds are stripped, so "C:\Videos\a.mkv" and "/media/a.mkv" both give
        // "a.mkv".
        val fileName = rawPath?.substringAfterLast('/')?.substringAfterLast('\\')?.takeIf { it.isNotBlank() } ?: item.title
        val useEnglish = preferredLanguage?.matchesLanguage("en") == true
        val body = buildShooterFormBody(
            fileHash = fileHash,
            fileName = fileName,
            useEnglish = useEnglish,
        )
        val uri = URI(baseUrl)
        val host = uri.host?.takeIf { it.equals("shooter.cn", ignoreCase = true) }?.let { "www.shooter.cn" } ?: uri.host
        val explicitPath = uri.rawPath.orEmpty().trimEnd('/')
        val apiPath = if (explicitPath.isEmpty()) "/api/subapi.php" else explicitPath
        // A port is written out only when it is explicit and not 80 or 443, so ":8080" is kept and
        // ":443" is dropped.
        val port = uri.port.takeIf { it > 0 && it != 80 && it != 443 }?.let { ":$it" }.orEmpty()
        val url = "https://$host$port$apiPath"
        val response = sendHttpRequest(url, "POST", mapOf("Content-Type" to "application/x-www-form-urlencoded"), body, 2 * 1024 * 1024)
        if (response.code !in 200..299) {
            reportError(getLocalizedStringFormatted("字幕服务 HTTP {0}", "Subtitle service HTTP {0}", response.code))
        }
        // An empty body or a leading 0xFF byte means no subtitles were found.
        if (response.body.isEmpty() || response.body[0] == 0xFF.toByte()) return emptyList()
        // The body must parse as a top-level JSON array. Anything else, including a JSON object,
        // is reported as invalid data.
        val groups = runCatching { Json.parseToJsonElement(String(response.body, Charsets.UTF_8)) as JsonArray }.getOrNull()
            ?: reportError(getLocalizedString("字幕服务返回无效数据", "The subtitle service returned invalid data"))
        // "Movie.2020.mkv" gives "Movie.2020". A name such as ".mkv", which is blank before its
        // dot, keeps the full file name.
        val baseName = fileName.substringBeforeLast('.').takeIf { it.isNotBlank() } ?: fileName
        val language = if (useEnglish) "en" else "zh"
        // Flattens the groups into (groupIndex, extension, link) triples. Entries of the wrong
        // JSON type, entries without a link and entries whose extension is unsupported are
        // skipped.
        val candidates = buildList {
            groups.forEachIndexed { groupIndex, group ->
                val groupObject = group as? JsonObject ?: return@forEachIndexed
                val files = groupObject.getField("Files") as? JsonArray ?: return@forEachIndexed
                files.forEach { fileValue ->
                    val file = fileValue as? JsonObject ?: return@forEach
                    val downloadUrl = file.getStringField("Link") ?: return@forEach
                    val extension = file.getStringField("Ext")
                        ?.lowercase(Locale.ROOT)
                        ?.trimStart('.')
                        ?.takeIf { it in supportedExtensions }
                        ?: return@forEach
                    add(Triple(groupIndex, extension, downloadUrl))
                }
            }
        }
        // The id combines the first 16 hex characters of the MD5 of "hash|language" with the group
        // index and the overall candidate index. When there are several candidates, display names
        // are numbered, such as "Movie (1).srt" and "Movie (2).ass".
        return candidates.mapIndexed { index, (groupIndex, extension, downloadUrl) ->
            SubtitleItem(
                id = "shooter:${md5Hex("$fileHash|$language".toByteArray(Charsets.UTF_8)).take(16)}:$groupIndex:$index",
                displayName = if (candidates.size == 1) "$baseName.$extension" else "$baseName (${index + 1}).$extension",
                filename = "$baseName.$extension",
                extension = extension,
                language = language,
                downloadUrl = downloadUrl,
            )
        }
    }

    /**
     * Returns null for a URL that cannot be parsed or for a scheme other than http, https or file.
     * Local files are handled on the IO dispatcher.
     */
    private suspend fun readShooterFileHash(options: SearchOptions): String? {
        val uri = try {
            URI(options.url)
        } catch (_: Throwable) {
            return null
        }
        return when (uri.scheme?.lowercase(Locale.ROOT)) {
            "http", "https" -> coroutineScope { remoteShooterFileHash(options) }
            "file" -> withContext(Dispatchers.IO) { localShooterFileHash(uri) }
            else -> null
        }
    }

    /**
     * Builds the four fields in a fixed order and joins each pair from the builder with '&'. The
     * result is sent as the UTF-8 body of the form POST.
     */
    private fun buildShooterFormBody(fileHash: String, fileName: String, useEnglish: Boolean): ByteArray {
        val form = FormBuilder()
            .add("filehash", fileHash)
            .add("pathinfo", fileName)
            .add("format", "json")
            .add("lang", if (useEnglish) "eng" else "chn")
            .build()
        return buildString {
            for (index in 0 until form.size) {
                if (index > 0) append('&')
                append(form.pairAt(index))
            }
        }.toByteArray(Charsets.UTF_8)
    }

    /**
     * Resolves an "assrt:" item through the detail API. It prefers entries from the archive file
     * list and uses the record's own filename and url only as a fallback.
     */
    suspend fun downloadSubtitle(
        item: MediaItem,
        subtitle: SubtitleItem,
        baseUrl: String,
        apiToken: String?,
    ): DownloadedSubtitle {
        val token = apiToken ?: throw ApiException(ErrorDetails(ErrorKind.AUTHENTICATION, getLocalizedString("请在密钥中填写 assrt.net Token", "Enter the assrt.net token as the secret")), null)
        val detail = callApi(
            baseUrl,
            token,
            "/v1/sub/detail",
            mapOf("id" to subtitle.id.removePrefix("assrt:")),
        )
        // Only the first record under "subs" is used. When that list is empty, it is reported as
        // an empty subtitle file.
        val sub = detail.getListValue("subs").firstOrNull() as? JsonObject
            ?: reportError(getLocalizedString("字幕文件为空", "The subtitle file is empty"))
        // Keeps (filename, url) pairs whose extension is supported. The list is mutable so the
        // episode filter below can replace its contents in place.
        val files = sub.getListValue("filelist")
            .filterIsInstance<JsonObject>()
            .mapNotNull { file ->
                val downloadUrl = file.getStringField("url") ?: return@mapNotNull null
                val filename = file.getStringField("f") ?: return@mapNotNull null
                if (normalizeExtension(filename) in supportedExtensions) filename to downloadUrl else null
            }
            .toMutableList()
        // Used only when the file list is empty, because maxByOrNull returns null only in that
        // case.
        val directFile = sub.getStringField("filename")
            ?.takeIf { normalizeExtension(it) in supportedExtensions }
            ?.let { filename -> sub.getStringField("url")?.let { filename to it } }
        val expectedEpisode = item.episodeNumber
        // Files are narrowed to those whose parsed episode equals the item's episode. If none
        // match, the full list is kept, so an archive with unlabelled names still yields a file.
        if (files.isNotEmpty() && expectedEpisode != null) {
            val filtered = files.filter { (filename, _) -> parseEpisodeNumber(filename) == expectedEpisode }
            if (filtered.isNotEmpty()) {
                files.clear()
                files += filtered
            }
        }
        // The highest score wins. "Show.chs.ass" scores 22 and beats "Show.cht.srt" at 11. On a
        // tie, maxByOrNull keeps the first file listed.
        val selected = files.maxByOrNull { subtitleScore(it.first) } ?: directFile
            ?: reportError(getLocalizedString("压缩包内没有可直接加载的字幕文件", "The archive has no subtitle file that can be loaded directly"))
        val (filename, downloadUrl) = selected
        val response = sendHttpRequest(downloadUrl, "GET", emptyMap(), null, maxBytes = 8 * 1024 * 1024)
        if (response.code !in 200..299) {
            reportError(getLocalizedStringFormatted("字幕服务 HTTP {0}", "Subtitle service HTTP {0}", response.code))
        }
        // The Chinese flag is set when the item is zh-TW or the chosen filename matches the
        // Traditional pattern. Decoding runs on the Default dispatcher.
        val content = withContext(Dispatchers.Default) {
            decodeSubtitleContent(
                bytes = response.body,
                chinese = subtitle.language == "zh-TW" || TraditionalChinesePattern.containsMatchIn(filename),
            )
        }
        return DownloadedSubtitle(
            filename = filename,
            format = normalizeExtension(filename),
            content = content,
        )
    }

    /**
     * Fetches items that already carry a downloadUrl, such as those from searchShooterByFile. It
     * decodes the body as UTF-8 and returns the item's own extension with the content.
     */
    suspend fun downloadSubtitleContent(subtitle: SubtitleItem): Pair<String, String?> {
        val url = subtitle.downloadUrl ?: reportError(getLocalizedString("字幕文件为空", "The subtitle file is empty"))
        val response = sendHttpRequest(url, "GET", emptyMap(), null, 8 * 1024 * 1024)
        if (response.code !in 200..299) {
            reportError(getLocalizedStringFormatted("字幕服务 HTTP {0}", "Subtitle service HTTP {0}", response.code))
        }
        val content = withContext(Dispatchers.Default) {
            response.body.decodeToString().normalizeSubtitleContent()
        }
        return subtitle.extension to content
    }

    /**
     * Cancellation is rethrown unchanged, so a cancelled coroutine is never reported as a network
     * failure.
     */
    private suspend fun sendHttpRequest(
        url: String,
        method: String = "GET",
        headers: Map<String, String> = emptyMap(),
        body: ByteArray? = null,
        maxBytes: Int = 8 * 1024 * 1024,
    ) = try {
        executeHttpRequest(url, method, headers, body, maxBytes, httpClient.newTransport())
    } catch (e: CancellationException) {
        throw e
    } catch (e: IOException) {
        // If the coroutine was cancelled while the I/O failed, this throws CancellationException
        // instead of the retryable UNREACHABLE error.
        coroutineContext.ensureActive()
        throw ApiException(ErrorDetails(ErrorKind.UNREACHABLE, getLocalizedString("字幕服务无法连接", "The subtitle service is unreachable"), retryable = true), e)
    }

    /**
     * Any path in baseUrl is discarded and the given API path is used instead. Only the scheme,
     * host and port of the base are kept.
     */
    private suspend fun callApi(
        baseUrl: String,
        apiToken: String,
        path: String,
        queryParams: Map<String, String>,
    ): JsonObject {
        val base = URI(baseUrl)
        val host = base.host.lowercase(Locale.ROOT).let { currentHost ->
            if (currentHost in setOf("assrt.net", "www.assrt.net")) {
                "api.assrt.net"
            } else if (currentHost in setOf("makedie.me", "www.makedie.me")) {
                "api.makedie.me"
            } else {
                currentHost
            }
        }
        val port = if (base.port > 0) ":${base.port}" else ""
        val normalizedBase = "${base.scheme}://$host$port"
        // Query parameters go through the URL builder's addQueryParameter rather than being joined
        // into the string by hand.
        val url = UrlBuilder().parse(null, "$normalizedBase$path").build().newBuilder().apply {
            for ((key, value) in queryParams) {
                addQueryParameter(key, value)
            }
        }.build().url
        val response = sendHttpRequest(
            url = url,
            method = "GET",
            headers = mapOf("Authorization" to "Bearer $apiToken"),
            body = null,
            maxBytes = 2 * 1024 * 1024,
        )
        // The HTTP code is not checked first. Any body that parses as a JSON object is judged by
        // its status field, and only status 0 returns the "sub" object.
        val json = runCatching { Json.parseToJsonElement(String(response.body, Charsets.UTF_8)) as JsonObject }.getOrNull()
        if (json != null) {
            // A missing status becomes -1 and falls to the else branch, which reports the server's
            // errmsg or the numeric status.
            val status = json.getLongValue("status") ?: -1L
            when (status) {
                0L -> return json.getObjectOrEmpty("sub")
                30900L -> throw ApiException(
                    ErrorDetails(
                        ErrorKind.UNREACHABLE,
                        getLocalizedString(
                            "assrt.net 请求过于频繁，请稍后再试",
                            "Too many assrt.net requests, try again later",
                        ),
                        retryable = true,
                    ),
                    null,
                )
                101L -> throw ApiException(
                    ErrorDetails(
                        ErrorKind.VALIDATION,
                        getLocalizedString(
                            "关键词至少需要 3 个字符",
                            "The keyword needs at least 3 characters",
                        ),
                    ),
                    null,
                )
                1L, 20001L -> throw ApiException(
                    ErrorDetails(
                        ErrorKind.AUTHENTICATION,
                        getLocalizedString(
                            "assrt.net Token 无效",
                            "Invalid assrt.net token",
                        ),
                    ),
                    null,
                )
                else -> reportError(json.getStringValueOrNull("errmsg") ?: getLocalizedStringFormatted("assrt.net 请求失败（{0}）", "assrt.net request failed ({0})", status))
            }
        }
        // Reached only when the body is not a JSON object. The error then shows the HTTP code.
        reportError(getLocalizedStringFormatted("字幕服务 HTTP {0}", "Subtitle service HTTP {0}", response.code))
    }

    // Reads 4096 bytes at the given offset; returns them with the total size taken from Content-Range.
    suspend fun fetchFileHeader(options: SearchOptions, offset: Long): Pair<ByteArray, Long>? {
        // Returns null when the URL or a header is rejected by the builder as an illegal argument.
        val request = try {
            val builder = RequestBuilder(11)
            builder.url(options.url)
            for ((name, value) in options.headers) {
                builder.header(name, value)
            }
            // The range covers exactly 4096 bytes. For offset 8192 the header is
            // "bytes=8192-12287".
            builder.header("Range", "bytes=$offset-${offset + 4096 - 1}")
            // Asks for identity encoding so the byte range applies to the raw file rather than to
            // compressed output.
            builder.header("Accept-Encoding", "identity")
            Request(builder)
        } catch (_: IllegalArgumentException) {
            return null
        }
        val call = HttpCall(httpClient.newTransport(), request)
        call.timeout.timeout(15L, TimeUnit.SECONDS)
        val response = try {
            awaitResponse(call)
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            coroutineContext.ensureActive()
            return null
        }
        val contentRange = response.contentRange.orEmpty()
        val match = contentRangePattern.find(contentRange)
        // Accepts only a 206 reply whose Content-Range starts at the requested offset. For
        // example, "bytes 8192-12287/1000000" gives a total size of 1000000.
        if (match == null || response.code != 206 || match.groupValues[1].toLong() != offset) {
            return null
        }
        val bytes = response.body
        // A short read, such as one near the end of the file, returns null instead of a partial
        // block.
        if (bytes.size != 4096) return null
        return bytes to match.groupValues[2].toLong()
    }

    companion object {
        /**
         * Matches tags such as "S1E2" or "s01 e005" as whole words, without regard to case.
         */
        private val episodeTagPattern = Regex("""(?i)\bS\d{1,2}\s*E\d{1,3}\b""")
        private val contentRangePattern = Regex("""bytes\s+(\d+)-\d+/(\d+)""")
        /**
         * Matches "gb" only as a standalone token, so "gbk" and "gb2312" do not count.
         */
        private val SimplifiedChinesePattern = Regex("""(?i)chs|简|(?<![a-z])gb(?![a-z\d])|\.sc\b|zh-?cn|zh-?hans""")
        private val TraditionalChinesePattern = Regex("""(?i)cht|繁|big5|\.tc\b|zh-?tw|zh-?hant""")
        private val episodeNumberPattern = Regex(
            """(?i)s\d{1,2}\s*e(\d{1,3})(?!\d)|(?<![a-z])ep?(\d{1,3})(?!\d)|第\s*(\d{1,3})\s*[集话話]""",
        )

        /**
         * Returns the first non-empty capture. "Show.S01E05.ass" gives 5, "Show EP12.srt" gives 12
         * and "第3集" gives 3, while a name with no match gives null.
         */
        private fun parseEpisodeNumber(filename: String): Int? {
            val groups = episodeNumberPattern.find(filename)?.groupValues ?: return null
            return groups.drop(1).firstOrNull { it.isNotEmpty() }?.toIntOrNull()
        }

        // Prefers Simplified over Traditional Chinese, then ASS/SSA over SRT.
        private fun subtitleScore(filename: String): Int {
            val lowered = filename.lowercase(Locale.ROOT)
            val language = when {
                SimplifiedChinesePattern.containsMatchIn(lowered) -> 20
                TraditionalChinesePattern.containsMatchIn(lowered) -> 10
                else -> 0
            }
            val extension = when (normalizeExtension(filename)) {
                "ass", "ssa" -> 2
                "srt" -> 1
                else -> 0
            }
            // The language score takes priority because 10 or more always outweighs the extension
            // score of at most 2.
            return language + extension
        }

        /**
         * The result is listed in this order and is not sorted. For a file size of 30000, the
         * stride is 10000 and the offsets are 4096, 20000, 10000 and 21808.
         */
        fun chunkOffsets(fileSize: Long): List<Long> {
            val stride = fileSize / 3
            return listOf(4096, 2 * stride, stride, fileSize - 8192)
        }
    }
}
