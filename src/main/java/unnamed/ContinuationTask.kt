/*
 * Packs many independent suspend bodies into one continuation class and runs the one chosen by
 * stateIndex as a resumable state machine. A caller invokes l with a value and a completion, and l
 * asks o for a new instance. That instance copies this one's captured, first and second slots as
 * the chosen body needs, and for some bodies also stores the invocation value in first or second.
 * l then starts the new instance at label 0 by calling q. Inside q a body raises label before each
 * call it may suspend on, keeps what it needs afterward in first or second, and on resume reads
 * them back and continues from the matching label.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

import dev.jdtech.mpv.MPVLib
import java.util.concurrent.CancellationException

/**
 * Several suspend lambda bodies sharing one class: [stateIndex] picks the body,
 * [label] is the resume point inside it.
 */
class ContinuationTask : sj6, hi2 {
    /**
     * Resume point within the selected body: 0 on a fresh start, raised by the body just before
     * each call it may suspend on so the next q continues after that call. A label a body does not
     * expect makes q report through bq.l and return null.
     */
    @JvmField
    var label = 0

    /**
     * Chooses the body q runs. o keeps it for 0 to 28 and turns every other value into 29, which q
     * handles in its else branch together with any other unlisted index.
     */
    @JvmField
    val stateIndex: Int

    /**
     * Set once when the instance is built and passed unchanged into each instance o makes. Every
     * body casts it to the type it expects, so a mismatched pair of stateIndex and captured fails
     * at that cast.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var second: Any? = null

    /**
     * first and second hold per-body inputs and also carry values across suspensions. Several
     * bodies set them to null before suspending so later resumes drop the old references. Which of
     * the two o copies depends on stateIndex.
     */
    @JvmField
    var first: Any? = null

    /**
     * Copies both slots. o uses it for bodies that read first and second as fixed inputs, such as
     * 0, 3, 4, 10 and 16 to 18.
     */
    constructor(first: Any?, second: Any?, captured: Any?, completion: nz0?, stateIndex: Int) : super(2, completion) {
        this.stateIndex = stateIndex
        this.first = first
        this.second = second
        this.captured = captured
    }

    /**
     * Leaves first and second null. o uses it for bodies 7, 8, 12 and 13; bodies 8 and 12 then
     * receive the invocation value in second.
     */
    constructor(captured: Any?, completion: nz0?, stateIndex: Int) : super(2, completion) {
        this.stateIndex = stateIndex
        this.captured = captured
    }

    /**
     * Sets only second. o uses it for bodies whose first slot is unused at start or is filled with
     * the invocation value right after construction.
     */
    constructor(second: Any?, captured: Any?, completion: nz0?, stateIndex: Int) : super(2, completion) {
        this.stateIndex = stateIndex
        this.second = second
        this.captured = captured
    }

    /**
     * Dedicated to body 5: the loader goes into captured and the JSON source into second. o later
     * puts the invocation value into first as the map that body passes to loader.k.
     */
    constructor(loader: ik1?, source: JsonObject?, completion: nz0?) : super(2, completion) {
        this.stateIndex = 5
        this.captured = loader
        this.second = source
    }

    /**
     * Invocation entry: builds a fresh instance through o for this completion and value, then runs
     * it once from label 0 by passing the unit value as the initial result. The return is either
     * the body's result or the suspended marker.
     */
    override fun l(value: Any?, completion: Any?): Any? {
        return (o(completion as nz0, value) as ContinuationTask).q(o57.a)
    }

    /**
     * Builds the continuation for one invocation. The new instance starts at label 0 because no
     * constructor copies label, so an invocation never inherits this instance's resume point.
     */
    override fun o(completion: nz0?, value: Any?): nz0 {
        val captured = this.captured
        when (stateIndex) {
            0 -> return ContinuationTask(first, second, captured, completion, 0)
            1 -> return ContinuationTask(second, captured, completion, 1)
            // Bodies like this one read the invocation value from first, so it is stored after
            // construction instead of copying this instance's first.
            2 -> {
                val task = ContinuationTask(second, captured, completion, 2)
                task.first = value
                return task
            }
            3 -> return ContinuationTask(first, second, captured, completion, 3)
            4 -> return ContinuationTask(first, second, captured, completion, 4)
            5 -> {
                val task = ContinuationTask(captured as ik1?, second as JsonObject?, completion)
                task.first = value
                return task
            }
            6 -> {
                val task = ContinuationTask(second, captured, completion, 6)
                task.first = value
                return task
            }
            7 -> return ContinuationTask(captured, completion, 7)
            // For bodies 8 and 12 the invocation value goes into second rather than first,
            // matching where those bodies read it.
            8 -> {
                val task = ContinuationTask(captured, completion, 8)
                task.second = value
                return task
            }
            9 -> {
                val task = ContinuationTask(second, captured, completion, 9)
                task.first = value
                return task
            }
            10 -> return ContinuationTask(first, second, captured, completion, 10)
            11 -> return ContinuationTask(first, second, captured, completion, 11)
            12 -> {
                val task = ContinuationTask(captured, completion, 12)
                task.second = value
                return task
            }
            13 -> return ContinuationTask(captured, completion, 13)
            14 -> {
                val task = ContinuationTask(second, captured, completion, 14)
                task.first = value
                return task
            }
            15 -> {
                val task = ContinuationTask(second, captured, completion, 15)
                task.first = value
                return task
            }
            16 -> return ContinuationTask(first, second, captured, completion, 16)
            17 -> return ContinuationTask(first, second, captured, completion, 17)
            18 -> return ContinuationTask(first, second, captured, completion, 18)
            19 -> {
                val task = ContinuationTask(second, captured, completion, 19)
                task.first = value
                return task
            }
            20 -> return ContinuationTask(first, second, captured, completion, 20)
            21 -> return ContinuationTask(first, second, captured, completion, 21)
            22 -> return ContinuationTask(second, captured, completion, 22)
            23 -> {
                val task = ContinuationTask(second, captured, completion, 23)
                task.first = value
                return task
            }
            24 -> {
                val task = ContinuationTask(second, captured, completion, 24)
                task.first = value
                return task
            }
            25 -> {
                val task = ContinuationTask(second, captured, completion, 25)
                task.first = value
                return task
            }
            26 -> {
                val task = ContinuationTask(second, captured, completion, 26)
                task.first = value
                return task
            }
            27 -> {
                val task = ContinuationTask(second, captured, completion, 27)
                task.first = value
                return task
            }
            28 -> return ContinuationTask(first, second, captured, completion, 28)
            else -> {
                // Any stateIndex outside 0 to 28 is rebuilt as 29, so the new instance runs the
                // default body in q.
                val task = ContinuationTask(second, captured, completion, 29)
                task.first = value
                return task
            }
        }
    }

    /**
     * Dispatches on stateIndex, then on label. Resumed branches pass the incoming result to j75.y
     * before reading it. A branch returns the suspended marker as soon as a callee returns it,
     * leaving label and the slots set so the next call resumes at the right step.
     */
    override fun q(result: Any?): Any? {
        val unit: Any = o57.a
        val suspended: Any = h11.COROUTINE_SUSPENDED
        when (stateIndex) {
            // Loads a configuration through tl3.e on the loader in first, then builds the return
            // value with rt.c from config.b, the fixed string and config.a. When second holds a
            // JSON object, config.b is first combined with it through st.a using the captured set.
            0 -> {
                val loader = first as tl3
                val loaded: Any?
                when (label) {
                    0 -> {
                        j75.y(result)
                        label = 1
                        // Label is set to 1 before this call, so a resumed call takes the loaded
                        // value from result instead of calling tl3.e again.
                        loaded = tl3.e(loader, this)
                        if (loaded === suspended) return suspended
                    }
                    1 -> {
                        j75.y(result)
                        loaded = result
                    }
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val config = loaded as qt
                val extra = second as JsonObject?
                val base = if (extra != null) {
                    st.a(config.b, extra, captured as Set<*>?)
                } else {
                    config.b
                }
                return rt.c(base, "1.1.2", config.a)
            }
            // Walks the list in second and calls manager.f for each item where manager.e returns
            // false. After each f that completes, it raises the c counter of the state in
            // manager.q by one. When the list is exhausted it calls nm3.c and returns unit.
            // Exceptions other than cancellation from an item are absorbed and the walk goes on.
            1 -> {
                val manager = captured as nm3
                val iterator: Iterator<*>
                when (label) {
                    0 -> {
                        j75.y(result)
                        iterator = (second as List<*>).iterator()
                    }
                    1 -> {
                        // Resuming after manager.f: the iterator comes back from first. The
                        // counter increment that would have followed f inside the loop runs here
                        // instead, under the same error handling, before the loop moves to the
                        // next item.
                        iterator = first as Iterator<*>
                        try {
                            j75.y(result)
                            val stateFlow = manager.q
                            // Retry loop: reads the current value, builds a copy with c one higher
                            // through ew.a, and repeats until stateFlow.j accepts the pair. Each
                            // retry rereads the value, so with c at 4 the stored value ends at 5
                            // even if another writer changed it between the read and the write.
                            while (true) {
                                val current = stateFlow.value
                                val state = current as ew
                                if (stateFlow.j(current, ew.a(state, state.c + 1L, null, null, 27))) break
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            // a failing item does not stop the remaining ones
                        }
                    }
                    2 -> {
                        j75.y(result)
                        return unit
                    }
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (iterator.hasNext()) {
                    val item = iterator.next() as mv
                    try {
                        // Items where manager.e returns true are skipped without calling f or
                        // changing the counter.
                        if (manager.e(item)) continue
                        // The iterator is saved before the call so that a suspension at label 1
                        // can continue from the same position.
                        first = iterator
                        label = 1
                        if (manager.f(item, false, null, this) === suspended) return suspended
                        val stateFlow = manager.q
                        while (true) {
                            val current = stateFlow.value
                            val state = current as ew
                            if (stateFlow.j(current, ew.a(state, state.c + 1L, null, null, 27))) break
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // a failing item does not stop the remaining ones
                    }
                }
                // Clears the iterator slot before the final call. A resume at label 2 only checks
                // the result and returns unit.
                first = null
                label = 2
                if (nm3.c(manager, this) === suspended) return suspended
                return unit
            }
            // Builds a flow from AppServices data for manager.a through w71 and tl0.R and chains
            // it with an ul3 transform carrying the captured value. It collects the chain with a
            // u7 collector bound to the manager and the scope from first, and returns unit once
            // collection returns.
            2 -> {
                val manager = second as nm3
                val scope = first as g11
                when (label) {
                    0 -> {
                        j75.y(result)
                        val data = AppServices.get(manager.a).data
                        val flow = tl0.R(w71(7, data, manager))
                        val transform = ul3(manager, captured as h0, null)
                        val chained = sb2(flow, transform, 1)
                        val collector = u7(12, manager, scope)
                        // The scope has already been handed to the collector, so first is cleared
                        // before suspending.
                        first = null
                        label = 1
                        if (chained.a(collector, this) === suspended) return suspended
                    }
                    1 -> j75.y(result)
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Runs manager.f once for the item in second and raises the c counter when f
            // completes. Every exit from the try stamps retryAt for the captured key 30 seconds
            // ahead and removes the key from pending. An Exception other than cancellation is
            // absorbed, after which the stamp is written and unit returned.
            3 -> {
                val key = captured as String
                val manager = first as nm3
                val pending = manager.n
                val retryAt = manager.o
                when (label) {
                    0 -> j75.y(result)
                    1 -> {}
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // Label separates a fresh start, which calls f, from a resume after f, which
                    // only checks the result before the counter update.
                    if (label == 0) {
                        val item = second as mv
                        label = 1
                        if (manager.f(item, false, null, this) === suspended) return suspended
                    } else {
                        j75.y(result)
                    }
                    val stateFlow = manager.q
                    while (true) {
                        val current = stateFlow.value
                        val state = current as ew
                        if (stateFlow.j(current, ew.a(state, state.c + 1L, null, null, 27))) break
                    }
                } catch (e: CancellationException) {
                    // Example: with the clock at 1,000,000 ms the key gets 1,030,000. Cancellation
                    // writes this too before it propagates.
                    retryAt[key] = System.currentTimeMillis() + 30000L
                    pending.remove(key)
                    throw e
                } catch (e: Exception) {
                    // a failed attempt is recorded below like a finished one
                } catch (e: Throwable) {
                    retryAt[key] = System.currentTimeMillis() + 30000L
                    pending.remove(key)
                    throw e
                }
                // the key is stamped 30 seconds ahead and its pending entry cleared
                retryAt[key] = System.currentTimeMillis() + 30000L
                pending.remove(key)
                return unit
            }
            // Calls manager.f with true and the captured callback and returns its result directly.
            // A value returned without suspending becomes this body's result, and a resume at
            // label 1 returns the resumed value.
            4 -> {
                when (label) {
                    0 -> {
                        j75.y(result)
                        val manager = first as nm3
                        val item = second as mv
                        val callback = captured as hi2
                        label = 1
                        return manager.f(item, true, callback, this)
                    }
                    1 -> {
                        j75.y(result)
                        return result
                    }
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Passes the JSON source from second and the invocation map from first to loader.k and
            // returns what that call returns. first is cleared before the call because the map has
            // already been read into a local.
            5 -> {
                val map = first as Map<*, *>?
                when (label) {
                    0 -> {
                        j75.y(result)
                        val loader = captured as ik1
                        val source = second as JsonObject
                        first = null
                        label = 1
                        return loader.k(source, map, this)
                    }
                    1 -> {
                        j75.y(result)
                        return result
                    }
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Same shape as body 5 for the mo3 client in second. Calls mo3.C with the captured
            // path and the map from first, null for the other two arguments and 10 as the last,
            // and returns its result.
            6 -> {
                val map = first as Map<*, *>?
                when (label) {
                    0 -> {
                        j75.y(result)
                        val client = second as mo3
                        val path = captured as String
                        first = null
                        label = 1
                        return mo3.C(client, path, null, map, null, this, 10)
                    }
                    1 -> {
                        j75.y(result)
                        return result
                    }
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Takes the client's lock e and runs client.w while holding it. The lock is released
            // with mutex.b(null) after w finishes or when w or its resume throws, and the body
            // then returns unit.
            7 -> {
                val mutex: o94
                if (label == 2) {
                    mutex = first as o94
                    try {
                        j75.y(result)
                    } catch (e: Throwable) {
                        mutex.b(null)
                        throw e
                    }
                } else {
                    val client: mo3
                    when (label) {
                        0 -> {
                            j75.y(result)
                            client = captured as mo3
                            val lock = client.e
                            mutex = lock
                            // Both lock and client are saved because the resume at label 1 needs
                            // both. Once the lock is held, only the lock is kept.
                            first = mutex
                            second = client
                            label = 1
                            if (lock.a(this) === suspended) return suspended
                        }
                        1 -> {
                            client = second as mo3
                            mutex = first as o94
                            j75.y(result)
                        }
                        else -> {
                            bq.l("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    try {
                        first = mutex
                        second = null
                        label = 2
                        if (client.w(this) === suspended) return suspended
                    } catch (e: Throwable) {
                        mutex.b(null)
                        throw e
                    }
                }
                mutex.b(null)
                return unit
            }
            // Drives node.H toward the float in second with a spec built from x27 and ci5 with
            // zh5.Restart. offset.e is called with 0 before the animation starts, after it ends
            // normally, and before a failure from it is rethrown.
            8 -> {
                val node = captured as yu3
                val offset = node.H
                when (label) {
                    // Labels 0 to 2 share the setup below. Label 3 is the resume after the final
                    // offset call on success; label 4 is the same after a failure, which is taken
                    // back from second and thrown.
                    0, 1, 2 -> {}
                    3 -> {
                        j75.y(result)
                        return unit
                    }
                    4 -> {
                        val failure = second as Throwable
                        j75.y(result)
                        throw failure
                    }
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var failure: Throwable? = null
                if (label == 2) {
                    try {
                        j75.y(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val target: Float
                    val spec: ej
                    if (label == 0) {
                        j75.y(result)
                        // A null target ends the body with unit before any animation or offset
                        // call.
                        val value = second as Float? ?: return unit
                        val delay = node.y
                        val velocity = node.z
                        // The duration is the target divided by a thousandth of the absolute g0
                        // result, rounded up. For example, a g0 result of 250 gives 0.25, and a
                        // target of 500 then gives 2000.
                        val duration = Math.ceil(
                            (value / (Math.abs(ro0.R(node).J.g0(velocity)) / 1000.0f)).toDouble()
                        ).toFloat().toInt()
                        val tween = x27(duration, 1200, iv1.b)
                        target = value
                        // The third argument equals 1200 minus the node's delay; a delay of 200
                        // gives 1000.
                        spec = ci5(tween, zh5.Restart, (-1200 + delay) * -1)
                        second = target
                        first = spec
                        label = 1
                        // Target and spec are saved before this call so that label 1 can start the
                        // animation with them.
                        if (offset.e(this, 0.0f) === suspended) return suspended
                    } else {
                        spec = first as ej
                        target = second as Float
                        j75.y(result)
                    }
                    try {
                        val animatable = node.H
                        // The slots are cleared before animating. A failure here, or on the resume
                        // at label 2, is caught into failure rather than thrown, so the offset
                        // call below still runs.
                        second = null
                        first = null
                        label = 2
                        if (vh.b(animatable, target, spec, null, this, 12) === suspended) return suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    // On success the last offset call is made at label 3, and its resume returns
                    // unit.
                    label = 3
                    if (offset.e(this, 0.0f) === suspended) return suspended
                    return unit
                }
                // the offset is reset before the failure is passed on
                second = failure
                first = null
                label = 4
                if (offset.e(this, 0.0f) === suspended) return suspended
                throw failure
            }
            // Waits for the job in player.u if one is set, clears player.u, then waits through
            // kv3.f0 for the jobs a16.I builds from player.d.k. It then destroys the MPVLib
            // instance held in the captured holder and returns fn5 wrapping unit or the en5
            // failure. With no instance it returns null.
            9 -> {
                val player = second as i74
                val scope = first as g11
                if (label == 2) {
                    j75.y(result)
                } else {
                    when (label) {
                        0 -> {
                            j75.y(result)
                            val job = player.u
                            if (job != null) {
                                first = scope
                                label = 1
                                if (cm0.u(job, this) === suspended) return suspended
                            }
                        }
                        1 -> j75.y(result)
                        else -> {
                            bq.l("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Reached after the wait or when no job was set, so player.u is cleared on
                    // both paths.
                    player.u = null
                    val jobs = a16.I(cm0.H(player.d.k).a())
                    first = scope
                    label = 2
                    if (kv3.f0(jobs, this) === suspended) return suspended
                }
                val mpv = (captured as lg5).k as MPVLib?
                if (mpv != null) {
                    var outcome: Any? = unit
                    try {
                        // A throw from destroy is not propagated; it becomes the en5 value passed
                        // to fn5.
                        mpv.destroy()
                    } catch (e: Throwable) {
                        outcome = en5(e)
                    }
                    return fn5(outcome)
                }
                return null
            }
            // When the list in second has more than one entry, passes the second-to-last entry and
            // the back-event progress from captured to transition.r. With three entries the index
            // is 3 - 2 = 1. With one entry or none it returns unit without calling r.
            10 -> {
                val entries = second as d94
                when (label) {
                    0 -> {
                        j75.y(result)
                        if ((entries.value as List<*>).size > 1) {
                            val previous = (entries.value as List<*>)[(entries.value as List<*>).size - 2] as BackStackEntry
                            val transition = first as ky5
                            val progress = (captured as BackEventData).progress
                            label = 1
                            if (transition.r(progress, previous, this) === suspended) return suspended
                        }
                    }
                    1 -> j75.y(result)
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Runs only when visible is true and the holder in first has fewer than two items in
            // e; a null holder or null list counts as zero. It waits on a tr3 frame callback, then
            // calls bar.j with "close" if visible is still true and z33.s matches bar.f against
            // "address".
            11 -> {
                val bar = second as qe2
                val visible = captured as d94
                when (label) {
                    0 -> {
                        j75.y(result)
                        if (!(visible.value as Boolean)) return unit
                        val holder = first as dr4?
                        var count = 0
                        if (holder != null) {
                            val items = holder.e
                            if (items != null) {
                                count = items.size
                            }
                        }
                        if (count >= 2) return unit
                        val frameCallback = tr3(1)
                        label = 1
                        if (nq0.u(context).c(frameCallback, this) === suspended) return suspended
                    }
                    1 -> j75.y(result)
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // visible is read again because it may have changed while the body was suspended
                // at label 1.
                if (visible.value as Boolean && z33.s(bar.f, "address")) {
                    bar.j("close")
                }
                return unit
            }
            // Runs the zw2 block for the captured string on bq1.a through z33.a0 and writes the
            // result into the state held in second. That state moves to first across the
            // suspension.
            12 -> {
                val scope: fa5
                val loaded: Any?
                when (label) {
                    0 -> {
                        j75.y(result)
                        scope = second as fa5
                        val dispatcher = bq1.a
                        val block = zw2(2, null, captured as String)
                        second = null
                        first = scope
                        label = 1
                        loaded = z33.a0(dispatcher, block, this)
                        if (loaded === suspended) return suspended
                    }
                    1 -> {
                        scope = first as fa5
                        j75.y(result)
                        loaded = result
                    }
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (scope as androidx.compose.runtime.MutableState<Any?>).value = loaded
                return unit
            }
            // Holds service.B while running iy4.f, releasing it on both outcomes. Afterwards it
            // removes the key from registry.i, starts f25 through z33.K on registry.c, and calls
            // qm0.m on the scope. Those three steps run both on success and before a failure from
            // the locked section propagates.
            13 -> {
                var service = captured as iy4
                val scope = service.d
                val key = service.b
                val registry = service.a
                when (label) {
                    0 -> j75.y(result)
                    // Resume labels skip the check here. Label 1 checks inside the try after the
                    // lock call, and label 2 checks inside the inner try that releases the lock.
                    1, 2 -> {}
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val mutex: o94
                    if (label == 2) {
                        mutex = first as o94
                        try {
                            j75.y(result)
                        } catch (e: Throwable) {
                            mutex.b(null)
                            throw e
                        }
                    } else {
                        if (label == 0) {
                            val lock = service.B
                            mutex = lock
                            first = mutex
                            second = service
                            label = 1
                            if (lock.a(this) === suspended) return suspended
                        } else {
                            service = second as iy4
                            mutex = first as o94
                            j75.y(result)
                        }
                        try {
                            first = mutex
                            second = null
                            label = 2
                            if (iy4.f(service, this) === suspended) return suspended
                        } catch (e: Throwable) {
                            mutex.b(null)
                            throw e
                        }
                    }
                    mutex.b(null)
                } catch (e: Throwable) {
                    registry.i.remove(key)
                    z33.K(registry.c, null, null, f25(registry, key, null, 1), 3)
                    qm0.m(scope, null)
                    throw e
                }
                registry.i.remove(key)
                z33.K(registry.c, null, null, f25(registry, key, null, 1), 3)
                qm0.m(scope, null)
                return unit
            }
            // Awaits the deferred in second through h. A failure is caught as an en5 value and the
            // body ends with unit. A loaded b15 instead passes loaded.b.a to service.e.a.b.
            14 -> {
                val outcome: Any?
                when (label) {
                    0 -> {
                        j75.y(result)
                        val deferred = second as ld1
                        outcome = try {
                            first = null
                            label = 1
                            val loaded = deferred.h(this)
                            if (loaded === suspended) return suspended
                            loaded
                        } catch (e: Throwable) {
                            en5(e)
                        }
                    }
                    1 -> {
                        outcome = try {
                            j75.y(result)
                            result
                        } catch (e: Throwable) {
                            en5(e)
                        }
                    }
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val service = captured as iy4
                if (outcome !is en5) {
                    val loaded = outcome as b15
                    service.e.a.b(loaded.b.a)
                }
                return unit
            }
            // Calls j on the e field of the service in second with the captured b15's a and the
            // MediaItem from first, returning its result. first is cleared once it has been read.
            15 -> {
                val argument = first as MediaItem?
                when (label) {
                    0 -> {
                        j75.y(result)
                        val target = (second as iy4).e
                        val source = (captured as b15).a
                        first = null
                        label = 1
                        return target.j(source, argument, this)
                    }
                    1 -> {
                        j75.y(result)
                        return result
                    }
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Calls iy4.l for the service in first with the string "preload", the service's
            // timeout x, and a qg task built from second and captured. Returns unit once that call
            // finishes.
            16 -> {
                when (label) {
                    0 -> {
                        j75.y(result)
                        val service = first as iy4
                        val timeout = service.x
                        val task = qg(second as kx2, captured as z35, null, 12)
                        label = 1
                        if (iy4.l(service, "preload", timeout, task, this) === suspended) return suspended
                    }
                    1 -> j75.y(result)
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Writes the captured string under the key "player:" plus second into the store e.j of
            // the service in first; for second "abc" the key is "player:abc". A null store, or any
            // Exception other than cancellation, ends the body with unit.
            17 -> {
                when (label) {
                    0 -> {
                        j75.y(result)
                        try {
                            val store = (first as iy4).e.j ?: return unit
                            val key = "player:" + (second as String)
                            val value = captured as String
                            label = 1
                            if (store.g(key, value, this) === suspended) return suspended
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return unit
                        }
                    }
                    1 -> {
                        try {
                            j75.y(result)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return unit
                        }
                    }
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            18 -> {
                val source = first as kx2
                val service = second as iy4
                val state = service.f
                val loaded: Any?
                when (label) {
                    0 -> {
                        j75.y(result)
                        label = 1
                        loaded = source.I(this)
                        if (loaded === suspended) return suspended
                    }
                    1 -> {
                        j75.y(result)
                        loaded = result
                    }
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val map = vu3.r0(loaded as Map<*, *>)
                // The identity check runs after the possible suspension, so a result from a source
                // the service has since replaced is dropped.
                if (service.t === source && (state.value as r35).l && !(state.value as r35).b) {
                    val target = service.l
                    val range = captured as tz4
                    val start = range.h
                    val length = range.j - start
                    // Negative lengths clamp to 0: start 100 with range end 80 gives -20, which is
                    // sent as 0.
                    val update = l15(start, if (length < 0L) 0L else length, map)
                    target.l(null, update)
                }
                return unit
            }
            // Runs uk3 through database.n with the handle from database.w, the captured options
            // and the list from first. For an empty list it returns oy1.k without calling n,
            // though the handle is still taken.
            19 -> {
                val items = first as List<*>
                when (label) {
                    0 -> {
                        j75.y(result)
                        val database = second as l60
                        val options = captured as ka
                        first = null
                        label = 1
                        val handle = database.w()
                        if (items.isEmpty()) {
                            return oy1.k
                        }
                        return database.n(uk3(database, handle, options, items, null, 1), this)
                    }
                    1 -> {
                        j75.y(result)
                        return result
                    }
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Clears the captured state to null, then runs ga4 on bq1.a for the list in first and
            // the source in second. The state is set to a v85 value only when the result is
            // non-null, so a null result leaves the state null.
            20 -> {
                val source = second as r41
                val items = first as List<*>?
                val state = captured as d94
                val loaded: Any?
                when (label) {
                    0 -> {
                        j75.y(result)
                        (state as androidx.compose.runtime.MutableState<Any?>).value = null
                        val dispatcher = bq1.a
                        val block = ga4(items, source, null, 1)
                        label = 1
                        loaded = z33.a0(dispatcher, block, this)
                        if (loaded === suspended) return suspended
                    }
                    1 -> {
                        j75.y(result)
                        loaded = result
                    }
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val list = loaded as List<*>?
                if (list != null) {
                    (state as androidx.compose.runtime.MutableState<Any?>).value = v85(items, source.b, source.m, list)
                }
                return unit
            }
            // Calls c on the a field of the g05 in first with the request in second and stores a
            // successful result into the captured holder's k. Returns fn5 wrapping either that
            // result or an en5 of an Exception other than cancellation; cancellation is rethrown.
            21 -> {
                when (label) {
                    0 -> j75.y(result)
                    1 -> {}
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var outcome: Any? = null
                try {
                    if (label == 0) {
                        val source = (first as g05).a
                        val request = second as xv4
                        label = 1
                        outcome = source.c(request, this)
                        if (outcome === suspended) return suspended
                    } else {
                        j75.y(result)
                        outcome = result
                    }
                    (captured as lg5).k = outcome
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    outcome = en5(e)
                }
                return fn5(outcome)
            }
            // Awaits a on the captured n65 and stores the value into k of the holder from second,
            // which is kept in first across the suspension.
            22 -> {
                val holder: lg5
                val loaded: Any?
                when (label) {
                    0 -> {
                        j75.y(result)
                        holder = second as lg5
                        val source = captured as n65
                        first = holder
                        label = 1
                        loaded = source.a(this)
                        if (loaded === suspended) return suspended
                    }
                    1 -> {
                        holder = first as lg5
                        j75.y(result)
                        loaded = result
                    }
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                holder.k = loaded
                return unit
            }
            // Builds a deferred from target with b85.o over the value z33.t returns for the scope
            // in first, the context value from owner.a.c and an af5 block. Takes m() of it and
            // returns the result of awaiting it through h.
            23 -> {
                val target = captured as xy2
                val owner = second as cf5
                val scope = first as g11
                when (label) {
                    0 -> {
                        j75.y(result)
                        val deferred = b85.o(
                            target,
                            z33.t(scope, owner.a.c.value as x01, null, af5(owner, target, null, 1), 2)
                        ).m()
                        first = null
                        label = 1
                        return deferred.h(this)
                    }
                    1 -> {
                        j75.y(result)
                        return result
                    }
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Calls runner.e with the scope and the captured argument, then returns the suspended
            // marker whatever e returns. The body finishes with unit when resumed at label 1.
            24 -> {
                when (label) {
                    0 -> {
                        j75.y(result)
                        val scope = first as g11
                        val runner = second as wf5
                        val argument = captured as ah
                        label = 1
                        runner.e(scope, argument, this)
                        return suspended
                    }
                    1 -> j75.y(result)
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Runs the captured block with the scope in first, turning a throw into en5 instead of
            // letting it escape. It then completes the deferred from second: when fn5.a finds no
            // failure in the outcome, the outcome goes to Z, otherwise the failure goes to n0.
            25 -> {
                val deferred: un0
                val outcome: Any?
                when (label) {
                    0 -> {
                        j75.y(result)
                        val scope = first as g11
                        deferred = second as un0
                        val block = captured as hi2
                        outcome = try {
                            first = deferred
                            label = 1
                            val value = block.l(scope, this)
                            if (value === suspended) return suspended
                            value
                        } catch (e: Throwable) {
                            en5(e)
                        }
                    }
                    1 -> {
                        deferred = first as un0
                        outcome = try {
                            j75.y(result)
                            result
                        } catch (e: Throwable) {
                            en5(e)
                        }
                    }
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val failure = fn5.a(outcome)
                if (failure == null) {
                    deferred.Z(outcome)
                } else {
                    deferred.n0(failure)
                }
                return unit
            }
            // Collects the source in second with an ry4 collector over the scope in first and the
            // captured logic, returning unit when collection returns.
            26 -> {
                when (label) {
                    0 -> {
                        j75.y(result)
                        val scope = first as ow5
                        val source = second as xs1
                        val logic = captured as qw5
                        val collector = ry4(21, scope, logic)
                        label = 1
                        if (source.l(collector, this) === suspended) return suspended
                    }
                    1 -> j75.y(result)
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Sets logic.k to the scope before running the captured block on logic.l, so k is
            // already set when the block runs.
            27 -> {
                when (label) {
                    0 -> {
                        j75.y(result)
                        val scope = first as zv5
                        val logic = second as qw5
                        logic.k = scope
                        val block = captured as hi2
                        val nested = logic.l
                        label = 1
                        if (block.l(nested, this) === suspended) return suspended
                    }
                    1 -> j75.y(result)
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Calls n on first and pd3.k with 0 on the list in second, then ends by calling j with
            // "input" on the captured value. Label 2 is the resume after the frame wait and makes
            // that same final call.
            28 -> {
                when (label) {
                    0 -> {
                        j75.y(result)
                        (first as s17).n()
                        val list = second as pd3
                        label = 1
                        if (pd3.k(list, 0, this) === suspended) return suspended
                    }
                    1 -> j75.y(result)
                    2 -> {
                        j75.y(result)
                        (captured as qe2).j("input")
                        return unit
                    }
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // waits one frame before switching to input
                val frameCallback = tr3(1)
                // Label 2 is set before the frame wait so that the resume goes to the branch above
                // that calls j with "input".
                label = 2
                if (nq0.u(context).c(frameCallback, this) === suspended) return suspended
                (captured as qe2).j("input")
                return unit
            }
            else -> {
                // Default body for 29 and any other unlisted index: collects the flow rc5.M builds
                // from the nd6 in second with a u7 collector over the captured vh and the scope
                // from first.
                when (label) {
                    0 -> {
                        j75.y(result)
                        val scope = first as g11
                        val state = second as nd6
                        val flow = rc5.M(o6(state, 15))
                        val collector = u7(20, captured as vh, scope)
                        label = 1
                        if (flow.a(collector, this) === suspended) return suspended
                    }
                    1 -> j75.y(result)
                    else -> {
                        bq.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
        }
    }
}
