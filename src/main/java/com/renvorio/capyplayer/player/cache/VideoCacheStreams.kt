/*
 * Exposes cached HTTP video as numbered stream handles through open, read, seek, size, cancel and
 * close, all keyed off a shared map of descriptors. A descriptor is registered by cache key, open
 * binds a new StreamSession to it, and retire marks it dead and cancels every session still using
 * it. Calls on one session are serialized by locking that session, while cancel only signals and
 * timestamps it. The next read exit turns that timestamp into a latency metric. prepareIso runs
 * ISO preparation on a small pool and bridges it to a cancellable coroutine.
 */
package com.renvorio.capyplayer.player.cache

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import dev.jdtech.mpv.MPVLib
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Callback
import unnamed.CancelSignal
import unnamed.Errors
import unnamed.IsoDataSource
import unnamed.StreamDescriptor
import unnamed.StreamSession

object VideoCacheStreams {
    /**
     * Used only by prepareIso, so at most two ISO preparations run at once and further ones queue.
     */
    private val worker = Executors.newFixedThreadPool(2)
    @JvmField
    val descriptors = ConcurrentHashMap<String, StreamDescriptor>()
    /**
     * Handles come from nextId starting at 1, which leaves 0 free as the failure value of open.
     */
    private val sessions = ConcurrentHashMap<Long, StreamSession>()
    private val nextId = AtomicLong()

    /**
     * Removing the descriptor first stops new opens from finding it. Marking it retired and taking
     * the session snapshot under the descriptor lock pairs with open, so a session is either
     * caught here or refused there. The cancels themselves happen outside the lock.
     */
    fun retire(key: String) {
        val descriptor = descriptors.remove(key) ?: return
        val active = synchronized(descriptor) {
            descriptor.retired = true
            sessions.values.filter { it.descriptor === descriptor }
        }
        active.forEach {
            it.cancelledAt.compareAndSet(0L, SystemClock.elapsedRealtime())
            it.cancellation.cancel()
        }
    }

    @JvmStatic
    @Synchronized
    fun open(key: String): Long {
        val descriptor = descriptors[key] ?: return 0L
        synchronized(descriptor) {
            // The limit of 32 counts sessions across all descriptors. open is @Synchronized so two
            // opens cannot both pass this check and exceed it.
            if (descriptor.retired || sessions.size >= 32) return 0L
            val handle = nextId.incrementAndGet()
            sessions[handle] = StreamSession(descriptor)
            // Counted up here and down by the -1 in close.
            sessions[handle]?.metrics?.recorder()?.record(1L, "active_streams")
            return handle
        }
    }

    /**
     * Reads up to [size] bytes into [buffer]. Returns the byte count, 0 at end of stream
     * and -1 when the session is closed or the read failed.
     */
    @JvmStatic
    fun read(handle: Long, buffer: ByteArray, size: Int): Int {
        val session = sessions[handle] ?: return -1
        return synchronized(session) {
            try {
                try {
                    if (session.closed) return -1
                    // A bad size throws IllegalArgumentException, which the catch below treats as
                    // a real failure that closes the session and reports an error.
                    require(size > 0 && size <= buffer.size)
                    session.ensureOpen()
                    session.metrics.recorder().record(1L, "read_callback_count")
                    val count = session.source.read(buffer, 0, size)
                    // A successful read clears the cancellation signal, so a cancel that did not
                    // abort this read does not leak into the next one.
                    session.cancellation.reset()
                    when {
                        // A negative source count means end of stream and maps to 0. A zero count
                        // falls to the error branch and closes the session.
                        count < 0 -> {
                            0
                        }
                        count > 0 -> {
                            session.position += count.toLong()
                            count
                        }
                        else -> error("Video stream made no progress")
                    }
                } catch (error: Exception) {
                    runCatching { session.source.close() }
                    // A cancelled session or a genuine failure closes the session for good, and
                    // the error callback fires only when it was not cancelled. An interrupt
                    // without cancellation just clears opened and returns -1, so the session stays
                    // usable.
                    if (session.cancellation.isCancelled || !isCallerInterrupt(error)) {
                        session.closed = true
                        if (!session.cancellation.isCancelled) {
                            session.descriptor.callback.onError(error.message ?: "Video read failed")
                        }
                        -1
                    } else {
                        session.opened = false
                        -1
                    }
                }
            } finally {
                // getAndSet clears the stamp so each cancel is measured once; a cancel at 1000 ms
                // and a read exit at 1250 ms records 250.
                val requestedAt = session.cancelledAt.getAndSet(0L)
                if (requestedAt > 0) {
                    session.metrics.recorder().record(
                        SystemClock.elapsedRealtime() - requestedAt,
                        "cancel_dispatch_to_read_exit_ms",
                    )
                    session.metrics.recorder().record(1L, "cancelled_read_count")
                }
            }
        }
    }

    // True when the current thread was interrupted or the failure chain holds an interrupt (timeouts excluded).
    private fun isCallerInterrupt(error: Throwable): Boolean {
        // isInterrupted reads the flag without clearing it.
        if (Thread.currentThread().isInterrupted) return true
        // The cause chain is capped at 16 links so a cyclic chain cannot loop forever.
        return generateSequence(error) { it.cause }.take(16).any {
            (it is InterruptedIOException && it !is SocketTimeoutException) ||
                it is InterruptedException
        }
    }

    @JvmStatic
    fun seek(handle: Long, position: Long): Long {
        val session = sessions[handle] ?: return -1
        synchronized(session) {
            return try {
                // Seeking exactly to size is allowed and positions at end of stream.
                if (position < 0 || position > session.descriptor.size) {
                    -1
                } else if (session.cancellation.isCancelled || session.closed) {
                    -1
                } else {
                    // Seeking to the current position is a no-op. Otherwise non-ISO sources are
                    // closed while ISO sources stay open, and only opened is cleared.
                    if (position != session.position) {
                        if (session.source !is IsoDataSource) {
                            session.source.close()
                        }
                        session.opened = false
                        session.position = position
                    }
                    position
                }
            } catch (_: Exception) {
                // Any failure while closing the source closes the whole session.
                session.closed = true
                -1
            }
        }
    }

    @JvmStatic
    fun size(handle: Long): Long =
        sessions[handle]?.descriptor?.size ?: -1

    @JvmStatic
    fun cancel(handle: Long) {
        // No session lock is taken, so a read holding that lock does not block the cancel.
        sessions[handle]?.let {
            it.cancelledAt.compareAndSet(0L, SystemClock.elapsedRealtime())
            it.cancellation.cancel()
        }
    }

    @JvmStatic
    fun close(handle: Long) {
        // Removing the handle first hides it from new calls. Cancelling before waiting on the
        // session lock signals any read in progress.
        sessions.remove(handle)?.let {
            it.cancellation.cancel()
            it.metrics.recorder().record(-1L, "active_streams")
            synchronized(it) {
                it.closed = true
                val source = it.source
                if (source is IsoDataSource) {
                    source.release()
                } else {
                    source.close()
                }
            }
        }
    }

    /**
     * Accepts only http or https paths that are not playlists or manifests (.m3u, .m3u8, .mpd, a
     * last segment of m3u8) and contain neither "transcod" nor "/live/". The path is lowercased
     * first, so /a/Live/x.mp4 is rejected.
     */
    fun eligibleUrl(url: String): Boolean {
        val parsed = Uri.parse(url)
        val path = parsed.path.orEmpty().lowercase(Locale.ROOT)
        return parsed.scheme in listOf("http", "https") &&
            !path.endsWith(".m3u") &&
            !path.endsWith(".m3u8") &&
            !path.endsWith(".mpd") &&
            !parsed.lastPathSegment.equals("m3u8", true) &&
            !path.contains("transcod") &&
            !path.contains("/live/")
    }

    /**
     * Returns false instead of throwing when the native method is not linked.
     */
    fun register(mpv: MPVLib): Boolean =
        try {
            nativeRegisterV2(mpv)
        } catch (_: UnsatisfiedLinkError) {
            Log.w("VideoCacheStreams", "Cache JNI unavailable; rebuild the MPV bridge AAR")
            false
        }

    private external fun nativeRegisterV2(mpv: MPVLib): Boolean

    suspend fun prepareIso(
        context: Context,
        url: String,
        headers: Map<String, String>,
        cacheKey: String,
        preserveConnection: Boolean,
        cancellation: CancelSignal,
        cacheCallback: Callback?,
        logPrefix: String = "discIso",
    ): VideoCacheStore.PreparedLocalIsoMedia? {
        // Non-HTTP URLs are reported through Errors.fail and yield null rather than an exception.
        if (Uri.parse(url).scheme !in listOf("http", "https")) {
            Errors.fail("ISO requires HTTP/HTTPS or a local file")
            return null
        }
        return suspendCancellableCoroutine { continuation ->
            // Thread currently preparing the ISO, so cancellation can interrupt it.
            val runningThread = AtomicReference<Thread?>()
            // Coroutine cancellation is forwarded to the CancelSignal, and the worker thread is
            // interrupted if preparation is running.
            continuation.invokeOnCancellation {
                cancellation.cancel()
                runningThread.get()?.interrupt()
            }
            worker.execute {
                // The thread is recorded only while this job runs and cleared in finally, so a
                // late cancellation does not interrupt a pool thread doing unrelated work.
                runningThread.set(Thread.currentThread())
                try {
                    continuation.resume(
                        VideoCacheStore.prepareLocalIsoMedia(
                            context = context,
                            url = url,
                            headers = headers,
                            cacheKey = cacheKey,
                            preserveConnection = preserveConnection,
                            cancellationSignal = cancellation,
                            requestLogPrefix = logPrefix,
                            cacheCallback = cacheCallback,
                        ),
                    )
                } catch (error: Throwable) {
                    // Any throwable, errors included, is delivered to the suspended caller instead
                    // of escaping into the pool.
                    continuation.resumeWithException(error)
                } finally {
                    runningThread.set(null)
                }
            }
        }
    }
}
