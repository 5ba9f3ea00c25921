package com.renvorio.capyplayer.player.cache

import android.content.Context
import android.util.Log
import org.json.JSONArray
import unnamed.Callback
import unnamed.CancelSignal
import unnamed.Holder
import unnamed.IsoDataSource
import unnamed.IsoProbe
import unnamed.PlayerEngineBinding
import unnamed.PlayerUtils
import unnamed.RequestInfo
import unnamed.StreamDescriptor

/**
 * Makes a remote ISO readable to the native player by cache key: its size (and cache key) is asked once through the
 * cached source, then a StreamDescriptor in VideoCacheStreams serves each session with an IsoDataSource, whose ranged
 * reads go through a CachedVideoDataSource into the Exo engine's disk cache (its one caller is DiscMediaSource, the
 * Exo player's disc source) while that cache is on.
 */
object VideoCacheStore {
    /** A prepared ISO: the path mpv opens, the key VideoCacheStreams knows it by, and its size. */
    class PreparedLocalIsoMedia(val path: String, val cacheKey: String, val size: Long)

    /** Returns null when the server reports no usable size. Throws when cancelled or on I/O errors. */
    fun prepareLocalIsoMedia(
        context: Context,
        url: String,
        headers: Map<String, String>,
        cacheKey: String,
        preserveConnection: Boolean,
        cancellationSignal: CancelSignal,
        requestLogPrefix: String,
        cacheCallback: Callback?,
    ): PreparedLocalIsoMedia? {
        cancellationSignal.throwIfCancelled()
        val cache = PlayerUtils.obtainPlayer(context, "exo")
        val source = Holder(url, RequestInfo(JSONArray(listOf(url, requestLogPrefix, null, cacheKey)).toString()), headers)
        val size = source.loadCacheInfo(cache, PlayerEngineBinding.upstream(headers, cancellationSignal), null).size
        if (size <= 0) {
            Log.w("VideoCacheStore", "$requestLogPrefix: no size for $cacheKey")
            return null
        }
        cancellationSignal.throwIfCancelled()
        VideoCacheStreams.descriptors[cacheKey] = StreamDescriptor(
            cacheKey, size, cache,
            { signal -> IsoDataSource(cache, source, PlayerEngineBinding.upstream(headers, signal), signal, null, IsoProbe(url, requestLogPrefix, headers, true, false)) },
            { message -> Log.w("VideoCacheStore", "$requestLogPrefix: $message") },
        )
        return PreparedLocalIsoMedia("cache://$cacheKey", cacheKey, size)
    }
}
