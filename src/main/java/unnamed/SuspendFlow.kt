/*
 * Runs one of several pointer-input or sequence routines chosen by kind, casting first and second
 * to whatever that routine needs. Kind 0 repeats a gesture block while its context is active. Kind
 * 1 reports the press and release of a single pointer. Kind 2 emits generator values until the
 * generator returns null. The else branch sorts how a tap ends into the holder as released, exited
 * or canceled. Every pointer routine suspends on awaitEvent or on the await helpers it calls.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

class SuspendFlow(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) {
    suspend operator fun invoke(receiver: Any) {
        when (kind) {
            0 -> {
                val scope = receiver as PointerScope
                val context = first as CoroutineContext
                val block = second as suspend (PointerScope) -> Unit
                // Runs the block again after every gesture while the context stays active.
                while (isContextActive(context)) {
                    try {
                        block(scope)
                        awaitAllLifted(scope, PointerPass.Final)
                    } catch (cause: CancellationException) {
                        // While the context is still active, a cancellation counts as a cancelled
                        // gesture: the loop waits for all pointers to lift and starts again. Only
                        // the end of the context lets the exception escape.
                        if (!isContextActive(context)) {
                            throw cause
                        }
                        awaitAllLifted(scope, PointerPass.Final)
                    }
                }
            }

            1 -> {
                val scope = receiver as PointerScope
                val listener = second as PressListener
                val down = awaitDown(scope)
                listener.onPress()
                // Waits until the pointer that went down is no longer pressed.
                do {
                    val event = scope.awaitEvent(PointerPass.Main)
                } while (event.changes.any { sameId(it.id, down.id) && it.pressed })
                listener.onRelease()
            }

            2 -> {
                val builder = receiver as SequenceBuilder
                val next = second as () -> Any?
                while (true) {
                    // A null result ends the sequence, so null itself can never be emitted.
                    val value = next() ?: break
                    builder.emit(value)
                }
            }

            else -> {
                val scope = receiver as PointerScope
                val pass = first as PointerPass
                val holder = second as ResultHolder
                while (true) {
                    val event = scope.awaitEvent(pass)
                    val changes = event.changes
                    if (changes.all { isLifted(it) }) {
                        // When every change is lifted, the tap counts as released and is recorded
                        // with the first change.
                        holder.result = ReleasedTap(changes[0])
                        return
                    }
                    if (event.type == 2) {
                        holder.result = ExitedTap
                        return
                    }
                    // A change consumed by another handler, or one outside the layout size plus
                    // the touch padding, cancels the tap.
                    if (changes.any { it.isConsumed() || isOutside(it, scope.layout.size, scope.touchPadding()) }) {
                        holder.result = CanceledTap
                        return
                    }
                    // The Final pass is also checked before looping, so consumption by another
                    // handler at that pass still cancels the tap.
                    val finalEvent = scope.awaitEvent(PointerPass.Final)
                    if (finalEvent.changes.any { it.isConsumed() }) {
                        holder.result = CanceledTap
                        return
                    }
                }
            }
        }
    }
}
