/*
 * A restartable suspend lambda that implements three pointer-gesture loops, chosen by kind and run
 * against a pointer scope. invoke makes a fresh copy through create, which carries over block and
 * stores the scope, and then drives it with invokeSuspend. Kind 0 tracks one pressed pointer into
 * a BehaviorRelay until every pointer is up. Kind 1 reports one press position to a Consumer and
 * then waits for the release. Kind 2 passes a boolean to an EnumConverterFactory for every
 * Initial-pass event. label and scope carry the resume point and the receiver across suspensions.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CollectLambda(
    val block: Any?,
    completion: Continuation<*>,
    val kind: Int,
) : RestrictedSuspendLambda(2, completion), SuspendFunction2 {

    /**
     * Resume point: 0 means not started, and 1 and 2 mean the first or later awaited call has just
     * returned. Any other value takes the illegal-state path, which returns null.
     */
    var label: Int = 0
    /**
     * Receiver pointer scope. It is written before each suspension so that the resumed call can
     * read it back.
     */
    var scope: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        val pointerScope = value as CoroutineScope3
        val continuation = completion as Continuation<*>
        // Each call works on a new instance from create, so this instance's label and scope are
        // never advanced by invoke itself.
        return when (kind) {
            0 -> (create(continuation, pointerScope) as CollectLambda).invokeSuspend(Unit)
            1 -> (create(continuation, pointerScope) as CollectLambda).invokeSuspend(Unit)
            else -> {
                (create(continuation, pointerScope) as CollectLambda).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
        }
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        when (kind) {
            // The cast of block must match kind. A mismatched pair fails here with a
            // ClassCastException rather than later.
            0 -> CollectLambda(block as BehaviorRelay, completion, 0).also { it.scope = value }
            1 -> CollectLambda(block as Consumer, completion, 1).also { it.scope = value }
            else -> CollectLambda(block as EnumConverterFactory, completion, 2).also { it.scope = value }
        }

    override fun invokeSuspend(result: Any?): Any? {
        var current = result
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            // Kind 0: wait for a first down, record its id and position, then follow pressed
            // pointers event by event on the Main pass.
            0 -> {
                val relay = block as BehaviorRelay
                val step = label
                val pointerScope: CoroutineScope3
                run l1@{
                    if (step != 0) {
                        if (step != 1) {
                            if (step == 2) {
                                pointerScope = scope as CoroutineScope3
                                ResultChecks.throwOnFailure(current)
                                return@l1
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        pointerScope = scope as CoroutineScope3
                        ResultChecks.throwOnFailure(current)
                    } else {
                        ResultChecks.throwOnFailure(current)
                        pointerScope = scope as CoroutineScope3
                        scope = pointerScope
                        label = 1
                        // The down change is returned directly, or after a later resume with label
                        // 1, which falls through to the shared code below the branch.
                        current = GestureHelpers.awaitFirstDown(pointerScope, this, 2)
                        if (current === suspended) {
                            return suspended
                        }
                    }
                    val down = current as PointerChange
                    relay.pointerId = down.id
                    relay.position = down.position
                    scope = pointerScope
                    label = 2
                    // Label 2 is set before awaiting, so the resume skips the first-down step and
                    // goes straight to the event loop.
                    current = pointerScope.awaitPointerEvent(PointerEventPass.Main, this)
                    if (current === suspended) {
                        return suspended
                    }
                }
                do {
                    val changes = (current as BatchResult).changes
                    // Only changes that are still pressed can become the tracked pointer.
                    val pressed = ArrayList<Any?>(changes.size)
                    val size = changes.size
                    var i = 0
                    for (j in 0 until size) {
                        val change = changes[j]
                        if ((change as PointerChange).pressed) {
                            pressed.add(change)
                        }
                    }
                    val pressedCount = pressed.size
                    var match: Any?
                    // Keep following the tracked pointer, or fall back to another pressed one.
                    while (true) {
                        if (i >= pressedCount) {
                            match = null
                            break
                        }
                        match = pressed[i]
                        if (ValueEquality.areEqual((match as PointerChange).id, relay.pointerId)) {
                            break
                        }
                        i++
                    }
                    var selected = match as PointerChange?
                    if (selected == null) {
                        // Example: the tracked id is 5, and the event has pressed ids 7 and 9 but
                        // not 5, so the relay switches to id 7 and its position.
                        selected = ListHelpers.firstOrNull(pressed) as PointerChange?
                    }
                    if (selected != null) {
                        relay.pointerId = selected.id
                        relay.position = selected.position
                    }
                    // This check runs after the selection step. With no pointer pressed, selected
                    // was null and the position stays at its last value, while pointerId becomes
                    // -1 and the gesture ends.
                    if (pressed.isEmpty()) {
                        relay.pointerId = -1L
                        return Unit
                    }
                    scope = pointerScope
                    label = 2
                    current = pointerScope.awaitPointerEvent(PointerEventPass.Main, this)
                } while (current !== suspended)
                return suspended
            }
            // Kind 1: await a press, consume it, report its position, then wait for the release or
            // cancellation on the Main pass.
            1 -> {
                val step = label
                run l3@{
                    val pointerScope: CoroutineScope3
                    if (step != 0) {
                        if (step != 1) {
                            if (step == 2) {
                                ResultChecks.throwOnFailure(current)
                                return@l3
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        pointerScope = scope as CoroutineScope3
                        ResultChecks.throwOnFailure(current)
                    } else {
                        ResultChecks.throwOnFailure(current)
                        pointerScope = scope as CoroutineScope3
                        scope = pointerScope
                        label = 1
                        current = SharedHelpers.awaitPress(pointerScope, this)
                        if (current === suspended) {
                            return suspended
                        }
                    }
                    val down = current as PointerChange
                    // The press is consumed before the Consumer sees its position.
                    down.consume()
                    val consumer = block as Consumer
                    val position = down.position
                    consumer.accept(PositionValue(position))
                    // The scope is cleared because nothing after the release needs it.
                    scope = null
                    label = 2
                    current = GestureHelpers.waitForUpOrCancellation(pointerScope, PointerEventPass.Main, this)
                    if (current === suspended) {
                        return suspended
                    }
                }
                // A null result means the wait ended without a release change, and then nothing is
                // consumed.
                val up = current as PointerChange?
                if (up != null) {
                    up.consume()
                }
                return Unit
            }
            else -> {
                // Kind 2: every event on the Initial pass is handed to the factory as a negated
                // test result. This loop has no exit that returns Unit.
                val step = label
                val pointerScope: CoroutineScope3
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pointerScope = scope as CoroutineScope3
                    ResultChecks.throwOnFailure(current)
                } else {
                    ResultChecks.throwOnFailure(current)
                    pointerScope = scope as CoroutineScope3
                    scope = pointerScope
                    label = 1
                    current = pointerScope.awaitPointerEvent(PointerEventPass.Initial, this)
                    if (current === suspended) {
                        return suspended
                    }
                }
                do {
                    val event = current as BatchResult
                    (block as EnumConverterFactory).invoke(!PointerEventChecks.test(event))
                    scope = pointerScope
                    label = 1
                    current = pointerScope.awaitPointerEvent(PointerEventPass.Initial, this)
                } while (current !== suspended)
                return suspended
            }
        }
    }
}
