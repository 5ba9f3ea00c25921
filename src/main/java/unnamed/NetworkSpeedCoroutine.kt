/*
 * Reads this app's received-byte counter about once a second while the scope is active. Each pass
 * publishes a BandwidthSample with the rate since the previous pass and the sample time. The rate
 * is null on the first pass, when the counter is negative or throws, and when it went backwards.
 */
package unnamed

import android.net.TrafficStats
import android.os.SystemClock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive

class NetworkSpeedCoroutine(private val bandwidth: MutableStateFlow<BandwidthSample>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val uid = android.os.Process.myUid()
        // Starting at 0 does no harm, because the first pass has no lastRxBytes and so gives a
        // null rate.
        var lastUpdatedAtMs = 0L
        var lastRxBytes: Long? = null
        while (scope.isActive) {
            // A negative count means the statistic is unavailable
            val rxBytes = try {
                TrafficStats.getUidRxBytes(uid).takeIf { it >= 0L }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                null
            }
            val nowMs = SystemClock.elapsedRealtime()
            val elapsedMs = nowMs - lastUpdatedAtMs
            // For example, 500,000 new bytes over 1,250 ms gives 500000 * 1000 / 1250 = 400,000
            // bytes per second.
            val bytesPerSecond = if (rxBytes != null && lastRxBytes != null && rxBytes >= lastRxBytes && elapsedMs > 0L) {
                ((rxBytes - lastRxBytes) * 1000.0 / elapsedMs).toLong()
            } else {
                null
            }
            // A scope cancelled during the counter read throws here, so it publishes no sample.
            scope.coroutineContext.ensureActive()
            bandwidth.value = BandwidthSample(bytesPerSecond, nowMs)
            lastRxBytes = rxBytes
            lastUpdatedAtMs = nowMs
            delay(1000L)
        }
    }

}
