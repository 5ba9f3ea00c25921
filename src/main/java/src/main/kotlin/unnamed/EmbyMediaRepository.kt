/*
 * Turns an item id into playable stream URLs. resolvePlaybackSources posts a device profile to the
 * PlaybackInfo endpoint and walks each returned media source. For each source it adds a delivery
 * URL to external subtitle streams and hands the patched JSON to mediaSourceParser. It then picks
 * a stream URL according to the server type and flags Dolby Vision and Atmos on each stream. If no
 * source yields a URL, it returns a single static stream URL built from the item id. The server
 * URL, session token, device info and server type come from ApiRequestBase helpers called at each
 * use.
 */
package unnamed

import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// Resolves playback sources for an item: it requests playback info, builds the stream
// and subtitle URLs for every media source, and assembles the result.
class EmbyMediaRepository(
    val baseUrl: String,
    val mediaSourceParser: MediaSourceParser,
) : ApiRequestBase() {

    /**
     * The returned streams list is never empty: it holds either one entry per media source that
     * produced a URL, alongside the parsed sources, or the single fallback entry with the
     * top-level URL set.
     */
    suspend fun resolvePlaybackSources(
        itemId: String,
        options: PlaybackOptions,
    ): PlaybackInfo {
        val playbackInfoUrl =
            "$baseUrl/Items/$itemId/PlaybackInfo"

        // Authentication, permission and connectivity errors are rethrown; any other
        // API error leaves the playback info empty so the fallback stream is used.
        val playbackJson = try {
            // MaxStreamingBitrate (200000000) is merged into the request params only when the
            // server type is not EMBY; the device and token values are sent as params while the
            // device profile goes in the body.
            val params = mapOf(
                "AutoOpenLiveStream" to false,
                "UserId" to getUserId(),
                "IsPlayback" to true,
                "X-Emby-Client" to "CapyPlayer",
                "X-Emby-Device-Name" to deviceInfo().name,
                "X-Emby-Device-Id" to deviceInfo().id,
                "X-Emby-Client-Version" to deviceInfo().version,
                "X-Emby-Token" to session().accessToken(),
            ) + if (serverType() != ServerType.EMBY) {
                mapOf("MaxStreamingBitrate" to 200000000)
            } else {
                emptyMap<String, Int>()
            }
            // The raw response is passed through toMediaStream before any field is read, and this
            // request gets a 45 second timeout.
            toMediaStream(
                request(
                    playbackInfoUrl,
                    params,
                    "POST",
                    jsonObjectOf("DeviceProfile" to deviceProfile()),
                    timeoutMillis = 45000L,
                )
            )
        } catch (e: CancellationException) {
            // Coroutine cancellation must propagate, so it is rethrown ahead of the API error
            // handling.
            throw e
        } catch (e: ApiException) {
            if (setOf(ApiErrorType.AUTHENTICATION, ApiErrorType.FORBIDDEN, ApiErrorType.UNREACHABLE)
                    .contains(e.error().kind)
            ) {
                throw e
            }
            // A null result drives both later defaults: a generated session id and an empty source
            // list, which leads to the fallback URL.
            null
        }

        // Without a server-given id, the session id is a generated prefix joined to the item id,
        // e.g. prefix P and item 42 give "P_42".
        val playSessionId = playbackJson?.let { getStringValueOrNull(it, "PlaySessionId") }
            ?: (generateSessionPrefix().toString() + "_" + itemId)

        val mediaSources = ArrayList<MediaStreamInfo>()
        val streams = ArrayList<MediaStream>()
        // Sources are iterated with their index so that a source lacking an Id can still get a
        // distinct stream id such as original_0 or original_1.
        val playbackMediaSources = playbackJson?.let { getListValue(it, "MediaSources") } ?: emptyList()
        for ((index, sourceElement) in playbackMediaSources.withIndex()) {
            val source = toMediaStream(sourceElement)
            // A missing Id becomes blank, which disables every id-based URL branch below.
            val id = getStringValueOrNull(source, "Id")
                ?: ""

            // External subtitles get their delivery URL resolved before the source is parsed
            val mediaStreams = getListValue(source, "MediaStreams")
                .map { toMediaStream(it) }
                .map { stream ->
                    if (getStringValueOrNull(stream, "Type") == "Subtitle" &&
                        getBooleanValue(stream, "IsExternal")
                    ) {
                        // The source id is passed so the subtitle URL targets this source; when
                        // getSubtitleUrl returns null, the stream keeps its original JSON.
                        val deliveryUrl = getSubtitleUrl(itemId, id, stream)
                        if (deliveryUrl != null) {
                            // Adding the pair to the object's map replaces any DeliveryUrl the
                            // server already sent.
                            JsonObject(stream + ("DeliveryUrl" to JsonPrimitive(deliveryUrl)))
                        } else {
                            stream
                        }
                    } else {
                        stream
                    }
                }
            // The parser sees the source with its MediaStreams array swapped for the patched list,
            // so parsed subtitle streams carry the resolved delivery URL.
            val mediaSource = mediaSourceParser.parse(
                JsonObject(source + ("MediaStreams" to JsonArray(mediaStreams)))
            )
            // Every parsed source is kept, even when no stream URL is found for it later.
            mediaSources.add(mediaSource)

            var container = mediaSource.container
            // A blank container defaults to mp4, which then appears in the stream.<container> path
            // and the Container param.
            if (container.isBlank()) {
                container = "mp4"
            }
            val path = mediaSource.path()
            // Only a path that is itself an absolute URL is a candidate for direct playback.
            val absoluteUrl = if (path != null && isAbsoluteUrl(path)) path else null
            val directStreamUrl = getStringValueOrNull(source, "DirectStreamUrl")

            // The URL strategy is chosen by the server type's ordinal: ordinals 1 and 2 have
            // dedicated rules and all others take the else branch.
            val streamUrl: String? = when (serverType().ordinal) {
                // Ordinal 1: the absolute path is used only when the session prefers direct URLs;
                // otherwise a static stream URL keyed by the source id with ApiKey is built, and a
                // blank id gives no URL.
                1 -> if (session().useDirectUrls && absoluteUrl != null) {
                    absoluteUrl
                } else if (!id.isBlank()) {
                    appendQueryParams(
                        resolveServerUrl().toString() + "/Videos/" + itemId + "/stream." + container,
                        mapOf(
                            "ApiKey" to session().accessToken(),
                            "MediaSourceId" to id,
                            "Container" to container,
                            "Static" to true,
                        ),
                    )
                } else {
                    null
                }

                // Ordinal 2: a server-given DirectStreamUrl is appended under /emby unchanged;
                // otherwise the path uses the lowercased container and carries no token param.
                2 -> if (directStreamUrl != null) {
                    resolveServerUrl().toString() + "/emby" + directStreamUrl
                } else if (!id.isBlank()) {
                    appendQueryParams(
                        resolveServerUrl().toString() + "/emby/videos/" + itemId + "/stream." +
                            container.lowercase(Locale.ROOT),
                        mapOf(
                            "Static" to true,
                            "MediaSourceId" to id,
                        ),
                    )
                } else {
                    null
                }

                else -> {
                    // An absolute source path is usable when direct URLs are preferred,
                    // or when it is a remote HTTP source on the same server.
                    var useAbsoluteUrl = false
                    if (absoluteUrl != null) {
                        if (session().useDirectUrls) {
                            useAbsoluteUrl = true
                        } else if (mediaSource.protocol.equals("http", ignoreCase = true) && mediaSource.isRemote) {
                            useAbsoluteUrl = isSameOrigin(absoluteUrl, resolveServerUrl())
                        }
                    }

                    // MediaSourceId is null for a blank id; these params are shared by the
                    // relative direct-stream URL and the id-based URL.
                    val params = mapOf(
                        "DeviceId" to deviceInfo().id,
                        "MediaSourceId" to (if (!id.isBlank()) id else null),
                        "PlaySessionId" to playSessionId,
                        "api_key" to session().accessToken(),
                    )

                    // Priority is the preferred absolute path, then an absolute DirectStreamUrl
                    // that is preferred or same-origin, then a relative DirectStreamUrl rebuilt on
                    // the server, then a same-origin remote path, and finally the id-based URL.
                    if (session().useDirectUrls && useAbsoluteUrl) {
                        absoluteUrl
                    } else if (directStreamUrl != null && isAbsoluteUrl(directStreamUrl) &&
                        (session().useDirectUrls || isSameOrigin(directStreamUrl, resolveServerUrl()))
                    ) {
                        directStreamUrl
                    } else if (directStreamUrl != null && !isAbsoluteUrl(directStreamUrl)) {
                        val serverUrl = resolveServerUrl()
                        // Relative direct stream paths are placed under the server's /emby prefix
                        val streamPath = if (directStreamUrl.trimStart('/').startsWith("emby/", ignoreCase = true)) {
                            "/" + directStreamUrl.trimStart('/')
                        } else {
                            "/emby/" + directStreamUrl.trimStart('/')
                        }
                        // The prefix check means "/emby/Videos/7/x" and "Videos/7/x" both become
                        // "/emby/Videos/7/x" before the shared params are merged in.
                        mergeQueryParams(serverUrl.toString() + streamPath, params, true)
                    } else if (useAbsoluteUrl) {
                        absoluteUrl
                    } else if (!id.isBlank()) {
                        appendQueryParams(
                            resolveServerUrl().toString() + "/emby/Videos/" + itemId + "/stream." + container,
                            params + mapOf(
                                "Container" to container,
                                "Static" to true,
                            ),
                        )
                    } else {
                        null
                    }
                }
            }

            if (streamUrl != null) {
                // Only the first video track supplies the label, bitrate, dimensions and the Dolby
                // Vision check.
                val videoTrack = mediaSource.streams.firstOrNull { it.type == StreamType.VIDEO }
                // Dolby Vision is flagged when either range field contains dv or dolby in any
                // case, e.g. a videoRangeType of "DV".
                val isDolbyVision = listOfNotNull(videoTrack?.videoRange, videoTrack?.videoRangeType).any {
                    it.contains("dv", ignoreCase = true) || it.contains("dolby", ignoreCase = true)
                }
                // Atmos is flagged for any TrueHD track, an EAC3 track whose profile (or display
                // title when the profile is null) mentions atmos, any profile containing ddp5, or
                // a title mentioning atmos.
                val hasAtmos = mediaSource.streams
                    .filter { it.type == StreamType.AUDIO }
                    .any { track ->
                        track.codec.equals("truehd", ignoreCase = true) ||
                            (track.codec.equals("eac3", ignoreCase = true) &&
                                (track.profile ?: track.displayTitle ?: "").contains("atmos", ignoreCase = true)) ||
                            (track.profile ?: "").contains("ddp5", ignoreCase = true) ||
                            (track.title ?: "").contains("atmos", ignoreCase = true)
                    }
                // The id falls back to original_<index>; the label falls back to the source
                // display name and then "Original"; the bitrate falls back to the source bitrate.
                streams.add(
                    MediaStream(
                        if (id.isBlank()) "original_$index" else id,
                        videoTrack?.displayTitle ?: mediaSource.displayName() ?: "Original",
                        streamUrl,
                        videoTrack?.bitrate ?: mediaSource.bitrate,
                        mediaSource.size,
                        videoTrack?.width,
                        videoTrack?.height,
                        isDolbyVision,
                        hasAtmos,
                    )
                )
            }
        }

        // Any resolved stream skips the fallback, and the top-level URL stays null because each
        // stream carries its own.
        if (streams.isNotEmpty()) {
            return PlaybackInfo(
                null,
                buildHeaders(client.token),
                streams,
                mediaSources,
                playSessionId,
                null,
            )
        }

        // A blank requested source id is treated as absent.
        val mediaSourceId = options.mediaSourceId
            ?.takeIf { !it.isBlank() }

        // The fallback path puts baseUrl after the server URL, and the token key is ApiKey for
        // JELLYFIN and api_key otherwise.
        val fallbackUrl = appendQueryParams(
            resolveServerUrl().toString() + baseUrl + "/Videos/" + itemId + "/stream",
            mapOf(
                "Static" to true,
                (if (serverType() == ServerType.JELLYFIN) "ApiKey" else "api_key") to session().accessToken(),
                "DeviceId" to deviceInfo().id,
                "MediaSourceId" to mediaSourceId,
            ),
        )

        // The fallback carries no parsed media sources and one unflagged stream whose id is the
        // requested source id or "original".
        return PlaybackInfo(
            fallbackUrl,
            buildHeaders(client.token),
            listOf(
                MediaStream(
                    mediaSourceId ?: "original",
                    "Original",
                    fallbackUrl,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                )
            ),
            null,
            playSessionId,
            null,
        )
    }

}
