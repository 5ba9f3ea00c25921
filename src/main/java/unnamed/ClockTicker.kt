package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The clock's time source: sends the current time now and again each time the system clock ticks
 * a minute, is set or changes its time zone, until the collector stops.
 */
class ClockTicker(val context: Context, completion: Continuation<*>?, arity: Int) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context?, intent: Intent?) {
                scope.trySend(now())
            }
        }
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
        context.registerReceiver(receiver, filter)
        scope.send(now())
        scope.awaitClose { context.unregisterReceiver(receiver) }
    }

    /** The time as the clock shows it: 24-hour "09:05" in ASCII digits (MixedUtils.formatCurrentTime). */
    private fun now(): String {
        val calendar = Calendar.getInstance()
        return String.format(Locale.ROOT, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
    }
}
