/*
 * Manages backup files on a WebDAV server: it resolves names under the configured directory,
 * creates that directory, lists .json backups, downloads with ETag checks and uploads a shared
 * configuration file under preconditions. Every request passes through executeRequest, which adds
 * Basic or Digest authorization only for the base URL's origin, retries once after a Digest 401
 * and follows redirects. The Digest challenge and nonce counter belong to each client instance and
 * are shared by all of its requests. The record of past uploads sits in the companion and is
 * shared by all clients in the process.
 */
package unnamed

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InterruptedIOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.regex.Pattern
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

class WebDavClient(
    val httpClient: HttpClient,
    val config: WebDavSettings,
) {
    /**
     * Parsed once from config.url; every path resolution and origin comparison starts from it.
     */
    val baseUrl = UrlBuilder()
        .parse(null, config.url)
        .build()
    /**
     * Last Digest WWW-Authenticate value seen; while it is null, authorization sends Basic
     * credentials.
     */
    var digestChallenge: String? = null
    /**
     * Reset to 0 with each new challenge and raised before each Digest header, so the first header
     * after a challenge carries nc=00000001.
     */
    var nonceCount = 0

    /**
     * A Depth 0 PROPFIND on the directory decides the path: 404 creates it, and any other non-2xx
     * status is reported.
     */
    suspend fun ensureDirectory() {
        val response = sendRequest("PROPFIND", headers = mapOf("Depth" to "0"))
        if (response.status == HttpURLConnection.HTTP_NOT_FOUND) {
            val builder = baseUrl.newBuilder()
            // Collections are created one level at a time, cumulatively: path "a/b" sends MKCOL to
            // .../a/ and then to .../a/b/.
            config.path.split('/').filter { it.isNotBlank() }.forEach { segment ->
                builder.addPathSegment(decodePath(segment))
                // trimEnd plus "/" gives exactly one trailing slash, so MKCOL always addresses a
                // collection URL.
                val create = UrlBuilder()
                    .parse(null, builder.build().url.trimEnd('/') + "/")
                    .build()
                val code = requestDefaults("MKCOL", create).response.status
                // 405 is accepted because a server answers MKCOL on an existing collection with
                // Method Not Allowed.
                if (code !in 200..299 && code != HttpURLConnection.HTTP_BAD_METHOD) {
                    Errors.report(AppUtils.getLocalizedStringFormatted("无法创建备份目录 HTTP {0}", "Unable to create the backup directory: HTTP {0}", code)); return
                }
            }
            return
        }
        if (response.status !in 200..299)
            Errors.report(AppUtils.getLocalizedStringFormatted("无法访问备份目录 HTTP {0}", "Unable to access the backup directory: HTTP {0}", response.status))
    }

    suspend fun listBackups(): List<RemoteFile>? {
        val response = sendRequest("PROPFIND", headers = mapOf("Depth" to "1"))
        checkStatus(response)
        // True for a UTF-16 byte-order mark in either byte order, or for a '<' paired with a zero
        // byte.
        fun looksUtf16(data: ByteArray) =
            data.size >= 2 && ((data[0] == 0xFE.toByte() && data[1] == 0xFF.toByte()) || (data[0] == 0xFF.toByte() && data[1] == 0xFE.toByte()) || (data[0].toInt() == 0 && data[1].toInt() == '<'.code) || (data[0].toInt() == '<'.code && data[1].toInt() == 0))
        val body = response.body
        val isUtf16 = looksUtf16(body)
        val xml = if (isUtf16) String(body, if (body[0] == 0xFF.toByte() || body[0].toInt() == '<'.code) Charsets.UTF_16LE else Charsets.UTF_16BE) else String(body, Charsets.UTF_8)
        // The declaration check runs on the decoded text, so a UTF-16 body cannot hide a DOCTYPE
        // between zero bytes.
        if (Pattern.compile("<!\\s*(DOCTYPE|ENTITY)", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(xml).find()) { Errors.report(AppUtils.getLocalizedString("WebDAV XML 不允许文档类型或实体声明", "WebDAV XML must not declare a document type or entities")); return null }
        if (!isUtf16 && body.any { it.toInt() == 0 }) { Errors.report(AppUtils.getLocalizedString("WebDAV XML 编码无效", "Invalid WebDAV XML encoding")); return null }
        val factory = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true; isExpandEntityReferences = false }
        // The raw bytes go to the parser rather than the decoded string, so the parser applies its
        // own encoding detection.
        val document = factory.newDocumentBuilder().apply { setEntityResolver(BlockingEntityResolver()) }.parse(ByteArrayInputStream(body))
        val responses = document.getElementsByTagNameNS("*", "response")
        return (0 until responses.length).mapNotNull {
            val node = responses.item(it) as Element
            // Collection entries are skipped, which also drops the listed directory itself.
            if (node.getElementsByTagNameNS("*", "collection").length > 0) return@mapNotNull null
            val href = node.getElementsByTagNameNS("*", "href").item(0)?.textContent ?: return@mapNotNull null
            // URI.path decodes escapes: href "/dav/b/a%20b.json/" yields "a b.json" after the
            // trailing slash is removed.
            val name = URI(href).path.trimEnd('/').substringAfterLast('/')
            if (name.endsWith(".json") && '/' !in name && '\\' !in name) RemoteFile(
                name,
                node.getElementsByTagNameNS("*", "getcontentlength").item(0)?.textContent?.toLongOrNull(),
                node.getElementsByTagNameNS("*", "getlastmodified").item(0)?.textContent
            ) else null
        }.sortedByDescending { it.name }
    }

    /**
     * If-Match is sent only for a quoted ETag and only on the first hop, because initialHeaders
     * are dropped after a redirect.
     */
    suspend fun downloadIfUnchanged(name: String, etag: String?): ByteArray {
        val result = requestDefaults("GET", resolvePath(name), initialHeaders = etag?.takeIf { isQuoted(it) }?.let { mapOf("If-Match" to it) } ?: emptyMap())
        val response = result.response
        checkStatus(response)
        if (etag == null) return response.body
        val remote = response.headers["etag"]?.trim()?.takeIf { it.isNotEmpty() }
        // The fast path needs a quoted ETag, no redirect, and a response ETag equal apart from any
        // W/ prefix.
        if (isQuoted(etag) && !result.isRedirect && etagMatches(remote, etag)) return response.body
        // Otherwise a separate HEAD supplies the current version; a mismatch throws a conflict.
        if (!etagMatches(headVersion(name), etag)) conflictError()
        return response.body
    }

    suspend fun headVersion(name: String?): String? {
        // 404 yields null, meaning there is no file; a null name checks the directory itself.
        val response = sendRequest("HEAD", name); if (response.status == HttpURLConnection.HTTP_NOT_FOUND) return null; checkStatus(response); return versionOf(response)
    }
    /**
     * When the directory answers 404, the check falls back to the bare base URL, which must then
     * answer 2xx.
     */
    suspend fun checkRemote() { val response = sendRequest("PROPFIND", headers = mapOf("Depth" to "0")); if (response.status != HttpURLConnection.HTTP_NOT_FOUND) checkStatus(response) else checkStatus(requestDefaults("PROPFIND", baseUrl, mapOf("Depth" to "0")).response) }

    /**
     * Uploads the shared configuration file when the local data changed (its revision) since the
     * last sync of this process to the same target. The PUT carries a precondition on the remote
     * version read just before it (If-None-Match: * while there is no file, If-Match with its
     * ETag), so a file written by another device in between fails as a conflict. A remote file
     * that changed since the last sync is never overwritten: with local changes too it is a
     * conflict, without them it is left for a restore.
     */
    suspend fun sync(payload: ByteArray, revision: Long) {
        ensureDirectory()
        // The key joins the file URL and the username, so each user of one URL is tracked
        // separately.
        val target = resolvePath(CONFIG_FILE).url + "|" + config.username
        val remote = headVersion(CONFIG_FILE)
        val last = lastSynced[target]
        // A file that exists with no upload recorded in this process counts as changed. The next
        // line still uploads it, because a conflict needs a recorded sync.
        val remoteChanged = remote != null && (last == null || !etagMatches(remote, last.second))
        if (last != null && last.first == revision && !remoteChanged) return
        if (remoteChanged && last != null) { if (last.first != revision) conflictError(); return }
        // An unquoted version, such as the lm: form, gets no precondition at all.
        val headers = if (remote == null) mapOf("If-None-Match" to "*") else if (isQuoted(remote)) mapOf("If-Match" to remote) else emptyMap()
        val response = sendRequest("PUT", CONFIG_FILE, headers, payload)
        checkStatus(response)
        // The version comes from the PUT response, or from a fresh HEAD when the response carries
        // no ETag or Last-Modified.
        lastSynced[target] = revision to (versionOf(response) ?: headVersion(CONFIG_FILE))
    }

    suspend fun sendRequest(
        method: String,
        name: String? = null,
        headers: Map<String, String> = emptyMap(),
        body: ByteArray? = null,
    ): HttpReply {
        // A null name resolves to the directory URL.
        val url = resolvePath(name)
        return requestDefaults(method, url, headers, body).response
    }

    /**
     * isRedirect is true when the returned response came after at least one redirect.
     */
    class RequestResult(val response: HttpReply, val isRedirect: Boolean)
    private suspend fun requestDefaults(
        method: String,
        url: UrlParts,
        headers: Map<String, String> = emptyMap(),
        body: ByteArray? = null,
        initialHeaders: Map<String, String> = emptyMap(),
    ): RequestResult = executeRequest(method, url, headers, body, initialHeaders)

    suspend fun executeRequest(
        method: String,
        initialUrl: UrlParts,
        headers: Map<String, String>,
        body: ByteArray?,
        initialHeaders: Map<String, String>,
    ): RequestResult {
        var url = initialUrl; var authenticationRetried = false; var redirects = 0; var sameOrigin = false; var isRedirect = false; lateinit var response: HttpReply
        while (true) {
            // The counter rises on every pass, including the Digest retry, so it counts requests
            // made and not only redirects.
            if (redirects++ >= 7) { ToastUtils.show(AppUtils.getLocalizedString("WebDAV 重定向过多", "Too many WebDAV redirects")) }
            val currentOrigin = isSameOrigin(url)
            // Accept-Encoding is put first so caller headers can override it. Authorization is
            // rebuilt on each pass because the Digest uri and nc change.
            val requestHeaders = buildMap { put("Accept-Encoding", "identity"); putAll(headers); if (!isRedirect) putAll(initialHeaders); if (currentOrigin) put("Authorization", authorization(method, url)) }
            sameOrigin = currentOrigin
            // Timeouts map to TIMEOUT and other I/O failures to UNREACHABLE; both are marked
            // retryable.
            try { response = httpClient.executeHttpRequest(url.url, method, requestHeaders, body) } catch (error: InterruptedIOException) { throw ApiErrorException(ErrorDetails(ErrorCode.TIMEOUT, AppUtils.getLocalizedString("WebDAV 连接超时，请检查服务地址和网络", "WebDAV connection timed out. Check the service URL and network."), retryable = true), error) } catch (error: IOException) { throw ApiErrorException(ErrorDetails(ErrorCode.UNREACHABLE, AppUtils.getLocalizedString("无法连接 WebDAV 服务器：", "Unable to connect to the WebDAV server: ") + (error.message ?: error.javaClass.simpleName), retryable = true), error) }
            // Only one Digest retry is made; a second 401, or a Basic challenge, goes back to the
            // caller.
            if (sameOrigin && response.status == HttpURLConnection.HTTP_UNAUTHORIZED && !authenticationRetried) {
                val challenge = response.headers["www-authenticate"]
                if (challenge != null && challenge.startsWith("Digest", true)) { digestChallenge = challenge; nonceCount = 0; authenticationRetried = true; continue }
            }
            // A response that is not a redirect, or has no Location header, ends the loop.
            if (response.status !in REDIRECT_CODES || response.headers["location"] == null) return RequestResult(response, isRedirect)
            val nextUrl = url.resolve(response.headers["location"]!!) ?: run { ToastUtils.show(AppUtils.getLocalizedString("WebDAV 重定向无效", "Invalid WebDAV redirect")) }
            // A non-GET redirect that leaves the origin returns the redirect response itself. A
            // GET may leave the origin, but then carries no Authorization header.
            if (method != "GET" && !isSameOrigin(nextUrl)) { Errors.report(AppUtils.getLocalizedString("WebDAV 重定向跨越服务地址，已停止", "The WebDAV redirect leaves the service address; stopped")); return RequestResult(response, isRedirect) }
            // Method and body stay the same on every hop, including for 301 and 302.
            url = nextUrl; isRedirect = true
        }
    }

    /**
     * Origin means scheme, host and port; the path is ignored.
     */
    fun isSameOrigin(url: UrlParts) = url.scheme == baseUrl.scheme && url.host == baseUrl.host && url.port == baseUrl.port

    fun checkStatus(response: HttpReply) {
        // 412 means a precondition failed and is raised as a conflict before the general status
        // check.
        if (response.status == HttpURLConnection.HTTP_PRECON_FAILED) conflictError()
        if (response.status !in 200..299) Errors.report("WebDAV HTTP ${response.status}")
    }

    private fun authorization(method: String, url: UrlParts): String {
        val username = config.username
        val password = config.password
        val challenge = digestChallenge ?: return "Basic ${ByteValue.of("$username:$password".toByteArray(Charsets.UTF_8)).base64()}"
        // Parses key=value pairs, where the value is either quoted or a bare token; keys are
        // lowercased.
        val values = Regex("(\\w+)=(?:\"([^\"]*)\"|([^, ]+))").findAll(challenge).associate { it.groupValues[1].lowercase() to it.groupValues[2].ifEmpty { it.groupValues[3] } }
        val realm = values["realm"] ?: run { ToastUtils.show(AppUtils.getLocalizedString("WebDAV Digest realm 缺失", "WebDAV Digest realm is missing")) }
        val nonce = values["nonce"] ?: run { ToastUtils.show(AppUtils.getLocalizedString("WebDAV Digest nonce 缺失", "WebDAV Digest nonce is missing")) }
        val algorithmName = values["algorithm"] ?: "MD5"
        // The -sess variants use the same hash as their base algorithm.
        val algorithm = when (algorithmName.uppercase()) { "SHA-256", "SHA-256-SESS" -> "SHA-256"; "MD5", "MD5-SESS" -> "MD5"; else -> { ToastUtils.show(AppUtils.getLocalizedString("WebDAV Digest 算法不支持", "WebDAV Digest algorithm is not supported")) } }
        val cnonce = UUID.randomUUID().toString().replace("-", "")
        val nc = String.format("%08x", ++nonceCount)
        // The uri is the encoded path plus its query, matching what the request line carries.
        val uri = url.encodedPath + (url.encodedQuery?.let { "?$it" } ?: "")
        val qop = values["qop"]
        if (qop != null && "auth" !in qop.split(',').map { it.trim() }) { Errors.report(AppUtils.getLocalizedString("WebDAV Digest qop 不支持", "WebDAV Digest qop is not supported")) }
        // For -sess algorithms, HA1 is hashed again with the nonce and cnonce.
        val ha1 = hex("$username:$realm:$password", algorithm).let { if (algorithmName.endsWith("-sess", true)) hex("$it:$nonce:$cnonce", algorithm) else it }
        val ha2 = hex("$method:$uri", algorithm)
        // Without qop, the older response form omits nc and cnonce.
        val response = if (qop == null) hex("$ha1:$nonce:$ha2", algorithm) else hex("$ha1:$nonce:$nc:$cnonce:auth:$ha2", algorithm)
        // The algorithm is echoed exactly as the server spelled it.
        return "Digest username=\"${escape(username)}\", realm=\"${escape(realm)}\", nonce=\"${escape(nonce)}\", uri=\"${escape(uri)}\", response=\"$response\", algorithm=$algorithmName${if (qop == null) "" else ", qop=auth, nc=$nc, cnonce=\"$cnonce\""}${values["opaque"]?.let { ", opaque=\"${escape(it)}\"" } ?: ""}"
    }

    fun resolvePath(name: String?): UrlParts {
        if (name != null && (name.isBlank() || name in setOf(".", "..") || '/' in name || '\\' in name)) { Errors.report(AppUtils.getLocalizedString("远端文件名无效", "Invalid remote file name")) }
        val builder = baseUrl.newBuilder()
        // Configured segments are percent-decoded before they are added, and "." or ".." is
        // reported.
        config.path.trim().split('/').filter { it.isNotBlank() }.forEach {
            val segment = decodePath(it)
            if (segment in setOf(".", "..")) { Errors.report(AppUtils.getLocalizedString("备份目录无效", "Invalid backup directory")) }
            builder.addPathSegment(segment)
        }
        // A null name adds an empty segment, addressing the directory itself.
        return builder.addPathSegment(name ?: "").build()
    }

    companion object {
        const val CONFIG_FILE = "capyplayer_config.json"
        /** Per target (file URL and user): the local revision last uploaded and the remote version it got. */
        private val lastSynced = java.util.concurrent.ConcurrentHashMap<String, Pair<Long, String?>>()
        private val REDIRECT_CODES = setOf(HttpURLConnection.HTTP_MOVED_PERM, HttpURLConnection.HTTP_MOVED_TEMP, 307, 308)
        /**
         * Backslashes are escaped before quotes so that the added escapes are not doubled.
         */
        fun escape(text: String) = text.replace("\\", "\\\\").replace("\"", "\\\"")
        /**
         * Produces a lowercase hex digest of the UTF-8 text.
         */
        fun hex(text: String, algorithm: String) = MessageDigest.getInstance(algorithm).digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
        fun isQuoted(value: String?) = value != null && value.startsWith('"') && value.endsWith('"')
        /**
         * A W/ prefix is dropped on both sides; two nulls also match.
         */
        fun etagMatches(remote: String?, expected: String?) = remote?.removePrefix("W/") == expected?.removePrefix("W/")
        private fun conflictError(): Nothing = throw ApiErrorException(ErrorDetails(ErrorCode.CONFLICT, AppUtils.getLocalizedString("远端备份已变化，请重新同步", "The remote backup changed. Sync again.")), null)
        fun versionOf(response: HttpReply): String? {
            val etag = response.headers["etag"]?.trim(); if (!etag.isNullOrEmpty()) return etag
            val modified = response.headers["last-modified"] ?: return null
            // Last-Modified is parsed in the HTTP date format as GMT; an unparsable value yields
            // null.
            val time = runCatching { SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }.parse(modified)?.time }.getOrNull() ?: return null
            val length = response.headers["content-length"] ?: ""
            // Example: a time of 1000 ms with length 12 gives "lm:1000-12"; a missing length gives
            // "lm:1000-".
            return "lm:$time-$length"
        }
        /**
         * Stray % becomes %25 and + becomes %2B, so both stay literal: "50%+off" becomes
         * "50%25%2Boff" and decodes back to "50%+off".
         */
        fun decodePath(segment: String) = URLDecoder.decode(Pattern.compile("%(?![0-9a-fA-F]{2})").matcher(segment).replaceAll("%25").replace("+", "%2B"), "UTF-8")
    }
}
