package com.renvorio.capyplayer.player.cache

import android.content.Context
import android.net.Uri
import android.util.Log
import java.io.IOException
import java.io.InputStream
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import unnamed.Callback
import unnamed.CancelSignal
import unnamed.DataSource2
import unnamed.DataSpec
import unnamed.EventSink2
import unnamed.StreamDescriptor
import unnamed.TransferListener

/**
 * Makes a remote ISO readable to the native player by cache key: its size is asked once, then a
 * StreamDescriptor in VideoCacheStreams serves each session with ranged HTTP reads.
 */
object VideoCacheStore {
    private val client = OkHttpClient()
    private val cache = EventSink2("mpv")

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
        val size = execute(url, headers, 0L, 1L, cancellationSignal).use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            // A ranged answer gives the whole size after the slash of Content-Range.
            response.header("Content-Range")?.substringAfterLast('/')?.toLongOrNull()
                ?: response.body?.contentLength()?.takeIf { response.code == 200 }
        }
        if (size == null || size <= 0) {
            Log.w("VideoCacheStore", "$requestLogPrefix: no size for $cacheKey")
            return null
        }
        cancellationSignal.throwIfCancelled()
        VideoCacheStreams.descriptors[cacheKey] = StreamDescriptor(
            cacheKey, size, cache,
            { signal -> RangeSource(url, headers, signal) },
            { message -> Log.w("VideoCacheStore", "$requestLogPrefix: $message") },
        )
        return PreparedLocalIsoMedia("cache://$cacheKey", cacheKey, size)
    }

    private fun execute(url: String, headers: Map<String, String>, position: Long, length: Long, signal: CancelSignal): Response {
        val builder = Request.Builder().url(url)
        headers.forEach { (name, value) -> builder.header(name, value) }
        val end = if (length > 0) (position + length - 1).toString() else ""
        builder.header("Range", "bytes=$position-$end")
        val call = client.newCall(builder.build())
        signal.calls.add(call)
        try {
            return call.execute()
        } finally {
            signal.calls.remove(call)
        }
    }

    /** Reads one byte range of the ISO per open. */
    private class RangeSource(val url: String, val headers: Map<String, String>, val signal: CancelSignal) : DataSource2 {
        private var response: Response? = null
        private var input: InputStream? = null

        override fun open(dataSpec: DataSpec): Long {
            close()
            val opened = execute(url, headers, dataSpec.position, dataSpec.length, signal)
            if (opened.code != 206 && !(opened.code == 200 && dataSpec.position == 0L)) {
                opened.close()
                throw IOException("HTTP ${opened.code} for a range read")
            }
            response = opened
            input = opened.body?.byteStream()
            return opened.body?.contentLength() ?: -1L
        }

        override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
            signal.throwIfCancelled()
            return input?.read(buffer, offset, length) ?: throw IOException("Source not open")
        }

        override fun getUri(): Uri = Uri.parse(url)

        override fun addTransferListener(transferListener: TransferListener) {}

        override fun close() {
            input = null
            response?.close()
            response = null
        }
    }
}
