/*
 * checkInside feeds pointer positions into the unbounded history channel without suspending.
 * updateBounds later records one of them in the per-axis velocity trackers, drains and merges
 * whatever else is queued, scrolls by the merged bounds and then emits the resulting velocity. The
 * channel is the only state the two paths share.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Queues pointer movement deltas and dispatches them, merged, as scroll steps
 * followed by the resulting velocity.
 */
class ViewportTracker(
    windowApi: ScrollFlingHelper,
    dispatcherProvider: KwHandlerLambda,
    density: Density,
): BaseCollector(windowApi, dispatcherProvider, density) {

    var activeJob: ActiveJob? = null
    val history = Channel<ViewportBounds>(Channel.UNLIMITED)

    /**
     * Only the first change of the batch is read: its historical positions first, then its current
     * one. Positions whose axis value is zero are dropped, unless the batch type is 12. The result
     * is true if anything was queued or the tracker is already active.
     */
    fun checkInside(sc: ActionBatch): Boolean {
        val scFirst = sc.changes.firstOrNull() as Action2?
        var inside = false
        if (scFirst != null) {
            val positions = scFirst.items()
            var i = 0
            while (i < positions.size) {
                val p = positions[i]
                // Flips the sign bit of both packed float components.
                val key = p.position xor -0x7FFFFFFF80000000L
                if (helper.axisValue(helper.transform(key)) != 0.0f) {
                    // trySend is evaluated before `|| inside`, so short-circuiting never skips the
                    // send. Because the channel is unlimited, the send can only fail once the
                    // channel is closed.
                    inside = history.trySend(ViewportBounds(key, p.uptime, false)).isSuccess || inside
                }
                i = i + 1
            }
            // Flips the sign bit of both packed float components.
            val key = scFirst.position xor -0x7FFFFFFF80000000L
            // Type 12 forces the current position into the queue, marked as a hit, even when its
            // axis value is zero.
            val hit = sc.type == 12
            if (helper.axisValue(helper.transform(key)) != 0.0f || hit) {
                inside = history.trySend(ViewportBounds(key, scFirst.uptime, hit)).isSuccess || inside
            }
        }
        return inside || active
    }

    companion object {
        suspend fun updateBounds(ix: ViewportTracker, qw: ScrollFlingHelper, k: ViewportBounds) {
            val e = ix.channel
            val lg = StarredState(0)
            lg.value = k
            // The high 32 bits of top become the x sample and the low 32 bits the y sample, both
            // stamped with left.
            e.xAxis.addPoint(k.left, Float.fromBits((k.top shr 32).toInt()))
            e.yAxis.addPoint(k.left, Float.fromBits((k.top and 0xFFFFFFFFL).toInt()))

            // Movement queued since k was received is folded in, so one scroll step covers all
            // pending input and none of it is replayed later.
            val gx = mergeBounds(ix.history)
            if (gx != null) {
                e.xAxis.addPoint(gx.left, Float.fromBits((gx.top shr 32).toInt()))
                e.yAxis.addPoint(gx.left, Float.fromBits((gx.top and 0xFFFFFFFFL).toInt()))
                lg.value = (lg.value as ViewportBounds).merge(gx)
            }

            ix.scroll(ScrollStep(ix, qw, lg, null))
            // Float.MAX_VALUE as the bound means the computed velocity is effectively unclamped.
            ix.emitPoint(
                ViewportSnapshot(NodeUpdater.pack(e.xAxis.compute(Float.MAX_VALUE), e.yAxis.compute(Float.MAX_VALUE))),
            )
        }

        /** Drains the pending bounds without suspending and merges them into one. */
        fun mergeBounds(v: Channel<ViewportBounds>): ViewportBounds? {
            // tryReceive never suspends, and the iterator stops at the first empty or closed
            // result. An empty channel therefore returns null, and three items a, b, c merge as (a
            // merge b) merge c.
            val next: () -> ViewportBounds? = { v.tryReceive().getOrNull() }
            val pending = iterator<ViewportBounds> {
                while (true) yield(next() ?: break)
            }
            var gx: ViewportBounds? = null
            while (pending.hasNext()) {
                var gx1 = pending.next()
                if (gx != null) gx1 = gx.merge(gx1)
                gx = gx1
            }
            return gx
        }
    }
}
