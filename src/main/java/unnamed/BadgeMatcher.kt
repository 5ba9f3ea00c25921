package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.renvorio.capyplayer.tv.core.data.badges.BadgeMatchService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

/**
 * The client of BadgeMatchService, the bound service the badge rules run in (J32; BackgroundJobCoroutine's case 1
 * names it and its connection): binds the service at first use, sends it a pack's rule patterns with the text
 * (MSG_MATCH with "text" and "patterns"; the reply is what=1 with the "matches" indices, or what=2 with an "error")
 * and gives the rules that matched. The service is unbound once no match has been asked for a while.
 */
class BadgeMatcher(@JvmField val application: Context, @JvmField val scope: CoroutineScope) {
    @JvmField var connection: BadgeServiceConnection? = null
    @JvmField var idleJob: Job? = null
    private val mutex = Mutex()

    /** The rules of pack whose patterns are found in text, in the pack's order. */
    suspend fun match(text: String, pack: BadgePack): List<BadgeRule> = mutex.withLock {
        // A pending idle unbind is cancelled so the service stays bound during this request.
        idleJob?.cancel()
        val connection = connection ?: BadgeServiceConnection(this).also { created ->
            if (!application.bindService(Intent(application, BadgeMatchService::class.java), created, Context.BIND_AUTO_CREATE)) {
                try {
                    application.unbindService(created)
                } catch (ignored: Throwable) {
                }
                error(AppUtils.getLocalizedString("徽章匹配不可用", "Badge matching is unavailable"))
            }
            connection = created
        }
        try {
            val service = withTimeout(5000L) { connection.awaitMessenger() }
            val replies = Channel<Message>(Channel.UNLIMITED)
            val request = Message.obtain(null, BadgeMatchService.MSG_MATCH)
            request.replyTo = Messenger(Handler(Looper.getMainLooper()) { replies.trySend(Message.obtain(it)); true })
            request.data = Bundle().apply {
                putString("text", text)
                putStringArrayList("patterns", ArrayList(pack.rules.map { it.pattern }))
            }
            service.send(request)
            val reply = withTimeout(750L) { replies.receive() }
            if (reply.what != 1) {
                error(reply.data.getString("error") ?: AppUtils.getLocalizedString("徽章规则执行失败", "Badge rule execution failed"))
            }
            (reply.data.getIntArray("matches") ?: intArrayOf()).asList().mapNotNull { pack.rules.getOrNull(it) }
        } catch (e: Throwable) {
            // A failed request drops the connection, so the next one binds again.
            connection.reset()
            throw e
        } finally {
            if (this.connection != null) {
                idleJob = scope.launch { unbindWhenIdle() }
            }
        }
    }

    /** Unbinds the service after IDLE_MS without a request. */
    suspend fun unbindWhenIdle() {
        delay(IDLE_MS)
        mutex.withLock { connection?.reset() }
    }

    companion object {
        const val IDLE_MS = 30_000L
    }
}

/** The connection of BadgeMatcher to BadgeMatchService: its Messenger once connected. */
class BadgeServiceConnection(private val matcher: BadgeMatcher) : ServiceConnection {
    private val messenger = CompletableDeferred<Messenger>()

    suspend fun awaitMessenger(): Messenger = messenger.await()

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        messenger.complete(Messenger(service))
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        reset()
    }

    /** Unbinds the service once, while this is the matcher's connection; the matcher binds again at its next request. */
    fun reset() {
        if (matcher.connection !== this) return else matcher.connection = null
        try {
            matcher.application.unbindService(this)
        } catch (ignored: Throwable) {
        }
    }
}
