/*
 * Runs one of six unrelated suspend jobs, chosen by caseIndex, using positional constructor
 * arguments that each job casts to the types it needs. The jobs reset and animate a list scroll,
 * match badges through a bound Android service over Messenger, send visible-range values to a
 * focus listener, import a URI into a cache file store, download an update package with retries
 * and size limits, and run a widget script. Cases 0, 3 and 4 need a CoroutineScope receiver, and
 * any case outside 0 to 4 needs a ScriptScope; cases 1 and 2 ignore the receiver. Lasting state
 * lives on the passed-in objects, such as the matcher's connection and idle job or the
 * downloader's state flow, not in this class.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.renvorio.capyplayer.tv.core.data.badges.BadgeMatchService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.seconds

// Largest update package that will be accepted (1 GiB).
private const val MAX_DOWNLOAD_BYTES = 1073741824L

/**
 * Holds the arguments for a single job. What each slot means depends on caseIndex, and a slot
 * holding the wrong type fails its cast only when that job starts.
 */
class BackgroundJobCoroutine(
    private val caseIndex: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val intArg: Int,
    private val fifthArg: Any?,
    private val extraArg: Any? = null
) {

    @Suppress("unused")
    suspend fun invokeSuspend(receiver: Any?): Any? = when (caseIndex) {
        0 -> runListScroll(receiver as CoroutineScope)
        1 -> runServiceBadgeMatch()
        2 -> runRuleFlow()
        3 -> runDownloadUpdate(receiver as CoroutineScope)
        4 -> runUpdateDownload(receiver as CoroutineScope)
        else -> runWidgetScript(receiver as ScriptScope)
    }

    /**
     * Resets the controller, then scrolls the list back to item 0. When the start animation's
     * current value is above zero, the settle animation also starts in the given scope. A value of
     * zero or less skips it.
     */
    private suspend fun runListScroll(scope: CoroutineScope) {
        val controller = firstArg as ScrollController
        controller.reset()
        val startOffset = thirdArg as FloatAnimation
        if (startOffset.state.floatValue() > 0.0f) {
            val endOffset = fourthArg as FloatAnimation
            val listState = secondArg as ListState
            val index = intArg
            val listener = fifthArg as ScrollListener
            // This is launched rather than awaited, so scrollToItem(0) below runs without waiting
            // for the settle animation to finish.
            scope.launch {
                ScrollAnimations.settle(endOffset, controller, listState, index, listener, startOffset)
            }
        }
        (secondArg as ListState).scrollToItem(0)
    }

    /**
     * Reuses the matcher's connection or binds a new one, then waits up to 5 s for the service
     * messenger and up to 750 ms for the matches. Both timeouts become IllegalStateException, and
     * a cancelled caller gets its cancellation instead.
     */
    private suspend fun runServiceBadgeMatch(): List<BadgeMatch> {
        val matcher = thirdArg as BadgeMatcher
        val request = fourthArg as BadgeRequest
        val key = fifthArg as String
        val matcherScope = matcher.scope
        // Stops any pending idle unbind so the connection stays up during this request; finally
        // schedules a new one.
        matcher.idleJob?.cancel()
        val context: Context = matcher.application
        val connection = matcher.connection ?: BadgeServiceConnection(matcher).also { created ->
            val bound = context.bindService(
                Intent(context, BadgeMatchService::class.java),
                created,
                Context.BIND_AUTO_CREATE
            )
            // When bindService returns false, the new connection is unbound (errors ignored) and
            // error() throws before it is stored on the matcher, so the next call tries to bind
            // again.
            if (!bound) {
                try {
                    context.unbindService(created)
                } catch (ignored: Throwable) {
                }
                error(AppUtils.getLocalizedString("徽章匹配不可用", "Badge matching is unavailable"))
            }
            matcher.connection = created
        }
        // With unlimited capacity, trySend from the main-thread callback never fails for lack of
        // space. The channel is attached to the connection for this request only.
        val replies = Channel<Message>(Channel.UNLIMITED)
        connection.replies = replies
        var completed = false
        try {
            val matcherMessenger = try {
                withTimeout(5000L) { connection.awaitMessenger() }
            } catch (e: TimeoutCancellationException) {
                // Rethrows if the caller itself was cancelled, so only a real timeout becomes the
                // service-start error.
                coroutineContext.ensureActive()
                throw IllegalStateException(
                    AppUtils.getLocalizedString(
                        "徽章匹配服务启动超时",
                        "The badge matching service timed out while starting"
                    ),
                    e
                )
            }
            // Replies from the service are forwarded into the channel on the main thread.
            val replyTo = Messenger(Handler(Looper.getMainLooper(), Handler.Callback { message ->
                replies.trySend(Message.obtain(message))
                // The message is copied with Message.obtain because Android recycles the original
                // once dispatch returns; returning true marks it handled.
                true
            }))
            // Filled by requestMatches while it reads replies from the channel.
            val requestEntries = ArrayList<BadgeMatch>()
            try {
                withTimeout(750L) {
                    matcher.requestMatches(request, key, matcherMessenger, replies, replyTo, requestEntries)
                }
            } catch (e: TimeoutCancellationException) {
                coroutineContext.ensureActive()
                throw IllegalStateException(
                    AppUtils.getLocalizedString("徽章规则匹配超时", "Badge rule matching timed out"),
                    e
                )
            }
            // Set only after matching succeeds, so finally can tell success from failure.
            completed = true
            // Keeps the first entry for each id, for example ids [3, 5, 3] become [3, 5].
            return requestEntries.distinctBy { it.id }
        } finally {
            connection.replies = null
            replies.close(null)
            // The connection is reset only when the request failed while the caller was still
            // active; a cancelled caller leaves it untouched.
            if (!completed && coroutineContext.isActive) {
                connection.reset()
            }
            // The idle unbind runs in the matcher's own scope, so it outlives this call until the
            // next request cancels it.
            if (matcher.connection != null) {
                matcher.idleJob = matcherScope.launch { matcher.unbindWhenIdle() }
            }
        }
    }

    /**
     * Passes every value the snapshot-derived flow emits to the listener, and returns only when
     * that flow completes.
     */
    private suspend fun runRuleFlow() {
        val listState = secondArg as ListState
        val layout = extraArg as LayoutInfo
        val index = intArg
        val first = firstArg as MutableValue
        val second = thirdArg as MutableValue
        val third = fourthArg as MutableValue
        val listener = fifthArg as FocusListener
        SnapshotFlows.of { VisibleRange.compute(listState, layout, index, first, second, third) }
            .collect { listener.onChanged(it) }
    }

    private suspend fun runDownloadUpdate(scope: CoroutineScope) {
        val store = thirdArg as CacheFileStore
        val file = CacheFileStore.resolveFile(store, fourthArg as String)
        val uri = Uri.parse(fifthArg as String)
        val importTask: suspend () -> Unit = { store.importUri(uri, file, scope) }
        // Sources already inside the cache directory are imported under the store's lock.
        var fromCache = false
        // Canonical paths resolve links and ".." segments before the prefix test. Appending the
        // separator means /c/cache/a.apk matches cacheDir /c/cache, but /c/cache2/a.apk does not.
        if (uri.scheme == "file") {
            val path = uri.path
            if (path != null) {
                val child = File(path).canonicalPath
                val parent = store.context.cacheDir.canonicalPath
                fromCache = child.startsWith(parent + File.separator, false)
            }
        }
        // Other schemes, and files outside the cache directory, are imported without taking the
        // mutex.
        if (!fromCache) {
            importTask()
            return
        }
        store.mutex.withLock { importTask() }
    }

    @OptIn(InternalCoroutinesApi::class)
    private suspend fun runUpdateDownload(scope: CoroutineScope) {
        val updater = secondArg as UpdateDownloader
        val release = thirdArg as UpdateRelease
        val partFile = fourthArg as File
        val targetDir = fifthArg as File
        val out = updater.state
        var attempt = 0
        while (true) {
            scope.ensureActive()
            // Each attempt builds a client from the shared one. There is no overall call limit,
            // but connecting may take 30 s and each read may wait 120 s.
            val client = updater.httpClients.get().newBuilder()
                .callTimeout(0L, TimeUnit.MILLISECONDS)
                .connectTimeout(30.seconds)
                .readTimeout(120L, TimeUnit.SECONDS)
                .build()
            val request = Request.Builder().url(release.downloadUrl).build()
            val call = client.newCall(request)
            // Cancelling the coroutine cancels the blocking OkHttp call, which makes execute or
            // read throw. invokeImmediately covers a job that is already cancelling, and the
            // handle is disposed after each attempt.
            val cancelHandle = coroutineContext[Job]!!.invokeOnCompletion(
                onCancelling = true,
                invokeImmediately = true
            ) { call.cancel() }
            try {
                try {
                    call.execute().use { response ->
                        val code = response.code
                        // Retryable statuses are thrown as IOException so the catch below retries
                        // them. Other non-success codes throw IllegalArgumentException and are not
                        // retried: 503 is retried, 404 fails at once.
                        if (code == 408 || code == 429 || code in 500 until 600) {
                            throw IOException(
                                AppUtils.getBadgeFormatted("下载失败 HTTP {0}", "Download failed: HTTP {0}", code)
                            )
                        }
                        if (!response.isSuccessful) {
                            throw IllegalArgumentException(
                                AppUtils.getBadgeFormatted("下载失败 HTTP {0}", "Download failed: HTTP {0}", code)
                                    .toString()
                            )
                        }
                        // OkHttp reports -1 for an unknown length. In that case the size pre-check
                        // and the completeness check are skipped and progress stays null.
                        val expected = response.body.contentLength()
                        if (expected > MAX_DOWNLOAD_BYTES) {
                            throw IllegalArgumentException(
                                AppUtils.getLocalizedString("更新包过大", "The update package is too large").toString()
                            )
                        }
                        response.body.source().inputStream().use { input ->
                            val output = try {
                                FileOutputStream(partFile)
                            } catch (e: IOException) {
                                throw IllegalStateException(
                                    AppUtils.getLocalizedString(
                                        "无法写入更新包，请检查存储空间",
                                        "Unable to write the update package. Check the storage space."
                                    ),
                                    e
                                )
                            }
                            try {
                                val buffer = ByteArray(65536)
                                var total = 0L
                                while (true) {
                                    // Cancellation is checked before every 64 KiB read, as well as
                                    // through the call cancel handler.
                                    scope.coroutineContext.ensureActive()
                                    val read = input.read(buffer)
                                    if (read < 0) break
                                    total += read.toLong()
                                    // The running total enforces the limit even when the declared
                                    // length was unknown or smaller than the real body.
                                    if (total > MAX_DOWNLOAD_BYTES) {
                                        throw IllegalArgumentException(
                                            AppUtils.getLocalizedString("更新包过大", "The update package is too large")
                                                .toString()
                                        )
                                    }
                                    try {
                                        output.write(buffer, 0, read)
                                    } catch (e: IOException) {
                                        throw IllegalStateException(
                                            AppUtils.getLocalizedString(
                                                "无法写入更新包，请检查存储空间",
                                                "Unable to write the update package. Check the storage space."
                                            ),
                                            e
                                        )
                                    }
                                    // Progress is the fraction of the declared length, for example
                                    // 32 MiB read of 64 MiB gives 0.5.
                                    out.value = out.value.copy(
                                        progress = if (expected > 0L) total.toFloat() / expected else null
                                    )
                                }
                                // A body shorter or longer than its declared length throws
                                // IOException, so it is retried like a network error.
                                if (expected >= 0L && total != expected) {
                                    throw IOException(
                                        AppUtils.getLocalizedString("下载不完整", "The download is incomplete")
                                    )
                                }
                            } catch (e: Throwable) {
                                // On any failure the stream is closed before rethrowing. If close
                                // itself fails, that error is thrown in place of the original.
                                try {
                                    output.close()
                                } catch (closeError: IOException) {
                                    throw IllegalStateException(
                                        AppUtils.getLocalizedString(
                                            "无法保存更新包，请检查存储空间",
                                            "Unable to save the update package. Check the storage space."
                                        ),
                                        closeError
                                    )
                                }
                                throw e
                            }
                            try {
                                output.close()
                            } catch (e: IOException) {
                                throw IllegalStateException(
                                    AppUtils.getLocalizedString(
                                        "无法保存更新包，请检查存储空间",
                                        "Unable to save the update package. Check the storage space."
                                    ),
                                    e
                                )
                            }
                        }
                    }
                } catch (e: IOException) {
                    // Transient failures are retried twice with a growing delay.
                    scope.coroutineContext.ensureActive()
                    // The first failure waits 1 s and the second waits 2 s. The third is wrapped
                    // and thrown, so there are three attempts in total.
                    if (attempt >= 2) {
                        throw IOException(
                            AppUtils.getLocalizedString(
                                "网络不稳定，下载失败，请重试",
                                "The network is unstable and the download failed. Retry."
                            ),
                            e
                        )
                    }
                    attempt++
                    partFile.delete()
                    out.update { it.copy(progress = 0.0f) }
                    delay(attempt * 1000L)
                    continue
                }
                // Reached only when the whole body was written and closed without error.
                break
            } finally {
                cancelHandle.dispose()
            }
        }
        // Verification runs on the part file before the rename, so a package that fails
        // verification never appears under the final name.
        UpdateDownloader.verifyPackage(updater, partFile)
        scope.coroutineContext.ensureActive()
        val apkFile = File(targetDir, "capyplayer_tv_update.apk")
        // renameTo reports failure by returning false; that case falls through to error() below
        // instead of publishing a path.
        if (partFile.renameTo(apkFile)) {
            out.value = out.value.copy(
                isDownloading = false,
                progress = 1.0f,
                isFailed = false,
                apkPath = apkFile.path
            )
            return
        }
        error(AppUtils.getLocalizedString("无法保存安装包", "Unable to save the installation package"))
    }

    /**
     * Passes the casts and intArg to runScript and returns its result. The callback cast checks
     * only the function arity, so wrong parameter types surface only when the callback is invoked.
     */
    private suspend fun runWidgetScript(receiver: ScriptScope): Any? {
        val runner = firstArg as WidgetScriptRunner
        val name = secondArg as String
        val source = thirdArg as String
        val options = fourthArg as ScriptOptions
        @Suppress("UNCHECKED_CAST")
        val callback = fifthArg as (Any?, Any?) -> Any?
        return WidgetScriptRunner.runScript(runner, receiver, name, source, options, intArg, callback)
    }
}
