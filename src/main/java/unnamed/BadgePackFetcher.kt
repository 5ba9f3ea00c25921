/*
 * Checks a user-entered badge pack address, may rewrite it into a generated export URL, downloads
 * the JSON and turns it into a BadgePack. The pack is then stored and published under the
 * repository mutex and registered. Invalid input logs a localized error and yields null rather
 * than throwing.
 */
package unnamed

import java.net.URI
import java.net.URISyntaxException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock

/** Fetches and parses a badge pack JSON and stores it. */
class BadgePackFetcher(
    private val packUrl: String,
    private val configOverrides: Map<*, *>?,
    private val repository: BadgeRepository,
    private val scope: (Any?, Any?) -> Any?,
    private val sink: StarredState,
) : suspend (CoroutineScope) -> BadgePack? {
    override suspend operator fun invoke(coroutineScope: CoroutineScope): BadgePack? {
        val uri = try {
            URI(packUrl.trim())
        } catch (e: URISyntaxException) {
            Logger2.error(Localization.text("请输入 HTTP/HTTPS 徽章包地址", "Enter an HTTP/HTTPS badge pack URL"))
            return null
        }
        // Only the http and https schemes pass. Any other scheme, including a missing one, stops
        // here.
        if (uri.scheme !in setOf("http", "https")) {
            Logger2.error(Localization.text("请输入 HTTP/HTTPS 徽章包地址", "Enter an HTTP/HTTPS badge pack URL"))
            return null
        }
        // Addresses with no host or with embedded user info are rejected with the same message as
        // a bad scheme.
        if (uri.host.isNullOrBlank() || uri.userInfo != null) {
            Logger2.error(Localization.text("请输入 HTTP/HTTPS 徽章包地址", "Enter an HTTP/HTTPS badge pack URL"))
            return null
        }
        val parsed = BetterFormatterUrls.parseUrl(uri.toString())
        // Config overrides are only allowed when the address parses as a BetterFormatter URL.
        if (configOverrides != null && parsed == null) {
            Logger2.error(
                Localization.text(
                    "此地址不支持 BetterFormatter 配置",
                    "This URL does not support BetterFormatter configuration",
                ),
            )
            return null
        }
        // Overrides take precedence over options parsed from the URL. When neither is present, the
        // original address is fetched unchanged.
        val opts = if (configOverrides != null) BetterFormatterUrls.resolveOptions(configOverrides) else parsed
        val fetchUrl = if (opts != null) {
            val resolved = BetterFormatterUrls.resolveOptions(opts)
            "https://badges.example/BetterFormatter/exports/fusion/" + resolved["family"] + "/" +
                resolved["quality"] + "/languages-hidden/" + resolved["source"] + "/" + resolved["seadex"] +
                "/" + resolved["hdr"] + "/" + resolved["icon"] + "-" + resolved["dolby"] + ".json"
        } else {
            uri.toString()
        }
        val configJson = repository.httpClient.fetch(fetchUrl, 4194304, RequestPolicies.DEFAULT, null, null)
            .toString(Charsets.UTF_8)
        // The record keeps the address the user entered, not the rewritten fetch URL.
        val pack = BadgePackRecord(uri.toString(), configJson, opts).toBadgePack()
        // Adding to the pack list and publishing to the sink happen under the same lock, so other
        // holders of the mutex see both changes or neither.
        repository.mutex.withLock {
            repository.packs.add(pack)
            sink.value = pack
        }
        repository.register(pack, true, scope)
        // This runs after the pack is already stored and registered. A cancelled caller therefore
        // gets a CancellationException instead of the result, but the side effects remain.
        currentCoroutineContext().ensureActive()
        return pack
    }
}
